/*
 * Read-only gift detail under giftDetailVo: texts such as name, content, method and expiry date;
 * int codes for type, charge type, status, all-platform and VIP flags; string lists of platform
 * names, icons and draw requirements; and ischeck, which canShowCheck turns into a boolean.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class GiftDetailResult extends BaseResult {
    private GiftDetailVoBean giftDetailVo;

    public GiftDetailVoBean getGiftDetailVo() {
        return giftDetailVo;
    }

    public static class GiftDetailVoBean {
        private String name;
        private String context;
        private String method;
        /**
         * expiryDate is kept as a string, so it is shown as given and is not parsed or compared as
         * a date here.
         */
        private String expiryDate;
        private String icon;
        private int giftType;
        private int chargeType;
        private int status;
        private int isAllPlatfrom;
        /**
         * platformName and platformIcon are separate lists with no length check here, so pairing
         * them by index assumes that the two sizes match.
         */
        private List<String> platformName;
        private List<String> platformIcon;
        private List<String> drawAskList;
        private int classifygameid;
        private int isvipGift;
        private String vipRemark;
        /**
         * Read raw by getIscheck and as a boolean by canShowCheck, where any value other than 1
         * gives false.
         */
        private int ischeck;

        public String getName() {
            return name;
        }

        public String getContext() {
            return context;
        }

        public String getMethod() {
            return method;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getIcon() {
            return icon;
        }

        public int getGiftType() {
            return giftType;
        }

        public int getChargeType() {
            return chargeType;
        }

        public int getStatus() {
            return status;
        }

        public int getIsAllPlatfrom() {
            return isAllPlatfrom;
        }

        public List<String> getPlatformName() {
            return platformName;
        }

        public List<String> getPlatformIcon() {
            return platformIcon;
        }

        public List<String> getDrawAskList() {
            return drawAskList;
        }

        public int getClassifygameid() {
            return classifygameid;
        }

        public int getIsvipGift() {
            return isvipGift;
        }

        public String getVipRemark() {
            return vipRemark;
        }

        public int getIscheck() {
            return ischeck;
        }

        /**
         * True only when ischeck is exactly 1.
         */
        public boolean canShowCheck() {
            return ischeck == 1;
        }

    }
}
