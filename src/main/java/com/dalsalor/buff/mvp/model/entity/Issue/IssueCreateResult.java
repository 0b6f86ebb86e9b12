/*
 * Parcelable result of creating a post: BaseInfo's fields, then the new post ID and an int flag,
 * plus helpers that classify the response by the code BaseInfo reports.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;

/**
    创建帖子返回结果

 */
public class IssueCreateResult extends BaseInfo implements Parcelable {

    private long postID;             //创建的帖子ID
    /**
     * Kept as an int rather than a boolean; the parcel writes it with writeInt after postID.
     */
    private int keepEditor;          //是否保持在编辑界面

    public long getPostID() {
        return postID;
    }

    public void setPostID(long postID) {
        this.postID = postID;
    }

    public int getKeepEditor() {
        return keepEditor;
    }

    public void setKeepEditor(int keepEditor) {
        this.keepEditor = keepEditor;
    }


    public IssueCreateResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first so that the Parcel constructor's super(in) consumes it
        // before postID and keepEditor are read.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.postID);
        dest.writeInt(this.keepEditor);
    }

    protected IssueCreateResult(Parcel in) {
        super(in);
        this.postID = in.readLong();
        this.keepEditor = in.readInt();
    }

    public static final Parcelable.Creator<IssueCreateResult> CREATOR = new Parcelable.Creator<IssueCreateResult>() {
        @Override
        public IssueCreateResult createFromParcel(Parcel source) {
            return new IssueCreateResult(source);
        }

        @Override
        public IssueCreateResult[] newArray(int size) {
            return new IssueCreateResult[size];
        }
    };

//    发布需要审核
    public boolean isNeedAudit() {
        // Exact match only, so a code of 200 or any other value returns false.
        return getCode() == 201;
    }


    //包含敏感内容
    public boolean isForbidden() {
        // isForbidden and isContainForbidden test the same code, so they always return the same
        // result.
        return getCode() == 202;
    }

    //帖子包含敏感词汇
    public boolean isContainForbidden() {
            return  getCode() == 202;
        }

    @Override
    public int describeContents() {
        return 0;
    }
}
