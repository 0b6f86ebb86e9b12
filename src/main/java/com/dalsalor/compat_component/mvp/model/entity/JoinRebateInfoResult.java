/*
 * Holds the body of one response as a single DataBean, which groups a base record, a content list,
 * a send-message record with gift codes, a list of status entries and a welfare record. Gson or
 * callers fill these objects through setters or by field name, and @SerializedName renames two
 * flag keys. Most methods only store or return fields; a few derive values. getSortDataList
 * returns a copy of the content list sorted by charge limit, BaseDataBean splits its activity
 * models by status, and GiftCodeDataBean turns two int flags into booleans. Getters return the
 * stored list references, so any change to a returned list also changes the bean.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import com.dalsalor.data_component.data.welfare.ContentDataListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Adds one data object to whatever BaseResult carries; data stays null until it is set or
 * deserialized, so callers must check it before they dereference it.
 */
public class JoinRebateInfoResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the five parts of the response payload. Any part that is absent stays null, because
     * no field here has an initializer.
     */
    public static class DataBean {

        private BaseDataBean baseData;
        /**
         * Source list for getSortDataList, which reads it but never reorders it;
         * getContentDataList returns it in its received order.
         */
        private List<ContentDataListBean> contentDataList;
        private SendMsgDataBean sendMsgData;
        private List<StatusDataBean> statusData;
        private WelfareDataBean welfareData;

        public BaseDataBean getBaseData() {
            return baseData;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result reach
         * this bean and the order that getSortDataList relies on.
         */
        public List<ContentDataListBean> getContentDataList() {
            return contentDataList;
        }

        public SendMsgDataBean getSendMsgData() {
            return sendMsgData;
        }

        /**
         * Builds a new list holding the same elements sorted by ascending charge limit. Each call
         * copies and sorts again, and the stored list keeps its order. Example: limits 300, 100,
         * 200 come back as 100, 200, 300. contentDataList must be set, because the copy
         * constructor throws NullPointerException on null.
         */
        public List<ContentDataListBean> getSortDataList() {
            // Copies into a fresh ArrayList so the sort reorders only the copy. The elements are
            // shared, so edits to an element show in both lists.
            List<ContentDataListBean> contentDataListBeans = new ArrayList<>(contentDataList);
            Collections.sort(contentDataListBeans, new Comparator<ContentDataListBean>() {
                @Override
                public int compare(ContentDataListBean o1, ContentDataListBean o2) {
                    // A negative difference puts o1 first, so lower charge limits come first.
                    // Collections.sort is stable, so entries with equal limits keep their order
                    // from contentDataList.
                    return o1.getChargeLimit() - o2.getChargeLimit();
                }
            });
            return contentDataListBeans;
        }

        public List<StatusDataBean> getStatusData() {
            return statusData;
        }

        public WelfareDataBean getWelfareData() {
            return welfareData;
        }

        public void setBaseData(BaseDataBean baseData) {
            this.baseData = baseData;
        }

        public void setContentDataList(List<ContentDataListBean> contentDataList) {
            this.contentDataList = contentDataList;
        }

        public void setSendMsgData(SendMsgDataBean sendMsgData) {
            this.sendMsgData = sendMsgData;
        }

        public void setStatusData(List<StatusDataBean> statusData) {
            this.statusData = statusData;
        }

        public void setWelfareData(WelfareDataBean welfareData) {
            this.welfareData = welfareData;
        }

        /**
         * One activity model entry in BaseDataBean.activityModelList. Besides plain storage, only
         * its status field is read by other code shown, in BaseDataBean's two filter methods.
         */
        public static class ActivityModelBean {

            private String activityModelName;
            private String activityModelTips;
            private String activityModelTitle;
            private int activityModelTitleLimit;
            private String extraContent;
            private String extraName;
            /**
             * BaseDataBean reads this field directly. Value 0 puts the entry in
             * completeActivityModelList and value 1 puts it in needComplete; any other value
             * leaves it out of both.
             */
            private int status;
            private int welfareContentId;

            public String getActivityModelName() {
                return activityModelName;
            }

            public String getActivityModelTips() {
                return activityModelTips;
            }

            public String getActivityModelTitle() {
                return activityModelTitle;
            }

            public int getActivityModelTitleLimit() {
                return activityModelTitleLimit;
            }

            public String getExtraContent() {
                return extraContent;
            }

            public String getExtraName() {
                return extraName;
            }

            public int getStatus() {
                return status;
            }

            public int getWelfareContentId() {
                return welfareContentId;
            }

            public void setActivityModelName(String activityModelName) {
                this.activityModelName = activityModelName;
            }

            public void setActivityModelTips(String activityModelTips) {
                this.activityModelTips = activityModelTips;
            }

            public void setActivityModelTitle(String activityModelTitle) {
                this.activityModelTitle = activityModelTitle;
            }

            public void setActivityModelTitleLimit(int activityModelTitleLimit) {
                this.activityModelTitleLimit = activityModelTitleLimit;
            }

            public void setExtraContent(String extraContent) {
                this.extraContent = extraContent;
            }

            public void setExtraName(String extraName) {
                this.extraName = extraName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setWelfareContentId(int welfareContentId) {
                this.welfareContentId = welfareContentId;
            }
        }

        /**
         * A pair of an int status and its message text, kept in DataBean.statusData as a list;
         * nothing here checks that the two agree.
         */
        public static class StatusDataBean {

            private int status;
            private String statusMsg;

            public int getStatus() {
                return status;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }
        }

        /**
         * Welfare record stored as received. Its times are kept as strings and are never parsed
         * here, and its int codes are returned as given, without mapping or checks.
         */
        public static class WelfareDataBean {

            private String activityEndTime;
            private int activityTemplate;
            private String activityTime;
            private int activityTimeType;
            private int activityType;
            private int autoSend;
            private int connectActivityId;
            /**
             * Kept as a String, unlike the int sendType, so the two are never compared or
             * converted here.
             */
            private String ortherSendType;
            private String sendTime;
            private int sendType;
            private String title;
            /**
             * Picture list with no default, so it is null when the key is absent.
             */
            private List<String> activityPicList;

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public List<String> getActivityPicList() {
                return activityPicList;
            }

            public int getActivityTemplate() {
                return activityTemplate;
            }

            public String getActivityTime() {
                return activityTime;
            }

            public int getActivityTimeType() {
                return activityTimeType;
            }

            public int getActivityType() {
                return activityType;
            }

            public int getAutoSend() {
                return autoSend;
            }

            public int getConnectActivityId() {
                return connectActivityId;
            }

            public String getOrtherSendType() {
                return ortherSendType;
            }

            public String getSendTime() {
                return sendTime;
            }

            public int getSendType() {
                return sendType;
            }

            public String getTitle() {
                return title;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public void setActivityPicList(List<String> activityPicList) {
                this.activityPicList = activityPicList;
            }

            public void setActivityTemplate(int activityTemplate) {
                this.activityTemplate = activityTemplate;
            }

            public void setActivityTime(String activityTime) {
                this.activityTime = activityTime;
            }

            public void setActivityTimeType(int activityTimeType) {
                this.activityTimeType = activityTimeType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public void setAutoSend(int autoSend) {
                this.autoSend = autoSend;
            }

            public void setConnectActivityId(int connectActivityId) {
                this.connectActivityId = connectActivityId;
            }

            public void setOrtherSendType(String ortherSendType) {
                this.ortherSendType = ortherSendType;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setSendType(int sendType) {
                this.sendType = sendType;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Outcome of a send step: messages, an int amount, two int flags and the gift codes. None
         * of these values are interpreted inside this class.
         */
        public static class SendMsgDataBean {

            private String codeMsg;
            private String errorMsg;
            private int money;
            private int sendStatus;
            private int showCopy;
            /**
             * Null when absent; each entry carries its own copied and new flags as ints.
             */
            private List<GiftCodeDataBean> giftCodes;

            public String getCodeMsg() {
                return codeMsg;
            }

            public String getErrorMsg() {
                return errorMsg;
            }

            public List<GiftCodeDataBean> getGiftCodes() {
                return giftCodes;
            }

            public int getMoney() {
                return money;
            }

            public int getSendStatus() {
                return sendStatus;
            }

            public int getShowCopy() {
                return showCopy;
            }

            public void setCodeMsg(String codeMsg) {
                this.codeMsg = codeMsg;
            }

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public void setGiftCodes(List<GiftCodeDataBean> giftCodes) {
                this.giftCodes = giftCodes;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public void setSendStatus(int sendStatus) {
                this.sendStatus = sendStatus;
            }

            public void setShowCopy(int showCopy) {
                this.showCopy = showCopy;
            }

            /**
             * One gift code. Its two flag keys arrive as ints and are read and written as booleans
             * through isCopied, setCopied, isNew and setNew.
             */
            public static class GiftCodeDataBean {

                /**
                 * Boxed Double, so it is null when unset; unboxing it into a double would then
                 * throw NullPointerException.
                 */
                private Double applayMoney;
                private String giftCode;
                private String giftCodeSendTime;
                private String giftDescription;
                /**
                 * Binds the JSON key iscopy to this field, because the field name differs from the
                 * key; renaming the field without the annotation would stop Gson from filling it.
                 */
                @SerializedName("iscopy")
                private int isCopied;
                @SerializedName("newissue")
                private int isNew;
                private int receiveId;
                private int status;

                public Double getApplayMoney() {
                    return applayMoney;
                }

                public String getGiftCode() {
                    return giftCode;
                }

                public String getGiftCodeSendTime() {
                    return giftCodeSendTime;
                }

                public String getGiftDescription() {
                    return giftDescription;
                }

                public int getReceiveId() {
                    return receiveId;
                }

                public int getStatus() {
                    return status;
                }

                /**
                 * True only when the stored value is exactly 1. Example: 1 gives true, while 0, 2
                 * and -1 all give false.
                 */
                public boolean isCopied() {
                    return isCopied == 1;
                }

                public boolean isNew() {
                    return isNew == 1;
                }

                public void setApplayMoney(Double applayMoney) {
                    this.applayMoney = applayMoney;
                }

                /**
                 * Writes 1 for true and 0 for false, so a later isCopied returns the boolean
                 * passed in. Any other int received earlier is replaced.
                 */
                public void setCopied(boolean copied) {
                    isCopied = copied ?  1:0;
                }

                public void setGiftCode(String giftCode) {
                    this.giftCode = giftCode;
                }

                public void setGiftCodeSendTime(String giftCodeSendTime) {
                    this.giftCodeSendTime = giftCodeSendTime;
                }

                public void setGiftDescription(String giftDescription) {
                    this.giftDescription = giftDescription;
                }

                /**
                 * Same 1/0 encoding as setCopied, here for the flag bound to the key newissue.
                 */
                public void setNew(boolean aNew) {
                    isNew = aNew ?  1:0;
                }

                public void setReceiveId(int receiveId) {
                    this.receiveId = receiveId;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }

        /**
         * Base record of the response. It also holds the activity model list that
         * completeActivityModelList and needComplete split by status.
         */
        public static class BaseDataBean {

            /**
             * activityModel, activityModelName, activityModelStatus and activityModelTitle have
             * getters but no setters, so only deserialization or code inside this class can fill
             * them.
             */
            private int activityModel;
            private int activityModelFillNumber;
            private String activityModelName;
            private String activityModelRemark;
            private int activityModelStatus;
            private int activityModelStatusNew;
            private String activityModelTitle;
            private int applyResultId;
            private int chargeMoney;
            private String chargeTime;
            private int classifygameId;
            private String commitTime;
            private String fanAccount;
            private String gameIcon;
            private String gameName;
            private int handleStatus;
            private String joinActivityTime;
            private String namingRemark;
            private String openserverTime;
            private String orderId;
            private String orderStatusMsg;
            private int payType;
            private int pfgameId;
            private int platformId;
            private String playerMsg;
            private int playerRemark;
            private String realGamename;
            /**
             * These two start at 0.0, so their getters return 0.0 rather than null when nothing
             * has set them. The setters still accept null.
             */
            private Double rebatePoint = 0.0;
            private Double rebateRatio = 0.0;
            private int receiveType;
            private int resultStatus;
            private String role;
            private String screenshotUrl;
            private String server;
            private String suffixGamename;
            private List<String> screenshotUrls;
            /**
             * Must be non-null before completeActivityModelList or needComplete is called, because
             * both iterate it directly.
             */
            private List<ActivityModelBean> activityModelList;
            /**
             * Starts at 0, the same value an int field would have anyway, and is returned
             * unchanged by its getter.
             */
            private int contentShowType = 0;

            /**
             * Collects, in list order, the entries whose status is 0 into a new list, so removing
             * from the result leaves activityModelList intact. Example: statuses 0, 1, 2, 0 give
             * the first and fourth entries. An empty source gives an empty list.
             */
            public List<ActivityModelBean> completeActivityModelList() {
                List<ActivityModelBean> list = new ArrayList<>();
                for (ActivityModelBean model : activityModelList) {
                    // Reads the private field directly, which Java allows because both classes are
                    // nested in DataBean.
                    if (model.status == 0) {
                        list.add(model);
                    }
                }
                return list;
            }

            /**
             * Same walk as completeActivityModelList but keeps only status 1. With statuses 0, 1,
             * 2, 0 it returns just the second entry, and the entry with status 2 lands in neither
             * list.
             */
            public List<ActivityModelBean> needComplete() {
                List<ActivityModelBean> list = new ArrayList<>();
                for (ActivityModelBean model : activityModelList) {
                    if (model.status == 1) {
                        list.add(model);
                    }
                }
                return list;
            }

            public int getContentShowType() {
                return contentShowType;
            }

            public void setContentShowType(int contentShowType) {
                this.contentShowType = contentShowType;
            }

            public int getActivityModel() {
                return activityModel;
            }

            public int getActivityModelFillNumber() {
                return activityModelFillNumber;
            }

            public void setActivityModelFillNumber(int activityModelFillNumber) {
                this.activityModelFillNumber = activityModelFillNumber;
            }

            public List<ActivityModelBean> getActivityModelList() {
                return activityModelList;
            }

            public void setActivityModelList(List<ActivityModelBean> activityModelList) {
                this.activityModelList = activityModelList;
            }

            public String getActivityModelName() {
                return activityModelName;
            }

            public String getActivityModelRemark() {
                return activityModelRemark;
            }

            public void setActivityModelRemark(String activityModelRemark) {
                this.activityModelRemark = activityModelRemark;
            }

            public int getActivityModelStatus() {
                return activityModelStatus;
            }

            public int getActivityModelStatusNew() {
                return activityModelStatusNew;
            }

            public void setActivityModelStatusNew(int activityModelStatusNew) {
                this.activityModelStatusNew = activityModelStatusNew;
            }

            public String getActivityModelTitle() {
                return activityModelTitle;
            }

            public int getApplyResultId() {
                return applyResultId;
            }

            public int getChargeMoney() {
                return chargeMoney;
            }

            public String getChargeTime() {
                return chargeTime;
            }

            public int getClassifygameId() {
                return classifygameId;
            }

            public String getCommitTime() {
                return commitTime;
            }

            public String getFanAccount() {
                return fanAccount;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getGameName() {
                return gameName;
            }

            public int getHandleStatus() {
                return handleStatus;
            }

            public String getJoinActivityTime() {
                return joinActivityTime;
            }

            public String getNamingRemark() {
                return namingRemark;
            }

            public String getOpenserverTime() {
                return openserverTime;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderStatusMsg() {
                return orderStatusMsg;
            }

            public int getPayType() {
                return payType;
            }

            public int getPfgameId() {
                return pfgameId;
            }

            public int getPlatformId() {
                return platformId;
            }

            public String getPlayerMsg() {
                return playerMsg;
            }

            public int getPlayerRemark() {
                return playerRemark;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public Double getRebatePoint() {
                return rebatePoint;
            }

            public Double getRebateRatio() {
                return rebateRatio;
            }

            public int getReceiveType() {
                return receiveType;
            }

            public int getResultStatus() {
                return resultStatus;
            }

            public String getRole() {
                return role;
            }

            public String getScreenshotUrl() {
                return screenshotUrl;
            }

            /**
             * Stored apart from the single screenshotUrl; nothing here fills one from the other.
             */
            public List<String> getScreenshotUrls() {
                return screenshotUrls;
            }

            public String getServer() {
                return server;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public void setApplyResultId(int applyResultId) {
                this.applyResultId = applyResultId;
            }

            public void setChargeMoney(int chargeMoney) {
                this.chargeMoney = chargeMoney;
            }

            public void setChargeTime(String chargeTime) {
                this.chargeTime = chargeTime;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public void setCommitTime(String commitTime) {
                this.commitTime = commitTime;
            }

            public void setFanAccount(String fanAccount) {
                this.fanAccount = fanAccount;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public void setHandleStatus(int handleStatus) {
                this.handleStatus = handleStatus;
            }

            public void setJoinActivityTime(String joinActivityTime) {
                this.joinActivityTime = joinActivityTime;
            }

            public void setNamingRemark(String namingRemark) {
                this.namingRemark = namingRemark;
            }

            public void setOpenserverTime(String openserverTime) {
                this.openserverTime = openserverTime;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderStatusMsg(String orderStatusMsg) {
                this.orderStatusMsg = orderStatusMsg;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public void setPfgameId(int pfgameId) {
                this.pfgameId = pfgameId;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public void setPlayerMsg(String playerMsg) {
                this.playerMsg = playerMsg;
            }

            public void setPlayerRemark(int playerRemark) {
                this.playerRemark = playerRemark;
            }

            public void setRealGamename(String realGamename) {
                this.realGamename = realGamename;
            }

            public void setRebatePoint(Double rebatePoint) {
                this.rebatePoint = rebatePoint;
            }

            public void setRebateRatio(Double rebateRatio) {
                this.rebateRatio = rebateRatio;
            }

            public void setReceiveType(int receiveType) {
                this.receiveType = receiveType;
            }

            public void setResultStatus(int resultStatus) {
                this.resultStatus = resultStatus;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setScreenshotUrl(String screenshotUrl) {
                this.screenshotUrl = screenshotUrl;
            }

            public void setServer(String server) {
                this.server = server;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
            }
        }
    }
}
