/*
 * Carries a list of fan-user rows alongside whatever BaseResult holds. Each DataListBean row has a
 * user name, a login game name, an int login time and a pfaccount string. Both classes only store
 * and return values.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class FanUserListResult extends BaseResult {

    /**
     * Null until setDataList runs; the list is stored and returned by reference, not copied.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String fanUserName;
        private String loginGameName;
        /**
         * Stored as an int; no unit conversion or validation is applied in this class.
         */
        private int loginTime;
        private String pfaccount;

        public String getFanUserName() {
            return fanUserName;
        }

        public void setFanUserName(String fanUserName) {
            this.fanUserName = fanUserName;
        }

        public String getLoginGameName() {
            return loginGameName;
        }

        public void setLoginGameName(String loginGameName) {
            this.loginGameName = loginGameName;
        }

        public int getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(int loginTime) {
            this.loginTime = loginTime;
        }

        public String getPfaccount() {
            return pfaccount;
        }

        public void setPfaccount(String pfaccount) {
            this.pfaccount = pfaccount;
        }
    }
}
