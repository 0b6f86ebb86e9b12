/*
 * Holds the parsed reply for joining a rebate activity. BaseResult supplies the shared reply
 * fields, and the data field carries the payload. DataBean splits the payload into five parts: one
 * record of the order, game and player; the outcome of sending money and gift codes; the
 * activity's settings; a list of award entries; and a list of status entries. Gson fills every
 * field by name, and SerializedName maps two gift-code flags from JSON keys with other names. The
 * only logic is two int-to-boolean flags and one null-to-empty getter.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class JoinRebateInfoResult extends BaseResult {

    /**
     * Stays null when the reply has no data key, so callers must check getData() before reaching
     * into any of its sections.
     */
    private DataBean data;

    /**
     * Returns the stored reference, not a copy, so changes made through it alter this result.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each of the five sections maps to one JSON object or array. A section that the reply omits
     * stays null, and the getters return it as is rather than substituting an empty object or
     * list.
     */
    public static class DataBean {

        private BaseDataBean baseData;
        /**
         * Outcome of sending money and gift codes; null when the key is absent.
         */
        private SendMsgDataBean sendMsgData;
        private WelfareDataBean welfareData;
        /**
         * Award entries in the order the server sends them. The getter hands back this same list,
         * so a caller that sorts or edits it changes what later callers see.
         */
        private List<ContentDataListBean> contentDataList;
        /**
         * Null when the key is absent, and an empty list when the reply sends an empty array.
         */
        private List<StatusDataBean> statusData;

        public BaseDataBean getBaseData() {
            return baseData;
        }

        public void setBaseData(BaseDataBean baseData) {
            this.baseData = baseData;
        }

        public SendMsgDataBean getSendMsgData() {
            return sendMsgData;
        }

        public void setSendMsgData(SendMsgDataBean sendMsgData) {
            this.sendMsgData = sendMsgData;
        }

        public WelfareDataBean getWelfareData() {
            return welfareData;
        }

        public void setWelfareData(WelfareDataBean welfareData) {
            this.welfareData = welfareData;
        }

        public List<ContentDataListBean> getContentDataList() {
            return contentDataList;
        }

        public void setContentDataList(List<ContentDataListBean> contentDataList) {
            this.contentDataList = contentDataList;
        }

        public List<StatusDataBean> getStatusData() {
            return statusData;
        }

        public void setStatusData(List<StatusDataBean> statusData) {
            this.statusData = statusData;
        }

        /**
         * Flat record of one application. Times stay as the server's strings and are never parsed
         * here. Every int code reads 0 when its key is missing, so a real 0 and an absent value
         * look the same.
         */
        public static class BaseDataBean {

            private String fanAccount;
            private String gameIcon;
            private int applyResultId;
            private int playerRemark;
            private String chargeTime;
            private String realGamename;
            private String suffixGamename;
            private int pfgameId;
            /**
             * Whole amount only. Gson accepts 12 or 12.0 here but fails the whole parse on 12.5,
             * unlike the Double amount in GiftCodeDataBean.
             */
            private int chargeMoney;
            private int resultStatus;
            private String role;
            private int handleStatus;
            private String server;
            private String orderId;
            private String gameName;
            private String orderStatusMsg;
            private int platformId;
            private String commitTime;
            private String openserverTime;
            private String playerMsg;
            private int receiveType;
            private int classifygameId;
            private String screenshotUrl;
            private String joinActivityTime;

            public String getJoinActivityTime() {
                return joinActivityTime;
            }

            public void setJoinActivityTime(String joinActivityTime) {
                this.joinActivityTime = joinActivityTime;
            }

            public int getReceiveType() {
                return receiveType;
            }

            public void setReceiveType(int receiveType) {
                this.receiveType = receiveType;
            }

            public int getPlayerRemark() {
                return playerRemark;
            }

            public void setPlayerRemark(int playerRemark) {
                this.playerRemark = playerRemark;
            }

            public int getClassifygameId() {
                return classifygameId;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public String getScreenshotUrl() {
                return screenshotUrl;
            }

            public void setScreenshotUrl(String screenshotUrl) {
                this.screenshotUrl = screenshotUrl;
            }

            public String getFanAccount() {
                return fanAccount;
            }

            public void setFanAccount(String fanAccount) {
                this.fanAccount = fanAccount;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public int getApplyResultId() {
                return applyResultId;
            }

            public void setApplyResultId(int applyResultId) {
                this.applyResultId = applyResultId;
            }

            public String getChargeTime() {
                return chargeTime;
            }

            public void setChargeTime(String chargeTime) {
                this.chargeTime = chargeTime;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public void setRealGamename(String realGamename) {
                this.realGamename = realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
            }

            public int getPfgameId() {
                return pfgameId;
            }

            public void setPfgameId(int pfgameId) {
                this.pfgameId = pfgameId;
            }

            public int getChargeMoney() {
                return chargeMoney;
            }

            public void setChargeMoney(int chargeMoney) {
                this.chargeMoney = chargeMoney;
            }

            public int getResultStatus() {
                return resultStatus;
            }

            public void setResultStatus(int resultStatus) {
                this.resultStatus = resultStatus;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public int getHandleStatus() {
                return handleStatus;
            }

            public void setHandleStatus(int handleStatus) {
                this.handleStatus = handleStatus;
            }

            public String getServer() {
                return server;
            }

            public void setServer(String server) {
                this.server = server;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public String getOrderStatusMsg() {
                return orderStatusMsg;
            }

            public void setOrderStatusMsg(String orderStatusMsg) {
                this.orderStatusMsg = orderStatusMsg;
            }

            public int getPlatformId() {
                return platformId;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public String getCommitTime() {
                return commitTime;
            }

            public void setCommitTime(String commitTime) {
                this.commitTime = commitTime;
            }

            public String getOpenserverTime() {
                return openserverTime;
            }

            public void setOpenserverTime(String openserverTime) {
                this.openserverTime = openserverTime;
            }

            public String getPlayerMsg() {
                return playerMsg;
            }

            public void setPlayerMsg(String playerMsg) {
                this.playerMsg = playerMsg;
            }
        }

        /**
         * Result of sending the reward. sendStatus and showCopy are raw int codes, and codeMsg and
         * errorMsg are free text kept as given. Nothing here ties a status code to either message.
         */
        public static class SendMsgDataBean {

            /**
             * Whole-number int like chargeMoney, whereas each gift code keeps its own amount as a
             * nullable Double.
             */
            private int money;
            private int showCopy;
            private int sendStatus;
            private String codeMsg;
            private String errorMsg;
            /**
             * One entry per gift code; null when the key is missing. The same list object is
             * shared with whoever calls getGiftCodes or setGiftCodes.
             */
            private List<GiftCodeDataBean> giftCodes;

            public String getErrorMsg() {
                return errorMsg;
            }

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public int getShowCopy() {
                return showCopy;
            }

            public void setShowCopy(int showCopy) {
                this.showCopy = showCopy;
            }

            public int getSendStatus() {
                return sendStatus;
            }

            public void setSendStatus(int sendStatus) {
                this.sendStatus = sendStatus;
            }

            public String getCodeMsg() {
                return codeMsg;
            }

            public void setCodeMsg(String codeMsg) {
                this.codeMsg = codeMsg;
            }

            public List<GiftCodeDataBean> getGiftCodes() {
                return giftCodes;
            }

            public void setGiftCodes(List<GiftCodeDataBean> giftCodes) {
                this.giftCodes = giftCodes;
            }

            /**
             * One gift code with two flags that the JSON sends as ints under other key names. Gson
             * reads and writes the int fields, while callers use the boolean accessors.
             */
            public static class GiftCodeDataBean {

                private int status;
                private int receiveId;
                /**
                 * Boxed Double, so it keeps fractional amounts and stays null when the key is
                 * missing. Unboxing it to a double without a null check throws
                 * NullPointerException.
                 */
                private Double applayMoney;
                private String giftDescription;
                private String giftCode;
                /**
                 * Gson maps the JSON key newissue onto this field; the Java name matters only to
                 * the accessors below.
                 */
                @SerializedName("newissue")
                private int isNew;
                private String giftCodeSendTime;
                /**
                 * Mapped from the JSON key iscopy; like the flag above, only the value 1 counts as
                 * true.
                 */
                @SerializedName("iscopy")
                private int isCopied;

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getReceiveId() {
                    return receiveId;
                }

                public void setReceiveId(int receiveId) {
                    this.receiveId = receiveId;
                }

                public Double getApplayMoney() {
                    return applayMoney;
                }

                public void setApplayMoney(Double applayMoney) {
                    this.applayMoney = applayMoney;
                }

                public String getGiftDescription() {
                    return giftDescription;
                }

                public void setGiftDescription(String giftDescription) {
                    this.giftDescription = giftDescription;
                }

                public String getGiftCode() {
                    return giftCode;
                }

                public void setGiftCode(String giftCode) {
                    this.giftCode = giftCode;
                }

                /**
                 * True only for exactly 1. A stored 0 gives false, and so do 2 and -1, which this
                 * getter cannot tell apart from 0.
                 */
                public boolean isNew() {
                    return isNew == 1;
                }

                /**
                 * Normalises to 1 or 0, so any other code from the server is lost. For example,
                 * calling setNew(isNew()) on a stored 2 leaves 0.
                 */
                public void setNew(boolean aNew) {
                    isNew = aNew ? 1 : 0;
                }

                public String getGiftCodeSendTime() {
                    return giftCodeSendTime;
                }

                public void setGiftCodeSendTime(String giftCodeSendTime) {
                    this.giftCodeSendTime = giftCodeSendTime;
                }

                public boolean isCopied() {
                    return isCopied == 1;
                }

                /**
                 * Stores 1 or 0, so serializing with Gson writes iscopy in the same int form the
                 * field is read from.
                 */
                public void setCopied(boolean copied) {
                    isCopied = copied ? 1 : 0;
                }
            }
        }

        /**
         * Settings of the activity. Every field is a raw int code or a time string passed through
         * unchanged; nothing here checks or parses them.
         */
        public static class WelfareDataBean {

            private String title;
            private int activityTimeType;
            private int activityType;
            private String activityTime;
            private int autoSend;
            private String activityEndTime;
            private int sendType;
            /**
             * Kept as a String while sendType is an int; the getter returns it unchanged,
             * including null.
             */
            private String ortherSendType;
            private int activityTemplate;
            private String sendTime;
            private int connectActivityId;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getActivityTime() {
                return activityTime;
            }

            public void setActivityTime(String activityTime) {
                this.activityTime = activityTime;
            }

            public int getAutoSend() {
                return autoSend;
            }

            public void setAutoSend(int autoSend) {
                this.autoSend = autoSend;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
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

            public int getActivityTemplate() {
                return activityTemplate;
            }

            public void setActivityTemplate(int activityTemplate) {
                this.activityTemplate = activityTemplate;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public int getConnectActivityId() {
                return connectActivityId;
            }

            public void setConnectActivityId(int connectActivityId) {
                this.connectActivityId = connectActivityId;
            }
        }

        /**
         * One award entry. Apart from getThresholdMsg, every accessor returns exactly what Gson
         * stored, so lists and strings may be null and ints default to 0.
         */
        public static class ContentDataListBean {

            private String thresholdMsg;
            private int chargeLimit;
            private int receiveAwardId;
            private String awardTitle;
            private String award;
            private int awardNumber;
            private int welfareContentId;

            private int choiceNum;
            private List<String> choiceAward;
            /**
             * The element type is a wildcard, so Gson fills the list with generic JSON forms such
             * as maps, strings and Doubles, and callers must cast each element themselves.
             */
            private List<?> receiveAward;

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public int getAwardNumber() {
                return awardNumber;
            }

            public void setAwardNumber(int awardNumber) {
                this.awardNumber = awardNumber;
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

            public List<?> getReceiveAward() {
                return receiveAward;
            }

            public void setReceiveAward(List<?> receiveAward) {
                this.receiveAward = receiveAward;
            }

            /**
             * Turns a missing or null message into an empty string, so callers can set or join it
             * as text without a null check. setThresholdMsg still stores null as given, and the
             * field keeps it.
             */
            public String getThresholdMsg() {
                return thresholdMsg==null?"":thresholdMsg;
            }

            public void setThresholdMsg(String thresholdMsg) {
                this.thresholdMsg = thresholdMsg;
            }

            public int getChargeLimit() {
                return chargeLimit;
            }

            public void setChargeLimit(int chargeLimit) {
                this.chargeLimit = chargeLimit;
            }

            public int getReceiveAwardId() {
                return receiveAwardId;
            }

            public void setReceiveAwardId(int receiveAwardId) {
                this.receiveAwardId = receiveAwardId;
            }

            public String getAwardTitle() {
                return awardTitle;
            }

            public void setAwardTitle(String awardTitle) {
                this.awardTitle = awardTitle;
            }

            public int getWelfareContentId() {
                return welfareContentId;
            }

            public void setWelfareContentId(int welfareContentId) {
                this.welfareContentId = welfareContentId;
            }
        }

        /**
         * One status entry: an int code with its message, read in the order the server sends.
         */
        public static class StatusDataBean {

            /**
             * Read as sent; 0 both for an explicit 0 and for a missing key.
             */
            private int status;
            private String statusMsg;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }
        }
    }
}
