/*
 * Holds one certificate as flat fields: category and status codes, DN, public key, serial number,
 * validity window, issuer and the full certificate text. Every value is kept as given, key and
 * content as Strings. The class has a getter and setter per field and does no parsing, validation
 * or status change.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;
import java.util.Date;

public class Cert implements Serializable {

    /**
     * 主键
     */
    private Long certId;
    /**
     * 证书类别（00 应用程序证书，01 设备证书，02 用户证书）
     */
    private String certCategory;
    /**
     * 证书dn
     */
    private String certDn;
    /**
     * 证书公钥
     */
    private String certPublickey;
    /**
     * 证书序列号
     */
    private String certSerialnumber;
    /**
     * 证书有效期开始时间
     */
    private Date certStarttime;
    /**
     * 证书有效期结束时间
     */
    private Date certEndtime;
    /**
     * 证书状态（00 未激活，01 激活，02 暂停，03 过期，04 撤销）
     */
    private String certStatus;
    /**
     * 证书颁发
     */
    private String certIssuser;
    /**
     * 原证书字串
     */
    private String certContent;


    public Cert() {

    }


    /**
     * Takes nine arguments in a fixed order, seven of them Strings, so swapping certDn and
     * certPublickey still compiles. certId stays null until setCertId is called.
     */
    public Cert(String certCategory, String certDn, String certPublickey, String certSerialnumber, Date certStarttime,
                Date certEndtime, String certStatus, String certIssuser, String certContent) {
        super();
        this.certCategory = certCategory;
        this.certDn = certDn;
        this.certPublickey = certPublickey;
        // The serial number is a String, so large values and any leading zeros stay as written.
        this.certSerialnumber = certSerialnumber;
        this.certStarttime = certStarttime;
        this.certEndtime = certEndtime;
        // Stored as passed; nothing here moves the status to expired when certEndtime passes.
        this.certStatus = certStatus;
        this.certIssuser = certIssuser;
        // The whole certificate text travels with the object whenever it is serialized, since the
        // field is not transient.
        this.certContent = certContent;
    }


    public Long getCertId() {
        return certId;
    }

    public void setCertId(Long certId) {
        this.certId = certId;
    }

    public String getCertCategory() {
        return certCategory;
    }

    public void setCertCategory(String certCategory) {
        this.certCategory = certCategory;
    }

    public String getCertDn() {
        return certDn;
    }

    public void setCertDn(String certDn) {
        this.certDn = certDn;
    }

    public String getCertPublickey() {
        return certPublickey;
    }

    public void setCertPublickey(String certPublickey) {
        this.certPublickey = certPublickey;
    }

    public String getCertSerialnumber() {
        return certSerialnumber;
    }

    public void setCertSerialnumber(String certSerialnumber) {
        this.certSerialnumber = certSerialnumber;
    }

    public Date getCertStarttime() {
        return certStarttime;
    }

    public void setCertStarttime(Date certStarttime) {
        this.certStarttime = certStarttime;
    }

    /**
     * Returns the stored Date object rather than a copy.
     */
    public Date getCertEndtime() {
        return certEndtime;
    }

    public void setCertEndtime(Date certEndtime) {
        this.certEndtime = certEndtime;
    }

    public String getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    public String getCertIssuser() {
        return certIssuser;
    }

    public void setCertIssuser(String certIssuser) {
        this.certIssuser = certIssuser;
    }

    public String getCertContent() {
        return certContent;
    }

    public void setCertContent(String certContent) {
        this.certContent = certContent;
    }
}
