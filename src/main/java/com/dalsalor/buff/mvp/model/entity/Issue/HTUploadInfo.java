/*
 * Carries two sets of file id, URL and size: a plain set and a gif-prefixed set. It is built from
 * a JSON object or from a Parcel whose layout puts BaseInfo's fields first and the six own fields
 * after them in a fixed order. It is also Serializable, with a fixed serialVersionUID.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传图片返回的数据
 */

public class HTUploadInfo extends BaseInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = 642497099987742948L;   //这个作为HTUploadInfo的序列号

    private String fid;     //图片fid
    private String url;     //图片url

    private int size;

    private String gifFid;
    private String gifUrl;
    private int gifSize;

    /**
     * Each key is checked with isNull, which is true both for an absent key and for a JSON null,
     * so such keys leave the field at null or 0. A size or gifSize that is present but cannot be
     * read as a number makes getInt throw JSONException and stops construction.
     */
    public HTUploadInfo(JSONObject json) throws JSONException {
        if (!json.isNull("fid")) {
            this.fid = json.getString("fid");
        }

        if (!json.isNull("url")) {
            this.url = json.getString("url");
        }

        if (!json.isNull("size")) {
            this.size = json.getInt("size");
        }

        if (!json.isNull("gifFid")) {
            this.gifFid = json.getString("gifFid");
        }

        if (!json.isNull("gifUrl")) {
            this.gifUrl = json.getString("gifUrl");
        }

        if (!json.isNull("gifSize")) {
            this.gifSize = json.getInt("gifSize");
        }


    }


    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getGifFid() {
        return gifFid;
    }

    public void setGifFid(String gifFid) {
        this.gifFid = gifFid;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    /**
     * Only fid and url appear in the text; size and the gif fields are left out.
     */
    @Override
    public String toString() {
        return "HTUploadInfo{" +
                "fid='" + fid + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six own fields follow the superclass data in the same order in both directions: fid,
        // url, size, gifFid, gifUrl, gifSize.
        super.writeToParcel(dest, flags);
        dest.writeString(this.fid);
        dest.writeString(this.url);

        dest.writeInt(this.size);
        dest.writeString(this.gifFid);
        dest.writeString(this.gifUrl);
        dest.writeInt(this.gifSize);

    }

    protected HTUploadInfo(Parcel in) {
        super(in);
        this.fid = in.readString();
        this.url = in.readString();

        this.size = in.readInt();
        this.gifFid = in.readString();
        this.gifUrl = in.readString();
        this.gifSize = in.readInt();

    }

    public static final Parcelable.Creator<HTUploadInfo> CREATOR = new Parcelable.Creator<HTUploadInfo>() {
        @Override
        public HTUploadInfo createFromParcel(Parcel source) {
            return new HTUploadInfo(source);
        }

        @Override
        public HTUploadInfo[] newArray(int size) {
            return new HTUploadInfo[size];
        }
    };

    /**
     * Static accessor that returns the serialization version constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }


}
