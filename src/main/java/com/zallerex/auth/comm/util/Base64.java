/*
 * Decodes Base64 with the JDK MIME decoder, which skips line breaks and other characters outside
 * the alphabet.
 */
package com.zallerex.auth.comm.util;

/**
 * Base64解码
 */
public class Base64 {

	/**
	 * @param base64 Base64文本的字节，可含换行
	 * @return 原字节数据
	 */
	public static byte[] decode(byte[] base64) {
		return java.util.Base64.getMimeDecoder().decode(base64);
	}
}
