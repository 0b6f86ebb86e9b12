package com.dalsalor.buff.mvp.model.entity.Issue;

import java.util.List;

public class IssueCategory {
    private long categoryID;
    private String title;
    private List<TagInfo> tags;
    private String icon;
    private String viewCountFormated;
    private String postCountFormated;
    public android.os.Parcelable.Creator<T> CREATOR;

    public long getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(long categoryID) {
        this.categoryID = categoryID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TagInfo> getTags() {
        return tags;
    }

    public void setTags(List<TagInfo> tags) {
        this.tags = tags;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getViewCountFormated() {
        return viewCountFormated;
    }

    public void setViewCountFormated(String viewCountFormated) {
        this.viewCountFormated = viewCountFormated;
    }

    public String getPostCountFormated() {
        return postCountFormated;
    }

    public void setPostCountFormated(String postCountFormated) {
        this.postCountFormated = postCountFormated;
    }

    public android.os.Parcelable.Creator<T> getCREATOR() {
        return CREATOR;
    }

    public void setCREATOR(android.os.Parcelable.Creator<T> CREATOR) {
        this.CREATOR = CREATOR;
    }

    public static class T {

    }
}
