/*
 * Example of the SDK as an application server and the platform use it: the app builds and signs
 * a request from a user's PKCS#7, the platform parses it and answers, the app parses the answer.
 * Both sides use one keystore here.
 * Run: java -cp 'target/classes:target/lib/*' example/AuthExample.java KEYSTORE STOREPASS ALIAS KEYPASS PKCS7_FILE
 */
import com.zallerex.auth.cert.JKSTools;
import com.zallerex.auth.cert.PublicKeyEncoder;
import com.zallerex.auth.comm.ProxyAuthRequest;
import com.zallerex.auth.comm.ProxyAuthResponse;
import com.zallerex.auth.comm.entity.JksEntity;
import com.zallerex.auth.comm.initial.AuthResponse;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.PublicKey;
import java.util.HashMap;

public class AuthExample {
	public static void main(String[] args) throws Exception {
		// The arguments are positional: with fewer than five, indexing throws before anything
		// runs. KEYPASS protects the key entry, apart from the store password.
		String keystore = args[0], storepass = args[1], alias = args[2], keypass = args[3];
		// Read in the platform charset and trimmed, so a trailing newline in the file does not
		// reach the Base64 text.
		String pkcs7 = new String(Files.readAllBytes(Paths.get(args[4]))).trim();

		// app side: the request from the user's signed data
		ProxyAuthRequest request = ProxyAuthRequest.newInstance();
		request.setClientRequestData(pkcs7);
		// The single keystore entry gives the app's signing key here and, below, the platform's
		// public key, which is why both checks pass.
		request.setPrikey(JKSTools.getPrivateKey(keystore, storepass, alias, keypass));
		request.setServiceCode("S001");
		HashMap<String, Object> extention = new HashMap<String, Object>();
		extention.put("channel", "web");
		request.setExtentionMap(extention);
		String requestPacket = request.sign();

		// platform side: parse and check the request with the app's public key, then answer
		PublicKey publicKey = JKSTools.getCertificate(keystore, storepass, alias).getPublicKey();
		// The platform side checks with the public key encoded as text by PublicKeyEncoder, while
		// the app side at the end passes the PublicKey object itself.
		ProxyAuthRequest received = ProxyAuthRequest.parse(requestPacket, PublicKeyEncoder.encode(publicKey));
		System.out.println("request: serviceCode=" + received.getServiceCode() + " extention="
				+ received.getExtentionMap() + " userinput=" + received.getUserInput() + " RN1="
				+ received.getRn1() + " user=" + received.getUsercert().getDn());
		ProxyAuthResponse response = ProxyAuthResponse.newInstance();
		// The answer repeats the request's RN1 so the app can match it to its request. RN2 is just
		// the current System.nanoTime value.
		response.setRN1(received.getRn1());
		response.setRN2(String.valueOf(System.nanoTime()));
		response.setResult(AuthResponse.RESPONSE_SUCESSFUL);
		// The response is signed from the keystore entry given by path and passwords, not from a
		// key object as the request was.
		response.setJksEntity(new JksEntity(keystore, storepass, alias, keypass));
		String responsePacket = response.sign();

		// app side: parse and check the answer with the platform's public key
		ProxyAuthResponse answer = ProxyAuthResponse.parse(responsePacket, publicKey);
		// uid and errorMsg were not set on the response above, so they print whatever the parsed
		// packet holds for them.
		System.out.println("response: RN1=" + answer.getRN1() + " RN2=" + answer.getRN2() + " result="
				+ answer.getResult() + " uid=" + answer.getUid() + " errorMsg=" + answer.getErrorMsg());
	}
}
