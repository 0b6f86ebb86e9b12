/*
 * Holds a single int friendship value, which reads 0 when absent.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

public class CheackAttention {
    private int friendship;

    public int getFriendship() {
        return friendship;
    }
}
