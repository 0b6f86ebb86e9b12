/*
 * Holds a referenced comment's text, state and nick and moves them through a Parcel. writeToParcel
 * writes text, state and nick in that order, and the Parcel constructor reads them back in the
 * same order, so the two must always change together.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

public class RefCommentItem implements Parcelable {
    private String text;
    private int state;
    private String nick;

    public String getText() {
        return text;
    }

    public int getState() {
        return state;
    }

    public String getNick() {
        return nick;
    }

    public RefCommentItem() {
    }

    protected RefCommentItem(Parcel in) {
        this.text = in.readString();
        this.state = in.readInt();
        this.nick = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.state);
        dest.writeString(this.nick);
    }

    /**
     * Android uses this to rebuild items from a Parcel; newArray gives an array of the requested
     * size with every slot null.
     */
    public static final Parcelable.Creator<RefCommentItem> CREATOR = new Parcelable.Creator<RefCommentItem>() {
        @Override
        public RefCommentItem createFromParcel(Parcel source) {
            return new RefCommentItem(source);
        }

        @Override
        public RefCommentItem[] newArray(int size) {
            return new RefCommentItem[size];
        }
    };
}
