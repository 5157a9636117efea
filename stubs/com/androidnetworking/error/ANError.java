// Stand-in for Fast Android Networking's com.androidnetworking.error.ANError: the failure handed
// to a listener's onError. errorCode is the HTTP status (0 when no connection was made),
// errorBody the body the server sent (null without one), errorDetail the kind of failure:
// "connectionError", "responseFromServerError" or "parseError".
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail + (errorCode != 0 ? " (HTTP " + errorCode + ")" : "")
                + (cause != null ? ": " + cause : ""), cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
