/*
 * Holds one account record: a generated key, a name and a type code, an address id, registration
 * and organisation codes, a nature code, three contact numbers and a platform user number. It is a
 * plain Serializable bean with an empty constructor, a constructor for every field except the key,
 * and a getter and setter per field. It has no logic and shares no state, so callers own every
 * value and its checks.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;

public class Account implements Serializable {

	/**主键*/
	private Long accountId;
	/**账号名称*/
	private String accountName;
	/**账号类型（01 管理员账号, 02 普通用户账号, 03 业务账号, 04 设备账号, 05 应用程序账号, 06 其他账号,Root账号）*/
	private String accountType;
	/**地址*/
	private Long addressId;
	/**工商注册号/统一社会信用代码*/
	private String accountBlicence;
	/**组织机构代码*/
	private String accountCode;
	/**企业性质*/
	private String accountCnature;
	/**法定代表人/负责人主手机()*/
	private Long accountContact1;
	/**法定代表人/负责人副手机()*/
	private Long accountContact2;
	/**业务联系人电话()*/
	private Long accountContact3;
	/**平台用户编号（平台账号使用SSO登录，UserNo作为该账号的唯一标识。平台内账号发起申请时需传递该参数，以保证平台能为用户分配证书）*/
	private String userNo;

	/**
	 * Leaves every field null, including accountId; callers fill the record through the setters.
	 */
	public Account() {

	}


	/**
	 * Copies the ten arguments into fields in the order listed and leaves accountId null, so a new
	 * object has no key until setAccountId runs. The three contact arguments are adjacent Longs,
	 * so passing accountContact2 where accountContact1 belongs still compiles.
	 */
	public Account(String accountName, String accountType, Long addressId, String accountBlicence, String accountCode,
			String accountCnature, Long accountContact1, Long accountContact2, Long accountContact3, String userNo) {
		super();
		this.accountName = accountName;
		// Stored as given: nothing in this class checks the value against the listed type codes.
		this.accountType = accountType;
		this.addressId = addressId;
		this.accountBlicence = accountBlicence;
		this.accountCode = accountCode;
		this.accountCnature = accountCnature;
		this.accountContact1 = accountContact1;
		this.accountContact2 = accountContact2;
		this.accountContact3 = accountContact3;
		this.userNo = userNo;
	}


	public Long getAccountId() {
		return accountId;
	}
	/**
	 * Neither constructor sets accountId, so this setter is the only way to give an object its
	 * key.
	 */
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getAccountName() {
		return accountName;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public Long getAddressId() {
		return addressId;
	}
	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}

	public String getAccountBlicence() {
		return accountBlicence;
	}
	public void setAccountBlicence(String accountBlicence) {
		this.accountBlicence = accountBlicence;
	}

	public String getAccountCode() {
		return accountCode;
	}
	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	public String getAccountCnature() {
		return accountCnature;
	}
	public void setAccountCnature(String accountCnature) {
		this.accountCnature = accountCnature;
	}

	public Long getAccountContact1() {
		return accountContact1;
	}
	public void setAccountContact1(Long accountContact1) {
		this.accountContact1 = accountContact1;
	}

	public Long getAccountContact2() {
		return accountContact2;
	}
	public void setAccountContact2(Long accountContact2) {
		this.accountContact2 = accountContact2;
	}

	public Long getAccountContact3() {
		return accountContact3;
	}
	public void setAccountContact3(Long accountContact3) {
		this.accountContact3 = accountContact3;
	}

	public String getUserNo() {
		return userNo;
	}
	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}
}
