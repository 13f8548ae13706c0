/*
 * Declares a sign operation that may throw AuthException, plus the ALLOW and DENY strings that
 * stand for a successful or failed verification.
 */
package com.zallerex.auth.comm.initial;

import com.zallerex.auth.exception.AuthException;

/**
 * 功能：用户对ISAC服务器响应数据进行验签名<br>
 * 类名称：AuthResponse<br>
 * 类描述：用户对ISAC服务器响应数据进行验签名<br>
 * 
 *
 */
public interface AuthResponse {
	
	/**
	 * 验证时，服务器端返回的结果 成功
	 */
	public static final String RESPONSE_SUCESSFUL = "ALLOW";
	
	/**
	 * 验证时，服务器端返回的结果 失败
	 */
	public static final String RESPONSE_FAILURE = "DENY";

	
	public String sign() throws AuthException;
	
}
