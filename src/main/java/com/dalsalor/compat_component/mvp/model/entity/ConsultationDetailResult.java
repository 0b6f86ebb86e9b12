/*
 * Holds a detail response: BaseResult plus one DataBean with a contact flag, nickname, VIP flag
 * and phone, recharge and welfare order references, a list of id and type pairs, label and value
 * extras, customer detail lines and a list of downGames strings. The only logic is
 * getCustomerDetailsList_string, which joins the customer detail lines into one newline-separated
 * text. Every nested list and object starts null, so readers should check each one before use.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

public class ConsultationDetailResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * contact and isVip are int flags, not booleans, and this class gives no meaning to
         * particular values.
         */
        private int contact;
        private RechargeVoBean rechargeVo;
        private WelfareVoBean welfareVo;
        private String nickName;
        private int isVip;
        private String phone;
        private List<ListBean> recList;
        private List<ExtraBean> extra;
        private List<String> customerDetailsList;
        private List<String> downGames;

        public int getContact() {
            return contact;
        }

        public void setContact(int contact) {
            this.contact = contact;
        }

        public RechargeVoBean getRechargeVo() {
            return rechargeVo;
        }

        public void setRechargeVo(RechargeVoBean rechargeVo) {
            this.rechargeVo = rechargeVo;
        }

        public WelfareVoBean getWelfareVo() {
            return welfareVo;
        }

        public void setWelfareVo(WelfareVoBean welfareVo) {
            this.welfareVo = welfareVo;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<ListBean> getRecList() {
            return recList;
        }

        public void setRecList(List<ListBean> recList) {
            this.recList = recList;
        }

        public List<ExtraBean> getExtra() {
            return extra;
        }

        public void setExtra(List<ExtraBean> extra) {
            this.extra = extra;
        }

        public List<String> getCustomerDetailsList() {
            return customerDetailsList;
        }

        public void setCustomerDetailsList(List<String> customerDetailsList) {
            this.customerDetailsList = customerDetailsList;
        }

        /**
         * Builds one text block from customerDetailsList by appending each non-empty entry
         * followed by a newline. A null list yields an empty string, and TextUtils.isEmpty skips
         * both null and zero-length entries. For example, the list "a", "", null, "b" gives
         * "a\nb\n", keeping a trailing newline after the last entry.
         */
        public String getCustomerDetailsList_string() {
            String string = "";
            // Returning before the loop keeps a null list from throwing when the for-each loop
            // asks it for an iterator.
            if (customerDetailsList == null) return string;
            for (String customer : customerDetailsList) {
                // Skipping here avoids blank lines, and it also avoids the literal text null that
                // concatenating a null entry would produce.
                if (TextUtils.isEmpty(customer)) continue;
                string = string + customer + "\n";
            }
            return string;
        }

        public List<String> getDownGames() {
            return downGames;
        }

        public void setDownGames(List<String> downGames) {
            this.downGames = downGames;
        }

        /**
         * RechargeVoBean and WelfareVoBean both carry an account and an orderId; only the recharge
         * bean also carries a game name.
         */
        public static class RechargeVoBean {

            private String account;
            private String gamename;
            private String orderId;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }

        public static class WelfareVoBean {

            private String orderId;
            private String account;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }
        }

        /**
         * ListBean is the element type of recList, pairing a customerId with an int type code.
         */
        public static class ListBean {

            private int customerId;
            private int type;

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * ExtraBean is a label and value pair; the extra list holds them with no check for
         * duplicate labels.
         */
        public static class ExtraBean {

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
