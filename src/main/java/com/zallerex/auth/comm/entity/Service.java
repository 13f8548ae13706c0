/*
 * Holds one service's configuration: code, area id, name, signing certificate id, verification
 * type, a static-validation id, host name and URL. It is a Serializable bean with an empty
 * constructor, a constructor for every field except the key, and getters and setters. Nothing here
 * resolves the ids it holds or checks the host and URL.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;

public class Service implements Serializable {

    /**
     * 主键
     */
    private Long serviceId;
    /**
     * 服务编码
     */
    private String serviceCode;
    /**
     * 数据字典
     */
    private Long areaId;
    /**
     * 服务名称
     */
    private String serviceName;
    /**
     * 签名证书id
     */
    private Long serviceSigncertid;
    /**
     * 验签校验方式,数据字典（验签方式）
     */
    private String serviceVerifytype;
    /**
     * 静态验签配置数据校验内容,数据字典（静态验签配置）
     */
    private Long validatestaticId;
    /**
     * 服务域名
     */
    private String serviceHostname;
    /**
     * 服务地址
     */
    private String serviceUrl;

    public Service() {

    }


    /**
     * Eight arguments with serviceId left null. serviceHostname and serviceUrl are the last two
     * Strings, so swapping them compiles.
     */
    public Service(String serviceCode, Long areaId, String serviceName, Long serviceSigncertid,
                   String serviceVerifytype, Long validatestaticId, String serviceHostname, String serviceUrl) {
        super();
        this.serviceCode = serviceCode;
        this.areaId = areaId;
        this.serviceName = serviceName;
        // Holds only an id; the certificate record itself is not loaded or checked here.
        this.serviceSigncertid = serviceSigncertid;
        this.serviceVerifytype = serviceVerifytype;
        // A Long id, while serviceVerifytype beside it is a String code.
        this.validatestaticId = validatestaticId;
        this.serviceHostname = serviceHostname;
        // Kept apart from serviceHostname; nothing joins or compares the two.
        this.serviceUrl = serviceUrl;
    }


    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Long getServiceSigncertid() {
        return serviceSigncertid;
    }

    public void setServiceSigncertid(Long serviceSigncertid) {
        this.serviceSigncertid = serviceSigncertid;
    }

    public String getServiceVerifytype() {
        return serviceVerifytype;
    }

    public void setServiceVerifytype(String serviceVerifytype) {
        this.serviceVerifytype = serviceVerifytype;
    }

    public Long getValidatestaticId() {
        return validatestaticId;
    }

    public void setValidatestaticId(Long validatestaticId) {
        this.validatestaticId = validatestaticId;
    }

    public String getServiceHostname() {
        return serviceHostname;
    }

    public void setServiceHostname(String serviceHostname) {
        this.serviceHostname = serviceHostname;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }
}
