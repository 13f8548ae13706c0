/*
 * One sale line: the product, a selling window with start and end dates, quantity, unit price, and
 * the contract and account it belongs to. It is a plain Serializable bean; no method computes or
 * checks anything.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;
import java.util.Date;

public class Productsell implements Serializable {

	/**主键*/
	private Long productsellId;
	/**产品主键，外键*/
	private Long productId;
	/**产品售卖开始时间*/
	private Date productsellStartdate;
	/**产品售卖结束时间*/
	private Date productsellEnddate;
	/**产品售卖数量*/
	private Long productsellAmount;
	/**产品售卖单价*/
	private Long productsellUnitprice;
	/**合同主键*/
	private Long contractId;
	/**账号主键*/
	private Long accountId;

	public Productsell() {

	}

	/**
	 * Seven arguments with productsellId left null. The last four are adjacent Longs, so swapping
	 * productsellAmount and productsellUnitprice compiles unnoticed.
	 */
	public Productsell(Long productId, Date productsellStartdate, Date productsellEnddate, Long productsellAmount,
			Long productsellUnitprice, Long contractId, Long accountId) {
		super();
		this.productId = productId;
		// Nothing checks that the end date follows the start date; either may be null.
		this.productsellStartdate = productsellStartdate;
		this.productsellEnddate = productsellEnddate;
		this.productsellAmount = productsellAmount;
		// No line total is stored or derived here; for example, amount 3 at unit price 200 is
		// never kept as 600 in this class.
		this.productsellUnitprice = productsellUnitprice;
		this.contractId = contractId;
		this.accountId = accountId;
	}

	public Long getProductsellId() {
		return productsellId;
	}

	public void setProductsellId(Long productsellId) {
		this.productsellId = productsellId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Date getProductsellStartdate() {
		return productsellStartdate;
	}

	public void setProductsellStartdate(Date productsellStartdate) {
		this.productsellStartdate = productsellStartdate;
	}

	public Date getProductsellEnddate() {
		return productsellEnddate;
	}

	public void setProductsellEnddate(Date productsellEnddate) {
		this.productsellEnddate = productsellEnddate;
	}

	public Long getProductsellAmount() {
		return productsellAmount;
	}

	public void setProductsellAmount(Long productsellAmount) {
		this.productsellAmount = productsellAmount;
	}

	public Long getProductsellUnitprice() {
		return productsellUnitprice;
	}

	public void setProductsellUnitprice(Long productsellUnitprice) {
		this.productsellUnitprice = productsellUnitprice;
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
}
