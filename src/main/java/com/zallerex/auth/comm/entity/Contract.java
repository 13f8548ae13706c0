/*
 * Holds one contract: number, title, main text, buyer account id, status, total amount, type code
 * and a payment field. It is a plain Serializable bean with an empty constructor, a constructor
 * for every field except the key, and getters and setters. Nothing here computes or checks
 * amounts, so totals are never reconciled inside this class.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;

public class Contract implements Serializable {

    /**
     * 主键
     */
    private Long contractId;
    /**
     * 合同编号
     */
    private String contractNumber;
    /**
     * 合同主要内容
     */
    private String contractContent;
    /**
     * 合同标题
     */
    private String contractTitle;
    /**
     * 合同买方用户id
     */
    private Long accountId;
    /**
     * 合同状态
     */
    private String contractStatus;
    /**
     * 合同总金额
     */
    private Long contractSum;
    /**
     * 合同类型（数据字典 合同类型）
     */
    private String contractType;
    /**
     * 支付形式（数据字典 支付形式）
     */
    private Long contractPaymentsum;

    public Contract() {

    }

    /**
     * The first three arguments are all Strings, so swapping contractNumber, contractContent and
     * contractTitle compiles silently. contractId stays null until setContractId is called.
     */
    public Contract(String contractNumber, String contractContent, String contractTitle, Long accountId,
                    String contractStatus, Long contractSum, String contractType, Long contractPaymentsum) {
        super();
        this.contractNumber = contractNumber;
        this.contractContent = contractContent;
        this.contractTitle = contractTitle;
        this.accountId = accountId;
        // Any String is stored; no status values are checked here.
        this.contractStatus = contractStatus;
        // A whole-number Long; the class fixes no unit and allows null, zero or negative sums.
        this.contractSum = contractSum;
        this.contractType = contractType;
        // Typed Long although contractType beside it is a String code, so callers must pass a
        // number for the payment field.
        this.contractPaymentsum = contractPaymentsum;
    }


    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getContractContent() {
        return contractContent;
    }

    public void setContractContent(String contractContent) {
        this.contractContent = contractContent;
    }

    public String getContractTitle() {
        return contractTitle;
    }

    public void setContractTitle(String contractTitle) {
        this.contractTitle = contractTitle;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public Long getContractSum() {
        return contractSum;
    }

    public void setContractSum(Long contractSum) {
        this.contractSum = contractSum;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public Long getContractPaymentsum() {
        return contractPaymentsum;
    }

    public void setContractPaymentsum(Long contractPaymentsum) {
        this.contractPaymentsum = contractPaymentsum;
    }
}
