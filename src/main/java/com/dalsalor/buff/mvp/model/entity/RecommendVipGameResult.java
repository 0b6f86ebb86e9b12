/*
 * Holds title and detail text, an int group id, an int isMore and a list of games on top of
 * BaseResult. The list reuses RecommendListResult's CardGameListBean, so each element is a
 * DownloadTaskEntity and any change to that nested class reshapes these elements too. Getters and
 * setters only store and return fields; setDataList keeps the given list reference, not a copy.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class RecommendVipGameResult extends BaseResult {

    private String title;
    private String detail;
    private List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean> dataList;
    private String moreTitle;
    private int vipgameGroupid;
    private int isMore;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean> getDataList() {
        return dataList;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public int getVipgameGroupid() {
        return vipgameGroupid;
    }

    public int getIsMore() {
        return isMore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDataList(List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean> dataList) {
        this.dataList = dataList;
    }

    public void setMoreTitle(String moreTitle) {
        this.moreTitle = moreTitle;
    }

    public void setVipgameGroupid(int vipgameGroupid) {
        this.vipgameGroupid = vipgameGroupid;
    }

    public void setIsMore(int isMore) {
        this.isMore = isMore;
    }
}
