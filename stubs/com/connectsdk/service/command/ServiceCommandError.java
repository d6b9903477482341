// Stand-in for Connect SDK's ServiceCommandError (the SDK is not served): a failed command's
// code (an HTTP status where there is one) and message.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    private final int code;
    private final Object payload;

    public ServiceCommandError(String message) {
        this(0, message, null);
    }

    public ServiceCommandError(int code, String message) {
        this(code, message, null);
    }

    public ServiceCommandError(int code, String message, Object payload) {
        super(message);
        this.code = code;
        this.payload = payload;
    }

    /** The error for an HTTP status that is not a success. */
    public static ServiceCommandError getError(int code) {
        String message = code == 400 ? "Bad Request" : code == 401 ? "Unauthorized" : code == 403 ? "Forbidden"
                : code == 404 ? "Not Found" : code == 500 ? "Internal Server Error" : code == 503 ? "Service Unavailable"
                : "HTTP " + code;
        return new ServiceCommandError(code, message, null);
    }

    public int getCode() {
        return code;
    }

    public Object getPayload() {
        return payload;
    }
}
