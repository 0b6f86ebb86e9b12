/*
 * Holds a tag's name and long ID and passes them through a Parcel, writing the name and then the
 * ID.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

public class TagInfo implements Parcelable {
    private String name;
    private long ID;

    public String getName() {
        return name;
    }

    public long getID() {
        return ID;
    }

    public TagInfo() {
    }

    /**
     * The reads must follow writeToParcel exactly; swapping them would read the string's data as a
     * long.
     */
    protected TagInfo(Parcel in) {
        this.name = in.readString();
        this.ID = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeLong(this.ID);
    }

    public static final Parcelable.Creator<TagInfo> CREATOR = new Parcelable.Creator<TagInfo>() {
        @Override
        public TagInfo createFromParcel(Parcel source) {
            return new TagInfo(source);
        }

        @Override
        public TagInfo[] newArray(int size) {
            return new TagInfo[size];
        }
    };
}
