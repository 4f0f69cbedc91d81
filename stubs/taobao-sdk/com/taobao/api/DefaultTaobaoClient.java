// Stand-in for the Taobao SMS SDK, which no registry serves; see README.md. It reaches no SMS
// gateway: it delivers a message by printing one line to standard output.
package com.taobao.api;

import com.taobao.api.request.AlibabaAliqinFcSmsNumSendRequest;
import com.taobao.api.response.AlibabaAliqinFcSmsNumSendResponse;

public class DefaultTaobaoClient implements TaobaoClient {

    private final String url;
    private final String appKey;
    private final String secret;

    public DefaultTaobaoClient(String url, String appKey, String secret) {
        this.url = url;
        this.appKey = appKey;
        this.secret = secret;
    }

    /** Refuses a number that is not all digits, and a blank sign or template. */
    @Override
    public AlibabaAliqinFcSmsNumSendResponse execute(AlibabaAliqinFcSmsNumSendRequest request) throws ApiException {
        if (isBlank(url) || isBlank(appKey) || isBlank(secret)) {
            throw new ApiException("url, appKey and secret are needed");
        }
        String number = request.getRecNum();
        boolean success = number != null && number.matches("[0-9]+")
                && !isBlank(request.getSmsFreeSignName()) && !isBlank(request.getSmsTemplateCode());
        if (success) {
            System.out.println("SMS to " + number + " [" + request.getSmsFreeSignName() + "] "
                    + request.getSmsTemplateCode() + " " + request.getSmsParamString());
        }
        return new AlibabaAliqinFcSmsNumSendResponse(success);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
