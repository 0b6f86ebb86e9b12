package com.dalsalor.buff.mvp.model.entity.Issue;

import java.util.List;

public class CommentReplyItem {
    private List<DatasBean> datas;
    private String start;
    private int more;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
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

    public static class DatasBean {

    }
}
