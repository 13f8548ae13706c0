/*
 * Hashes text as UTF-8 with SHA-1 and returns the 20-byte digest as 40 lowercase hex characters,
 * two per byte.
 */
package com.zallerex.auth.comm.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1摘要
 */
public class SHA1 {

	/**
	 * @param text 文本
	 * @return 文本UTF-8字节的SHA-1摘要的十六进制字符串
	 */
	public static String sha1(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// %02x pads to two digits and prints a Byte as unsigned, so 5 gives "05" and -1
				// gives "ff".
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new SecurityException("摘要算法异常", e);
		}
	}
}
