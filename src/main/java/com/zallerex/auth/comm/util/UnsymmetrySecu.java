/*
 * Encrypts and decrypts data with RSA using PKCS#1 padding in a single block. The byte overloads
 * do the cipher work and turn every JCE checked exception into SecurityException, keeping it as
 * the cause. The String overloads sit on top of them and add Base64 encoding of the ciphertext and
 * conversion between text and bytes. main shows the intended pairing: encrypt with the public key
 * and decrypt with the private key from one generated pair.
 */
package com.zallerex.auth.comm.util;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import sun.security.tools.keytool.CertAndKeyGen;

/**
 * 非对称加密解密算法，此类是为了安全传输和身份验证时，可以用到的。
 * 
 * 
 */
public class UnsymmetrySecu {

	/**
	 * 使用非对称密钥，对字节数据加密
	 * @param contextbyte 明文字节数据
	 * @param key 非对称密钥
	 * @return byte[] 密文字节
	 * @throws SecurityException 
	 */
	public static byte[] encrypt(byte[] contextbyte,Key key) throws SecurityException{
		try {
			// A single doFinal call limits the plaintext to the key size minus 11 bytes of
			// padding. With a 1024-bit key that is 128 − 11 = 117 bytes, and longer input throws
			// IllegalBlockSizeException, which becomes SecurityException.
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			byte[] newPlainText = cipher.doFinal(contextbyte); 
			return newPlainText;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			// The stack trace is printed here and the exception is then rethrown, so a caller that
			// also logs it will show it twice.
			throw new SecurityException("加密算法异常",e);
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
			throw new SecurityException("不对称加密异常",e);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			throw new SecurityException("不对称加密异常",e);
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
			throw new SecurityException("不对称加密异常",e);
		} catch (BadPaddingException e) {
			e.printStackTrace();
			throw new SecurityException("不对称加密异常",e);
		}
		
	}
	
	/**
	 * 使用非对称密钥，对字符串加密
	 * @param context	明文
	 * @param key		密钥
	 * @return	Base64字符串
	 * @throws SecurityException 
	 */
	public static String encrypt(String context,Key key) throws SecurityException{
		// getBytes() uses the platform default charset, so the string decrypt must run under the
		// same charset to get the same text back.
		byte[] b = encrypt(context.getBytes(), key);
		
		return (new BASE64Encoder()).encode(b);
	}
	
	/**
	 * 使用非对称密钥，对字节解密
	 * @param encodeByte	密文字节
	 * @param key			密钥
	 * @return	明文字节
	 * @throws SecurityException 
	 */
	public static byte[] decrypt(byte[] encodeByte,Key key) throws SecurityException{
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decode = cipher.doFinal(encodeByte);
			return decode;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new SecurityException("加密算法异常",e);
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
			throw new SecurityException("不对称解密异常",e);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			throw new SecurityException("不对称解密异常",e);
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
			throw new SecurityException("不对称解密异常",e);
		} catch (BadPaddingException e) {
			e.printStackTrace();
			throw new SecurityException("不对称解密异常",e);
		}
		
		
	}
	
	/**
	 * 使用非对称密钥，解密Base64字符串
	 * @param base64Str	密文的Base64字符串
	 * @param key		密钥
	 * @return	明文
	 * @throws SecurityException 
	 */
	public static String decrypt(String base64Str,Key key) throws SecurityException{
		byte[] encodeByte = Base64.decode(base64Str.getBytes());
		byte[] b = decrypt(encodeByte, key);
		// The plaintext bytes are read with the default charset, which mirrors the encoding used
		// in encrypt(String, Key).
		return new String(b);
	}
	
	
	/**
	 * Generates a 1024-bit RSA pair, encrypts a short string with the public key, prints the
	 * Base64 ciphertext, and prints the text recovered with the private key.
	 */
	public static void main(String[] args) throws NoSuchAlgorithmException, InvalidKeyException, SecurityException {
		
		CertAndKeyGen cak = new CertAndKeyGen("RSA","MD5WithRSA");
		
		cak.generate(1024);
		
		PrivateKey prk = cak.getPrivateKey();
		
		PublicKey puk = cak.getPublicKey();
		
		
		String base64Str = UnsymmetrySecu.encrypt("Hello , this is key", puk);
		
		System.out.println(base64Str);
		
		System.out.println(UnsymmetrySecu.decrypt(base64Str, prk));
		
	}
}
