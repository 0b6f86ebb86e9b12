/*
 * Parcelable response that wraps one CommentItem behind BaseInfo's data. writeToParcel and the
 * Parcel constructor both handle BaseInfo's part first and the nested comment second, so the two
 * sides stay aligned.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;

public class CommentDetailResult extends BaseInfo implements Parcelable {

    private CommentItem comment;          //评论内容


    /**
     * No setter is declared, and within this class the field is assigned only by the Parcel
     * constructor.
     */
    public CommentItem getComment() {
        return comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields because the Parcel constructor calls super(in)
        // before it reads this one; a null comment round-trips as null.
        dest.writeParcelable(this.comment, flags);
    }

    public CommentDetailResult() {
    }

    protected CommentDetailResult(Parcel in) {
        super(in);
        this.comment = in.readParcelable(CommentItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommentDetailResult> CREATOR = new Parcelable.Creator<CommentDetailResult>() {
        @Override
        public CommentDetailResult createFromParcel(Parcel source) {
            return new CommentDetailResult(source);
        }

        @Override
        public CommentDetailResult[] newArray(int size) {
            return new CommentDetailResult[size];
        }
    };
}
