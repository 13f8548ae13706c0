/*
 * Encodes bytes as standard Base64 with no line breaks, through the JDK encoder.
 */
package com.zallerex.auth.comm.util;

/**
 * Base64编码
 */
public class BASE64Encoder {

	/**
	 * @param b 字节数据
	 * @return 标准Base64字符串
	 */
	public String encode(byte[] b) {
		return java.util.Base64.getEncoder().encodeToString(b);
	}
}
