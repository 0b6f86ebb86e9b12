package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class GiftDetailResult extends BaseResult {
    private GiftDetailVoBean giftDetailVo;

    public GiftDetailVoBean getGiftDetailVo() {
        return giftDetailVo;
    }

    public void setGiftDetailVo(GiftDetailVoBean giftDetailVo) {
        this.giftDetailVo = giftDetailVo;
    }

    public static class GiftDetailVoBean {
        private String name;
        private String context;
        private String method;
        private String expiryDate;
        private String icon;
        private int giftType;
        private int chargeType;
        private int status;
        private int isAllPlatfrom;
        private List<String> platformName;
        private List<String> platformIcon;
        private List<String> drawAskList;
        private int classifygameid;
        private int isvipGift;
        private String vipRemark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public int getChargeType() {
            return chargeType;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsAllPlatfrom() {
            return isAllPlatfrom;
        }

        public void setIsAllPlatfrom(int isAllPlatfrom) {
            this.isAllPlatfrom = isAllPlatfrom;
        }

        public List<String> getPlatformName() {
            return platformName;
        }

        public void setPlatformName(List<String> platformName) {
            this.platformName = platformName;
        }

        public List<String> getPlatformIcon() {
            return platformIcon;
        }

        public void setPlatformIcon(List<String> platformIcon) {
            this.platformIcon = platformIcon;
        }

        public List<String> getDrawAskList() {
            return drawAskList;
        }

        public void setDrawAskList(List<String> drawAskList) {
            this.drawAskList = drawAskList;
        }

        public int getClassifygameid() {
            return classifygameid;
        }

        public void setClassifygameid(int classifygameid) {
            this.classifygameid = classifygameid;
        }

        public int getIsvipGift() {
            return isvipGift;
        }

        public void setIsvipGift(int isvipGift) {
            this.isvipGift = isvipGift;
        }

        public String getVipRemark() {
            return vipRemark;
        }

        public void setVipRemark(String vipRemark) {
            this.vipRemark = vipRemark;
        }

    }
}
