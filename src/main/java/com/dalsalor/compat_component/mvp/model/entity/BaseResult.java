/*
 * Base reply with code and message and no setters, so the two stay 0 and null unless written from
 * outside.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class BaseResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
