/*
 * Builds cglib subclass proxies that route method calls to one callback, and getProxy casts the
 * result to the requested type.
 */
package com.cyvolio.niu.proxy;

import net.sf.cglib.proxy.Callback;
import net.sf.cglib.proxy.Enhancer;

public class ProxyUtil {
	
	public static <T> T getProxy(Class<T> clz, Callback callback) {
		return clz.cast(getProxyObject(clz, callback));
	}
	
	public static Object getProxyObject(Class clz, Callback callback) {
		Enhancer enhancer = new Enhancer();
		enhancer.setSuperclass(clz);
		enhancer.setCallback(callback);
		return enhancer.create();
	}
}
