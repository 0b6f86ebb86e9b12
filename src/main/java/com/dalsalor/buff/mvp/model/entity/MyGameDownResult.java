/*
 * Holds a parsed list of game download entries, with the list at the top level of the reply rather
 * than under a data key. Each DataList entry extends DownloadTask and adds the game, platform and
 * download fields the server sends. That lets an entry be passed wherever a DownloadTask is taken.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.common.db.entity.DownloadTask;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class MyGameDownResult extends BaseResult {

    /**
     * Null when the reply has no dataList key; the getter returns the held list itself.
     */
    private List<DataList> dataList;

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    /**
     * Gson fills these fields and any fields with matching names declared in DownloadTask, because
     * it reads fields from superclasses as well.
     */
    public static class DataList  extends DownloadTask  {

        private String classifygamename;
        /**
         * A double here, while the discount fields in LimitTimeDiscountResult are floats. Both
         * read 0 when the key is missing.
         */
        private double discount;
        private int gainGameType;
        private String gameDownUrl;
        private int gameType;
        private String gameicon;
        /**
         * Time as raw text; it is not parsed here.
         */
        private String handleTime;
        /**
         * Kept as a raw int, so callers compare it with 1 themselves; a missing key reads 0.
         */
        private int isPullOff;//1:已下架
        private String openServer;
        private int pfgameId;
        private String platformicon;
        private String platformname;

        public String getClassifygamename() {
            return classifygamename;
        }

        public void setClassifygamename(String classifygamename) {
            this.classifygamename = classifygamename;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public int getGainGameType() {
            return gainGameType;
        }

        public void setGainGameType(int gainGameType) {
            this.gainGameType = gainGameType;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public int getGameType() {
            return gameType;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public String getGameicon() {
            return gameicon;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public int getIsPullOff() {
            return isPullOff;
        }

        public void setIsPullOff(int isPullOff) {
            this.isPullOff = isPullOff;
        }

        public String getOpenServer() {
            return openServer;
        }

        public void setOpenServer(String openServer) {
            this.openServer = openServer;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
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
    }
}
