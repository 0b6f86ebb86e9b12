/*
 * Carries two ints, deleteId and position, behind plain getters and setters with no checks; both
 * are 0 until set.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

public class PostDeleteEventBean {
    private int deleteId;
    private int position;

    public int getDeleteId() {
        return deleteId;
    }

    public void setDeleteId(int deleteId) {
        this.deleteId = deleteId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
