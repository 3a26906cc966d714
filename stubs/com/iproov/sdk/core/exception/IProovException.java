// Stand-in for the iProov SDK's failure type (com.iproov.sdk.core.exception.IProovException): a reason and a message.
package com.iproov.sdk.core.exception;

public class IProovException extends Exception {
    private final String reason;

    public IProovException(String reason, String message) {
        super(message);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
