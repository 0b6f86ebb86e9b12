/*
 * Result entity that carries a start string, an int named more and a list of SysMsgItem on top of
 * BaseInfo, all of which can be passed through an Android Parcel.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;

import java.util.List;

public class SysMsgResult extends BaseInfo {
    private String start;
    private int more;
    private List<SysMsgItem> datas;

    public String getStart() {
        return start;
    }

    public int getMore() {
        return more;
    }

    public List<SysMsgItem> getDatas() {
        return datas;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.start);
        dest.writeInt(this.more);
        // writeTypedList stores the list size and each item without its class name, so reading
        // needs SysMsgItem.CREATOR, as the constructor below supplies.
        dest.writeTypedList(this.datas);
    }

    public SysMsgResult() {
    }

    protected SysMsgResult(Parcel in) {
        // BaseInfo's fields are read first, matching writeToParcel, which calls super before it
        // writes start, more and datas.
        super(in);
        this.start = in.readString();
        this.more = in.readInt();
        this.datas = in.createTypedArrayList(SysMsgItem.CREATOR);
    }

    public static final Creator<SysMsgResult> CREATOR = new Creator<SysMsgResult>() {
        @Override
        public SysMsgResult createFromParcel(Parcel source) {
            return new SysMsgResult(source);
        }

        @Override
        public SysMsgResult[] newArray(int size) {
            return new SysMsgResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
