/*
 * Tests UnsymmetrySecu's RSA text encryption and its main. It also tests DigitalEnvelop sealing
 * text with a public key, turning into a string and back, and opening again with the private key.
 */
package com.zallerex.auth.comm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zallerex.auth.TestKeys;

import java.security.KeyPair;

import org.junit.jupiter.api.Test;

public class CryptoTest {

	@Test
	void mainEncryptsAndDecryptsItsText() throws Exception {
		String[] lines = TestKeys.printed(() -> UnsymmetrySecu.main(new String[0])).split("\\R");
		// main must print exactly two lines: the Base64 ciphertext and then the decrypted text.
		assertEquals(2, lines.length);
		// 128 bytes is the size of RSA ciphertext under a 1024-bit key.
		assertEquals(128, Base64.decode(lines[0].getBytes()).length);
		assertEquals("Hello , this is key", lines[1]);
	}

	@Test
	void rsaRoundTripOfBase64Text() throws Exception {
		KeyPair keyPair = TestKeys.rsa();
		String cipher = UnsymmetrySecu.encrypt("RSA text", keyPair.getPublic());
		assertEquals("RSA text", UnsymmetrySecu.decrypt(cipher, keyPair.getPrivate()));
	}

	@Test
	void envelopeRestoredFromItsStringOpensToTheText() throws Exception {
		KeyPair keyPair = TestKeys.rsa();
		DigitalEnvelop envelop = new DigitalEnvelop();
		// Non-ASCII characters and a semicolon check that serializableStr and getDigitalEnvelop
		// carry such text through unchanged.
		envelop.encrypt("数字封套 text; with a semicolon", keyPair.getPublic());
		DigitalEnvelop restored = DigitalEnvelop.getDigitalEnvelop(envelop.serializableStr());
		assertEquals("数字封套 text; with a semicolon", restored.getText(keyPair.getPrivate()));
	}

	@Test
	void envelopeOpenedWithAnotherKeyThrows() throws Exception {
		DigitalEnvelop envelop = new DigitalEnvelop();
		envelop.encrypt("secret", TestKeys.rsa().getPublic());
		// Opening with another key pair's private key must fail as SecurityException.
		assertThrows(SecurityException.class, () -> envelop.getText(TestKeys.rsa().getPrivate()));
	}
}
