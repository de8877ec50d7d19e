/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.cyvolio.niu.expression;

public class AdapterException extends RuntimeException {

	public AdapterException(String message) {
		super(message);
	}

}
