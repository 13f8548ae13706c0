/*
 * Stand-in for the IAIK class iaik.pkcs.pkcs7.ContentInfo, a commercial library that no registry
 * serves. Only PKCS#7 signed data is read, through BouncyCastle's CMS classes.
 */
package iaik.pkcs.pkcs7;

import iaik.asn1.ASN1Object;
import iaik.pkcs.PKCSParsingException;

import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.cms.CMSSignedData;

public class ContentInfo {

	private final SignedData content;

	public ContentInfo(ASN1Object object) throws PKCSParsingException {
		try {
			org.bouncycastle.asn1.cms.ContentInfo info =
					org.bouncycastle.asn1.cms.ContentInfo.getInstance(object.toPrimitive());
			// Any other content type throws here, while the IAIK class also reads other PKCS#7
			// types such as enveloped data.
			if (!CMSObjectIdentifiers.signedData.equals(info.getContentType())) {
				throw new PKCSParsingException("not PKCS#7 signed data: " + info.getContentType());
			}
			content = new SignedData(new CMSSignedData(info));
		} catch (PKCSParsingException e) {
			throw e;
		} catch (Exception e) {
			throw new PKCSParsingException("not PKCS#7 signed data: " + e.getMessage());
		}
	}

	public Content getContent() {
		return content;
	}
}
