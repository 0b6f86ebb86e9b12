/*
 * Holds one piece of rich content, a text string and an optional ImageInfo, and moves it across an
 * Android Parcel by writing and reading the two fields in the same order.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

public class RichItem implements Parcelable{
    private String text;
    private ImageInfo imageInfo;

    @Override
    public String toString() {
        return "RichItem{" +
                "text='" + text + '\'' +
                ", imageInfo=" + imageInfo +
                '}';
    }

    public RichItem() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        // writeParcelable records the ImageInfo class name before its data, so a null imageInfo is
        // written as a null marker and comes back as null.
        dest.writeParcelable(this.imageInfo, flags);
    }

    protected RichItem(Parcel in) {
        this.text = in.readString();
        // ImageInfo's class loader lets readParcelable find the class named in the parcel.
        this.imageInfo = in.readParcelable(ImageInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<RichItem> CREATOR = new Parcelable.Creator<RichItem>() {
        @Override
        public RichItem createFromParcel(Parcel source) {
            return new RichItem(source);
        }

        @Override
        public RichItem[] newArray(int size) {
            return new RichItem[size];
        }
    };
}
