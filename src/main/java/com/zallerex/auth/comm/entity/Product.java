/*
 * Holds one product: name, maker, code, type, a price-unit id with its display name, a price, an
 * area id and a description. It is a Serializable bean with an empty constructor, a constructor
 * for every field but the key, and getters and setters. No method computes or validates anything.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;

public class Product implements Serializable {

	/**主键*/
	private Long productId;
	/**产品名称*/
	private String productName;
	/**产品公司名称(厂家名称)*/
	private String productCompany;
	/**产品编号*/
	private String productCode;
	/**产品类型（既是产品所属的产品跟类型）*/
	private String productType;
	/**产品价格单位ID*/
	private Long productPriceunit;
	/**产品价格单位名称（用于展示）*/
	private String productPriceunitname;
	/**产品价格*/
	private Long productPrice;
	/**数据字典,收贷款,刷卡设备才需要地区类型数据*/
	private Long areaId;
	/**产品描述*/
	private String productDesc;

	public Product() {

	}

	/**
	 * Nine arguments in a fixed order and productId left null. The first four are Strings, so
	 * swapping productName and productCode compiles. productPrice and areaId are adjacent Longs
	 * too.
	 */
	public Product(String productName, String productCompany, String productCode, String productType,
				   Long productPriceunit, String productPriceunitname, Long productPrice, Long areaId,
				   String productDesc) {
		super();
		this.productName = productName;
		this.productCompany = productCompany;
		this.productCode = productCode;
		this.productType = productType;
		// The unit id and its display name are set separately, so nothing here keeps them in step.
		this.productPriceunit = productPriceunit;
		this.productPriceunitname = productPriceunitname;
		// A whole-number Long; the class neither fixes a unit nor rejects zero or negative prices.
		this.productPrice = productPrice;
		// May be null; the class does not require an area for any product type.
		this.areaId = areaId;
		this.productDesc = productDesc;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductCompany() {
		return productCompany;
	}

	public void setProductCompany(String productCompany) {
		this.productCompany = productCompany;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public Long getProductPriceunit() {
		return productPriceunit;
	}

	public void setProductPriceunit(Long productPriceunit) {
		this.productPriceunit = productPriceunit;
	}

	public String getProductPriceunitname() {
		return productPriceunitname;
	}

	public void setProductPriceunitname(String productPriceunitname) {
		this.productPriceunitname = productPriceunitname;
	}

	public Long getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(Long productPrice) {
		this.productPrice = productPrice;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
}
