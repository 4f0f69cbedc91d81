// Stand-in for the Taobao open-platform SDK, which no registry serves; see README.md.
package com.taobao.api;

/**
 * A request that could not be made.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
