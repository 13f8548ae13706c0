/*
 * Stand-in for the IAIK class iaik.pkcs.pkcs7.SignedData, a commercial library that no registry
 * serves. Signatures are checked by BouncyCastle with the certificate that the message carries.
 */
package iaik.pkcs.pkcs7;

import iaik.x509.X509Certificate;

import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;

public class SignedData implements Content {

	private final CMSSignedData signedData;

	/**
	 * Only ContentInfo in this package can create one here, while the IAIK class has public
	 * constructors.
	 */
	SignedData(CMSSignedData signedData) {
		this.signedData = signedData;
	}

	public byte[] getContent() {
		return signedData.getSignedContent() == null ? null : (byte[]) signedData.getSignedContent().getContent();
	}

	public X509Certificate verify(int index) throws SignatureException {
		try {
			List<SignerInformation> signers = new ArrayList<>(signedData.getSignerInfos().getSigners());
			SignerInformation signer = signers.get(index);
			@SuppressWarnings("unchecked")
			Collection<X509CertificateHolder> certs = signedData.getCertificates().getMatches(signer.getSID());
			if (certs.isEmpty()) {
				throw new SignatureException("no certificate for signer " + index);
			}
			X509CertificateHolder cert = certs.iterator().next();
			if (!signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert))) {
				throw new SignatureException("signature of signer " + index + " does not match");
			}
			return new X509Certificate(new JcaX509CertificateConverter().getCertificate(cert));
		} catch (SignatureException e) {
			throw e;
		} catch (Exception e) {
			throw new SignatureException("signature of signer " + index + " not verified: " + e.getMessage(), e);
		}
	}
}
