/*
 * Builds and reads the two-layer signed request that an application sends on behalf of a user.
 * sign() puts the user's signature string, the service code and the extension data into a JSON
 * object, encrypts it with prikey in a DigitalEnvelop, then signs the SHA1 hash of the serialized
 * envelope and returns both as appSignature and appContent. parse() reverses this with the
 * matching public key: it checks the outer signature, opens the envelope, then verifies the
 * embedded user signature and takes the user input, RN1 and certificate from it. Before sign(),
 * callers set prikey, serviceCode and extentionMap, and pass the user signature through
 * setClientRequestData.
 */
package com.zallerex.auth.comm;

import com.zallerex.auth.cert.CertificateTools;
import com.zallerex.auth.cert.PublicKeyEncoder;
import com.zallerex.auth.comm.initial.AuthRequest;
import com.zallerex.auth.comm.initial.UserCert;
import com.zallerex.auth.comm.util.DigitalEnvelop;
import com.zallerex.auth.comm.util.SHA1;
import com.zallerex.auth.exception.AuthException;
import com.zallerex.auth.exception.RequestParseException;
import com.zallerex.auth.exception.SignException;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Iterator;

import net.sf.json.JSONObject;
import net.sf.json.JSONSerializer;

public class ProxyAuthRequest implements AuthRequest {

	/**
	 * 服务码
	 */
	private String serviceCode;
	/**
	 * 用户输入
	 */
	private String userInput;
	/**
	 * 随机数1用户随机验证码
	 */
	private String rn1;
	/**
	 * 用户信息
	 */
	private UserCert usercert;
	
	/**
	 * 用户签名（用户ID，随机验证码
	 * 用户信息
	 * 用户输入
	 * 用户签名）
	 */
	private String userSignature;
	

	/**
	 * 私钥
	 */
	private PrivateKey prikey;
	
	/**
	 * 公钥
	 */
	private String pubkey;
	/**
	 * 扩展字段
	 */
	private HashMap<String, Object> extentionMap;

	/**
	 * Private, so instances come only from newInstance or parse.
	 */
	private ProxyAuthRequest() {
	}

	public static ProxyAuthRequest newInstance() {
		return new ProxyAuthRequest();
	}

	public static ProxyAuthRequest parse(String authstr, String pbkStr) throws AuthException {
		ProxyAuthRequest req = new ProxyAuthRequest();
		// 整个包验签
		JSONObject json = (JSONObject) JSONSerializer.toJSON(authstr);
		// These key names must match the ones sign() writes into its outer JSON.
		String appSignature = json.getString("appSignature");
		String envelopContent = json.getString("appContent");
		// The signature covers the SHA1 hash of the envelope string exactly as received, so any
		// change to that text makes the check fail.
		String contentApp = SHA1.sha1(envelopContent);
		PublicKey pbk = PublicKeyEncoder.decode(pbkStr);
		// Stores the key in encoded string form; a failed encoding raises AuthException before any
		// verification.
		req.setPubkey(pbk);
		// 验签
		Boolean checkResult;
		try {
			checkResult = CertificateTools.checkIntegrity(appSignature, contentApp, pbk);
		} catch (AuthException e1) {
			e1.printStackTrace();
			// Only the cause is kept, so callers see a RequestParseException without the original
			// message.
			throw new RequestParseException(e1.getCause());
		}

		if (!checkResult) {
			throw new RequestParseException("验证应用服务器端签名验证失败！");
		}
		// 解密envelopContent
		DigitalEnvelop digitalEnvelop = DigitalEnvelop.getDigitalEnvelop(envelopContent);

		// Decrypts with the public key that pairs with the private key sign() encrypted under.
		String appContent = digitalEnvelop.getText(pbk);
		JSONObject jsonApp = (JSONObject) JSONSerializer.toJSON(appContent);
		// 获取服务码
		req.setServiceCode(jsonApp.getString("serviceCode"));

		// 获取扩展字段
		String extension = jsonApp.getString("extention");
		// sign() sends the extension data as a JSON string, and the literal "null" leaves
		// extentionMap unset; for example "{\"a\":1}" becomes a map with key a mapped to 1.
		if (extension != null && !extension.equals("null")) {
			JSONObject jsonObject = JSONObject.fromObject(extension);
			Iterator<String> keyIter = jsonObject.keys();
			HashMap<String, Object> valueMap = new HashMap<String, Object>();
			while (keyIter.hasNext()) {
				String key = keyIter.next();
				Object value = jsonObject.get(key);
				valueMap.put(key, value);
			}
			req.setExtentionMap(valueMap);
		}

		// Inside the envelope, appSignature holds the user's own signed string as passed to
		// setClientRequestData, not the application's signature.
		String userStr = jsonApp.getString("appSignature");

		// 验发放用户签名
		String content;
		try {
			// Returns the signed JSON content on success and null on failure, so both the
			// exception and the null case end the parse.
			content = CertificateTools.checkIntegrity(userStr);
		} catch (AuthException e) {
			e.printStackTrace();
			throw new RequestParseException(e.getCause());
		}
		if (content == null) {
			throw new RequestParseException("验证客户端签名验证失败");
		}
		JSONObject jsonUser = (JSONObject) JSONSerializer.toJSON(content);

		req.setUserInput(jsonUser.getString("userinput"));
		req.setRn1(jsonUser.getString("RN1"));

		UserCert usercert = null;
		try {
			// The certificate comes from the same signed string that was just verified.
			usercert = CertificateTools.getX509Cert(userStr);
		} catch (AuthException e) {
			e.printStackTrace();
			throw new RequestParseException(e.getCause());
		}
		req.setUsercert(usercert);
		return req;
	}

	/**
	 * Uses prikey both to encrypt the envelope and to sign its hash, so it must be set before this
	 * call.
	 */
	public String sign() throws SignException {
		// 一次签名
		// 创建Map
		HashMap<String, Object> contentMap = new HashMap<String, Object>();
		// 使用经过签名的信息成为签名的摘要
		contentMap.put("appSignature", this.userSignature);
		contentMap.put("serviceCode", this.serviceCode);
		JSONObject jsonExten = JSONObject.fromObject(this.extentionMap);
		String extention = jsonExten.toString();
		// The extension map travels as a nested JSON string, which parse() turns back into a map.
		contentMap.put("extention", extention);
		JSONObject json = JSONObject.fromObject(contentMap);
		String content = json.toString();
		DigitalEnvelop digitalEnvelop = new DigitalEnvelop();
		digitalEnvelop.encrypt(content, prikey);
		String StrContent = digitalEnvelop.serializableStr();
		// 二次签名
		String hashContent = SHA1.sha1(StrContent);
		String signature = null;
		try {
			signature = CertificateTools.signature(hashContent, prikey);
		} catch (AuthException e) {
			e.printStackTrace();
			throw new SignException(e.getCause());
		}
		HashMap<String, Object> appMap = new HashMap<String, Object>();
		appMap.put("appSignature", signature);
		appMap.put("appContent", StrContent);
		JSONObject jsonStr = JSONObject.fromObject(appMap);
		return jsonStr.toString();
	}

	/**
	 * Verifies a user signature string and keeps its user input, RN1 and certificate along with
	 * the raw string, which sign() later embeds as appSignature.
	 */
	public void setClientRequestData(String userSignature) throws AuthException {

		// 验发放用户签名
		String content = null;
		try {
			content = CertificateTools.checkIntegrity(userSignature);
		} catch (AuthException e) {
			e.printStackTrace();
			throw new RequestParseException(e.getCause());
		}
		if (content == null) {
			throw new RequestParseException("验证客户端签名验证失败");
		}
		JSONObject jsonUser = (JSONObject) JSONSerializer.toJSON(content);

		this.userInput = jsonUser.getString("userinput");
		this.rn1 = jsonUser.getString("RN1");
		UserCert usercert = null;
		try {
			usercert = CertificateTools.getX509Cert(userSignature);
		} catch (AuthException e) {
			e.printStackTrace();
			throw new RequestParseException(e.getCause());
		}
		this.usercert = usercert;
		this.userSignature = userSignature;
	}

	public void setUserInput(String userInput) {
		this.userInput = userInput;
	}

	public String getRn1() {
		return rn1;
	}

	public void setRn1(String rn1) {
		this.rn1 = rn1;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getUserInput() {
		return userInput;
	}

	public UserCert getUsercert() {
		return usercert;
	}

	public void setUsercert(UserCert usercert) {
		this.usercert = usercert;
	}

	public HashMap<String, Object> getExtentionMap() {
		return extentionMap;
	}

	public void setExtentionMap(HashMap<String, Object> extentionMap) {
		this.extentionMap = extentionMap;
	}

	public PrivateKey getPrikey() {
		return prikey;
	}

	public void setPrikey(PrivateKey prikey) {
		this.prikey = prikey;
	}

	public String getPubkey() {
		// Removes carriage returns from the encoded key text before returning it.
		return pubkey.replaceAll("\\r", "");
	}

	public void setPubkey(PublicKey pubkey) throws AuthException {
		try {
			// An IOException from encoding is replaced by an AuthException with a fixed message.
			this.pubkey = PublicKeyEncoder.encode(pubkey);
		} catch (IOException e) {
			e.printStackTrace();
			throw new AuthException("服务器公钥转换失败！");
		}
	}

	/**
	 * Empty entry point; it does nothing.
	 */
	public static void main(String[] args) throws AuthException {
	}
}
