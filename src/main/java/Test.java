/*
 * Manual driver that exercises the authentication helpers: loading a certificate and private key
 * from a JKS keystore, sealing and reopening a DigitalEnvelop with a freshly generated RSA pair,
 * and sending GET or POST requests to a local servlet. Each testN method stands alone and prints
 * its results to standard output, and main runs only test5, which prints a keystore private key in
 * the text form produced by encode.
 */
import com.zallerex.auth.cert.JKSTools;
import com.zallerex.auth.comm.javaclient.HttpsConnection;
import com.zallerex.auth.comm.javaclient.JavaClientRequest;
import com.zallerex.auth.comm.util.BASE64Encoder;
import com.zallerex.auth.comm.util.DigitalEnvelop;
import com.zallerex.auth.exception.JKSOperException;
import com.zallerex.auth.exception.JavaClientException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import sun.security.tools.keytool.CertAndKeyGen;

public class Test {
	public static void main(String[] args) throws Exception {
		test5();
	}
	
	public static void test0() throws JKSOperException{
		Map<Certificate,PrivateKey> map=JKSTools.getCertificateKey("weblogic_server.jks", "<keystore-password>","tomcat_server","<key-password>");
		Set<Certificate> set=map.keySet();
		// getCertificateKey returns a map with one entry, so this loop prints that certificate's
		// public key and its private key once.
		for(Certificate c:set){
			System.out.println(c.getPublicKey());
			System.out.println(map.get(c));
		}
	}
	
	public static void test() throws Exception{
		DigitalEnvelop de=new DigitalEnvelop();
		// Generates a throwaway 1024-bit RSA pair so the envelope round trip below needs no
		// keystore.
		CertAndKeyGen cak=new CertAndKeyGen("RSA","MD5WithRSA");
		cak.generate(1024);
		PrivateKey prk=cak.getPrivateKey();
		PublicKey pbk=cak.getPublicKey();
		de.encrypt("hello", pbk);
		// The envelope is encrypted with the public key, turned into a string, parsed back by
		// getDigitalEnvelop and opened with the matching private key, so the last line should
		// print the original text.
		String strs=de.serializableStr();
		System.out.println(strs);
		DigitalEnvelop de1=DigitalEnvelop.getDigitalEnvelop(strs);
		System.out.println(de1.getText(prk));
		
	}
	public static void test3() throws JavaClientException{

			String url1 = "https://192.168.1.101/AuthPlatSys/authentication/CoreValidateControl.va?data=ljaldflkdsjfjsalkf";

			String url2 = "https://127.0.0.1:8453/ajax/AuthTestServlet";
			Map<String, String> map = new HashMap<>();
			map.put("id", "测试");
			map.put("passwd", "password");
			// The id and passwd fields go to doPost together with the gbk charset name.
			String response = JavaClientRequest.doPost(url2, map,"gbk");
			System.out.println(response);

	}
	
	public static void test4() throws Exception{
		 HttpsConnection client=new HttpsConnection("localhost", 8453);
		 client.doGet("/ajax/AuthTestServlet?id=testuser&passwd=password");
		 System.out.println(client.getResponseText("gbk"));
		 Map<String,String> map=new HashMap<>();
		 map.put("id", "测试");
		 map.put("passwd", "password");

	}
	
	public static void test5() throws Exception{
		Map<Certificate,PrivateKey> map=JKSTools.getCertificateKey("D:/zallerex.jks", "<keystore-password>","zallerex","<key-password>");
		Set<Certificate> cs=map.keySet();
		for(Certificate c:cs){
			System.out.println(encode(map.get(c)));
		}
	}
	/**
	 * Same scheme as PublicKeyEncoder.encode but for any Key: Java object serialization of the
	 * key, then Base64 of those bytes, so the text can only be read back by deserializing it.
	 */
	public static String encode(Key key) throws IOException{
        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
        ObjectOutputStream oos1 = new ObjectOutputStream(baos1);
        oos1.writeObject(key);
        oos1.close();
        byte[] b_pbk=baos1.toByteArray();
        baos1.close();
        String s_pbk = new BASE64Encoder().encode(b_pbk);
		return s_pbk;
	}
}
