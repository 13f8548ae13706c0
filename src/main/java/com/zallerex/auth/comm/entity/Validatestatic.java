/*
 * Serializable record holding an id, a class string and a description, with no logic or
 * validation; Verifylog stores a validatestaticId value of the same Long type.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;

/**
 * 统计 所实体对应数据库表中的记录
 * 
 *
 */
@SuppressWarnings("serial")
public class Validatestatic implements Serializable {
	// Fields

	private Long validatestaticId;
	private String validatestaticClass;
	private String validatestaticDesc;

	// Constructors

	/** default constructor */
	public Validatestatic() {
	}

	/** full constructor */
	public Validatestatic(String validatestaticClass, String validatestaticDesc) {
		// The id is not a constructor argument and stays null until setValidatestaticId is called.
		this.validatestaticClass = validatestaticClass;
		this.validatestaticDesc = validatestaticDesc;
	}

	// Property accessors

	public Long getValidatestaticId() {
		return this.validatestaticId;
	}

	public void setValidatestaticId(Long validatestaticId) {
		this.validatestaticId = validatestaticId;
	}

	public String getValidatestaticClass() {
		return this.validatestaticClass;
	}

	public void setValidatestaticClass(String validatestaticClass) {
		this.validatestaticClass = validatestaticClass;
	}

	public String getValidatestaticDesc() {
		return this.validatestaticDesc;
	}

	public void setValidatestaticDesc(String validatestaticDesc) {
		this.validatestaticDesc = validatestaticDesc;
	}

}
