/*
 * Adds one profit total, allprofit, as a double to BaseResult.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class WithdrawResult extends BaseResult {
    private double allprofit;

    public double getAllprofit() {
        return allprofit;
    }
}
