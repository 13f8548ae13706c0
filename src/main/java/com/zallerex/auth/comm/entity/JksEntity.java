/*
 * Groups four Strings, keystore, keystorepass, alias and cakeypass, that the class comment ties to
 * a JKS file. Unlike the other beans it does not implement Serializable. Its fields have package
 * access, so any class in this package can read or change them directly, bypassing the setters.
 */
package com.zallerex.auth.comm.entity;

/**
 * 暂时存放jks文件的信息实体类
 */
public class JksEntity {

    /**
     * No private modifier here or on the next three fields, so same-package code can reach them
     * directly.
     */
    String keystore;
    String keystorepass;
    String alias;
    String cakeypass;

    public JksEntity() {
    }

    /**
     * All four arguments are Strings assigned in declared order, so a swapped call compiles.
     */
    public JksEntity(String keystore, String keystorepass, String alias, String cakeypass) {
        this.keystore = keystore;
        this.keystorepass = keystorepass;
        this.alias = alias;
        this.cakeypass = cakeypass;
    }

    public String getKeystore() {
        return keystore;
    }

    public void setKeystore(String keystore) {
        this.keystore = keystore;
    }

    public String getKeystorepass() {
        return keystorepass;
    }

    public void setKeystorepass(String keystorepass) {
        this.keystorepass = keystorepass;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCakeypass() {
        return cakeypass;
    }

    public void setCakeypass(String cakeypass) {
        this.cakeypass = cakeypass;
    }
}
