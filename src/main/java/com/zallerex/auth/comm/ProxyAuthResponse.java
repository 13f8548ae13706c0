/*
 * Builds and reads the signed response that the verification platform returns. sign() puts the
 * random numbers, user ids, command list, certificate id, result and error message into a JSON
 * object and encrypts it in a DigitalEnvelop under a private key loaded from the keystore
 * described by jksEntity. It then signs the SHA1 hash of the serialized envelope and returns
 * authSignature and envelopContent. parse() checks that signature with the platform's public key,
 * decrypts the envelope with the same key and passes the JSON to getAuthContent to fill a new
 * instance. jksEntity must be set before sign(); parse() never fills it.
 */
package com.zallerex.auth.comm;

import com.zallerex.auth.cert.CertificateTools;
import com.zallerex.auth.cert.JKSTools;
import com.zallerex.auth.comm.entity.JksEntity;
import com.zallerex.auth.comm.initial.AuthResponse;
import com.zallerex.auth.comm.initial.AuthResponseComm;
import com.zallerex.auth.comm.initial.Command;
import com.zallerex.auth.comm.util.DigitalEnvelop;
import com.zallerex.auth.comm.util.SHA1;
import com.zallerex.auth.exception.AuthException;
import com.zallerex.auth.exception.JKSOperException;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.List;

import net.sf.json.JSONObject;
import net.sf.json.JSONSerializer;

public class ProxyAuthResponse implements AuthResponse {

	/**
	 * 签名
	 */
	private String authSignature;

	/**
	 * 信封
	 */
	private String envelopContent;

	/**
	 * Jks中存放的证书相关信息
	 */
	private JksEntity jksEntity;

	/**
	 * 随机数2
	 */
	private String RN2;

	/**
	 * userId
	 */
	private String uid;
	/**
	 * localId
	 */
	private String localid;

	/**
	 * 随机数1
	 */
	private String RN1;
	/**
	 * 要执行的命令
	 */
	private List<Command> command;
	/**
	 * 签名或附加用户信息用证书标识
	 */
	private String authCertID;
	/**
	 * 认证结果
	 */
	private String result;

	/**
	 * 服务端访问错误信息
	 */
	private String errorMsg;

	/**
	 * Private, so instances come only from newInstance or parse.
	 */
	private ProxyAuthResponse() {
	}

	public static ProxyAuthResponse newInstance() {
		return new ProxyAuthResponse();
	}

	/**
	 * 解析验证平台返回的字符串
	 * @param authstr 应答包内容
	 * @param pubkey 验签及解密用公钥
	 * @return 解析后的应答对象
	 * @throws AuthException
	 */
	public static ProxyAuthResponse parse(String authstr, PublicKey pubkey) throws AuthException {
		JSONObject json = (JSONObject) JSONSerializer.toJSON(authstr);
		// These key names must match the ones sign() writes into its outer JSON.
		String appSignature = json.getString("authSignature");
		String envelopContent = json.getString("envelopContent");
		String contentApp = SHA1.sha1(envelopContent);

		// 验签
		Boolean checkResult = CertificateTools.checkIntegrity(appSignature, contentApp, pubkey);

		if (!checkResult) {
			throw new AuthException("验证服务器端签名验证失败！");
		}
		// 解密envelopContent
		DigitalEnvelop digitalEnvelop = DigitalEnvelop.getDigitalEnvelop(envelopContent);

		String appContent = digitalEnvelop.getText(pubkey);
		return getAuthContent(appContent);
	}

	/**
	 * 对应答包数据进行签名
	 * @throws AuthException
	 */
	public String sign() throws AuthException {
		
		// 一次签名
		// 创建Map
		HashMap<String, Object> contentMap = new HashMap<String, Object>();
		contentMap.put("RN2", RN2);
		contentMap.put("uid", uid);
		contentMap.put("localid", localid);
		contentMap.put("RN1", RN1);
		// The command list is turned into a single string by AuthResponseComm and stored as one
		// JSON value.
		String commandStr = AuthResponseComm.getcommandListStr(command);
		contentMap.put("command", commandStr);
		contentMap.put("authCertID", authCertID);
		contentMap.put("result", result);
		contentMap.put("errorMsg", errorMsg);
		JSONObject json = JSONObject.fromObject(contentMap);
		String content = json.toString();
		DigitalEnvelop digitalEnvelop = new DigitalEnvelop();
		PrivateKey key = null;
		try {
			// jksEntity must be non-null here; the key is loaded again on each call, and a
			// keystore failure is replaced by a generic AuthException.
			key = JKSTools.getPrivateKey(jksEntity.getKeystore(), jksEntity.getKeystorepass(), jksEntity.getAlias(),
					jksEntity.getCakeypass());
		} catch (JKSOperException e1) {
			e1.printStackTrace();
			throw new AuthException("取验证平台私钥失败！");
		}
		// One key both encrypts the envelope and signs its hash, so the receiver needs only the
		// matching public key.
		digitalEnvelop.encrypt(content, key);
		// 转换为字符串
		String StrContent = digitalEnvelop.serializableStr();
		// 二次签名
		String hashContent = SHA1.sha1(StrContent);
		// An AuthException from signing propagates without wrapping.
		String signature = CertificateTools.signature(hashContent, key);
		// 将签名和信封放入map中
		HashMap<String, Object> reslutContentMap = new HashMap<String, Object>();
		reslutContentMap.put("authSignature", signature);
		reslutContentMap.put("envelopContent", StrContent);
		JSONObject reslutJson = JSONObject.fromObject(reslutContentMap);
		return reslutJson.toString();
	}

	/**
	 * 获取成员变量的返回信息
	 * @param authContent 返回的authContent的信息
	 * @return 填充后的应答对象
	 */
	private static ProxyAuthResponse getAuthContent(String authContent) {
		// Reads each field under the key sign() used for it.
		ProxyAuthResponse res = new ProxyAuthResponse();
		JSONObject jsonobject = (JSONObject) JSONSerializer.toJSON(authContent);
		res.setRN1(jsonobject.getString("RN1"));
		res.setRN2(jsonobject.getString("RN2"));
		res.setResult(jsonobject.getString("result"));
		res.setErrorMsg(jsonobject.getString("errorMsg"));
		res.setAuthCertID(jsonobject.getString("authCertID"));
		res.setUid(jsonobject.getString("uid"));
		res.setLocalid(jsonobject.getString("localid"));
		String commandList = jsonobject.getString("command");
		// The command list is rebuilt only when it is neither empty nor the literal "null";
		// otherwise command stays null.
		if (commandList != null && !commandList.equals("") && !commandList.equals("null")) {
			List<Command> command = AuthResponseComm.getCommandList(commandList);
			res.setCommand(command);
		}
		return res;
	}

	public JksEntity getJksEntity() {
		return jksEntity;
	}

	public void setJksEntity(JksEntity jksEntity) {
		this.jksEntity = jksEntity;
	}

	public String getRN2() {
		return RN2;
	}

	public void setRN2(String rn2) {
		RN2 = rn2;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getLocalid() {
		return localid;
	}

	public void setLocalid(String localid) {
		this.localid = localid;
	}

	public String getRN1() {
		return RN1;
	}

	public void setRN1(String rn1) {
		RN1 = rn1;
	}

	public List<Command> getCommand() {
		return command;
	}

	public void setCommand(List<Command> command) {
		this.command = command;
	}

	public String getAuthCertID() {
		return authCertID;
	}

	public void setAuthCertID(String authCertID) {
		this.authCertID = authCertID;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * Empty entry point; it does nothing.
	 */
	public static void main(String[] args) throws AuthException {
	}

}
