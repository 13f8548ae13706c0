/*
 * Plain bean of certificate details (issuer, kind, id, dn, validity dates, public key, serial
 * number, status) with getters and setters and no logic.
 */
package com.zallerex.auth.comm.initial;

import java.util.Date;

/**
 * 功能：用户证书信息对象<br>
 * 类名称：UserCert <br>
 * 类描述：用户证书信息对象<br>
 * 
 *
 */
public class UserCert {
	/**
	 * The field spelling issuser carries into the accessor names getIssuser and setIssuser, which
	 * any mapping by property name follows.
	 */
	private String issuser; //颁发者
	private String category;//证书种类
	/**
	 * certID is a primitive long, so an unset id reads as 0 rather than null, unlike the boxed
	 * Long ids in the entity classes.
	 */
	private long certID;// 证书id
	private String dn;//dn字段
	/**
	 * Both dates are stored and returned by reference, so changing a returned Date changes this
	 * object.
	 */
	private Date endTime;//终止时间
	private String publickey;//公钥
	private String serialNumber;//序列号
	private Date startTime;//起始时间
	private String status;//状态

	public String getIssuser() {
		return issuser;
	}

	public void setIssuser(String issuser) {
		this.issuser = issuser;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public long getCertID() {
		return certID;
	}

	public void setCertID(long certID) {
		this.certID = certID;
	}

	public String getDn() {
		return dn;
	}

	public void setDn(String dn) {
		this.dn = dn;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getPublickey() {
		return publickey;
	}

	public void setPublickey(String publickey) {
		this.publickey = publickey;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
}
