package com.cyvolio.niu.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method to be timed by CountTimeCallback when its value is "true".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CountTime {

	/**
	 * This is a string, not a boolean: the tests check that "false" leaves the method untimed.
	 */
	String value();

}
