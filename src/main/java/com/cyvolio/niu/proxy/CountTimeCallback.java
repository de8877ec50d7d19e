/*
 * Cglib interceptor that calls the superclass method and logs its elapsed milliseconds when that
 * method carries CountTime set to "true".
 */
package com.cyvolio.niu.proxy;

import com.cyvolio.niu.annotation.CountTime;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CountTimeCallback implements MethodInterceptor {
	
	private Logger logger = LoggerFactory.getLogger(CountTimeCallback.class);
	@Override
	public Object intercept(Object obj, Method method, Object[] args, MethodProxy proxy) throws Throwable {
		Annotation[] annotations = method.getAnnotations();
		Object object=null;
		boolean flag = true;
		for (Annotation anno : annotations) {
			// The value is compared as the string "true"; any other value falls through to the
			// untimed call below.
			if (anno instanceof CountTime && ((CountTime)anno).value().equals("true")) {
				Long start = System.currentTimeMillis();
				object = proxy.invokeSuper(obj, args);
				flag=false;
				Long end = System.currentTimeMillis();
				logger.info("classname:{},method:{},countTime:{}", obj.getClass().getName(), method.getName(), end-start);
			}
		}
		// The flag stays true only if no timed call ran, and then the method is invoked here
		// without timing.
		if (flag) {
			object = proxy.invokeSuper(obj, args);
		}
		return object;
	}

	
}
