/*
 * Holds a user's ID, nickname, credits and integral values and passes them through an Android
 * Parcel. writeToParcel and the Parcel constructor use the same sequence, long, string, long,
 * long, which differs from the order in which the fields are declared.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCredits implements Parcelable{
    private long userID, credits, integral;
    private String nick;

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getCredits() {
        return credits;
    }

    public void setCredits(long credits) {
        this.credits = credits;
    }

    public long getIntegral() {
        return integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is userID, nick, credits, integral. The constructor reads in this order,
        // so reordering one side without the other would put values into the wrong fields.
        dest.writeLong(this.userID);
        dest.writeString(this.nick);
        dest.writeLong(this.credits);
        dest.writeLong(this.integral);
    }

    public UserCredits() {
    }

    protected UserCredits(Parcel in) {
        this.userID = in.readLong();
        this.nick = in.readString();
        this.credits = in.readLong();
        this.integral = in.readLong();
    }

    /**
     * CREATOR lets Parcel readers such as readParcelable or createTypedArrayList rebuild instances
     * through the protected constructor.
     */
    public static final Creator<UserCredits> CREATOR = new Creator<UserCredits>() {
        @Override
        public UserCredits createFromParcel(Parcel source) {
            return new UserCredits(source);
        }

        @Override
        public UserCredits[] newArray(int size) {
            return new UserCredits[size];
        }
    };
}
