/*
 * Tests the request and response packets between app and platform. A request is signed with an
 * app's private key and parsed with the matching public key in encoded form. A response is signed
 * from a keystore entry and parsed with the platform's public key. The tests also cover failures
 * with another key or a wrong keystore password.
 */
package com.zallerex.auth.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zallerex.auth.TestKeys;
import com.zallerex.auth.cert.PublicKeyEncoder;
import com.zallerex.auth.comm.entity.Cert;
import com.zallerex.auth.comm.entity.JksEntity;
import com.zallerex.auth.comm.initial.AuthResponse;
import com.zallerex.auth.comm.initial.Command;
import com.zallerex.auth.comm.util.BASE64Encoder;
import com.zallerex.auth.exception.AuthException;
import com.zallerex.auth.exception.RequestParseException;

import java.nio.file.Path;
import java.security.KeyPair;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ProxyAuthTest {

	/**
	 * Builds and signs a request around a fresh user PKCS#7 (userinput hello, RN1 12345, CN=Alice)
	 * with the given app key, the same fields the example sets.
	 */
	private static String signedRequest(KeyPair app) throws Exception {
		ProxyAuthRequest request = ProxyAuthRequest.newInstance();
		request.setClientRequestData(new BASE64Encoder().encode(
				TestKeys.pkcs7("hello", "12345", TestKeys.rsa(), "CN=Alice").getEncoded()));
		request.setPrikey(app.getPrivate());
		request.setServiceCode("S001");
		HashMap<String, Object> extention = new HashMap<String, Object>();
		extention.put("channel", "web");
		request.setExtentionMap(extention);
		return request.sign();
	}

	@Test
	void signedRequestParsesOnThePlatform() throws Exception {
		KeyPair app = TestKeys.rsa();
		ProxyAuthRequest parsed = ProxyAuthRequest.parse(signedRequest(app), PublicKeyEncoder.encode(app.getPublic()));
		assertEquals("S001", parsed.getServiceCode());
		// The extension map comes back through the packet with its String value.
		assertEquals("web", parsed.getExtentionMap().get("channel"));
		// userinput and RN1 are never set on the request; parse reads them from the user's signed
		// JSON text.
		assertEquals("hello", parsed.getUserInput());
		assertEquals("12345", parsed.getRn1());
		assertEquals("CN=Alice", parsed.getUsercert().getDn());
	}

	@Test
	void requestParsedWithAnotherAppsKeyFails() throws Exception {
		String packet = signedRequest(TestKeys.rsa());
		String otherKey = PublicKeyEncoder.encode(TestKeys.rsa().getPublic());
		// Parsing with the public key of a different app must throw RequestParseException.
		assertThrows(RequestParseException.class, () -> ProxyAuthRequest.parse(packet, otherKey));
	}

	private static ProxyAuthResponse response(String keystore, String storepass) {
		ProxyAuthResponse response = ProxyAuthResponse.newInstance();
		response.setRN1("12345");
		response.setRN2("67890");
		response.setResult(AuthResponse.RESPONSE_SUCESSFUL);
		response.setUid("u1");
		response.setLocalid("l1");
		response.setAuthCertID("c1");
		response.setErrorMsg("none");
		// Only the DN, the serial "42" and the end time of 1000 ms after the epoch are checked
		// once the packet is parsed.
		Cert cert = new Cert("02", "CN=Alice", "key", "42", new Date(0L), new Date(1000L), "01", "CN=CA", "content");
		HashMap<String, Object> info = new HashMap<String, Object>();
		info.put("cert", cert);
		// One "update" command whose info map holds the Cert under "cert". After parsing, it must
		// come back as a Cert object, not a plain map.
		response.setCommand(Collections.singletonList(new Command("update", info)));
		// The keystore path and store password change per test; the alias and key password are
		// always the TestKeys defaults.
		response.setJksEntity(new JksEntity(keystore, storepass, TestKeys.ALIAS, TestKeys.KEYPASS));
		return response;
	}

	@Test
	void signedResponseParsesOnTheApp(@TempDir Path dir) throws Exception {
		KeyPair platform = TestKeys.rsa();
		String keystore = TestKeys.keystore(dir.resolve("platform.jks").toString(), platform);
		ProxyAuthResponse response = response(keystore, TestKeys.STOREPASS);
		response.sign(); // a second signing finds the commands as they were
		// The packet from the second sign call is the one parsed and checked.
		ProxyAuthResponse parsed = ProxyAuthResponse.parse(response.sign(), platform.getPublic());
		assertEquals("12345", parsed.getRN1());
		assertEquals("67890", parsed.getRN2());
		// RESPONSE_SUCESSFUL must come back as the text "ALLOW".
		assertEquals("ALLOW", parsed.getResult());
		assertEquals("u1", parsed.getUid());
		assertEquals("l1", parsed.getLocalid());
		assertEquals("c1", parsed.getAuthCertID());
		assertEquals("none", parsed.getErrorMsg());
		Command command = parsed.getCommand().get(0);
		assertEquals("update", command.getMethod());
		Cert cert = (Cert) command.getCommandInfo().get("cert");
		assertEquals("CN=Alice", cert.getCertDn());
		assertEquals("42", cert.getCertSerialnumber());
		assertEquals(new Date(1000L), cert.getCertEndtime());
	}

	@Test
	void responseFailsWithAnotherKeyOrAWrongKeystorePassword(@TempDir Path dir) throws Exception {
		String keystore = TestKeys.keystore(dir.resolve("platform.jks").toString(), TestKeys.rsa());
		String packet = response(keystore, TestKeys.STOREPASS).sign();
		assertThrows(AuthException.class, () -> ProxyAuthResponse.parse(packet, TestKeys.rsa().getPublic()));
		// response(...) returns normally with the wrong password, so the keystore is read only
		// when sign runs, and that is where AuthException must come from.
		assertThrows(AuthException.class, () -> response(keystore, "wrong").sign());
	}
}
