package com.dalsalor.buff.mvp.model.entity.Issue;

import java.util.List;

public class BbsMyAttentionEntity {
    private List<UserBaseInfo> friendships;
    private int more;
    private String start;

    public List<UserBaseInfo> getFriendships() {
        return friendships;
    }

    public void setFriendships(List<UserBaseInfo> friendships) {
        this.friendships = friendships;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
