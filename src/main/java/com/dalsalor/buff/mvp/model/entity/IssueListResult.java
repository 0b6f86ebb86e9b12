/*
 * Parcelable list result holding an int more, a String start, one IssueCategory and a list of
 * IssueItem posts. writeToParcel writes the four fields in that order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. toString prints the same four
 * fields.
 */
package com.dalsalor.buff.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity - IssueListResult
 */
public class IssueListResult extends BaseInfo implements Parcelable {
    private int more;
    private String start;
    private IssueCategory category;
    /**
     * Empty for instances made with the no-arg constructor; the Parcel constructor replaces it,
     * with null if a null list was written.
     */
    private List<IssueItem> posts = new ArrayList<>();

    public IssueListResult() {
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public IssueCategory getCategory() {
        return category;
    }

    public void setCategory(IssueCategory category) {
        this.category = category;
    }

    public List<IssueItem> getPosts() {
        return posts;
    }

    public void setPosts(List<IssueItem> posts) {
        this.posts = posts;
    }

    @Override
    public String toString() {
        // posts is printed through List.toString, so each IssueItem's own toString appears inside
        // the brackets; an empty list shows as posts=[].
        return "IssueListResult{" +
                "more=" + more +
                ", start='" + start + '\'' +
                ", category=" + category +
                ", posts=" + posts +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.more);
        dest.writeString(this.start);
        // writeParcelable stores category's class name too, so the reader needs readParcelable
        // with IssueCategory's class loader; a null category is written as null and read back as
        // null.
        dest.writeParcelable(this.category, flags);
        dest.writeTypedList(this.posts);
    }

    protected IssueListResult(Parcel in) {
        // Read order must match writeToParcel exactly: int, String, Parcelable, typed list;
        // reading in any other order would misread every field that follows.
        this.more = in.readInt();
        this.start = in.readString();
        this.category = in.readParcelable(IssueCategory.class.getClassLoader());
        this.posts = in.createTypedArrayList(IssueItem.CREATOR);
    }

    public static final Creator<IssueListResult> CREATOR = new Creator<IssueListResult>() {
        @Override
        public IssueListResult createFromParcel(Parcel source) {
            return new IssueListResult(source);
        }

        @Override
        public IssueListResult[] newArray(int size) {
            return new IssueListResult[size];
        }
    };
}
