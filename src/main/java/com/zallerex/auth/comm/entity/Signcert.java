/*
 * Holds a signing certificate's key and its alias, as a Serializable bean with getters and setters
 * and no logic.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;

public class Signcert implements Serializable {

    /**
     * 主键
     */
    private Long signcertId;
    /**
     * 签名证书别名
     */
    private String signcertAlias;

    public Signcert() {

    }


    /**
     * Sets only the alias and leaves signcertId null until its setter runs.
     */
    public Signcert(String signcertAlias) {
        super();
        this.signcertAlias = signcertAlias;
    }


    public Long getSigncertId() {
        return signcertId;
    }

    public void setSigncertId(Long signcertId) {
        this.signcertId = signcertId;
    }

    public String getSigncertAlias() {
        return signcertAlias;
    }

    public void setSigncertAlias(String signcertAlias) {
        this.signcertAlias = signcertAlias;
    }
}
