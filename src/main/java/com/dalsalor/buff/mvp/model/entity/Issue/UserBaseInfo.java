/*
 * Holds a user's nick, userID, role and avatar, and IssueItem parcels it as a nested value.
 * writeToParcel writes nick, userID, role and avatar in that order, and the Parcel constructor
 * reads them back in the same order.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBaseInfo implements Parcelable {
    private String nick;
    private long userID;
    private int role;
    private String avatar;

    public String getNick() {
        return nick;
    }

    public long getUserID() {
        return userID;
    }

    public int getRole() {
        return role;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserBaseInfo() {
    }

    /**
     * The read order must match the write order field for field. IssueItem reads this object in
     * the middle of its own fields, so a read here that takes more or fewer bytes than were
     * written shifts all of IssueItem's later reads.
     */
    protected UserBaseInfo(Parcel in) {
        this.nick = in.readString();
        this.userID = in.readLong();
        this.role = in.readInt();
        this.avatar = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nick);
        dest.writeLong(this.userID);
        dest.writeInt(this.role);
        dest.writeString(this.avatar);
    }

    public static final Parcelable.Creator<UserBaseInfo> CREATOR = new Parcelable.Creator<UserBaseInfo>() {
        @Override
        public UserBaseInfo createFromParcel(Parcel source) {
            return new UserBaseInfo(source);
        }

        @Override
        public UserBaseInfo[] newArray(int size) {
            return new UserBaseInfo[size];
        }
    };
}
