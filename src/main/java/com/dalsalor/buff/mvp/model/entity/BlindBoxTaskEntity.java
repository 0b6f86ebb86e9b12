/*
 * Describes one blind-box task and its reward: the award type, count and prize name, the icons,
 * the VIP flag with its own count and icons, the completion condition, the requirement text and a
 * status code. Every field has a non-null default, so a new instance can be read without null
 * checks until a setter stores null. toString prints all sixteen fields for logging.
 */
package com.dalsalor.buff.mvp.model.entity;

public class BlindBoxTaskEntity {
    /**
     * The default 0 is not one of the listed codes 1 to 5, so code that switches on awardType sees
     * 0 until a value is set.
     */
    private int awardType = 0;  //	奖励类型 奖励类型[1:优惠券;2:好礼;3:福利;4:VIP;5:抽奖券]
    /**
     * taskId defaults to 0 here, unlike the -1 default in BlindBoxTaskDetailsEntity.
     */
    private int taskId = 0;
    private int condition = 0;  //完成任务的条件
    /**
     * isVip is an int flag, not a boolean; only 0 and 1 are described, and any other value passes
     * through unchecked.
     */
    private int isVip = 0;  //是否是VIP 0 否 1是
    private String name = "";
    /**
     * num is the ordinary reward count and vipNum is the VIP one; both start at 0, and the setters
     * accept any int, including negatives.
     */
    private int num = 0;    //奖励数量
    private String prizeName = "";  //奖品名称
    private String profile = "";
    private String propIcon = "";   //图片icon
    /**
     * Defaults to 2, which the listed codes treat as claimable, so a new instance reads as
     * claimable before its status is set.
     */
    private int status = 2; //任务状态2可领取 5.不可领取 6.已领取
    private String vipAuthIcon = ""; //vip图标
    private int vipNum = 0; //vip奖励数量
    private String vipUrl = ""; //vip小图标
    private String requirement = ""; //领取必要条件
    private String taskIcon = ""; //非抽奖券icon
    private String remark = "";   //描述


    public int getAwardType() {
        return awardType;
    }

    public int getCondition() {
        return condition;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getProfile() {
        return profile;
    }

    public String getPropIcon() {
        return propIcon;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequirement() {
        return requirement;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getVipAuthIcon() {
        return vipAuthIcon;
    }

    public int getVipNum() {
        return vipNum;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setPropIcon(String propIcon) {
        this.propIcon = propIcon;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setVipAuthIcon(String vipAuthIcon) {
        this.vipAuthIcon = vipAuthIcon;
    }

    public void setVipNum(int vipNum) {
        this.vipNum = vipNum;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    @Override
    public String toString() {
        // remark is printed under the label describe, so a log search for remark= will not find
        // it.
        return "BlindBoxTaskEntity{" +
                "awardType=" + awardType +
                ", taskId=" + taskId +
                ", condition=" + condition +
                ", isVip=" + isVip +
                ", name='" + name + '\'' +
                ", num=" + num +
                ", prizeName='" + prizeName + '\'' +
                ", profile='" + profile + '\'' +
                ", propIcon='" + propIcon + '\'' +
                ", status=" + status +
                ", vipAuthIcon='" + vipAuthIcon + '\'' +
                ", vipNum=" + vipNum +
                ", vipUrl='" + vipUrl + '\'' +
                ", requirement='" + requirement + '\'' +
                ", taskIcon='" + taskIcon + '\'' +
                ", describe='" + remark + '\'' +
                '}';
    }
}
