/*
 * Describes one game in a VIP discount list, adding display and server-status fields on top of
 * everything inherited from DownloadTask, so the same object can be shown in a list and passed
 * wherever a DownloadTask is expected. Tag and download-info values reuse nested types from
 * RecommendListResult rather than defining new ones. Every member is a plain field with a matching
 * getter and setter, and none of them derives or checks a value.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;

/**
 * vip游戏列表中的游戏
 */
public class VipDiscountGameBean extends DownloadTask {

    private String categoryName; // 游戏分类名称

    /**
     * Uses the same element type as the recommendation card list, so activity tags from either
     * source share one type.
     */
    private List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean.ActivityTagListBean> activityTagList;
    /**
     * The size is kept as text, exactly as received, so it must be parsed before any arithmetic.
     */
    private String filesize;
    private List<String> tagList;     //游戏标签
    private String gameicon;    //游戏简标
    private String onlineInfo;
    private String openServerTimeStr;   //游戏开服时间
    /**
     * An int code; this class defines no meaning for its values, so callers must agree with the
     * server on what each number stands for.
     */
    private int onlineStatus;   //游戏开服类型

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getGameicon() {
        return gameicon;
    }

    public void setGameicon(String gameicon) {
        this.gameicon = gameicon;
    }


    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getOnlineInfo() {
        return onlineInfo;
    }

    public void setOnlineInfo(String onlineInfo) {
        this.onlineInfo = onlineInfo;
    }

    public String getOpenServerTimeStr() {
        return openServerTimeStr;
    }

    public void setOpenServerTimeStr(String openServerTimeStr) {
        this.openServerTimeStr = openServerTimeStr;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    /**
     * openServerFirst, isFirstServer, isBtGame and openServerRecommend are ints rather than
     * booleans, so any value the server sends is kept as it is instead of being reduced to true or
     * false.
     */
    private int openServerFirst;

    private int isFirstServer;

    public int getIsFirstServer() {
        return isFirstServer;
    }

    public void setIsFirstServer(int isFirstServer) {
        this.isFirstServer = isFirstServer;
    }

    private int isBtGame;
    /**
     * A per-game discount, kept separate from the list-wide discount held in VipGameListResult.
     */
    private double discount;

    private String shortdesc;

    private String video;
    private String videoPicture;
    private String openServer;
    private RecommendListResult.DataPageBean.ResultBean.CardGameListBean.GameDownObjBean gameDownObj;  //游戏下载信息

    public String getOpenServer() {
        return openServer;
    }

    public void setOpenServer(String openServer) {
        this.openServer = openServer;
    }

    public int getIsBtGame() {
        return isBtGame;
    }

    public void setIsBtGame(int isBtGame) {
        this.isBtGame = isBtGame;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getOpenServerFirst() {
        return openServerFirst;
    }

    public void setOpenServerFirst(int openServerFirst) {
        this.openServerFirst = openServerFirst;
    }

    public String getShortdesc() {
        return shortdesc;
    }

    public void setShortdesc(String shortdesc) {
        this.shortdesc = shortdesc;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoPicture() {
        return videoPicture;
    }

    public void setVideoPicture(String videoPicture) {
        this.videoPicture = videoPicture;
    }

    public void setGameDownObj(RecommendListResult.DataPageBean.ResultBean.CardGameListBean.GameDownObjBean gameDownObj) {
        this.gameDownObj = gameDownObj;
    }

    public RecommendListResult.DataPageBean.ResultBean.CardGameListBean.GameDownObjBean getGameDownObj() {
        return gameDownObj;
    }

    public int getOpenServerRecommend() {
        return openServerRecommend;
    }

    public void setOpenServerRecommend(int openServerRecommend) {
        this.openServerRecommend = openServerRecommend;
    }

    /**
     * Declared after its accessors; Java resolves fields from anywhere in the class body, so this
     * order has no effect.
     */
    private int openServerRecommend;

    public List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean.ActivityTagListBean> getActivityTagList() {
        return activityTagList;
    }

    public void setActivityTagList(List<RecommendListResult.DataPageBean.ResultBean.CardGameListBean.ActivityTagListBean> activityTagList) {
        this.activityTagList = activityTagList;
    }
}
