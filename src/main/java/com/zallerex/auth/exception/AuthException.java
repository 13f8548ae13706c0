/*
 * Checked exception for failed authentication steps, built from a message, a cause, or both.
 */
package com.zallerex.auth.exception;

/**
 * 验证异常
 */
public class AuthException extends Exception {

	private static final long serialVersionUID = 1L;

	public AuthException(String msg) {
		super(msg);
	}

	public AuthException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public AuthException(Throwable cause) {
		super(cause);
	}
}
