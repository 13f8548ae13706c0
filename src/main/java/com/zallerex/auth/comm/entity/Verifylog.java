/*
 * Serializable record of one verification event: the cert and account checked, when it happened, a
 * signing-result string, an overall result string, the service involved, and a validatestaticId.
 * Values arrive through either the seven-argument constructor or the setters. Nothing is checked,
 * so any field may be null.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 验证日志 所实体对应数据库表中的记录
 * 
 *
 */
@SuppressWarnings("serial")
public class Verifylog implements Serializable {

	// Fields

	private Long verifylogId;
	/**
	 * References are boxed Long values, so an absent reference reads as null rather than 0.
	 */
	private Long certId;
	private Long accountId;
	/**
	 * The Date is kept by reference, so a caller that later changes the Date it passed in also
	 * changes this record's time.
	 */
	private Date verifytime;
	private String signresult;
	private String result;
	private Long serviceId;
	private Long validatestaticId;

	// Constructors

	/** default constructor */
	public Verifylog() {
	}

	/** full constructor */
	public Verifylog(Long certId, Long accountId, Date verifytime,
			String signresult, String result, Long serviceId,
			Long validatestaticId) {
		// verifylogId is not among the arguments and remains null until setVerifylogId is called.
		this.certId = certId;
		this.accountId = accountId;
		this.verifytime = verifytime;
		this.signresult = signresult;
		this.result = result;
		this.serviceId = serviceId;
		this.validatestaticId = validatestaticId;
	}

	// Property accessors

	public Long getVerifylogId() {
		return this.verifylogId;
	}

	public void setVerifylogId(Long verifylogId) {
		this.verifylogId = verifylogId;
	}

	public Long getCertId() {
		return this.certId;
	}

	public void setCertId(Long certId) {
		this.certId = certId;
	}

	public Long getAccountId() {
		return this.accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Date getVerifytime() {
		return this.verifytime;
	}

	public void setVerifytime(Date verifytime) {
		this.verifytime = verifytime;
	}

	public String getSignresult() {
		return this.signresult;
	}

	public void setSignresult(String signresult) {
		this.signresult = signresult;
	}

	public String getResult() {
		return this.result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public Long getServiceId() {
		return this.serviceId;
	}

	public void setServiceId(Long serviceId) {
		this.serviceId = serviceId;
	}

	public Long getValidatestaticId() {
		return this.validatestaticId;
	}

	public void setValidatestaticId(Long validatestaticId) {
		this.validatestaticId = validatestaticId;
	}

}
