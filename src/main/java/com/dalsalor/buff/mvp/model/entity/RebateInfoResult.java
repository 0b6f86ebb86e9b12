/*
 * Holds a rebate-activity detail response as plain data: RebateInfoResult extends BaseResult and
 * adds one DataBean. That DataBean carries flat activity, game and status fields plus three nested
 * beans for application counts, empty-activity content and a list of welfare entries. No method
 * computes anything: every getter returns the stored field and every setter overwrites it, so the
 * values only come from whoever fills the object. Nested objects and lists stay null until set and
 * ints stay 0, so a reader must null-check data, applayList, emptyActivityContent and
 * welfareContentList before walking them.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class RebateInfoResult extends BaseResult {

    /**
     * The single payload object; null until setData is called, so getData() must be checked before
     * any field is read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat activity record plus three nested beans; it does no conversion or validation, and every
     * int left unset reads 0.
     */
    public static class DataBean {

        private int activityApplyStatus;//申请状态
        /**
         * Start and end times are kept as raw strings; nothing here parses or checks their format,
         * so any date handling falls to the reader.
         */
        private String activityEndTime;
        /**
         * An unset value reads 0, which is neither of the two codes listed beside it.
         */
        private int activityTemplate;//1:固定模板，2：动态模板
        private String activityTime;
        /**
         * An unset value reads 0, outside the four listed codes, so a switch over those codes
         * meets 0 in its default branch.
         */
        private int activityTimeType;//时间显示类型：1,长期，2有效期，3,长期到期时间，4:新服开服后x天
        private int activityType;
        /**
         * Because int fields start at 0, a bean whose canJoin was never set reads as the "cannot"
         * case.
         */
        private int canJoin;//表示是否能够申请活动0:不能   1:能
        private String gameIcon;
        private String gameName;
        private String openserverMsg;//最近开服
        private int openserverType;
        private String ortherSendType;//发放类型
        /**
         * Spelled pfgameId here and in the recharge beans, but pfgameid in RebateListResult's
         * ResultBean, so accessor names differ between the two.
         */
        private int pfgameId;
        private int platformid;
        private String realGamename;
        /**
         * An unset value reads 0, which matches the "not needed" code in the comment.
         */
        private int screenshot;//是否需要截图    1：需要， 0：不需要
        private String sendTime;
        private int sendType;
        /**
         * Like screenshot, an unset value reads 0 and so falls on the "not needed" code.
         */
        private int serviceType;//是否需要上传角色信息，填写角色信息  1:需要，0：不需要
        private String serviceUrl;
        private String specialRemark;
        private String suffixGamename;
        /**
         * Nested application counts; null until set, so getApplayList() must be checked before
         * reading listSize or waitChoiceAwardSize.
         */
        private ApplayListBean applayList;
        /**
         * An unset value reads 0, which is neither of the two listed codes.
         */
        private int autoSend;//自动发放的活动  1:需要多倍返利                       2：不需要多倍返利
        /**
         * An unset value reads 0, the same as the first listed code, so a missing value cannot be
         * told apart from that state.
         */
        private int playerRemark;//0:下架, 1:翻牌, 2:充值, 3:下达, 4:审核, 5：页游中... , 6:页游申请中 , 7已领取
        private String title;
        /**
         * Held as an int while the other time values in this bean are strings.
         */
        private int overDate;
        /**
         * Nested content block; null until set.
         */
        private EmptyActivityContentBean emptyActivityContent;
        /**
         * Welfare entries, null until set; getWelfareContentList returns the stored list itself,
         * so edits made through it change this bean.
         */
        private List<WelfareContentListBean> welfareContentList;

        public int getActivityApplyStatus() {
            return activityApplyStatus;
        }

        /**
         * The only setter in this file that returns this, so it can start a chain such as
         * setActivityApplyStatus(1).getActivityApplyStatus(); the other setters return void and
         * end a chain.
         */
        public DataBean setActivityApplyStatus(int activityApplyStatus) {
            this.activityApplyStatus = activityApplyStatus;
            return this;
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

        public int getCanJoin() {
            return canJoin;
        }

        public void setCanJoin(int canJoin) {
            this.canJoin = canJoin;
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

        public String getOrtherSendType() {
            return ortherSendType;
        }

        public void setOrtherSendType(String ortherSendType) {
            this.ortherSendType = ortherSendType;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public int getPlatformid() {
            return platformid;
        }

        public void setPlatformid(int platformid) {
            this.platformid = platformid;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public int getScreenshot() {
            return screenshot;
        }

        public void setScreenshot(int screenshot) {
            this.screenshot = screenshot;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public int getSendType() {
            return sendType;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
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

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

        public ApplayListBean getApplayList() {
            return applayList;
        }

        public void setApplayList(ApplayListBean applayList) {
            this.applayList = applayList;
        }

        public int getAutoSend() {
            return autoSend;
        }

        public void setAutoSend(int autoSend) {
            this.autoSend = autoSend;
        }

        public int getPlayerRemark() {
            return playerRemark;
        }

        public void setPlayerRemark(int playerRemark) {
            this.playerRemark = playerRemark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getOverDate() {
            return overDate;
        }

        public void setOverDate(int overDate) {
            this.overDate = overDate;
        }

        public EmptyActivityContentBean getEmptyActivityContent() {
            return emptyActivityContent;
        }

        public void setEmptyActivityContent(EmptyActivityContentBean emptyActivityContent) {
            this.emptyActivityContent = emptyActivityContent;
        }

        public List<WelfareContentListBean> getWelfareContentList() {
            return welfareContentList;
        }

        public void setWelfareContentList(List<WelfareContentListBean> welfareContentList) {
            this.welfareContentList = welfareContentList;
        }

        /**
         * Ids and counts for the user's applications; all five fields are ints and read 0 when
         * unset.
         */
        public static class ApplayListBean {

            private int appUserId;//账号申请id
            private int applyResultId;
            private int classifygameId;
            private int listSize;//申请账号数
            /**
             * Stored separately from WelfareContentListBean.choiceNum; nothing here keeps the two
             * counts in step.
             */
            private int waitChoiceAwardSize;//可以领取多倍红包数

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
         * Money and its description are strings, so any arithmetic on the amount needs the caller
         * to parse it first.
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
         * One welfare entry; the award texts and the per-charge limit are strings, while the
         * number of choices is an int.
         */
        public static class WelfareContentListBean {
            private String award;//翻倍返利
            private String awardTitle;//固定金额返利
            private String chargeLimit;//返利单笔限额
            /**
             * Nothing checks choiceNum against the size of choiceAward; a value of 3 with a
             * two-element list is stored as given.
             */
            private int choiceNum;//可领取的多倍红包数量
            /**
             * Null until set; the getter returns the stored list, not a copy.
             */
            private List<String> choiceAward;//翻倍返利内容

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public String getAwardTitle() {
                return awardTitle;
            }

            public void setAwardTitle(String awardTitle) {
                this.awardTitle = awardTitle;
            }

            public String getChargeLimit() {
                return chargeLimit;
            }

            public void setChargeLimit(String chargeLimit) {
                this.chargeLimit = chargeLimit;
            }

            public int getChoiceNum() {
                return choiceNum;
            }

            public void setChoiceNum(int choiceNum) {
                this.choiceNum = choiceNum;
            }

            public List<String> getChoiceAward() {
                return choiceAward;
            }

            public void setChoiceAward(List<String> choiceAward) {
                this.choiceAward = choiceAward;
            }
        }
    }
}
