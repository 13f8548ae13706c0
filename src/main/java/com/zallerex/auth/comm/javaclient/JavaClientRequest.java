/*
 * Sends a form-encoded POST over HTTPS with java.net and returns the whole response body as a
 * string. It builds an SSLContext from the SunJSSE provider with SSLX509TrustManager as its only
 * trust manager and opens the connection with that socket factory. The URL-encoded parameters are
 * written in the given encoding, and the reply is read character by character in the same
 * encoding. Any failure is rethrown as JavaClientException with the original message, and both
 * streams are closed in finally.
 */
package com.zallerex.auth.comm.javaclient;

import com.zallerex.auth.exception.JavaClientException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * 功能：Java客户端发送请求的公共方法<br>
 * 类名称：JavaClientRequest<br>
 * 类描述：Java客户端发送请求的公共方法<br>
 * 
 *
 */
public class JavaClientRequest {

	/**
	 * 方法名：doPost <br>
	 * 功能：java SDK 其他功能模块的框架<br>
	 * 返回值类型：String<br>
	 * 参数：@param urlStr请求的url<br>
	 * 参数：@param params 请求的参数<br>
	 * 参数：@param encode 参数及返回结果的编码<br>
	 * 参数：@return 请求返回的结果<br>
	 */
	public static String doPost(String urlStr, Map<String, String> params,String encode) throws JavaClientException {
		OutputStreamWriter out = null;
		InputStreamReader insr = null;
		StringBuilder sb=new StringBuilder();
		// Set when the main block fails, so an error while closing the streams does not replace
		// the first exception.
		boolean failed=false;
		try {
			// 创建SSLContext对象，并使用我们指定的信任管理器初始化
			TrustManager[] tm = { new SSLX509TrustManager() };
			SSLContext sslContext = SSLContext.getInstance("SSL", "SunJSSE");
			sslContext.init(null, tm, new SecureRandom());
			// 从上述SSLContext对象中得到SSLSocketFactory对象
			SSLSocketFactory ssf = sslContext.getSocketFactory();
			URL url = null;
			HttpsURLConnection conn = null;
			url = new URL(urlStr);
			conn = (HttpsURLConnection) url.openConnection();
			conn.setSSLSocketFactory(ssf);
			conn.setRequestMethod("POST");
			// 发送POST请求必须允许输出
			conn.setDoOutput(true);
			out = new OutputStreamWriter(conn.getOutputStream(),encode);
			// 请求参数get样式为：name1=value1&name2=value2&name3=value3...
			StringBuilder tables=new StringBuilder();
			Set<String> keys=params.keySet();
			int i=0;
			for (String param : keys) {
				tables.append(URLEncoder.encode(param, encode)).append("=")
						.append(URLEncoder.encode(params.get(param), encode));
				// Adds & between pairs but not after the last, in iteration order. For example,
				// a=1 and b=x y with UTF-8 give a=1&b=x+y.
				if(i!=keys.size()-1){tables.append("&");}
				i++;
			}
			// 写信息
			out.write(tables.toString());
			out.flush();
			// 接收返回的json字符串
			insr = new InputStreamReader(conn.getInputStream(),encode);
			// Reading single chars until -1 collects the full body. An error status of 400 or more
			// makes getInputStream throw, and that ends up as JavaClientException.
			int respInt = insr.read();
			while (respInt != -1) {
				sb.append((char)respInt);
				respInt = insr.read();
			}
		} catch (Exception e) {
			failed=true;
			e.printStackTrace();
			// Only the message is kept; the original exception is not attached as a cause.
			throw new JavaClientException("请求失败："+e.getMessage());
		}finally{
			try {
				if(out!=null){
					out.close();
				}
				if(insr!=null){
					insr.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				if(!failed){throw new JavaClientException("请求流关闭失败："+e.getMessage());}
			}
		}
		return sb.toString();
	}

}
