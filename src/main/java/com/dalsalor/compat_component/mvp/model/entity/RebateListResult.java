/*
 * Models one page of a paged rebate list as a BaseResult subclass holding a DataPageBean, whose
 * paging numbers sit beside a list of ResultBean rows. Each accessor reads or writes one field
 * with no checks. None of the paging values is derived from another, so totalPages, firstResult
 * and the row count can disagree if the source sends inconsistent numbers. ResultBean carries
 * per-row text, ids, status values and three boolean flags.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class RebateListResult extends BaseResult {

    /**
     * Null until set or filled; a response without the page object leaves getDataPage() returning
     * null.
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
         * Paging values are stored, not computed: with totalCount 45 and pageSize 10, nothing here
         * sets totalPages to 5; it holds whatever was assigned, or 0 by default.
         */
        private int totalCount;
        private int totalPages;
        private int pageNo;
        private int firstResult;
        private int pageSize;
        /**
         * The setter keeps the caller's list reference rather than a copy, so adding rows to that
         * list afterwards changes this page; it is null when unset, not an empty list.
         */
        private List<ResultBean> result;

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

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getFirstResult() {
            return firstResult;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One row of the list; its numeric ids and status default to 0 and its strings to null
         * when the source omits them.
         */
        public static class ResultBean {

            private String title;
            private String activityTime;
            private String activityEndTime;
            private String gameName;
            private String gameIcon;
            private String orderId;
            /**
             * handleStatus is a raw int and hStatusText a separate string; nothing here derives
             * one from the other, so they can disagree if set separately.
             */
            private int handleStatus;
            private int welfareId;
            private String description;
            private String suffixGamename;
            private String realGamename;
            private int activityTemplate;
            private int activityType;
            private int activityTimeType;
            private int classifyGameId;
            /**
             * Reachable through two accessor pairs, getHStatusText/setHStatusText and
             * gethStatusText/sethStatusText, which share this one field, so a value set through
             * either pair is seen by both getters.
             */
            private String hStatusText;
            private int playerRemark;
            private String account;
            private int autoSend;
            /**
             * appLyTime is a plain string; nothing here parses it or compares it with activityTime
             * or activityEndTime.
             */
            private String appLyTime;
            /**
             * The three booleans default to false when absent, so a missing flag reads the same as
             * an explicit false.
             */
            private boolean showRecharge;
            private boolean showApplyAgain;
            private boolean contactCustomerService;
            /**
             * Spelled pfgameid here, while the rebate detail and recharge classes use pfgameId, so
             * code copying between them or mapping by field name must account for the different
             * name.
             */
            private int pfgameid;
            private int payType;
            private int applyResultId;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getActivityTime() {
                return activityTime;
            }

            public void setActivityTime(String activityTime) {
                this.activityTime = activityTime;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getHandleStatus() {
                return handleStatus;
            }

            public void setHandleStatus(int handleStatus) {
                this.handleStatus = handleStatus;
            }

            public int getWelfareId() {
                return welfareId;
            }

            public void setWelfareId(int welfareId) {
                this.welfareId = welfareId;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public void setRealGamename(String realGamename) {
                this.realGamename = realGamename;
            }

            public int getActivityTemplate() {
                return activityTemplate;
            }

            public void setActivityTemplate(int activityTemplate) {
                this.activityTemplate = activityTemplate;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public int getActivityTimeType() {
                return activityTimeType;
            }

            public void setActivityTimeType(int activityTimeType) {
                this.activityTimeType = activityTimeType;
            }

            public int getClassifyGameId() {
                return classifyGameId;
            }

            public void setClassifyGameId(int classifyGameId) {
                this.classifyGameId = classifyGameId;
            }

            public String getHStatusText() {
                return hStatusText;
            }

            public void setHStatusText(String hStatusText) {
                this.hStatusText = hStatusText;
            }

            public int getPlayerRemark() {
                return playerRemark;
            }

            public void setPlayerRemark(int playerRemark) {
                this.playerRemark = playerRemark;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public int getAutoSend() {
                return autoSend;
            }

            public void setAutoSend(int autoSend) {
                this.autoSend = autoSend;
            }

            public String getAppLyTime() {
                return appLyTime;
            }

            public void setAppLyTime(String appLyTime) {
                this.appLyTime = appLyTime;
            }

            public boolean isShowRecharge() {
                return showRecharge;
            }

            public void setShowRecharge(boolean showRecharge) {
                this.showRecharge = showRecharge;
            }

            public boolean isShowApplyAgain() {
                return showApplyAgain;
            }

            public void setShowApplyAgain(boolean showApplyAgain) {
                this.showApplyAgain = showApplyAgain;
            }

            public boolean isContactCustomerService() {
                return contactCustomerService;
            }

            public void setContactCustomerService(boolean contactCustomerService) {
                this.contactCustomerService = contactCustomerService;
            }

            public int getPfgameid() {
                return pfgameid;
            }

            public void setPfgameid(int pfgameid) {
                this.pfgameid = pfgameid;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            /**
             * Returns the same field as getHStatusText above, so both getters always give the
             * identical value.
             */
            public String gethStatusText() {
                return hStatusText;
            }

            public void sethStatusText(String hStatusText) {
                this.hStatusText = hStatusText;
            }

            /**
             * applyResultId also appears in the detail class's ApplayListBean; the two are
             * independent fields, and nothing here keeps them in step.
             */
            public int getApplyResultId() {
                return applyResultId;
            }

            public void setApplyResultId(int applyResultId) {
                this.applyResultId = applyResultId;
            }
        }
    }
}
