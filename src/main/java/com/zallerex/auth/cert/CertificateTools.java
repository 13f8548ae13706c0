/*
 * Helpers for PKCS#7 signed data and raw RSA signatures. Three public methods Base64-decode a
 * PKCS#7 blob and parse it with the IAIK ASN.1 classes into SignedData. They then either verify
 * the first signer and return the embedded text, build a UserCert from the signer's certificate,
 * or return the text without verifying. Separately, signature and the three-argument
 * checkIntegrity produce and check Base64 MD5withRSA signatures over a string's bytes in the
 * platform default charset, so both sides must share that charset.
 */
package com.zallerex.auth.cert;

import com.zallerex.auth.comm.initial.UserCert;
import com.zallerex.auth.comm.util.BASE64Encoder;
import com.zallerex.auth.comm.util.Base64;
import com.zallerex.auth.exception.AuthException;

import iaik.asn1.ASN1;
import iaik.asn1.ASN1Object;
import iaik.asn1.CodingException;
import iaik.pkcs.PKCSParsingException;
import iaik.pkcs.pkcs7.Content;
import iaik.pkcs.pkcs7.ContentInfo;
import iaik.pkcs.pkcs7.SignedData;
import iaik.x509.X509Certificate;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

public class CertificateTools {
	
	/**
	 * Returns the embedded text only when the first signer's signature verifies; a
	 * SignatureException yields null rather than an exception, while malformed input raises
	 * AuthException.
	 */
	public static String checkIntegrity(String pkcs7) throws AuthException {
	    byte[]  signed = Base64.decode(pkcs7.getBytes());
	 
	    SignedData signedData=null;
	    X509Certificate signer_cert =null;
		try {
			ASN1 asn1=new ASN1(signed);
			ASN1Object asn1Obj = asn1.toASN1Object();
			ContentInfo  contentInfo = new ContentInfo(asn1Obj);
			Content content = contentInfo.getContent();
			// Content that is not SignedData fails this cast with a ClassCastException, which none
			// of the catch blocks handle.
			signedData = (SignedData) content;
		} catch (CodingException e) {
			e.printStackTrace();
			throw new AuthException("编码异常",e);
		}  catch (PKCSParsingException e) {
			e.printStackTrace();
			throw new AuthException("PKCS7解析异常",e);
		}
	    try {
			// verify(0) checks the signer at index 0 and returns its certificate; other signers
			// are not checked.
			signer_cert = signedData.verify(0);
			System.out.println("Signature OK "+
			                    "from signer: "+signer_cert.getSubjectDN());
			try {
				return getContextText(signedData);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				throw new AuthException("提取信息异常",e);
			}
	    } catch(SignatureException ex) {
	      System.out.println("Signature ERROR from signer! ");
	      return null;
	    }
	}

	public static UserCert getX509Cert(String pkcs7) throws AuthException {
	    byte[]  signed = Base64.decode(pkcs7.getBytes());
	 
	    SignedData signedData=null;
	    X509Certificate signer_cert =null;
		try {
			ASN1 asn1=new ASN1(signed);
			ASN1Object asn1Obj = asn1.toASN1Object();
			ContentInfo  contentInfo = new ContentInfo(asn1Obj);
			Content content = contentInfo.getContent();
			signedData = (SignedData) content;
		} catch (CodingException e) {
			e.printStackTrace();
			throw new AuthException("编码异常",e);
		}  catch (PKCSParsingException e) {
			e.printStackTrace();
			throw new AuthException("PKCS7解析异常",e);
		}
	    // Unlike checkIntegrity, a failed verification only prints a message here; signer_cert
	    // stays null and the check below turns that into an AuthException.
	    try {
			signer_cert = signedData.verify(0);
			System.out.println("Signature OK "+
			                    "from signer: "+signer_cert.getSubjectDN());
	    } catch(SignatureException ex) {
		      System.out.println("Signature ERROR from signer! ");
	    }
	    if(signer_cert==null){
	    	throw new AuthException("签名信息异常");
	    }
	    
    	UserCert cert=new UserCert();
    	cert.setDn(signer_cert.getSubjectDN().getName());
    	cert.setEndTime(signer_cert.getNotAfter());
    	cert.setStartTime(signer_cert.getNotBefore());
    	cert.setIssuser(signer_cert.getIssuerDN().getName());
    	try {
			// The public key is stored as PublicKeyEncoder's Base64 text, which
			// PublicKeyEncoder.decode can turn back into a key.
			cert.setPublickey(PublicKeyEncoder.encode(signer_cert.getPublicKey()));
		} catch (IOException e) {
			e.printStackTrace();
			throw new AuthException("公钥编码异常");
		}
    	cert.setSerialNumber(signer_cert.getSerialNumber().toString());
    	return cert;
	}
	
	/**
	 * Same parsing as checkIntegrity but with no signature verification, so the text is returned
	 * whatever the signature state.
	 */
	public static String getContextText(String pkcs7) throws AuthException{
	    byte[]  signed = Base64.decode(pkcs7.getBytes());
	 
	    SignedData signedData=null;
		try {
			ASN1 asn1=new ASN1(signed);
			ASN1Object asn1Obj = asn1.toASN1Object();
			ContentInfo  contentInfo = new ContentInfo(asn1Obj);
			Content content = contentInfo.getContent();
			signedData = (SignedData) content;
			return getContextText(signedData);
		} catch (CodingException e) {
			e.printStackTrace();
			throw new AuthException("编码异常：",e);
		}  catch (PKCSParsingException e) {
			e.printStackTrace();
			throw new AuthException("PKCS7解析异常：",e);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new AuthException("取得信息异常",e);
		}
	}
	// keeps every even-indexed byte of the signed content and reads it as UTF-8
	private static String getContextText(SignedData signedData)
			throws UnsupportedEncodingException {
		byte[] b =signedData.getContent();
		// For an even-length content, for example 6 bytes, re has 3 slots, filled from indices 0,
		// 2 and 4.
		byte[] re=new byte[b.length/2];
	    int j=0;
	    for(int i=0;i<b.length;i++){
	    	if(i%2==0){
	    		re[j]=b[i];
	    		j++;
	    	}
	    }
		return new String(re,"utf-8");
	}
	
	/**
	 * cipher is the Base64 text made by signature; any failure, such as an unusable key or bad
	 * Base64, is wrapped in AuthException, while a signature that does not match just returns
	 * false.
	 */
	public static boolean checkIntegrity(String cipher,String context,PublicKey pbk) throws AuthException{
        try{
            byte[]  sigText = Base64.decode(cipher.getBytes());
            Signature rsa = Signature.getInstance("MD5withRSA");
            rsa.initVerify(pbk);
            rsa.update(context.getBytes());
            boolean verifies = rsa.verify(sigText);

            return verifies;
        }catch(Exception e){
        	e.printStackTrace();
        	throw new AuthException("签名验证失败:"+e.getMessage());
        }
	}
	
	public static String signature(String context,PrivateKey prkey) throws AuthException{
		try {
		    Signature rsa = Signature.getInstance("MD5withRSA");
		    rsa.initSign(prkey);
		    rsa.update(context.getBytes());
		    byte[] sig=rsa.sign();
	        // The raw signature bytes are returned as Base64 so checkIntegrity can decode them
	        // back.
	        return new BASE64Encoder().encode(sig);
	 	} catch (Exception e) {
			e.printStackTrace();
			throw new AuthException("签名失败:"+e.getMessage());
		}
	}
}
