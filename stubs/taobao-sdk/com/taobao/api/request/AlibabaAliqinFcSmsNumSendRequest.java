// Stand-in for the Taobao open-platform SDK, which no registry serves; see README.md.
package com.taobao.api.request;

/**
 * One SMS to send: the number, the sign, the template and its parameters.
 */
public class AlibabaAliqinFcSmsNumSendRequest {

    private String extend;
    private String smsType;
    private String smsFreeSignName;
    private String smsParamString;
    private String recNum;
    private String smsTemplateCode;

    public void setExtend(String extend) { this.extend = extend; }

    public void setSmsType(String smsType) { this.smsType = smsType; }

    public String getSmsFreeSignName() { return smsFreeSignName; }

    public void setSmsFreeSignName(String smsFreeSignName) { this.smsFreeSignName = smsFreeSignName; }

    public String getSmsParamString() { return smsParamString; }

    public void setSmsParamString(String smsParamString) { this.smsParamString = smsParamString; }

    public String getRecNum() { return recNum; }

    public void setRecNum(String recNum) { this.recNum = recNum; }

    public String getSmsTemplateCode() { return smsTemplateCode; }

    public void setSmsTemplateCode(String smsTemplateCode) { this.smsTemplateCode = smsTemplateCode; }
}
