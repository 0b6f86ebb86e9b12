/*
 * One page of comments: the comments list plus start and more, the paging values that come with
 * it. The list stays null if never set.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import java.util.List;

public class CommentPublishItem {
    private List<CommentItem> comments;
    private String start;
    private int more;

    public List<CommentItem> getComments() {
        return comments;
    }

    public String getStart() {
        return start;
    }

    public int getMore() {
        return more;
    }
}
