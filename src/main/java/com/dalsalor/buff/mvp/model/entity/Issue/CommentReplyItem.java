/*
 * One page of replies in the same paging shape as the comment page: datas holds the rows, and
 * start and more hold the paging values. Each DatasBean joins the replying user, the reply text, a
 * long createTime and the IssueItem post that the reply refers to.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import java.util.List;

public class CommentReplyItem {
    private List<DatasBean> datas;
    private String start;
    private int more;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getStart() {
        return start;
    }

    public int getMore() {
        return more;
    }

    public static class DatasBean {
        private UserBaseInfo user;
        private String text;
        private long createTime;
        private IssueItem post;

        public UserBaseInfo getUser() {
            return user;
        }

        public String getText() {
            return text;
        }

        public long getCreateTime() {
            return createTime;
        }

        public IssueItem getPost() {
            return post;
        }
    }
}
