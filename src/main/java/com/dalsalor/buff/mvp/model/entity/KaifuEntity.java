/*
 * Wraps one list row: an int type code set by the constructor and changeable later, a divider-line
 * type defaulting to 0, and a title and open-server record that stay null until their setters run.
 */
package com.dalsalor.buff.mvp.model.entity;

public class KaifuEntity {
    /**
     * The constructor always overwrites this 0, so each row's type is chosen when it is created.
     */
    private int type=0;
    private int line_type=0;//分割线类型
    private String title;
    private GameOpenServiceResult.DataBean.PastOpenServerVoListBean data;

    public KaifuEntity(int type) {
        this.type = type;
    }

    public GameOpenServiceResult.DataBean.PastOpenServerVoListBean getData() {
        return data;
    }

    public int getLine_type() {
        return line_type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setData(GameOpenServiceResult.DataBean.PastOpenServerVoListBean data) {
        this.data = data;
    }

    public void setLine_type(int line_type) {
        this.line_type = line_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
