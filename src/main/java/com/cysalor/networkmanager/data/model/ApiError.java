package com.cysalor.networkmanager.data.model;

/**
 * An HTTP error body as the services send it.
 */
public class ApiError {
    /**
     * There are no setters. A field missing from the body stays null, or 0 for code.
     */
    private String message;
    private String data;
    private int code;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
