/*
 * One page of a user list: friendships holds the rows, and more and start are paging values that
 * come with it. Each row wraps a single UserBaseInfo.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import java.util.List;

public class BbsMyAttentionEntity {
    private List<FriendshipsBean> friendships;
    private int more;
    private String start;

    public List<FriendshipsBean> getFriendships() {
        return friendships;
    }

    public int getMore() {
        return more;
    }

    public String getStart() {
        return start;
    }

    /** One row of the list: the followed (or following) user. */
    public static class FriendshipsBean {
        private UserBaseInfo user;

        public UserBaseInfo getUser() {
            return user;
        }
    }
}
