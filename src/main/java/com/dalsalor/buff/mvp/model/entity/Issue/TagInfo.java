package com.dalsalor.buff.mvp.model.entity.Issue;

public class TagInfo {
    private String name;
    private long ID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }
}
