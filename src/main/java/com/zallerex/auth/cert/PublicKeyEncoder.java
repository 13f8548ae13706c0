/*
 * Converts a PublicKey to and from text by Java object serialization plus Base64; the text is not
 * an X.509 encoding, so decode needs the same key class available.
 */
package com.zallerex.auth.cert;

import com.zallerex.auth.comm.util.BASE64Encoder;
import com.zallerex.auth.comm.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class PublicKeyEncoder {

	public static String encode(PublicKey pubkey) throws IOException{
        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
        ObjectOutputStream oos1 = new ObjectOutputStream(baos1);
        oos1.writeObject(pubkey);
        oos1.close();
        byte[] b_pbk=baos1.toByteArray();
        baos1.close();
        String s_pbk = new BASE64Encoder().encode(b_pbk);
		return s_pbk;
	}
	
	/**
	 * Every failure, including bad Base64 or an object that is not a PublicKey, is rethrown as the
	 * unchecked SecurityException carrying its message.
	 */
	public static PublicKey decode(String base64) throws SecurityException{
		 try {
			byte[] b_pbk=Base64.decode(base64.getBytes());
			ByteArrayInputStream by1=new ByteArrayInputStream(b_pbk);
			ObjectInputStream ooin1=new ObjectInputStream(by1);
			PublicKey key=(PublicKey)ooin1.readObject();	
			by1.close();
			ooin1.close();
			return key;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SecurityException("base64编码装换为公钥异常:"+e.getMessage());
		}
	}
}
