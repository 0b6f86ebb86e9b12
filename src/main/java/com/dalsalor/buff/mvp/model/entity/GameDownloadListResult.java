/*
 * Holds a list of downloadable game entries with its own code and message fields; unlike most
 * results here, it does not extend BaseResult. Each DataListBean row extends DownloadTask, so it
 * can be handed to download-task code while also carrying platform, discount and label fields. The
 * rows' toString prints only part of their state.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;

public class GameDownloadListResult {

    /**
     * Declared here rather than inherited. code defaults to 0 and message to null until their
     * setters run.
     */
    private int code;
    private String message;
    /**
     * Null until setDataList runs; stored and returned as the same list instance.
     */
    private List<DataListBean> dataList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Inherits every DownloadTask member; the fields below sit on top, and no code in this class
     * links them to the inherited ones.
     */
    public static class DataListBean extends DownloadTask {

        /**
         * Plain int; nothing in this class compares or sorts by it.
         */
        private int sort;
        private int pfgameId;
        private String gameDownUrl;
        private String platformicon;
        private String platformname;
        private int platformpush;
        /**
         * Both discount fields are Strings, unlike the float discount on
         * ClassifyXjhuiListFragmentResult rows, so any arithmetic needs them parsed first.
         */
        private String fristDiscount;
        private String refillDiscont;
        /**
         * Stored by reference; toString prints it through the list's own toString, for example [a,
         * b].
         */
        private List<String> explains;
        private int gameType;
        /**
         * ladText, isVipDis, isVirtualDis and isLad are separate fields with no code linking them;
         * for example, isLad can be 1 while ladText is null.
         */
        private String ladText;
        private int isVipDis;
        private int isVirtualDis;
        private int isLad;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public String getPlatformname() {
            return platformname;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public int getPlatformpush() {
            return platformpush;
        }

        public void setPlatformpush(int platformpush) {
            this.platformpush = platformpush;
        }

        public String getFristDiscount() {
            return fristDiscount;
        }

        public void setFristDiscount(String fristDiscount) {
            this.fristDiscount = fristDiscount;
        }

        public String getRefillDiscont() {
            return refillDiscont;
        }

        public void setRefillDiscont(String refillDiscont) {
            this.refillDiscont = refillDiscont;
        }

        public List<String> getExplains() {
            return explains;
        }

        public void setExplains(List<String> explains) {
            this.explains = explains;
        }

        public int getGameType() {
            return gameType;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public int getIsLad() {
            return isLad;
        }

        public void setIsLad(int isLad) {
            this.isLad = isLad;
        }

        public String getLadText() {
            return ladText;
        }

        public void setLadText(String ladText) {
            this.ladText = ladText;
        }

        public int getIsVipDis() {
            return isVipDis;
        }

        public void setIsVipDis(int isVipDis) {
            this.isVipDis = isVipDis;
        }

        public int getIsVirtualDis() {
            return isVirtualDis;
        }

        public void setIsVirtualDis(int isVirtualDis) {
            this.isVirtualDis = isVirtualDis;
        }


        /**
         * Prints pfgameId through gameType, with sort placed after explains. It leaves out
         * ladText, isVipDis, isVirtualDis, isLad and all inherited DownloadTask fields.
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
