/*
 * List result that can travel in an Android Parcel. On top of what BaseInfo carries, it holds a
 * list of IssueCategory, a list of IssueItem posts, an int more and a String start. writeToParcel
 * writes the BaseInfo part and then these fields, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.dalsalor.buff.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;

import java.util.ArrayList;
import java.util.List;

public class BbsHomeListResult extends BaseInfo implements Parcelable {

    private int more;
    private String start;
    /**
     * These empty lists are replaced by the Parcel constructor. createTypedArrayList yields null
     * when a null list was written, so both lists can be null after unparceling.
     */
    private List<IssueCategory> categories = new ArrayList<>();
    private List<IssueItem> posts = new ArrayList<>();

    /**
     * Reads must follow writeToParcel's order: the BaseInfo part first, then categories, then
     * posts, then more and start.
     */
    protected BbsHomeListResult(Parcel in) {
        super(in);
        categories = in.createTypedArrayList(IssueCategory.CREATOR);
        posts = in.createTypedArrayList(IssueItem.CREATOR);
        more = in.readInt();
        start = in.readString();
    }

    public static final Creator<BbsHomeListResult> CREATOR = new Creator<BbsHomeListResult>() {
        @Override
        public BbsHomeListResult createFromParcel(Parcel in) {
            return new BbsHomeListResult(in);
        }

        @Override
        public BbsHomeListResult[] newArray(int size) {
            return new BbsHomeListResult[size];
        }
    };

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must come first because the constructor's super(in) reads it from the
        // start of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(categories);
        dest.writeTypedList(posts);
        dest.writeInt(more);
        dest.writeString(start);
    }

    /**
     * The getter and setter use a singular name but read and replace the whole categories list.
     */
    public List<IssueCategory> getCategory() {
        return categories;
    }

    public void setCategory(List<IssueCategory> category) {
        this.categories = category;
    }

    public List<IssueItem> getPosts() {
        return posts;
    }

    public void setPosts(List<IssueItem> posts) {
        this.posts = posts;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }

}
