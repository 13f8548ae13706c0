/*
 * Describes one action taken on a certificate: an action code, the date it happened and a
 * free-text reason. It holds no certificate or account id of its own, only its key. It is a plain
 * Serializable bean with getters and setters and no logic.
 */
package com.zallerex.auth.comm.entity;

import java.io.Serializable;
import java.util.Date;

public class Cardaction implements Serializable {

    /**
     * 主键
     */
    private Long cardactionId;
    /**
     * 操作（00 激活证书， 01 暂停证书， 02 启用证书 ， 03 撤销证书 ， 04 更新证书 ）
     */
    private String cardactionAction;
    /**
     * 操作日期
     */
    private Date cardactionActiondate;
    /**
     * 其他操作原因
     */
    private String cardactionReason;

    public Cardaction() {

    }

    /**
     * Sets the three values in order and leaves cardactionId null until its setter runs.
     */
    public Cardaction(String cardactionAction, Date cardactionActiondate, String cardactionReason) {
        super();
        // Any String is accepted; only the field's comment lists the action codes.
        this.cardactionAction = cardactionAction;
        this.cardactionActiondate = cardactionActiondate;
        this.cardactionReason = cardactionReason;
    }


    public Long getCardactionId() {
        return cardactionId;
    }

    public void setCardactionId(Long cardactionId) {
        this.cardactionId = cardactionId;
    }

    public String getCardactionAction() {
        return cardactionAction;
    }

    public void setCardactionAction(String cardactionAction) {
        this.cardactionAction = cardactionAction;
    }

    /**
     * Returns the same Date instance that is stored, so mutating it changes this record.
     */
    public Date getCardactionActiondate() {
        return cardactionActiondate;
    }

    public void setCardactionActiondate(Date cardactionActiondate) {
        this.cardactionActiondate = cardactionActiondate;
    }

    public String getCardactionReason() {
        return cardactionReason;
    }

    public void setCardactionReason(String cardactionReason) {
        this.cardactionReason = cardactionReason;
    }
}
