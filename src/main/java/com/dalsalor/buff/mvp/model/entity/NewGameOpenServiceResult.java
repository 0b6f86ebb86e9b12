/*
 * Lists new-game server openings as a flat list of day, server and time rows, plus a separate
 * remark string, and inherits BaseResult. Accessors only store and return fields, with no ordering
 * or filtering applied.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * 新游开服表
 */

public class NewGameOpenServiceResult extends BaseResult {
    private List<DataListBean> dataList;
    /**
     * This text is kept apart from dataList, and nothing here chooses between them. Callers decide
     * when to show it, for example when dataList is null or empty.
     */
    private String noOpenRemark;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getNoOpenRemark() {
        return noOpenRemark;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setNoOpenRemark(String noOpenRemark) {
        this.noOpenRemark = noOpenRemark;
    }

    /**
     * One opening entry. Day and time stay as strings, so no date parsing happens here.
     */
    public static class DataListBean {

        private String day;
        private String server;
        private String time;
        /**
         * An int code stored unchanged and not interpreted in this class.
         */
        private int timeType;
        /**
         * An int flag kept as a number, and nothing here checks how many rows have it set.
         */
        private int isFist;

        public int getIsFist() {
            return isFist;
        }

        public void setIsFist(int isFist) {
            this.isFist = isFist;
        }

        public String getDay() {
            return day;
        }

        public String getServer() {
            return server;
        }

        public String getTime() {
            return time;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }
    }
}
