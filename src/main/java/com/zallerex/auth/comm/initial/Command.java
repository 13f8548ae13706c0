/*
 * Mutable holder pairing a method name with a parameter map. AuthResponseComm builds these from
 * JSON and writes them back, and on that path the map holds a Cert under the key cert.
 */
package com.zallerex.auth.comm.initial;

import java.util.HashMap;

/**
 * 功能：ISAC签名工具软件支持的命令的方法、参数定义<br>
 * 类名称：Command<br>
 * 类描述：ISAC签名工具软件支持的命令的方法、参数定义<br>
 * 
 *
 */
public class Command {
	/**
	 * ISAC签名工具软件所支持的命令的方法名
	 */
	private String method;
	/**
	 * ISAC签名工具软件所需要获取的命令参数
	 */
	private HashMap<String,Object> commandInfo;
	
	public Command(){
		
	}
	
	/**
	 * The map is stored by reference, so later changes to it show through getCommandInfo.
	 */
	public Command(String method,HashMap<String,Object> commandInfo){
		this.method=method;
		this.commandInfo=commandInfo;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public HashMap<String,Object> getCommandInfo() {
		return commandInfo;
	}

	public void setCommandInfo(HashMap<String,Object> commandInfo) {
		this.commandInfo = commandInfo;
	}
}
