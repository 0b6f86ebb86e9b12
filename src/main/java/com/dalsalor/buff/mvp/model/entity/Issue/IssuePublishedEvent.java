/*
 * Plain, non-Parcelable holder that pairs a category ID with a tag ID; the fields are
 * package-private and can also be changed through setters.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

public class IssuePublishedEvent {

    long cat_id,tag_id;

    public IssuePublishedEvent(long cat_id, long tag_id) {
        this.cat_id = cat_id;
        this.tag_id = tag_id;
    }

    public long getCat_id() {
        return cat_id;
    }

    public void setCat_id(long cat_id) {
        this.cat_id = cat_id;
    }

    public long getTag_id() {
        return tag_id;
    }

    public void setTag_id(long tag_id) {
        this.tag_id = tag_id;
    }
}
