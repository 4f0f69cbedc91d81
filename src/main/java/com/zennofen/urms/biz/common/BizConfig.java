package com.zennofen.urms.biz.common;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The SMS settings of urms.properties.
 */
@Component
public class BizConfig {

    @Value("${sms.url}")
    private String smsUrl;

    @Value("${sms.appKey}")
    private String smsAppKey;

    @Value("${sms.secret}")
    private String smsSecret;

    /** Minutes a code stays valid. */
    @Value("${sms.life}")
    private int smsLife;

    /** Codes sent to one telephone per day; 0 = no cap. */
    @Value("${sms.timesLimit}")
    private int timesLimit;

    public String getSmsUrl() { return smsUrl; }

    public String getSmsAppKey() { return smsAppKey; }

    public String getSmsSecret() { return smsSecret; }

    public int getSmsLife() { return smsLife; }

    public int getTimesLimit() { return timesLimit; }
}
