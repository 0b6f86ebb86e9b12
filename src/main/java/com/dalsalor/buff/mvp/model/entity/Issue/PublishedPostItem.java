package com.dalsalor.buff.mvp.model.entity.Issue;

import java.util.List;

public class PublishedPostItem {
    private List<PostsBean> posts;
    private String start;
    private int more;

    public List<PostsBean> getPosts() {
        return posts;
    }

    public void setPosts(List<PostsBean> posts) {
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

    public static class PostsBean {
        private int isIssueFirst;

        public int getIsIssueFirst() {
            return isIssueFirst;
        }

        public void setIsIssueFirst(int isIssueFirst) {
            this.isIssueFirst = isIssueFirst;
        }

    }
}
