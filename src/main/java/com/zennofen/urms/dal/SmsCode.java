package com.zennofen.urms.dal;

import java.util.Date;

/**
 * Holds one sent SMS code: the telephone it went to, the code and its send time. SmsServiceTest
 * counts these rows per telephone.
 */
public class SmsCode {

    /**
     * A Long id; SmsServiceTest fills it from IdWorker.nextId.
     */
    private Long id;
    private String telephone;
    private String valCode;
    private Date sendTime;

    public Long getId() { return id; }

    public void setId(Long id) { this.id = id; }

    public String getTelephone() { return telephone; }

    public void setTelephone(String telephone) { this.telephone = telephone; }

    public String getValCode() { return valCode; }

    public void setValCode(String valCode) { this.valCode = valCode; }

    public Date getSendTime() { return sendTime; }

    public void setSendTime(Date sendTime) { this.sendTime = sendTime; }
}
