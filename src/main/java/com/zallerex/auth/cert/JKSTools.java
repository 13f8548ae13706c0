/*
 * Reads entries from a JKS keystore file by alias. getCertificateKey opens the file, loads it with
 * the store password and returns the alias's certificate mapped to its private key; getPrivateKey
 * reuses it, and getCertificate repeats the load without needing a key password. Each call reads
 * the file afresh and closes it in finally.
 */
package com.zallerex.auth.cert;

import com.zallerex.auth.exception.JKSOperException;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JKSTools {
    public static Map<Certificate, PrivateKey> getCertificateKey(String keystore, String keystorepass, String alias, String cakeypass)
        throws JKSOperException {
        
        // Holds exactly one entry on return; if the alias is absent, both getCertificate and
        // getKey return null, so the entry maps null to null.
        Map<Certificate, PrivateKey> map = new HashMap<Certificate, PrivateKey>();
        FileInputStream in = null;
        try {
            in = new FileInputStream(keystore);
            KeyStore ks = KeyStore.getInstance("JKS");
            ks.load(in, keystorepass.toCharArray());
            Certificate c = ks.getCertificate(alias);
            PrivateKey privateKey = (PrivateKey)ks.getKey(alias, cakeypass.toCharArray());
            map.put(c, privateKey);
        }
        catch (Exception e)
        {
            // Any load or lookup failure, including a wrong password or a non-key entry failing
            // the cast, becomes a JKSOperException that keeps only the message.
            throw new JKSOperException("读取错误，原因：" + e.getMessage());
        }
        finally
        {
            try {
                if (in != null)
                    in.close();
            }
            catch (IOException e) {
                throw new JKSOperException("证书库文件关闭异常", e);
            }
        }
        return map;
    }
    
    public static PrivateKey getPrivateKey(String keystore, String keystorepass, String alias, String cakeypass)
            throws JKSOperException {
        Map<Certificate, PrivateKey> map = JKSTools.getCertificateKey(keystore, keystorepass, alias,
            cakeypass);
        Set<Certificate> set = map.keySet();
        PrivateKey prk = null;
        // The map has a single entry, so the loop just picks its value.
        for (Certificate c : set) {
            prk = map.get(c);
        }
        return prk;
    }
    
    public static Certificate getCertificate(String keystore, String keystorepass, String alias)
            throws JKSOperException {
        Certificate c = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(keystore);
            KeyStore ks = KeyStore.getInstance("JKS");
            ks.load(in, keystorepass.toCharArray());
            // Null when the alias does not exist.
            c = ks.getCertificate(alias);
        }
        catch (Exception e) {
            throw new JKSOperException("读取错误，原因：" + e.getMessage());
        }
        finally {
            try {
                if (in != null)
                    in.close();
            }
            catch (IOException e) {
                throw new JKSOperException("证书库文件关闭异常", e);
            }
        }
        return c;
    }
}
