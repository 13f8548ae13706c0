/*
 * Wraps one commons-httpclient HttpClient for GET, POST and DELETE calls. Each call builds a
 * method object and executes it, throwing JavaClientException on any status other than 200 or on a
 * transport error. A successful call stores the body in the shared responseBody field, and the
 * connection is released in every case. getResponseText decodes that stored body, so it must
 * follow a successful request and reflects only the latest one. Concurrent calls on one instance
 * overwrite each other's body.
 */
package com.zallerex.auth.comm.javaclient;

import com.zallerex.auth.exception.JavaClientException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.Map;
import java.util.Set;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.httpclient.protocol.Protocol;

/**
 * 功能：java SDK 与ISAC服务器连接的工具类<br>
 * 类名称：HttpsConnection<br>
 * 类描述：java SDK 与ISAC服务器连接的工具类<br>
 * 
 *
 */
public class HttpsConnection {
	/**
	 * Created by either constructor; only the two-argument one binds it to a host, a port and the
	 * SSLSockeyFactory protocol.
	 */
	private HttpClient httpClient;
	/**
	 * Set by each successful doGet, doPost or doDelete; null until the first one succeeds.
	 */
	private byte[] responseBody;
	
	/**
	 * 方法名：HttpsConnection<br>
	 * 功能：与https服务器建立连接<br>
	 * 参数：@param hostname https服务器的IP<br>
	 * 参数：@param port https服务器的端口<br>
	 * 参数：@throws MalformedURLException<br>
	 */
	public HttpsConnection(String hostname, int port) throws MalformedURLException{
		// 自己模拟协议
		Protocol easyhttps = new Protocol("https", new SSLSockeyFactory(),port);
		// 注册协议
		Protocol.registerProtocol("https", easyhttps);
		// 实例化一个访问类
		httpClient = new HttpClient();
		// 设置链接服务器
		httpClient.getHostConfiguration().setHost(hostname, port, easyhttps);
	}
	
	/**
	 * 方法名：HttpsConnection<br>
	 * 功能：创建一个httpsclient<br>
	 */
	public HttpsConnection(){
		// No host is set here, so request URLs must be absolute. Protocol.registerProtocol is a
		// static registry, so an https protocol registered by the other constructor still applies
		// to this client.
		httpClient = new HttpClient();
	}

	/**
	 * 方法名：getResponseText<br>
	 * 功能：获取返回信息中的内容<br>
	 * 参数：@param encode 内容编码<br>
	 * 参数：@return<br>
	 * 返回值类型：String<br>
	 */
	public String getResponseText(String encode) throws UnsupportedEncodingException {
		// Throws NullPointerException if no request has succeeded yet, since responseBody is then
		// null; the encoding must match the server's charset.
		return new String(responseBody, encode);
	}
	
	/**
	 * 方法名：doGet<br>
	 * 功能：以get 方式 获取服务器响应的结构<br>
	 * 参数：@param url URL路径<br>
	 * 返回值类型：void<br>
	 * 异常/错误：@throws JavaClientException<br>
	 */
	public void doGet(String url) throws JavaClientException {
		// 实例化一个方法 1、post 2、get
		GetMethod getMethod = new GetMethod(url);
		// 启用认证
		getMethod.setDoAuthentication(true);
		// 使用默认的重试处理器
		getMethod.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,new DefaultHttpMethodRetryHandler());
		
		// In commons-httpclient HttpException extends IOException, so it has to be caught before
		// IOException to get its own message.
		try {
			// 执行这个方法得到返回值
			int statusCode = httpClient.executeMethod(getMethod);
			// Any status other than 200, including 3xx, becomes a JavaClientException carrying the
			// status line, and responseBody keeps its previous value.
			if (statusCode != HttpStatus.SC_OK) {
				System.err.println("Method failed: "+ getMethod.getStatusLine());
				throw new JavaClientException(getMethod.getStatusLine().toString());
			}
			// 读取内容
			responseBody = getMethod.getResponseBody();
		} catch (HttpException e) {
			// 发生致命的异常，可能是协议不对或者返回的内容有问题
			System.out.println("Please check your provided http address!");
			e.printStackTrace();
			// Protocol and network failures are both wrapped with the cause attached, so callers
			// see one exception type.
			throw new JavaClientException("发生致命的异常，可能是协议不对或者返回的内容有问题", e);
		} catch (IOException e) {
			// 发生网络异常
			e.printStackTrace();
			System.out.println("发生网络异常");
			throw new JavaClientException("发生网络异常", e);
		} finally {
			// 释放连接
			getMethod.releaseConnection();
		}
	}

	/**
	 * 方法名：doPost<br>
	 * 功能：以post 方式 获取服务器响应的结构<br>
	 * 参数：@param url URL路径<br>
	 * 参数：@param params post的参数内容<br>
	 * 参数：@param encode post 参数 编码格式<br>
	 * 参数：@throws JavaClientException
	 * 返回值类型：void<br>
	 */
	public void doPost(String url, Map<String, String> params, String encode) throws JavaClientException {
		// Setting the content charset on the client's params applies to every later request
		// through this client, not just this post.
		int statusCode=0;
		// 设置http 编码
		httpClient.getParams().setContentCharset(encode);
		// 实例化一个方法 1、post 2、get
		PostMethod postMethod = new PostMethod(url);

		// params must not be null; each entry becomes one form field, in the map's iteration
		// order.
		Set<String> paramKey = params.keySet();
		NameValuePair[] data = new NameValuePair[paramKey.size()];
		int i=0;
		for (String key : paramKey) {
			data[i] = new NameValuePair(key, params.get(key));
			i++;
		}
		// 添加参数
		// get 方法直接在url 里添加参数
		postMethod.setRequestBody(data);

		// Unlike doGet and doDelete, no retry handler is set on this method.
		try {
			// 执行这个方法得到返回值
			 statusCode = httpClient.executeMethod(postMethod);
			 System.out.println("statusCode : " + statusCode);
			if (statusCode != HttpStatus.SC_OK) {
				System.err.println("Method failed: "+ postMethod.getStatusLine());
				throw new JavaClientException(postMethod.getStatusLine().toString());
			}
			// 读取内容
			responseBody = postMethod.getResponseBody();
			// 处理内容

			if(statusCode==HttpStatus.SC_MOVED_TEMPORARILY
					||statusCode==HttpStatus.SC_MOVED_PERMANENTLY){
				Header locationHeader = postMethod.getResponseHeader("location");
				String location = null;
				if (locationHeader != null) {
					location = locationHeader.getValue();
					System.out.println("The page was redirected to:" + location);
				} else {
					System.err.println("Location field value is null.");
				}
			}else{
				System.out.println("other");
			}
		} catch (HttpException e) {
			// 发生致命的异常，可能是协议不对或者返回的内容有问题
			System.out.println("Please check your provided http address!");
			e.printStackTrace();
			throw new JavaClientException("发生致命的异常，可能是协议不对或者返回的内容有问题", e);
		} catch (IOException e) {
			// 发生网络异常
			e.printStackTrace();
			System.out.println("发生网络异常");
			throw new JavaClientException("发生网络异常", e);
		} finally {
			// 释放连接
			postMethod.releaseConnection();
		}
	}
	
	/**
	 * 方法名：doDelete<br>
	 * 功能：以DELETE 方式 获取服务器响应的结构<br>
	 * 参数：@param url
	 * 参数：@throws JavaClientException<br>
	 * 返回值类型：void<br>
	 */
	public void doDelete(String url) throws JavaClientException {
		// 实例化一个方法 1、post 2、get
		DeleteMethod deleteMethod = new DeleteMethod(url);
		// 使用默认的重试处理器
		deleteMethod.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,new DefaultHttpMethodRetryHandler());
		
		try {
			// 执行这个方法得到返回值
			int statusCode = httpClient.executeMethod(deleteMethod);
			// As in doGet, only 200 passes, so a 204 reply to a delete is also thrown as an error.
			if (statusCode != HttpStatus.SC_OK) {
				System.err.println("Method failed: "+ deleteMethod.getStatusLine());
				throw new JavaClientException(deleteMethod.getStatusLine().toString());
			}
			// 读取内容
			responseBody = deleteMethod.getResponseBody();
			// 处理内容
			System.out.println(new String(responseBody, "UTF-8"));
		} catch (HttpException e) {
			// 发生致命的异常，可能是协议不对或者返回的内容有问题
			System.out.println("Please check your provided http address!");
			e.printStackTrace();
			throw new JavaClientException("发生致命的异常，可能是协议不对或者返回的内容有问题", e);
		} catch (IOException e) {
			// 发生网络异常
			e.printStackTrace();
			System.out.println("发生网络异常");
			throw new JavaClientException("发生网络异常", e);
		} finally {
			// 释放连接
			deleteMethod.releaseConnection();
		}
	}
}
