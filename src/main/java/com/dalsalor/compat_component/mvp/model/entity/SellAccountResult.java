/*
 * Returns a single int id, 0 when the response omits it.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class SellAccountResult extends BaseResult {
    private int id;

    public int getId() {
        return id;
    }
}
