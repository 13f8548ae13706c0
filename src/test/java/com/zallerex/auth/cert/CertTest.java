/*
 * Tests CertificateTools, JKSTools and PublicKeyEncoder against keys and user PKCS#7 made by
 * TestKeys. It covers signatures over plain text and reading the text and signer certificate from
 * signed data. It also covers rejecting a tampered signature or input that is not PKCS#7, keystore
 * lookups with right and wrong passwords, and a public key sent out as text and read back.
 */
package com.zallerex.auth.cert;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zallerex.auth.TestKeys;
import com.zallerex.auth.comm.initial.UserCert;
import com.zallerex.auth.comm.util.BASE64Encoder;
import com.zallerex.auth.exception.AuthException;
import com.zallerex.auth.exception.JKSOperException;

import java.nio.file.Path;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Map;

import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSSignedData;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CertTest {

	/**
	 * The exact text TestKeys.pkcs7 signs for userinput hello and RN1 12345. The tests expect
	 * CertificateTools to return it as an equal String, so the UTF-16LE content must decode back
	 * to it.
	 */
	private static final String JSON = "{\"userinput\":\"hello\",\"RN1\":\"12345\"}";

	@Test
	void signatureChecksWithItsTextOnly() throws Exception {
		KeyPair keyPair = TestKeys.rsa();
		String signature = CertificateTools.signature("text", keyPair.getPrivate());
		assertTrue(CertificateTools.checkIntegrity(signature, "text", keyPair.getPublic()));
		// A signature fits only the exact text it was made over; for other text checkIntegrity
		// must return false rather than throw.
		assertFalse(CertificateTools.checkIntegrity(signature, "other text", keyPair.getPublic()));
	}

	@Test
	void userPkcs7GivesItsTextAndSigner() throws Exception {
		KeyPair user = TestKeys.rsa();
		CMSSignedData signed = TestKeys.pkcs7("hello", "12345", user, "CN=Alice");
		String pkcs7 = new BASE64Encoder().encode(signed.getEncoded());

		// The one-argument checkIntegrity returns the signed text when the signature holds, the
		// same text getContextText returns.
		assertEquals(JSON, CertificateTools.checkIntegrity(pkcs7));
		assertEquals(JSON, CertificateTools.getContextText(pkcs7));
		UserCert cert = CertificateTools.getX509Cert(pkcs7);
		X509Certificate x509 = new JcaX509CertificateConverter()
				.getCertificate(signed.getCertificates().getMatches(null).iterator().next());
		assertEquals("CN=Alice", cert.getDn());
		// The certificate is self-signed, so its issuer DN equals its subject DN, "CN=Alice".
		assertEquals("CN=Alice", cert.getIssuser());
		assertEquals(x509.getNotBefore(), cert.getStartTime());
		assertEquals(x509.getNotAfter(), cert.getEndTime());
		assertEquals(x509.getSerialNumber().toString(), cert.getSerialNumber());
		// UserCert holds the public key as text, and PublicKeyEncoder.decode must turn it back
		// into the user's key.
		assertEquals(user.getPublic(), PublicKeyEncoder.decode(cert.getPublickey()));
	}

	@Test
	void pkcs7WithAChangedSignatureFails() throws Exception {
		CMSSignedData signed = TestKeys.pkcs7("hello", "12345", TestKeys.rsa(), "CN=Alice");
		byte[] der = signed.getEncoded();
		// Finds the signature value inside the DER and flips the lowest bit of its last byte, so
		// 0x3A would become 0x3B. The structure still parses, but the signature no longer
		// verifies.
		byte[] signature = signed.getSignerInfos().getSigners().iterator().next().getSignature();
		int at = indexOf(der, signature);
		der[at + signature.length - 1] ^= 1;
		String pkcs7 = new BASE64Encoder().encode(der);

		// On a bad signature checkIntegrity returns null, while getX509Cert throws AuthException.
		assertNull(CertificateTools.checkIntegrity(pkcs7));
		assertThrows(AuthException.class, () -> CertificateTools.getX509Cert(pkcs7));
	}

	@Test
	void textThatIsNoPkcs7Fails() {
		// Base64 of plain text, so every call fails while parsing and must report it as
		// AuthException.
		String notDer = new BASE64Encoder().encode("not a pkcs7".getBytes());
		assertThrows(AuthException.class, () -> CertificateTools.checkIntegrity(notDer));
		assertThrows(AuthException.class, () -> CertificateTools.getContextText(notDer));
		String otherDer = new BASE64Encoder().encode(new byte[] { 0x30, 0x03, 0x02, 0x01, 0x05 });
		// getX509Cert must throw AuthException for these bytes too, not let a parser exception
		// escape.
		assertThrows(AuthException.class, () -> CertificateTools.getX509Cert(otherDer));
	}

	@Test
	void keystoreGivesKeyAndCertificate(@TempDir Path dir) throws Exception {
		KeyPair keyPair = TestKeys.rsa();
		String path = TestKeys.keystore(dir.resolve("app.jks").toString(), keyPair);
		Map<Certificate, PrivateKey> map = JKSTools.getCertificateKey(path, TestKeys.STOREPASS, TestKeys.ALIAS,
				TestKeys.KEYPASS);
		Certificate cert = JKSTools.getCertificate(path, TestKeys.STOREPASS, TestKeys.ALIAS);
		assertEquals(keyPair.getPublic(), cert.getPublicKey());
		// The map is keyed by certificate, and the certificate from getCertificate finds its entry
		// through Certificate.equals, which compares encodings.
		assertArrayEquals(keyPair.getPrivate().getEncoded(), map.get(cert).getEncoded());
		assertArrayEquals(keyPair.getPrivate().getEncoded(),
				JKSTools.getPrivateKey(path, TestKeys.STOREPASS, TestKeys.ALIAS, TestKeys.KEYPASS).getEncoded());
	}

	@Test
	void keystoreWithAWrongPasswordOrMissingFails(@TempDir Path dir) throws Exception {
		String path = TestKeys.keystore(dir.resolve("app.jks").toString(), TestKeys.rsa());
		// A wrong store password, a wrong key password and a missing file must each come out as
		// JKSOperException.
		assertThrows(JKSOperException.class, () -> JKSTools.getCertificate(path, "wrong", TestKeys.ALIAS));
		assertThrows(JKSOperException.class,
				() -> JKSTools.getPrivateKey(path, TestKeys.STOREPASS, TestKeys.ALIAS, "wrong"));
		assertThrows(JKSOperException.class, () -> JKSTools.getCertificate(dir.resolve("missing.jks").toString(),
				TestKeys.STOREPASS, TestKeys.ALIAS));
	}

	@Test
	void publicKeyRoundTrip() throws Exception {
		KeyPair keyPair = TestKeys.rsa();
		assertEquals(keyPair.getPublic(), PublicKeyEncoder.decode(PublicKeyEncoder.encode(keyPair.getPublic())));
	}

	private static int indexOf(byte[] data, byte[] part) {
		// Plain search of every offset; on the first mismatching byte, the labelled continue moves
		// to the next offset. The loop bound keeps the window inside data, and if part is never
		// found the AssertionError fails the test instead of returning an offset.
		outer: for (int i = 0; i + part.length <= data.length; i++) {
			for (int j = 0; j < part.length; j++) {
				if (data[i + j] != part[j]) {
					continue outer;
				}
			}
			return i;
		}
		throw new AssertionError("not found");
	}
}
