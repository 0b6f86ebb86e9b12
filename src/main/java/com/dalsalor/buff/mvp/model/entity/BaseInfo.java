package com.dalsalor.buff.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The common part of the community (BBS) responses: succ, code, msg and status. Subclasses write
 * this part first in writeToParcel and read it back through BaseInfo(Parcel).
 */
public class BaseInfo implements Parcelable {
    private boolean succ;
    private int code;
    private String msg;
    private int status;

    public BaseInfo() {
    }

    protected BaseInfo(Parcel in) {
        this.succ = in.readByte() != 0;
        this.code = in.readInt();
        this.msg = in.readString();
        this.status = in.readInt();
    }

    public boolean isSucc() {
        return succ;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.succ ? (byte) 1 : (byte) 0);
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeInt(this.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
