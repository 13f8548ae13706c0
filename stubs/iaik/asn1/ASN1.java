/*
 * Stand-in for the IAIK class iaik.asn1.ASN1, a commercial library that no registry serves.
 * Only what CertificateTools calls; the DER parsing is done by BouncyCastle.
 */
package iaik.asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;

public class ASN1 {

	private final ASN1Object object;

	public ASN1(byte[] der) throws CodingException {
		try {
			object = new ASN1Object(ASN1Primitive.fromByteArray(der));
		} catch (IOException | RuntimeException e) {
			throw new CodingException("not DER: " + e.getMessage());
		}
	}

	public ASN1Object toASN1Object() {
		return object;
	}
}
