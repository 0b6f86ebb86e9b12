/*
 * Models the detailed response for a single rebate activity as a BaseResult subclass whose payload
 * sits in one DataBean. DataBean mixes scalar activity and game fields with three nested types:
 * ApplayListBean, EmptyActivityContentBean and a list of WelfareContentListBean, each of which
 * holds a list of RebateAwardBean from the data component. All methods are plain field accessors
 * with no checks or derived values. The one that differs is setActivityApplyStatus, which returns
 * the DataBean for chaining. Several DataBean fields have a getter but no setter, so only direct
 * field assignment can fill them.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import com.dalsalor.data_component.data.welfare.RebateAwardBean;

import java.util.List;

public class RebateInfoResult extends BaseResult {

    /**
     * Null until set or filled from the response; nothing here creates a default DataBean, so
     * callers reaching into getData() must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields with a getter and setter pair can be changed by callers after loading. activityModel,
     * activityPic, activityModelName, activityModelTips, activityModelTitleLimit, activityPicDes,
     * applyDimension, rebateValidDay and rebateRatio have getters only.
     */
    public static class DataBean {

        private String title;
        /**
         * activityTemplate, activityType, activityModel and activityTimeType are raw ints; this
         * class maps none of them to named cases, so any switch on them lives in callers.
         */
        private int activityTemplate;
        private int activityType;
        private int activityModel;
        private int activityTimeType;
        private String activityTime;
        private String activityEndTime;
        private int screenshot;
        /**
         * String fields are kept as sent; time strings such as activityTime and activityEndTime
         * are not parsed into dates here, so format handling belongs to readers.
         */
        private String openserverMsg;
        /**
         * Stored and returned as the same List reference with no copy, so edits made through the
         * getter change this object's list; it is null when never set.
         */
        private List<String> activityPicList;
        private int openserverType;
        private int serviceType;
        private String serviceUrl;
        private String specialRemark;
        private int playerRemark;
        private int sendType;
        private String ortherSendType;
        private String sendTime;
        private String gameName;
        private String gameIcon;
        private int pfgameId;
        private String suffixGamename;
        private String realGamename;
        private int platformid;
        private String activityPic;
        private String activityModelName;
        private String activityModelTips;
        /**
         * overDate, like the other int values here, is 0 when unset; the class gives no meaning to
         * any particular value.
         */
        private int overDate;
        private int activityModelTitleLimit;
        /**
         * Despite its name this holds a single ApplayListBean object, not a list; the listSize and
         * waitChoiceAwardSize inside it are counts stored as sent, not computed from any list
         * here.
         */
        private ApplayListBean applayList;
        private int payType;
        private String activityPicDes;
        private EmptyActivityContentBean emptyActivityContent;
        /**
         * canJoin and autoSend are ints rather than booleans, so callers must compare them against
         * a value instead of testing them as conditions directly.
         */
        private int canJoin;
        private int autoSend;
        private int applyDimension;
        private int rebateValidDay;
        /**
         * A boxed Double, unlike the int numbers around it, so it is null when unset; unboxing
         * getRebateRatio() into a double without a null check throws NullPointerException.
         */
        private Double rebateRatio;
        private int activityApplyStatus;
        /**
         * Each entry carries its own rebate award list; a null or empty list means there are no
         * entries, and nothing here guards against either.
         */
        private List<WelfareContentListBean> welfareContentList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public int getActivityModel() {
            return activityModel;
        }

        public void setActivityTimeType(int activityTimeType) {
            this.activityTimeType = activityTimeType;
        }

        public int getActivityTimeType() {
            return activityTimeType;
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

        public int getScreenshot() {
            return screenshot;
        }

        public void setScreenshot(int screenshot) {
            this.screenshot = screenshot;
        }

        public String getOpenserverMsg() {
            return openserverMsg;
        }

        public void setOpenserverMsg(String openserverMsg) {
            this.openserverMsg = openserverMsg;
        }

        public int getOpenserverType() {
            return openserverType;
        }

        public void setOpenserverType(int openserverType) {
            this.openserverType = openserverType;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public void setServiceUrl(String serviceUrl) {
            this.serviceUrl = serviceUrl;
        }

        public String getSpecialRemark() {
            return specialRemark;
        }

        public void setSpecialRemark(String specialRemark) {
            this.specialRemark = specialRemark;
        }

        public int getPlayerRemark() {
            return playerRemark;
        }

        public void setPlayerRemark(int playerRemark) {
            this.playerRemark = playerRemark;
        }

        public int getSendType() {
            return sendType;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
        }

        public String getOrtherSendType() {
            return ortherSendType;
        }

        public void setOrtherSendType(String ortherSendType) {
            this.ortherSendType = ortherSendType;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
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

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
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

        public int getPlatformid() {
            return platformid;
        }

        public void setPlatformid(int platformid) {
            this.platformid = platformid;
        }

        public String getActivityPic() {
            return activityPic;
        }

        public String getActivityModelName() {
            return activityModelName;
        }

        public String getActivityModelTips() {
            return activityModelTips;
        }

        public int getOverDate() {
            return overDate;
        }

        public void setOverDate(int overDate) {
            this.overDate = overDate;
        }

        public int getActivityModelTitleLimit() {
            return activityModelTitleLimit;
        }

        public ApplayListBean getApplayList() {
            return applayList;
        }

        public void setApplayList(ApplayListBean applayList) {
            this.applayList = applayList;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getActivityPicDes() {
            return activityPicDes;
        }

        /**
         * Null when the response omits the object; the getter does not substitute an empty
         * instance.
         */
        public EmptyActivityContentBean getEmptyActivityContent() {
            return emptyActivityContent;
        }

        public void setEmptyActivityContent(EmptyActivityContentBean emptyActivityContent) {
            this.emptyActivityContent = emptyActivityContent;
        }

        public int getCanJoin() {
            return canJoin;
        }

        public void setCanJoin(int canJoin) {
            this.canJoin = canJoin;
        }

        public int getAutoSend() {
            return autoSend;
        }

        public void setAutoSend(int autoSend) {
            this.autoSend = autoSend;
        }

        public int getApplyDimension() {
            return applyDimension;
        }

        public int getRebateValidDay() {
            return rebateValidDay;
        }

        public Double getRebateRatio() {
            return rebateRatio;
        }

        public int getActivityApplyStatus() {
            return activityApplyStatus;
        }

        /**
         * Returns this, so a caller can set the status and keep using the same DataBean in one
         * expression, for example data.setActivityApplyStatus(1).getCanJoin(); the other setters
         * return void and cannot be chained.
         */
        public DataBean setActivityApplyStatus(int activityApplyStatus) {
            this.activityApplyStatus = activityApplyStatus;
            return this;
        }

        public List<WelfareContentListBean> getWelfareContentList() {
            return welfareContentList;
        }

        public void setWelfareContentList(List<WelfareContentListBean> welfareContentList) {
            this.welfareContentList = welfareContentList;
        }

        /**
         * Same reference handling as welfareContentList: the setter keeps the passed list itself,
         * so clearing that list afterwards also empties this field.
         */
        public List<String> getActivityPicList() {
            return activityPicList;
        }

        public void setActivityPicList(List<String> activityPicList) {
            this.activityPicList = activityPicList;
        }

        /**
         * Nested record of application ids and counts; all five values are plain ints that default
         * to 0 when absent, and no method relates listSize to waitChoiceAwardSize.
         */
        public static class ApplayListBean {

            private int appUserId;
            private int applyResultId;
            private int listSize;
            private int waitChoiceAwardSize;
            private int classifygameId;

            public int getAppUserId() {
                return appUserId;
            }

            public void setAppUserId(int appUserId) {
                this.appUserId = appUserId;
            }

            public int getApplyResultId() {
                return applyResultId;
            }

            public void setApplyResultId(int applyResultId) {
                this.applyResultId = applyResultId;
            }

            public int getClassifygameId() {
                return classifygameId;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public int getListSize() {
                return listSize;
            }

            public void setListSize(int listSize) {
                this.listSize = listSize;
            }

            public int getWaitChoiceAwardSize() {
                return waitChoiceAwardSize;
            }

            public void setWaitChoiceAwardSize(int waitChoiceAwardSize) {
                this.waitChoiceAwardSize = waitChoiceAwardSize;
            }
        }

        /**
         * Holds money and moneyDescription as strings, so any numeric parsing or formatting
         * happens in consuming code, which must itself handle null and non-numeric text.
         */
        public static class EmptyActivityContentBean {

            private int activityContentId;
            private String content;
            private String money;
            private String moneyDescription;

            public int getActivityContentId() {
                return activityContentId;
            }

            public void setActivityContentId(int activityContentId) {
                this.activityContentId = activityContentId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMoneyDescription() {
                return moneyDescription;
            }

            public void setMoneyDescription(String moneyDescription) {
                this.moneyDescription = moneyDescription;
            }
        }

        /**
         * choiceNum is stored separately from choiceAward and rebateAwardList; nothing here checks
         * it against either list's size, so consumers comparing them must cope with any mismatch.
         */
        public static class WelfareContentListBean {

            private int choiceNum;
            private String award;
            private String chargeLimit;
            private String awardTitle;
            private List<String> choiceAward;
            /**
             * The element type comes from the data component package, so changing
             * RebateAwardBean's fields changes what this list can carry.
             */
            private List<RebateAwardBean> rebateAwardList;

            public int getChoiceNum() {
                return choiceNum;
            }

            public void setChoiceNum(int choiceNum) {
                this.choiceNum = choiceNum;
            }

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public String getChargeLimit() {
                return chargeLimit;
            }

            public void setChargeLimit(String chargeLimit) {
                this.chargeLimit = chargeLimit;
            }

            public String getAwardTitle() {
                return awardTitle;
            }

            public void setAwardTitle(String awardTitle) {
                this.awardTitle = awardTitle;
            }

            public List<String> getChoiceAward() {
                return choiceAward;
            }

            public void setChoiceAward(List<String> choiceAward) {
                this.choiceAward = choiceAward;
            }

            public List<RebateAwardBean> getRebateAwardList() {
                return rebateAwardList;
            }

            public void setRebateAwardList(List<RebateAwardBean> rebateAwardList) {
                this.rebateAwardList = rebateAwardList;
            }
        }
    }
}
