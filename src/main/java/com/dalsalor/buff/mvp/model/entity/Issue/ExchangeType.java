/*
 * Parcelable pair of long values, total and type, that the Parcel constructor reads back in the
 * same order writeToParcel writes them.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeType implements Parcelable {

    private long total;     //类型对应人数
    private long type;      //类型


    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read side takes the first long as total and the second as type. Both are longs and
        // nothing in the parcel marks which is which, so swapping the order in either method
        // silently swaps the two values.
        dest.writeLong(this.total);
        dest.writeLong(this.type);
    }

    public ExchangeType() {
    }

    protected ExchangeType(Parcel in) {
        this.total = in.readLong();
        this.type = in.readLong();
    }

    public static final Parcelable.Creator<ExchangeType> CREATOR = new Parcelable.Creator<ExchangeType>() {
        @Override
        public ExchangeType createFromParcel(Parcel source) {
            return new ExchangeType(source);
        }

        @Override
        public ExchangeType[] newArray(int size) {
            return new ExchangeType[size];
        }
    };
}
