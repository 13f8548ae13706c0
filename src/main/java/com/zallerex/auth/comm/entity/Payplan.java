/*
 * One scheduled payment under a contract: contract and account ids, the amount for this payment,
 * the date the plan was made and the due date. It is a plain Serializable bean with no logic.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;
import java.util.Date;

public class Payplan implements Serializable {

	/**主键*/
	private Long payplanId;
	/**合同主键*/
	private Long contractId;
	/**账号主键*/
	private Long accountId;
	/**本次付款金额*/
	private Long moneyamount;
	/**计划制定日期*/
	private Date createdate;
	/**计划付款日期*/
	private Date plandate;

	public Payplan() {

	}

	/**
	 * contractId, accountId and moneyamount are three adjacent Longs, so a swap compiles;
	 * payplanId stays null.
	 */
	public Payplan(Long contractId, Long accountId, Long moneyamount, Date createdate, Date plandate) {
		super();
		this.contractId = contractId;
		this.accountId = accountId;
		this.moneyamount = moneyamount;
		this.createdate = createdate;
		// Nothing checks that plandate falls on or after createdate.
		this.plandate = plandate;
	}

	public Long getPayplanId() {
		return payplanId;
	}

	public void setPayplanId(Long payplanId) {
		this.payplanId = payplanId;
	}

	public Long getContractId() {
		return contractId;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getMoneyamount() {
		return moneyamount;
	}

	public void setMoneyamount(Long moneyamount) {
		this.moneyamount = moneyamount;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	/**
	 * Returns the stored Date itself, so changing it changes this plan.
	 */
	public Date getPlandate() {
		return plandate;
	}

	public void setPlandate(Date plandate) {
		this.plandate = plandate;
	}
}
