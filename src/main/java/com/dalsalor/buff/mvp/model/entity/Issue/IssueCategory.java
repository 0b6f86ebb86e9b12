/*
 * Holds a forum category: an id, a title, a tag list, an icon and two count strings that are
 * already formatted. It is Parcelable so it can travel in an Android Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, long, string, list,
 * then three strings, so adding or moving a field means changing both methods together. Otherwise
 * every later field reads shifted data.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class IssueCategory implements Parcelable {
    private long categoryID;
    private String title;
    private List<TagInfo> tags;
    private String icon;
    private String viewCountFormated;
    private String postCountFormated;

    public long getCategoryID() {
        return categoryID;
    }

    public String getTitle() {
        return title;
    }

    public List<TagInfo> getTags() {
        return tags;
    }

    public String getIcon() {
        return icon;
    }

    public String getViewCountFormated() {
        return viewCountFormated;
    }

    public String getPostCountFormated() {
        return postCountFormated;
    }

    public IssueCategory() {
    }

    protected IssueCategory(Parcel in) {
        this.categoryID = in.readLong();
        this.title = in.readString();
        // This call pairs with writeTypedList below and uses TagInfo.CREATOR to rebuild each
        // element. A list written as null comes back as null, not as an empty list.
        this.tags = in.createTypedArrayList(TagInfo.CREATOR);
        this.icon = in.readString();
        this.viewCountFormated = in.readString();
        this.postCountFormated = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.categoryID);
        dest.writeString(this.title);
        dest.writeTypedList(this.tags);
        dest.writeString(this.icon);
        dest.writeString(this.viewCountFormated);
        dest.writeString(this.postCountFormated);
    }

    /**
     * Android finds this static CREATOR by name when unparceling. newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<IssueCategory> CREATOR = new Parcelable.Creator<IssueCategory>() {
        @Override
        public IssueCategory createFromParcel(Parcel source) {
            return new IssueCategory(source);
        }

        @Override
        public IssueCategory[] newArray(int size) {
            return new IssueCategory[size];
        }
    };
}
