/*
 * Read-only holder whose data wraps one double discount; getData returns null until something
 * outside sets data.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class DiscountResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double discount;

        public double getDiscount() {
            return discount;
        }

    }
}
