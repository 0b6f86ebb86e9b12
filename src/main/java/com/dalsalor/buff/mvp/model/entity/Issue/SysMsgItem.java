/*
 * Models a system message item and its nested content so that both can be sent through an Android
 * Parcel. SysMsgItem writes its content type, operate type and create time as primitives, then
 * hands the nested SysMsgContent to writeParcelable, which calls that class's own writeToParcel.
 * Reading follows the same path in the same order through the two Parcel constructors and CREATOR
 * objects.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SysMsgItem implements Parcelable {
    private long contentType;
    private int operateType;
    private long createTime;
    /**
     * Stays null until the Parcel constructor sets it; writeParcelable and readParcelable carry a
     * null value through as null.
     */
    private SysMsgContent content = null;

    /**
     * Payload of a message: text, a list of image strings and a user. It is written as a nested
     * Parcelable inside SysMsgItem.
     */
    public static class SysMsgContent implements Parcelable {
        private String text;
        private List<String> images;
        private UserBaseInfo user;

        public String getText() {
            return text;
        }

        public List<String> getImages() {
            return images;
        }

        public UserBaseInfo getUser() {
            return user;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.text);
            // writeStringList pairs with createStringArrayList in the Parcel constructor, which
            // builds a new ArrayList holding the strings in the same order.
            dest.writeStringList(this.images);
            dest.writeParcelable(this.user, flags);
        }

        public SysMsgContent() {
        }

        protected SysMsgContent(Parcel in) {
            this.text = in.readString();
            this.images = in.createStringArrayList();
            this.user = in.readParcelable(UserBaseInfo.class.getClassLoader());
        }

        public static final Creator<SysMsgContent> CREATOR = new Creator<SysMsgContent>() {
            @Override
            public SysMsgContent createFromParcel(Parcel source) {
                return new SysMsgContent(source);
            }

            @Override
            public SysMsgContent[] newArray(int size) {
                return new SysMsgContent[size];
            }
        };
    }

    public long getContentType() {
        return contentType;
    }

    public int getOperateType() {
        return operateType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public SysMsgContent getContent() {
        return content;
    }

    public SysMsgItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: long, int, long, then the
     * nested content. Any mismatch would shift every later value.
     */
    protected SysMsgItem(Parcel in) {
        this.contentType = in.readLong();
        this.operateType = in.readInt();
        this.createTime = in.readLong();
        this.content = in.readParcelable(SysMsgContent.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.contentType);
        dest.writeInt(this.operateType);
        dest.writeLong(this.createTime);
        dest.writeParcelable(this.content, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SysMsgItem> CREATOR = new Creator<SysMsgItem>() {
        @Override
        public SysMsgItem createFromParcel(Parcel source) {
            return new SysMsgItem(source);
        }

        @Override
        public SysMsgItem[] newArray(int size) {
            return new SysMsgItem[size];
        }
    };
}
