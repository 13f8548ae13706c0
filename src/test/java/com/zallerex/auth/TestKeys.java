/*
 * Helpers shared by the tests: fresh 1024-bit RSA key pairs, JKS keystores written to disk, user
 * PKCS#7 signed data, and capture of what a main prints. Each keystore holds one key entry whose
 * chain is a self-signed certificate from AuthTestServer. The keystore overload without names uses
 * ALIAS, STOREPASS and KEYPASS, which the tests then pass to JKSTools.
 */
package com.zallerex.auth;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;

import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import platform.AuthTestServer;

/** Keys, certificates, keystores and users' PKCS#7 for the tests, and what a main prints. */
public class TestKeys {
	public static final String STOREPASS = "store-pass", KEYPASS = "key-pass", ALIAS = "app";

	public static KeyPair rsa() throws Exception {
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		// CryptoTest depends on this size: it expects RSA ciphertext of 128 bytes, that is 1024 /
		// 8.
		gen.initialize(1024);
		return gen.generateKeyPair();
	}

	/** A JKS keystore holding the key pair under ALIAS, with STOREPASS and KEYPASS. */
	public static String keystore(String path, KeyPair keyPair) throws Exception {
		return keystore(path, keyPair, ALIAS, STOREPASS, KEYPASS);
	}

	public static String keystore(String path, KeyPair keyPair, String alias, String storepass, String keypass)
			throws Exception {
		KeyStore ks = KeyStore.getInstance("JKS");
		// load(null, null) creates an empty keystore; a KeyStore must be loaded before setKeyEntry
		// will accept an entry.
		ks.load(null, null);
		ks.setKeyEntry(alias, keyPair.getPrivate(), keypass.toCharArray(),
				new Certificate[] { AuthTestServer.selfSigned(keyPair, "CN=" + alias) });
		try (FileOutputStream out = new FileOutputStream(path)) {
			// The store password protects the file, while the key password set just above protects
			// the entry. A wrong value for either one is a separate failure.
			ks.store(out, storepass.toCharArray());
		}
		return path;
	}

	/** A user's PKCS#7 signed data over the UTF-16LE JSON text, DER. */
	public static CMSSignedData pkcs7(String userinput, String rn1, KeyPair user, String dn) throws Exception {
		X509Certificate cert = AuthTestServer.selfSigned(user, dn);
		// Values are inserted without escaping, so they must contain no quote or backslash, or the
		// JSON breaks.
		String json = "{\"userinput\":\"" + userinput + "\",\"RN1\":\"" + rn1 + "\"}";
		CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
		gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
				.build(new JcaContentSignerBuilder("SHA256withRSA").build(user.getPrivate()), cert));
		gen.addCertificates(new JcaCertStore(Collections.singletonList(cert)));
		// true embeds the content in the signed data, so a parser can read the text back. UTF-16LE
		// writes each ASCII character as two bytes, for example "{" as 7B 00.
		return gen.generate(new CMSProcessableByteArray(json.getBytes("UTF-16LE")), true);
	}

	public interface Main {
		void run() throws Exception;
	}

	/** What a program's main prints. */
	public static String printed(Main main) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// The captured stream flushes automatically, so all printed text is in the buffer when
		// main returns.
		System.setOut(new PrintStream(printed, true));
		try {
			main.run();
		} finally {
			// Restored in finally, so a main that throws still leaves System.out as it was for
			// later tests.
			System.setOut(stdout);
		}
		// Decoded with the platform charset, the same one the capturing PrintStream used.
		return printed.toString();
	}
}
