/*
 * An AuthException subtype that can only be built from a cause, since it has no message-only
 * constructor.
 */
package com.zallerex.auth.exception;

/**
 * 验签异常
 */
public class SignException extends AuthException{

    public SignException(Throwable cause) {
        super(cause);
    }
}
