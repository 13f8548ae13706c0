package com.zallerex.auth.comm.initial;

import com.zallerex.auth.exception.AuthException;

/**
 * 功能：ISAC的客户端SDK提供给客户端请求签名方法的接口<br>
 * 类名称：AuthRequest<br>
 * 类描述：ISAC的客户端SDK提供给客户端请求签名方法的接口<br>
 * 
 *
 */
public interface AuthRequest {
	
	/**
	 * 方法名：setClientRequestData<br>
	 * 功能：设置客户端的请求数据<br>
	 * 参数：@param clientRequestData 客户端的请求数据<br>
	 * 返回值类型：void<br>
	 * 异常/错误：@throws AuthException<br>
	 */
	public void setClientRequestData(String clientRequestData) throws AuthException;

	/**
	 * 方法名：sign<br>
	 * 功能：根据setClientRequestData的值生成对应的客户端请求响应的数据<br>
	 * 参数：@return<br>
	 * 返回值类型：String<br>
	 * 异常/错误：@throws AuthException<br>
	 */
	public String sign() throws AuthException;
	
}
