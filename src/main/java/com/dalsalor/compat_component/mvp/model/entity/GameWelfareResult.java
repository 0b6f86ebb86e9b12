/*
 * Read-only list of welfare activities: each DataListBean entry joins a welfare id and content
 * with its activity name and type, game and platform identifiers, and int flags for auto-send,
 * joined and can-join.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class GameWelfareResult extends BaseResult {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String welfareContent;
        private String activityName;
        private int autoSend;
        /**
         * join and canJoin are separate ints with no link enforced here, so an entry can report
         * any combination of the two.
         */
        private int join;
        private int welfareId;
        private String gamename;
        /**
         * pfgameId is a String while platformId and welfareId are ints, so comparing it with an
         * int id needs a parse or a string conversion.
         */
        private String pfgameId;
        private String pfgamename;
        private int platformId;
        private int activityType;
        private String activityTypeName;
        private int canJoin;

        public String getWelfareContent() {
            return welfareContent;
        }

        public String getActivityName() {
            return activityName;
        }

        public int getAutoSend() {
            return autoSend;
        }

        public int getJoin() {
            return join;
        }

        public int getWelfareId() {
            return welfareId;
        }

        public String getGamename() {
            return gamename;
        }

        public String getPfgameId() {
            return pfgameId;
        }

        public String getPfgamename() {
            return pfgamename;
        }

        public int getPlatformId() {
            return platformId;
        }

        public int getActivityType() {
            return activityType;
        }

        public String getActivityTypeName() {
            return activityTypeName;
        }

        public int getCanJoin() {
            return canJoin;
        }

    }
}
