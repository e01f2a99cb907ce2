/*
 * Carries a failure with its Kind and optional details: response data, HTTP status code, error
 * code and a localized message. The Kind is fixed at construction because it has no setter. The
 * other details are filled in afterwards through setters, and three of them return this so the
 * calls can be chained. Both codes read 0 if they are never set.
 */
package com.cysalor.networkmanager.domain.excepation;

public class NAException extends Exception {

    /**
     * These three values are the only failure categories a caller can choose from.
     */
    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    private Kind kind;
    private String data;
    private int statusCode;
    private int errorCode;
    private String localizeMessage;

    public NAException(Kind kind) {
        this.kind = kind;
    }

    public NAException(Kind kind, String message) {
        super(message);
        this.kind = kind;
    }

    public NAException(Kind kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }

    public NAException(Kind kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }

    public String getData() {
        return data;
    }

    public NAException setData(String data) {
        this.data = data;
        return this;
    }

    /**
     * Unlike the other setters, this one returns nothing, so it cannot be chained.
     */
    public void setNaLocalizeMessage(String localizeMessage) {
        this.localizeMessage = localizeMessage;
    }

    public String getNaLocalizeMessage() {
        return localizeMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public NAException setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public NAException setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public Kind getKind() {
        return kind;
    }


}
