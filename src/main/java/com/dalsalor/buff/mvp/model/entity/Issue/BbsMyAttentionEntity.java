package com.dalsalor.buff.mvp.model.entity.Issue;

import java.util.List;

public class BbsMyAttentionEntity {
    private List<UserBaseInfo> friendships;
    private int more;
    private String start;

    public List<UserBaseInfo> getFriendships() {
        return friendships;
    }

    public int getMore() {
        return more;
    }

    public String getStart() {
        return start;
    }
}
