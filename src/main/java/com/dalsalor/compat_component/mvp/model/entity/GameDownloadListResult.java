/*
 * Models a list response that carries its own status code and message next to a list of download
 * entries, without extending BaseResult. Each entry extends DownloadTaskEntity and adds platform,
 * discount and ladder display data. This lets one object go both to code that works with download
 * tasks and to code that shows a game's offer text. All fields are plain mutable state, and their
 * getters return the stored objects directly.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.util.List;

public class GameDownloadListResult {

    /**
     * Defaults to 0 when never set; this class does not interpret the value.
     */
    private int code;
    /**
     * The getter returns this same list object, so edits through getDataList change this result.
     * The field is null until set.
     */
    private List<DataListBean> dataList;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Inherits the download task state from DownloadTaskEntity and adds only display fields. None
     * of the setters declared here touch the inherited state.
     */
    public static class DataListBean extends DownloadTaskEntity {

        private int pfgameId;
        private String gameDownUrl;
        private String platformicon;
        private String platformname;
        private int platformpush;
        /**
         * Both discount values are kept as strings, so any formatting or parsing is left to the
         * code that shows them.
         */
        private String fristDiscount;
        private String refillDiscont;
        /**
         * The getter hands back the stored list itself, or null when none was set.
         */
        private List<String> explains;
        private int sort;
        private int gameType;

        /**
         * These three flags are raw ints with no boolean helpers, so callers compare the numbers
         * themselves.
         */
        private int  isVipDis;
        private int  isVirtualDis;
        private int  isLad;
        private String ladText;

        public int getIsVirtualDis() {
            return isVirtualDis;
        }

        public void setIsVirtualDis(int isVirtualDis) {
            this.isVirtualDis = isVirtualDis;
        }

        public String getLadText() {
            return ladText;
        }

        public void setLadText(String ladText) {
            this.ladText = ladText;
        }

        public int getIsLad() {
            return isLad;
        }

        public void setIsLad(int isLad) {
            this.isLad = isLad;
        }

        public int getIsVipDis() {
            return isVipDis;
        }

        public void setIsVipDis(int isVipDis) {
            this.isVipDis = isVipDis;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public String getPlatformname() {
            return platformname;
        }

        public int getPlatformpush() {
            return platformpush;
        }

        public String getFristDiscount() {
            return fristDiscount;
        }

        public String getRefillDiscont() {
            return refillDiscont;
        }

        public List<String> getExplains() {
            return explains;
        }

        public int getSort() {
            return sort;
        }

        public int getGameType() {
            return gameType;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public void setPlatformpush(int platformpush) {
            this.platformpush = platformpush;
        }

        public void setFristDiscount(String fristDiscount) {
            this.fristDiscount = fristDiscount;
        }

        public void setRefillDiscont(String refillDiscont) {
            this.refillDiscont = refillDiscont;
        }

        public void setExplains(List<String> explains) {
            this.explains = explains;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        /**
         * Prints only the display fields declared up to sort and gameType. The inherited download
         * task state and the VIP, virtual and ladder flags do not appear in the output.
         */
        @Override
        public String toString() {
            return "{" +
                    ", pfgameId=" + pfgameId +
                    ", gameDownUrl='" + gameDownUrl + '\'' +
                    ", platformicon='" + platformicon + '\'' +
                    ", platformname='" + platformname + '\'' +
                    ", platformpush=" + platformpush +
                    ", fristDiscount='" + fristDiscount + '\'' +
                    ", refillDiscont='" + refillDiscont + '\'' +
                    ", explains=" + explains +
                    ", sort=" + sort +
                    ", gameType=" + gameType +
                    '}';
        }
    }
}
