/*
 * Holds one page of rebate records: RebateListResult extends BaseResult and adds a DataPageBean
 * with paging counters and a list of ResultBean rows. Each ResultBean is a flat row of strings,
 * ints and booleans for one record's game, activity, application time and handling state. All
 * methods only read or write fields, and none derives one paging value from another, so the
 * counters can disagree if they are set that way. Unset ints read 0, booleans false, and strings
 * and lists null.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class RebateListResult extends BaseResult {

    /**
     * Null until set, so getDataPage() must be checked before the rows are reached.
     */
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {

        /**
         * Paging values are stored independently: with pageNo 3 and pageSize 20, nothing here sets
         * firstResult to 40 or totalPages from totalCount; each getter returns whatever its setter
         * last received.
         */
        private int firstResult;
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPages;
        /**
         * Rows of the current page, null until set; getResult returns the stored list itself.
         */
        private List<ResultBean> result;

        public int getFirstResult() {
            return firstResult;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Shares many field names with RebateInfoResult.DataBean but is a separate type, so a
         * field added to one does not appear in the other.
         */
        public static class ResultBean {

            private String account;
            private String activityEndTime;
            private int activityTemplate;
            private String activityTime;
            private int activityTimeType;
            private int activityType;
            /**
             * Accessors keep this exact casing: getAppLyTime and setAppLyTime.
             */
            private String appLyTime;
            private int applyResultId;
            private int autoSend;
            private int classifyGameId;
            /**
             * The three booleans default to false, so an unset flag reads false through its
             * is-prefixed getter.
             */
            private boolean contactCustomerService;
            private String description;
            private String gameIcon;
            private String gameName;
            private int handleStatus;
            /**
             * One field backed by two accessor pairs, gethStatusText/sethStatusText and
             * getHStatusText/setHStatusText; writing through either pair changes what both getters
             * return.
             */
            private String hStatusText;
            private String orderId;
            private int playerRemark;
            private String realGamename;
            private boolean showApplyAgain;
            private boolean showRecharge;
            private String suffixGamename;
            private String title;
            private int welfareId;
            /**
             * Lower-case pfgameid, unlike pfgameId in the other beans, so its accessors are
             * getPfgameid and setPfgameid.
             */
            private int pfgameid;

            public int getPfgameid() {
                return pfgameid;
            }

            public void setPfgameid(int pfgameid) {
                this.pfgameid = pfgameid;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public int getActivityTemplate() {
                return activityTemplate;
            }

            public void setActivityTemplate(int activityTemplate) {
                this.activityTemplate = activityTemplate;
            }

            public String getActivityTime() {
                return activityTime;
            }

            public void setActivityTime(String activityTime) {
                this.activityTime = activityTime;
            }

            public int getActivityTimeType() {
                return activityTimeType;
            }

            public void setActivityTimeType(int activityTimeType) {
                this.activityTimeType = activityTimeType;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getAppLyTime() {
                return appLyTime;
            }

            public void setAppLyTime(String appLyTime) {
                this.appLyTime = appLyTime;
            }

            public int getApplyResultId() {
                return applyResultId;
            }

            public void setApplyResultId(int applyResultId) {
                this.applyResultId = applyResultId;
            }

            public int getAutoSend() {
                return autoSend;
            }

            public void setAutoSend(int autoSend) {
                this.autoSend = autoSend;
            }

            public int getClassifyGameId() {
                return classifyGameId;
            }

            public void setClassifyGameId(int classifyGameId) {
                this.classifyGameId = classifyGameId;
            }

            public boolean isContactCustomerService() {
                return contactCustomerService;
            }

            public void setContactCustomerService(boolean contactCustomerService) {
                this.contactCustomerService = contactCustomerService;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public int getHandleStatus() {
                return handleStatus;
            }

            public void setHandleStatus(int handleStatus) {
                this.handleStatus = handleStatus;
            }

            /**
             * Reads the same field as getHStatusText below; both return the value last set through
             * either setter.
             */
            public String gethStatusText() {
                return hStatusText;
            }

            public void sethStatusText(String hStatusText) {
                this.hStatusText = hStatusText;
            }

            public String getHStatusText() {
                return hStatusText;
            }

            public void setHStatusText(String hStatusText) {
                this.hStatusText = hStatusText;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getPlayerRemark() {
                return playerRemark;
            }

            public void setPlayerRemark(int playerRemark) {
                this.playerRemark = playerRemark;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public void setRealGamename(String realGamename) {
                this.realGamename = realGamename;
            }

            public boolean isShowApplyAgain() {
                return showApplyAgain;
            }

            public void setShowApplyAgain(boolean showApplyAgain) {
                this.showApplyAgain = showApplyAgain;
            }

            public boolean isShowRecharge() {
                return showRecharge;
            }

            public void setShowRecharge(boolean showRecharge) {
                this.showRecharge = showRecharge;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getWelfareId() {
                return welfareId;
            }

            public void setWelfareId(int welfareId) {
                this.welfareId = welfareId;
            }
        }
    }
}
