/*
 * Describes one row of the blind box task list: what the task is, what it awards to ordinary and
 * VIP users, whether its reward can be claimed and which action the row offers. Every field is
 * initialized, strings to empty and ints to 0 except status, so getters never return null unless a
 * setter stored null. The class holds no logic beyond accessors and toString.
 */
package com.dalsalor.compat_component.mvp.model.entity;

/**
 * 描述 盲盒任务列表item
 */
public class BlindBoxTaskEntity {
    /**
     * Only codes 0 and 1 are listed, and nothing here rejects other values, so readers should
     * allow for an award type outside that pair.
     */
    private int awardType = 0;  //奖励类型：0：低级幸运币，1：高级幸运币
    private int taskId = 0; //任务ID
    /**
     * Kept separate from status: nothing here ties the two together, so each must be set from its
     * own source.
     */
    private int condition = 0;  //是否可以领取：0：不能领取, 1：可以领取, 2：已领取
    private int isVip = 0;  //是否是VIP任务
    private String name = ""; //任务名称
    private int num = 0;  //可获得幸运币
    private String prizeName = "";    //奖品名称
    private String profile = ""; //任务描述
    private String propIcon = "";   //幸运币图标
    /**
     * Defaults to 2, the first code in its list, so a new instance reads as the to-complete state;
     * 0, which that list does not name, never appears as a default.
     */
    private int status = 2;  //任务状态：2：去完成, 3：去首充, 4：去游戏
    private String vipAuthIcon = "";    //VIP认证图标
    /**
     * Stored apart from num, so a VIP task carries two coin counts side by side and neither is
     * derived from the other.
     */
    private int vipNum = 0;    //vip任务可获得的幸运币
    private String vipUrl = "";  //vip开通地址
    private String requirement = ""; //任务说明
    private String taskIcon = "";   //任务icon
    private String remark = ""; //备注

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
        // Output follows declaration order, except that remark comes last and is printed under the
        // label describe rather than remark. String fields are quoted and int fields are not.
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
