/*
 * Stand-in for the IAIK class iaik.x509.X509Certificate, a commercial library that no registry
 * serves. It reads the fields of the JDK's certificate.
 */
package iaik.x509;

import java.math.BigInteger;
import java.security.Principal;
import java.security.PublicKey;
import java.util.Date;

/**
 * This stub wraps a JDK certificate and is not a subclass of java.security.cert.X509Certificate,
 * unlike the IAIK class, which extends it.
 */
public class X509Certificate {

	private final java.security.cert.X509Certificate cert;

	public X509Certificate(java.security.cert.X509Certificate cert) {
		this.cert = cert;
	}

	public Principal getSubjectDN() {
		return cert.getSubjectX500Principal();
	}

	public Principal getIssuerDN() {
		return cert.getIssuerX500Principal();
	}

	public Date getNotBefore() {
		return cert.getNotBefore();
	}

	public Date getNotAfter() {
		return cert.getNotAfter();
	}

	public PublicKey getPublicKey() {
		return cert.getPublicKey();
	}

	public BigInteger getSerialNumber() {
		return cert.getSerialNumber();
	}
}
