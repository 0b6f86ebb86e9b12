package com.dalsalor.buff.mvp.model.entity.Issue;

public class PostDeleteEventBean {
    private int deleteId;
    private int position;

    public int getDeleteId() {
        return deleteId;
    }

    public int getPosition() {
        return position;
    }
}
