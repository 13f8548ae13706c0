/*
 * Links one certificate to one service by keeping both ids beside its own key. It is a
 * Serializable bean with getters and setters and no logic.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;

public class Servicecertref implements Serializable {

    /**
     * 主键
     */
    private Long servicecertrefId;
    /**
     * 证书主键，外键
     */
    private Long certId;
    /**
     * 服务主键，外键
     */
    private Long serviceId;

    public Servicecertref() {

    }


    /**
     * certId comes before serviceId and both are Long, so a swapped call compiles;
     * servicecertrefId stays null.
     */
    public Servicecertref(Long certId, Long serviceId) {
        super();
        this.certId = certId;
        this.serviceId = serviceId;
    }


    public Long getServicecertrefId() {
        return servicecertrefId;
    }

    public void setServicecertrefId(Long servicecertrefId) {
        this.servicecertrefId = servicecertrefId;
    }

    public Long getCertId() {
        return certId;
    }

    public void setCertId(Long certId) {
        this.certId = certId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }
}
