/*
 * An AuthException subtype that can be built from either a cause or a plain message.
 */
package com.zallerex.auth.exception;

/**
 * 请求解析错误
 */
public class RequestParseException extends  AuthException {
	
	public RequestParseException(Throwable cause) {
		super(cause);
	}

	public RequestParseException(String msg) {
		super(msg);
	}

}
