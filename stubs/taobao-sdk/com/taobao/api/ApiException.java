// Stand-in for the Taobao SMS SDK, which no registry serves; see README.md.
package com.taobao.api;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
