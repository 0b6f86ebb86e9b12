/*
 * Result entity that adds one comment ID to the fields of BaseInfo and can be passed through an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;

public class ReplyIssueResult extends BaseInfo{
    private long commentID;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's fields are written first because the Parcel constructor calls super(in)
        // before it reads commentID, so both sides stay in step.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.commentID);
    }

    public ReplyIssueResult() {
    }

    protected ReplyIssueResult(Parcel in) {
        super(in);
        this.commentID = in.readLong();
    }

    public static final Creator<ReplyIssueResult> CREATOR = new Creator<ReplyIssueResult>() {
        @Override
        public ReplyIssueResult createFromParcel(Parcel source) {
            return new ReplyIssueResult(source);
        }

        @Override
        public ReplyIssueResult[] newArray(int size) {
            return new ReplyIssueResult[size];
        }
    };

    public long getCommentID() {
        return commentID;
    }

    public void setCommentID(long commentID) {
        this.commentID = commentID;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
