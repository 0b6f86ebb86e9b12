/*
 * Parcelable holder of an app ID and a title. It can be built empty, from a JSON object, or
 * restored from a Parcel, and the parcel layout puts appID before title.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class GameMsgItem implements Parcelable {

    private long appID;     //APPID
    private String title;   //APP名字

    public GameMsgItem() {
    }

    /**
     * Uses optLong and optString, so missing keys fall back to 0 and to optString's default
     * instead of throwing.
     */
    public GameMsgItem(JSONObject json) throws JSONException {
        this.appID = json.optLong("appID");
        this.title = json.optString("title");
    }

    public long getAppID() {
        return appID;
    }

    public void setAppID(long appID) {
        this.appID = appID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.appID);
        dest.writeString(this.title);
    }

    /**
     * Must read appID and then title, matching writeToParcel, because the parcel carries no field
     * names.
     */
    protected GameMsgItem(Parcel in) {
        this.appID = in.readLong();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<GameMsgItem> CREATOR = new Parcelable.Creator<GameMsgItem>() {
        @Override
        public GameMsgItem createFromParcel(Parcel source) {
            return new GameMsgItem(source);
        }

        @Override
        public GameMsgItem[] newArray(int size) {
            return new GameMsgItem[size];
        }
    };
}
