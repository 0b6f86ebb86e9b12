/*
 * Adds two ints, more and start, to BaseInfo and moves them through an Android Parcel: the
 * superclass writes and reads its own part first, then these two follow in the same order, and
 * CREATOR rebuilds instances from that stream.
 */
package com.dalsalor.buff.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseMoreInfo extends BaseInfo implements Parcelable {

    int more;
    int start;

    public BaseMoreInfo() {
    }

    public int getMore() {
        return more;
    }

    public int getStart() {
        return start;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public void setStart(int start) {
        this.start = start;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel reads are positional, so this order must match the Parcel constructor; changing
        // it on one side only would silently swap more and start.
        dest.writeInt(this.more);
        dest.writeInt(this.start);
    }

    protected BaseMoreInfo(Parcel in) {
        super(in);
        this.more = in.readInt();
        this.start = in.readInt();
    }

    public static final Parcelable.Creator<BaseMoreInfo> CREATOR = new Parcelable.Creator<BaseMoreInfo>() {
        @Override
        public BaseMoreInfo createFromParcel(Parcel source) {
            return new BaseMoreInfo(source);
        }

        @Override
        public BaseMoreInfo[] newArray(int size) {
            return new BaseMoreInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
