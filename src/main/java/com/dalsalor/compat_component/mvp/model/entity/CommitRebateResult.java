/*
 * Adds a String data value and a tipsDialog object to BaseResult's code and message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class CommitRebateResult extends BaseResult {
    private String data;
    private TipDialogBean tipsDialog;

    public String getData() {
        return data;
    }

    public TipDialogBean getTipsDialog() {
        return tipsDialog;
    }
}
