/*
 * Links one certificate to one account by keeping both ids beside its own key. It is a
 * Serializable bean with an empty constructor, a two-id constructor and plain getters and setters.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;

public class Accountcertref implements Serializable {

    /**
     * 主键
     */
    private Long accountcertrefId;
    /**
     * 证书主键，外键
     */
    private Long certId;
    /**
     * 账户主键,外键
     */
    private Long accountId;

    public Accountcertref() {

    }

    /**
     * certId comes before accountId and both are Long, so a swapped call compiles;
     * accountcertrefId stays null.
     */
    public Accountcertref(Long certId, Long accountId) {
        super();
        this.certId = certId;
        this.accountId = accountId;
    }


    public Long getAccountcertrefId() {
        return accountcertrefId;
    }

    public void setAccountcertrefId(Long accountcertrefId) {
        this.accountcertrefId = accountcertrefId;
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
}
