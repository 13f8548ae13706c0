/*
 * Links one product to one product group, with an amount, beside its own key. It is a Serializable
 * bean with getters and setters and no logic.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;

public class Productgroupref implements Serializable {

    /**
     * 主键
     */
    private Long productgrouprefId;
    /**
     * 产品集主键，外键
     */
    private Long productgroupId;
    /**
     * 产品主键，外键
     */
    private Long productId;
    /**
     * Held as a Long with no range check, so zero, negative or null values pass through.
     */
    private Long amount;

    public Productgroupref() {

    }

    /**
     * Three adjacent Longs in the order group, product, amount, so a swap compiles;
     * productgrouprefId stays null.
     */
    public Productgroupref(Long productgroupId, Long productId, Long amount) {
        super();
        this.productgroupId = productgroupId;
        this.productId = productId;
        this.amount = amount;
    }


    public Long getProductgrouprefId() {
        return productgrouprefId;
    }

    public void setProductgrouprefId(Long productgrouprefId) {
        this.productgrouprefId = productgrouprefId;
    }

    public Long getProductgroupId() {
        return productgroupId;
    }

    public void setProductgroupId(Long productgroupId) {
        this.productgroupId = productgroupId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
