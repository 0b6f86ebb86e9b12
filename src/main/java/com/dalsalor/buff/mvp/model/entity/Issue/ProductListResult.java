/*
 * Extends BaseInfo with a list of ProductItem entries and a nested UserBean. That bean's only
 * value, credits, is kept as a string, whereas each product's price is a long.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;
import java.util.List;

public class ProductListResult extends BaseInfo {
    private UserBean user;
    private List<ProductItem> products;

    public UserBean getUser() {
        return user;
    }

    public List<ProductItem> getProducts() {
        return products;
    }

    public static class UserBean {
        private String credits;

        public String getCredits() {
            return credits;
        }

    }
}
