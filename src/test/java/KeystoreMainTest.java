/*
 * Writes a keystore at D:/zallerex.jks holding a fresh RSA key under the alias zallerex, then runs
 * Test.main. It decodes what main prints as Base64 of a Java-serialized Key and checks that the
 * key's encoding equals that of the generated private key.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.zallerex.auth.TestKeys;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.security.Key;
import java.security.KeyPair;
import java.util.Base64;

/** Test.main prints the serialized private key of alias zallerex in D:/zallerex.jks. */
public class KeystoreMainTest {

	@org.junit.jupiter.api.Test
	void printsTheSerializedPrivateKey() throws Exception {
		// Where paths have no drive letters, "D:" is an ordinary directory made under the working
		// directory, and the keystore path resolves inside it.
		new File("D:").mkdirs();
		KeyPair keyPair = TestKeys.rsa();
		TestKeys.keystore("D:/zallerex.jks", keyPair, "zallerex", "<keystore-password>", "<key-password>");

		String printed = TestKeys.printed(() -> Test.main(new String[0]));
		byte[] serialized = Base64.getDecoder().decode(printed.trim());
		Key key = (Key) new ObjectInputStream(new ByteArrayInputStream(serialized)).readObject();
		assertArrayEquals(keyPair.getPrivate().getEncoded(), key.getEncoded());
	}
}
