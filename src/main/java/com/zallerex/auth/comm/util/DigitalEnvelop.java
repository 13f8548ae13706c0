/*
 * Protects a text with a two-layer envelope. encrypt gets a fresh key from ThreeDes, encrypts the
 * text with that key, and then encrypts the key itself with the given asymmetric Key through
 * UnsymmetrySecu. getText undoes both layers in reverse order. serializableStr and
 * getDigitalEnvelop turn the two parts into one storable string and back. Both fields start as
 * null, so encrypt or getDigitalEnvelop must run before serializableStr or getText.
 */
package com.zallerex.auth.comm.util;

import java.io.Serializable;
import java.security.Key;

/**
 * 数字封套 ，此类为了安全传输内容，
 * 生成原始数字封套
 * 1:内容先经过3des加密,
 * 2:3des的加密key经过非对称密钥加密,
 * 3:凭加密内容和封套key可以生成原始文本
 * 
 */
public class DigitalEnvelop implements Serializable {

	private String encrptStr;		//加密内容
	
	private byte[] bytekey;			//加密文本用的密钥的非对称加密后byte
	
	/**
	 * 将加密内容和非对称加密后的封套key（Base64）以";"连接组成String，方便保存
	 * @return 加密内容;封套key的Base64字符串
	 */
	public String serializableStr(){
		return encrptStr+";"+(new BASE64Encoder()).encode(bytekey);
	}
	
	/**
	 * 通过上面生成的字符串生成数字封套对象
	 * @param envelop
	 * @return 数字封套对象
	 */
	public static DigitalEnvelop getDigitalEnvelop(String envelop){
		// The ciphertext must contain no ';'. An input with no ';' throws
		// ArrayIndexOutOfBoundsException at strs[1], and any pieces after the second are ignored.
		String[] strs = envelop.split(";");
		DigitalEnvelop de = new DigitalEnvelop();
		de.encrptStr = strs[0];
		de.bytekey = Base64.decode(strs[1].getBytes());
		return de;
	}
	
	/**
	 * 加密内容和密钥
	 * @param context	加密内容
	 * @param key		非对称密钥
	 * @throws SecurityException
	 */
	public void encrypt(String context,Key key) throws SecurityException{
		//1新密钥
		byte[] keyb = ThreeDes.getKey();
		
		encrptStr = ThreeDes.encryptMode(keyb, context);
		
		// The wrapped key can only be unwrapped by the partner of this key, for example a public
		// key here and the private key in getText.
		setEncryptKey(keyb,key);
		
	}
	
	/**
	 * 类的内容解密
	 * @param key		非对称密钥,解密3des key ,以解密内容
	 * @return			明文
	 * @throws SecurityException 
	 */
	public String getText(Key key) throws SecurityException {
		byte[] keyb = this.getDecryptKey(key);
		
		String textStr = ThreeDes.decryptMode(keyb, encrptStr);
		
		return textStr;
	}

	
	/**
	 * 获得解密3DES key
	 * @param key
	 * @throws SecurityException 
	 */
	private byte[] getDecryptKey(Key key) throws SecurityException{
		return UnsymmetrySecu.decrypt(bytekey, key);
	}
	
	/**
	 * 设置封套密钥
	 * @param miyao
	 * @param key
	 * @throws SecurityException 
	 */
	private void setEncryptKey(byte[] miyao,Key key) throws SecurityException{
		bytekey = UnsymmetrySecu.encrypt(miyao,key);
	}
	
	
}
