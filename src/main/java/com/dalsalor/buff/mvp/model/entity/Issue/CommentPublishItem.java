package com.dalsalor.buff.mvp.model.entity.Issue;

import java.util.List;

public class CommentPublishItem {
    private List<CommentItem> comments;
    private String start;
    private int more;

    public List<CommentItem> getComments() {
        return comments;
    }

    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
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
