/*
 * Encrypts and decrypts text with 3DES (DESede). encryptMode turns UTF-8 text into Base64
 * ciphertext, and decryptMode takes it back; both go through doFinal with the same key bytes,
 * which getKey can create at random. Every JCE failure turns into an unchecked SecurityException.
 */
package com.zallerex.auth.comm.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES对称加密解密
 */
public class ThreeDes {

	private static final String ALGORITHM = "DESede";

	/**
	 * @return 新生成的随机3DES密钥
	 */
	public static byte[] getKey() {
		try {
			return KeyGenerator.getInstance(ALGORITHM).generateKey().getEncoded();
		} catch (GeneralSecurityException e) {
			throw new SecurityException("3DES密钥生成异常", e);
		}
	}

	/**
	 * @param key 3DES密钥
	 * @param text 明文
	 * @return 密文的Base64字符串
	 */
	public static String encryptMode(byte[] key, String text) {
		byte[] b = doFinal(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8));
		return new BASE64Encoder().encode(b);
	}

	/**
	 * @param key 3DES密钥
	 * @param base64 密文的Base64字符串
	 * @return 明文
	 */
	public static String decryptMode(byte[] key, String base64) {
		// Base64 text is ASCII, so getBytes with the platform charset gives the same bytes
		// whatever that charset is.
		byte[] b = doFinal(Cipher.DECRYPT_MODE, key, Base64.decode(base64.getBytes()));
		return new String(b, StandardCharsets.UTF_8);
	}

	private static byte[] doFinal(int mode, byte[] key, byte[] data) {
		try {
			// The bare algorithm name leaves mode and padding to the provider's defaults. Whoever
			// decrypts must use the same key bytes and the same defaults.
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(mode, new SecretKeySpec(key, ALGORITHM));
			return cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			throw new SecurityException("3DES加密解密异常", e);
		}
	}
}
