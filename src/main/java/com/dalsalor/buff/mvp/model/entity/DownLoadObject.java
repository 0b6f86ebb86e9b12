/*
 * Wraps a single download-info record. The outer object adds one DataBean to whatever BaseResult
 * carries, and DataBean holds platform and game ids, a download URL and int state fields. Both
 * classes only store and return values.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class DownLoadObject extends BaseResult{

    /**
     * Null until setData runs; getData returns it as stored.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has the same platform and download fields as the nested GameDownObjBean in
     * ClassifyXjhuiListFragmentResult, plus isPullOff. Because it is a separate class, values must
     * be copied field by field to move between the two.
     */
    public static class DataBean {

        private int gameType;
        private String platformicon;
        private String platformname;
        private int showState;
        private int pfgameId;
        private int platformId;
        private String gameDownUrl;
        /**
         * Int code kept as received; nothing here turns it into a boolean or checks its range.
         */
        private int isPullOff;


        public int getGameType() {
            return gameType;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public int getIsPullOff() {
            return isPullOff;
        }

        public void setIsPullOff(int isPullOff) {
            this.isPullOff = isPullOff;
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

        public int getShowState() {
            return showState;
        }

        public void setShowState(int showState) {
            this.showState = showState;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }
    }
}
