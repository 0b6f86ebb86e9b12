/*
 * Models a reply holding a status code, a message and one Service payload of contact details: a
 * group string and key, a phone, and lists of QQ and WeChat entries, each paired with an
 * online-time string. Every type here implements Serializable, so the whole object graph can go
 * through Java serialization as long as the list instances are serializable too. Setters store the
 * references they are given and getters return those same references, with no copying or null
 * checks, so a list that was never set stays null.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class UserServiceResult implements Serializable {

    private int code;

    private String message;

    private Service data;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Service getData() {
        return data;
    }

    public void setData(Service data) {
        this.data = data;
    }


    /**
     * Static nested, so it can be created without an enclosing UserServiceResult; its two list
     * fields hold the sibling bean types declared below.
     */
    public static class Service implements Serializable {
            private String qqGoup;
            private String groupKey;
            private String phone;
            private List<QqarrBean> qq;
            private List<WechatarrBean> weChat;

            public String getGroupKey() {
                return groupKey;
            }

            public void setGroupKey(String groupKey) {
                this.groupKey = groupKey;
            }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<QqarrBean> getQq() {
            return qq;
        }

        public void setQq(List<QqarrBean> qq) {
            this.qq = qq;
        }

        public String getQqGoup() {
            return qqGoup;
        }

        public void setQqGoup(String qqGoup) {
            this.qqGoup = qqGoup;
        }

        public List<WechatarrBean> getWeChat() {
            return weChat;
        }

        public void setWeChat(List<WechatarrBean> weChat) {
            this.weChat = weChat;
        }

        /**
         * Pairs one WeChat contact string with its online-time string, both kept as plain text.
         */
        public static class WechatarrBean implements Serializable {

                private String wechat;
                private String onlineTime;

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public String getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(String onlineTime) {
                this.onlineTime = onlineTime;
            }
        }

        /**
         * Same shape as WechatarrBean but for a QQ contact; here qq is a single string, unlike the
         * list field named qq in Service.
         */
        public static class QqarrBean implements Serializable {

                private String qq;
                private String onlineTime;

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(String onlineTime) {
                this.onlineTime = onlineTime;
            }
        }

    }

}
