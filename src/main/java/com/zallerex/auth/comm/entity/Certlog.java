/*
 * One log row for a certificate operation: an action text, the certificate id, the account id and
 * the time. It is a Serializable bean with getters and setters and no logic.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;
import java.util.Date;

public class Certlog implements Serializable {

    /**
     * 主键
     */
    private Long certlogId;
    /**
     * 操作
     */
    private String action;
    /**
     * 证书主键，外键
     */
    private Long certId;
    /**
     * 账户主键,账号证书需要账号主键
     */
    private Long accountId;
    /**
     * 操作时间
     */
    private Date optime;

    public Certlog() {

    }

    /**
     * certId and accountId are adjacent Longs, so mixing them up compiles; certlogId stays null.
     */
    public Certlog(String action, Long certId, Long accountId, Date optime) {
        super();
        this.action = action;
        this.certId = certId;
        // Null is accepted here; nothing in the class enforces an account id for account
        // certificates.
        this.accountId = accountId;
        this.optime = optime;
    }


    public Long getCertlogId() {
        return certlogId;
    }

    public void setCertlogId(Long certlogId) {
        this.certlogId = certlogId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Long getCertId() {
        return certId;
    }

    public void setCertId(Long certId) {
        this.certId = certId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Date getOptime() {
        return optime;
    }

    public void setOptime(Date optime) {
        this.optime = optime;
    }
}
