/*
 * Holds an image reference made of a gifUrl and a url, made Parcelable so it can travel in an
 * Android Parcel. The constructor must read the fields in the order writeToParcel writes them,
 * because a Parcel is read back by position.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageInfo implements Parcelable {
    public String gifUrl;
    public String url;

    public String getGifUrl() {
        return gifUrl;
    }

    public String getUrl() {
        return url;
    }

    public ImageInfo() {
    }

    protected ImageInfo(Parcel in) {
        this.gifUrl = in.readString();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gifUrl);
        dest.writeString(this.url);
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds instances; it hands each Parcel
     * to the protected constructor.
     */
    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
