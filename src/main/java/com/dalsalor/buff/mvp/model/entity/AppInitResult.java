/*
 * Holds one guest identifier; the accessors are named GuestId while the field is guestid, so
 * anything that maps by field name sees guestid.
 */
package com.dalsalor.buff.mvp.model.entity;

public class AppInitResult {

    private String guestid;

    public String getGuestId() {
        return guestid;
    }

    public void setGuestId(String guestid) {
        this.guestid = guestid;
    }
}
