/*
 * A read-only name and price; price is a long whose unit this class does not fix.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

public class ProductItem {
    private String name;
    private long price;

    public String getName() {
        return name;
    }

    public long getPrice() {
        return price;
    }
}
