// Stand-in for the Taobao SMS SDK, which no registry serves; see README.md.
package com.taobao.api.response;

public class AlibabaAliqinFcSmsNumSendResponse {

    private final Result result;

    public AlibabaAliqinFcSmsNumSendResponse(boolean success) {
        this.result = new Result(success);
    }

    public Result getResult() { return result; }

    public static class Result {

        private final Boolean success;

        Result(Boolean success) {
            this.success = success;
        }

        public Boolean getSuccess() { return success; }
    }
}
