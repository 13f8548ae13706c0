/*
 * Converts between a JSON array string and a list of Command objects, in both directions. Parsing
 * runs getCommandList, then getCommand for each element, then getCommandInfo, then getUserCert.
 * Each step reads one nested key (method, commandinfo, cert) as a string and parses it again.
 * Serializing mirrors this path through getcommandListStr, getCommandStr, getCommandInfoStr and
 * getUserCertStr, so nested objects become embedded JSON strings. Only the cert entry of
 * commandinfo is converted to or from a Cert bean.
 */
package com.zallerex.auth.comm.initial;

import com.zallerex.auth.comm.entity.Cert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JSONSerializer;

/**
 * 功能：对象转换为字符串的公用方法<br>
 * 类名称：AuthResponseComm<br>
 * 类描述：对象转换为字符串的公用方法<br>
 * 
 *
 */
public class AuthResponseComm {
	
	/**
	 * 方法名：getCommandList<br>
	 * 功能：将JSON数组字符串解析为命令列表<br>
	 * 参数：@param command<br>
	 * 参数：@return<br>
	 * 返回值类型：List&lt;Command&gt;<br>
	 */
	public static List<Command> getCommandList(String command){
		List<Command> commandList = new ArrayList<Command>();
		// Each array element is turned back into text with toString and parsed again by
		// getCommand, rather than being passed on as an object.
		JSONArray jsonArray=JSONArray.fromObject(command);
		Command commandValue = null;
		for(int i=0;i<jsonArray.size();i++){
			JSONObject jsonObject=jsonArray.getJSONObject(i);
			commandValue= getCommand(jsonObject.toString());
			commandList.add(commandValue);
		}
		return commandList;
	}
	private static Command getCommand(String commandStr){
		Command command=null;
		// Empty text or the literal text null returns a null Command, and getCommandList adds that
		// null to the list as is.
		if(commandStr == null || commandStr.equals("") || commandStr.equals("null")) {return command;}
		command = new Command();
		JSONObject jsonobject =(JSONObject) JSONSerializer.toJSON(commandStr);
		command.setMethod(jsonobject.getString("method"));
		// commandinfo is read as a string and parsed a second time, which matches the embedded
		// string that getCommandInfoStr writes.
		HashMap<String,Object> commandInfo=getCommandInfo(jsonobject.getString("commandinfo"));
		command.setCommandInfo(commandInfo);
		return command;
	}
	
	private static HashMap<String,Object> getCommandInfo(String commandInfoStr){
		HashMap<String,Object> commandinfo=null;
		if(commandInfoStr == null || commandInfoStr.equals("") || commandInfoStr.equals("null")) {return commandinfo;}
		commandinfo=new HashMap<String,Object>();
		JSONObject jsonobject =(JSONObject) JSONSerializer.toJSON(commandInfoStr);
		// Only the cert key is carried over and any other commandinfo entries are dropped, so a
		// round trip keeps just cert.
		Cert certValue=getUserCert(jsonobject.getString("cert"));
	    commandinfo.put("cert", certValue);
	    return commandinfo;
	}
	private static Cert getUserCert(String cert){
		Cert usercert=null;
		if(cert == null || cert.equals("") || cert.equals("null")) {return usercert;}
		JSONObject jsonObject = JSONObject.fromObject(cert);
		// toBean fills a new Cert by matching JSON property names to Cert's bean properties.
		usercert = (Cert) JSONObject.toBean(jsonObject, Cert.class);
		return usercert;
	}
	
	/*************************************************JSON解析**********************************************************/
	/**
	 * 方法名：getcommandListStr<br>
	 * 功能：JSON解析<br>
	 * 参数：@param commandlist<br>
	 * 参数：@return<br>
	 * 返回值类型：String<br>
	 */
	public static String getcommandListStr(List<Command> commandlist){
		// A null list returns null rather than an array, while an empty list gives the text [].
		String commandList=null;
		List<String> commandlists=new ArrayList<String>();
		if(commandlist!=null){
			for(int i=0;i<commandlist.size();i++){
			   String commandStr=getCommandStr(commandlist.get(i));
			   commandlists.add(commandStr);
			}
			JSONArray jsonarray =JSONArray.fromObject(commandlists); 
			commandList= jsonarray.toString();
		}
		return commandList;
	}
	
	private static String getCommandStr(Command command){
		String commandStr=null;
		if(command != null){
			HashMap<String,String> info = new HashMap<String,String>();
			info.put("method", command.getMethod());
			String commandInfo=getCommandInfoStr(command.getCommandInfo());
			info.put("commandinfo", commandInfo);
			JSONObject jsonCommand = JSONObject.fromObject(info);
			commandStr=jsonCommand.toString();
		}
		return commandStr;
	}
	
	private static String getCommandInfoStr(HashMap<String,Object>commandInfo){
		String commandInfoStr=null;
		if(commandInfo != null){
			// The cast requires the cert entry to be a Cert or null; any other type throws
			// ClassCastException.
			String certStr=getUserCertStr((Cert)commandInfo.get("cert"));
			// The map is copied before cert is replaced by its string form, so the caller's
			// Command keeps its Cert object.
			commandInfo=new HashMap<String,Object>(commandInfo);
			commandInfo.put("cert", certStr);
			JSONObject jsonobject =(JSONObject) JSONSerializer.toJSON(commandInfo);
			commandInfoStr= jsonobject.toString();
		}
		return commandInfoStr;
	}
	private static String getUserCertStr(Cert cert){
		String userCertStr=null;
		if(cert !=null ){
			JSONObject jsonobject =JSONObject.fromObject(cert);
			userCertStr=jsonobject.toString();
		}
		return userCertStr;
	}
	public static void main(String[] args) {
	}

}
