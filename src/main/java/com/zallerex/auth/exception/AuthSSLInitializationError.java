/*
 * An Error rather than an Exception, so methods never have to declare it, raised with or without a
 * message.
 */
package com.zallerex.auth.exception;

/**
 * 验证初始化错误异常类
 */
public class AuthSSLInitializationError extends Error {

	/**
	 * the constructor
	 */
	public AuthSSLInitializationError() {
		super();
	}
	
    /**
     * the constructor
     */
	public AuthSSLInitializationError(String message) {
		super(message);
	}

}
