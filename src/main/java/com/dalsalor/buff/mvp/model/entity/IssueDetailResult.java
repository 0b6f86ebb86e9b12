/*
 * Parcelable detail result built on BaseMoreInfo. It holds one IssueItem post, a CommentItem list,
 * a categoryID, a scoreUserCount and a remindUsers list of UserBaseInfo. writeToParcel puts the
 * BaseMoreInfo part first and these five fields after it. The Parcel constructor, used by CREATOR,
 * must read them in the same order with matching read calls.
 */
package com.dalsalor.buff.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsalor.buff.mvp.model.entity.Issue.CommentItem;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.model.entity.Issue.UserBaseInfo;

import java.util.List;

/**
 * Entity - IssueDetailResult
 */
public class IssueDetailResult extends BaseMoreInfo implements Parcelable {
    private IssueItem post;                         //主贴内容
    /**
     * Comes back from createTypedArrayList, so a null list written out returns as null and an
     * empty list returns as empty.
     */
    private List<CommentItem> comments;
    private int categoryID;
    private int scoreUserCount;	                    //评分人数
    private List<UserBaseInfo> remindUsers;         //提到我的人

    public IssueItem getPost() {
        return post;
    }

    public void setPost(IssueItem post) {
        this.post = post;
    }

    public List<CommentItem> getComments() {
        return comments;
    }

    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public int getScoreUserCount() {
        return scoreUserCount;
    }

    public void setScoreUserCount(int scoreUserCount) {
        this.scoreUserCount = scoreUserCount;
    }

    public List<UserBaseInfo> getRemindUsers() {
        return remindUsers;
    }

    public void setRemindUsers(List<UserBaseInfo> remindUsers) {
        this.remindUsers = remindUsers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also records the class name. That is why the constructor reads post with
        // readParcelable and IssueItem's class loader instead of a CREATOR.
        dest.writeParcelable(this.post, flags);
        dest.writeTypedList(this.comments);
        dest.writeInt(this.categoryID);
        dest.writeInt(this.scoreUserCount);
        dest.writeTypedList(this.remindUsers);
    }

    /**
     * No-arg constructor for building an instance outside the parcel path; post and both lists
     * stay null until their setters are called.
     */
    public IssueDetailResult() {
    }

    protected IssueDetailResult(Parcel in) {
        // Must mirror writeToParcel: after the base part come post, comments, categoryID,
        // scoreUserCount, remindUsers. Swapping the two int reads would raise no error but would
        // exchange the values, so categoryID 7 and scoreUserCount 3 would come back as 3 and 7.
        super(in);
        this.post = in.readParcelable(IssueItem.class.getClassLoader());
        this.comments = in.createTypedArrayList(CommentItem.CREATOR);
        this.categoryID = in.readInt();
        this.scoreUserCount = in.readInt();
        this.remindUsers = in.createTypedArrayList(UserBaseInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IssueDetailResult> CREATOR = new Creator<IssueDetailResult>() {
        @Override
        public IssueDetailResult createFromParcel(Parcel source) {
            return new IssueDetailResult(source);
        }

        @Override
        public IssueDetailResult[] newArray(int size) {
            return new IssueDetailResult[size];
        }
    };
}
