/*
 * Trust manager for clients and servers alike. It accepts a chain only when every certificate is
 * within its validity period and is signed by the next certificate, with the last one signing
 * itself. No trust store is consulted, and getAcceptedIssuers names no issuer.
 */
package com.zallerex.auth.comm.javaclient;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * 功能：信任验证平台自签名证书链的信任管理器<br>
 * 类名称：SSLX509TrustManager<br>
 * 类描述：证书链须在有效期内，且逐级签发，末端为自签名证书<br>
 */
public class SSLX509TrustManager implements X509TrustManager {

	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		checkChain(chain);
	}

	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		checkChain(chain);
	}

	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}

	private void checkChain(X509Certificate[] chain) throws CertificateException {
		if (chain == null || chain.length == 0) {
			throw new CertificateException("证书链为空");
		}
		try {
			for (int i = 0; i < chain.length; i++) {
				chain[i].checkValidity();
				// The last certificate is its own issuer. With two certificates, for example, cert
				// 0 is checked with cert 1's key and cert 1 with its own key.
				X509Certificate issuer = i + 1 < chain.length ? chain[i + 1] : chain[i];
				chain[i].verify(issuer.getPublicKey());
			}
		} catch (GeneralSecurityException e) {
			throw new CertificateException("证书链验证失败：" + e.getMessage(), e);
		}
	}
}
