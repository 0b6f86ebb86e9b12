/*
 * Read-only result holding one double, payAmount, which reads 0.0 when never set.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class GetConsumeNumResult extends BaseResult {
    private double payAmount;

    public double getPayAmount() {
        return payAmount;
    }
}
