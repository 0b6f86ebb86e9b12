/*
 * Factory methods build the envelope in code rather than from a reply: success(data) leaves code
 * at its default 0, so isSuccess() is true, and failed() sets code to -1, so isFail() is true.
 * Neither sets message, which stays null.
 */
package com.dalsalor.compat_component.mvp.model.entity;

/**
 * Response envelope with a typed payload: code 0 is success, any other code a failure whose
 * reason is in message.
 */
public class BaseDataModel<T> {
    private T data;
    private int code;
    private String message;

    public static <T> BaseDataModel<T> success(T data) {
        BaseDataModel<T> model = new BaseDataModel<>();
        model.setData(data);
        return model;
    }

    /**
     * QueryOrderFunction returns this when the presenter has no model, so a poll tick emits a
     * failure instead of calling the model.
     */
    public static <T> BaseDataModel<T> failed() {
        BaseDataModel<T> model = new BaseDataModel<>();
        model.setCode(-1);
        return model;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isFail() {
        return code != 0;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
