/*
 * Records that an account uses a service for a period, with a status code for that link. It keeps
 * the service and account ids, a start and end Date and the status. Each value is reached only
 * through a getter and setter pair, and nothing here checks or derives anything.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;
import java.util.Date;

public class Accountserviceref implements Serializable {

    /**
     * 主键
     */
    private Long accountservicerefId;
    /**
     * 服务主键，外键
     */
    private Long serviceId;
    /**
     * 账户主键，外键
     */
    private Long accountId;
    /**
     * 账户使用服务开始时间
     */
    private Date accountservicerefStarttime;
    /**
     * 账户使用服务结束时间
     */
    private Date accountservicerefEndtime;
    /**
     * 账户与服务关系状态（00 未生效，01 使用中，02 冻结，03 已过期，04 已撤销）
     */
    private String accountservicerefStatus;

    public Accountserviceref() {

    }


    /**
     * Sets every field except accountservicerefId, which stays null. serviceId comes before
     * accountId and both are Long, so swapping them compiles unnoticed.
     */
    public Accountserviceref(Long serviceId, Long accountId, Date accountservicerefStarttime,
                             Date accountservicerefEndtime, String accountservicerefStatus) {
        super();
        this.serviceId = serviceId;
        this.accountId = accountId;
        // Nothing here makes the start precede the end, and either Date may be null.
        this.accountservicerefStarttime = accountservicerefStarttime;
        this.accountservicerefEndtime = accountservicerefEndtime;
        // Any String is stored, not only the status codes listed on the field.
        this.accountservicerefStatus = accountservicerefStatus;
    }


    public Long getAccountservicerefId() {
        return accountservicerefId;
    }

    public void setAccountservicerefId(Long accountservicerefId) {
        this.accountservicerefId = accountservicerefId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns the stored Date object itself, so a caller who changes it changes this record too.
     */
    public Date getAccountservicerefStarttime() {
        return accountservicerefStarttime;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that object show
     * up here.
     */
    public void setAccountservicerefStarttime(Date accountservicerefStarttime) {
        this.accountservicerefStarttime = accountservicerefStarttime;
    }

    public Date getAccountservicerefEndtime() {
        return accountservicerefEndtime;
    }

    public void setAccountservicerefEndtime(Date accountservicerefEndtime) {
        this.accountservicerefEndtime = accountservicerefEndtime;
    }

    public String getAccountservicerefStatus() {
        return accountservicerefStatus;
    }

    public void setAccountservicerefStatus(String accountservicerefStatus) {
        this.accountservicerefStatus = accountservicerefStatus;
    }
}
