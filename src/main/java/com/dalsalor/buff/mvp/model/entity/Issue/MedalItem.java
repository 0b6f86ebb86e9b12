/*
 * Parcelable medal record with an int ID, three strings and an int flag. writeToParcel and the
 * Parcel constructor handle them in the same order: GUID, name, desc, icon, hasIntegral.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

public class MedalItem implements Parcelable {

    private int GUID;       //勋章ID
    private String name;    //勋章名字
    private String desc;    //勋章描述
    private String icon;    //勋章图标
    /**
     * An int flag rather than a boolean, so any value can be carried; the class itself never
     * checks it.
     */
    private int hasIntegral;    //有无勋章

    public int getGUID() {
        return GUID;
    }

    public void setGUID(int GUID) {
        this.GUID = GUID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getHasIntegral() {
        return hasIntegral;
    }

    public void setHasIntegral(int hasIntegral) {
        this.hasIntegral = hasIntegral;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the three strings may be null; writeString records that, and readString returns
        // null for it.
        dest.writeInt(this.GUID);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.icon);
        dest.writeInt(this.hasIntegral);

    }

    public MedalItem() {
    }

    /**
     * Reads must stay in write order: name, desc and icon are all strings, so reordering them
     * would move text between fields without any error.
     */
    protected MedalItem(Parcel in) {
        this.GUID = in.readInt();
        this.name = in.readString();
        this.desc = in.readString();
        this.icon = in.readString();
        this.hasIntegral = in.readInt();
    }

    public static final Parcelable.Creator<MedalItem> CREATOR = new Parcelable.Creator<MedalItem>() {
        @Override
        public MedalItem createFromParcel(Parcel source) {
            return new MedalItem(source);
        }

        @Override
        public MedalItem[] newArray(int size) {
            return new MedalItem[size];
        }
    };
}
