// Stand-in for the Taobao SMS SDK, which no registry serves; see README.md.
package com.taobao.api.request;

public class AlibabaAliqinFcSmsNumSendRequest {

    private String smsFreeSignName;
    private String smsParamString;
    private String recNum;
    private String smsTemplateCode;

    /** Not used by the stand-in, nor setSmsType. */
    public void setExtend(String extend) { }

    /**
     * Empty in this stub; the SDK's request keeps the SMS type and sends it with the call.
     */
    public void setSmsType(String smsType) { }

    public String getSmsFreeSignName() { return smsFreeSignName; }

    public void setSmsFreeSignName(String smsFreeSignName) { this.smsFreeSignName = smsFreeSignName; }

    public String getSmsParamString() { return smsParamString; }

    public void setSmsParamString(String smsParamString) { this.smsParamString = smsParamString; }

    public String getRecNum() { return recNum; }

    public void setRecNum(String recNum) { this.recNum = recNum; }

    public String getSmsTemplateCode() { return smsTemplateCode; }

    public void setSmsTemplateCode(String smsTemplateCode) { this.smsTemplateCode = smsTemplateCode; }
}
