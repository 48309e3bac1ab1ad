/*
 * Unchecked exception carrying an app error code, a message, the request's action/controller tag
 * and optionally an HTTP response code. Every constructor funnels into the four-argument one. That
 * constructor notifies NetworkManager's error reporter for the force-logout code and replaces
 * hidden errors with a generic code.
 */
package com.ixlelor.net;

public class NetworkException extends RuntimeException {
    private int errorCode;
    private String message;
    private boolean isResponseCodeOk = true;
    private int errorResponseCode = -1;
    private String actionAndController = "";
    private boolean isShowError;

    private static final int FORCE_LOGOUT = 10200008;

    public NetworkException(int errorCode) {
        this(errorCode, ErrorMessages.getMessage(errorCode), true, "");
    }

    public NetworkException(int errorCode, String message) {
        this(errorCode, message, true, "");
    }

    public NetworkException(int errorCode, String message, String actionAndController) {
        this(errorCode, message, true, actionAndController);
    }

    public NetworkException(int errorCode, String message, boolean isShowError, String actionAndController) {
        this.isShowError = isShowError;
        this.actionAndController = actionAndController == null ? "" : actionAndController;
        // Runs on construction, even when the error is not shown, and only if a reporter was
        // registered.
        if (errorCode == FORCE_LOGOUT && NetworkManager.getErrorReporter() != null) {
            NetworkManager.getErrorReporter().onError(errorCode, message);
        }
        // Hidden errors are masked. For example, (500, "x", false, tag) yields code 1999 and an
        // empty message, while isShowError returns false.
        if (isShowError) {
            this.errorCode = errorCode;
            this.message = message;
        } else {
            this.errorCode = 1999;
            this.message = "";
        }
    }

    public String getActionAndController() {
        return actionAndController;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getErrorResponseCode() {
        return errorResponseCode;
    }

    /**
     * Returns the field set in the constructor, not the superclass message, which is never passed.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public boolean isResponseCodeOk() {
        return isResponseCodeOk;
    }

    public boolean isShowError() {
        return isShowError;
    }

    /**
     * Marks the HTTP status as not OK; isResponseCodeOk stays true until this is called.
     */
    public NetworkException setErrorResponseCode(int errorResponseCode) {
        isResponseCodeOk = false;
        this.errorResponseCode = errorResponseCode;
        return this;
    }

    @Override
    public String toString() {
        // Code 1001 with message "bad" gives "[1001]bad".
        return "[" + getErrorCode() + "]" + getMessage();
    }

}
