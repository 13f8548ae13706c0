/*
 * Stand-in for the IAIK class iaik.asn1.ASN1Object, a commercial library that no registry serves.
 * It holds the parsed BouncyCastle object.
 */
package iaik.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

public class ASN1Object {

	private final ASN1Primitive primitive;

	ASN1Object(ASN1Primitive primitive) {
		this.primitive = primitive;
	}

	public ASN1Primitive toPrimitive() {
		return primitive;
	}
}
