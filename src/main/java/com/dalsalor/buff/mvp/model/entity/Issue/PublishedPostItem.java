package com.dalsalor.buff.mvp.model.entity.Issue;

import java.util.List;

public class PublishedPostItem {
    private List<PostsBean> posts;
    private String start;
    private int more;

    public List<PostsBean> getPosts() {
        return posts;
    }

    public String getStart() {
        return start;
    }

    public int getMore() {
        return more;
    }

    /** A post of the list: the post itself, and whether it is the first of its issue. */
    public static class PostsBean extends IssueItem {
        private int isIssueFirst;

        public int getIsIssueFirst() {
            return isIssueFirst;
        }

        public void setIsIssueFirst(int isIssueFirst) {
            this.isIssueFirst = isIssueFirst;
        }

    }
}
