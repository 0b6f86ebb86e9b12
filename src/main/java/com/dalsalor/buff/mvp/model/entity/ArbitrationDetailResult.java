/*
 * Carries one arbitration case on top of BaseResult. Its DataBean holds the case fields and nests
 * a GoodsDataBean with the disputed goods. Each level is a plain mutable bean with a getter and
 * setter per field and no logic or checks. Unset numbers read as 0 and unset objects and lists as
 * null.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class ArbitrationDetailResult extends BaseResult {

    /**
     * Null until set, so callers must check it before reading case fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Case record; nothing here ties status or payType to named constants, so any meaning given to
     * their values lives in calling code.
     */
    public static class DataBean {

        /**
         * A 32-bit int with no unit applied here.
         */
        private int createTime;
        private String arbitrateno;
        private int payType;
        private GoodsDataBean goodsData;
        private String appuserReason;
        /**
         * A float, with about seven significant digits, so large or very precise amounts lose
         * digits; 123456.78, for example, is stored as 123456.78125.
         */
        private float refundMoney;
        private String refundRemark;
        private int status;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances;
         * the getter returns this same list.
         */
        private ArrayList<String> appuserImage;

        public int getCreateTime() {
            return createTime;
        }

        public String getArbitrateno() {
            return arbitrateno;
        }

        public ArrayList<String> getAppuserImage() {
            return appuserImage;
        }

        public void setAppuserImage(ArrayList<String> appuserImage) {
            this.appuserImage = appuserImage;
        }

        public int getPayType() {
            return payType;
        }

        public GoodsDataBean getGoodsData() {
            return goodsData;
        }

        public String getAppuserReason() {
            return appuserReason;
        }

        public float getRefundMoney() {
            return refundMoney;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public int getStatus() {
            return status;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setArbitrateno(String arbitrateno) {
            this.arbitrateno = arbitrateno;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setGoodsData(GoodsDataBean goodsData) {
            this.goodsData = goodsData;
        }

        public void setAppuserReason(String appuserReason) {
            this.appuserReason = appuserReason;
        }

        public void setRefundMoney(float refundMoney) {
            this.refundMoney = refundMoney;
        }

        public void setRefundRemark(String refundRemark) {
            this.refundRemark = refundRemark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Goods attached to the case, with display names, icon, device code and server names.
         */
        public static class GoodsDataBean {

            private String classifygameName;
            /**
             * Int code with no constants or checks here.
             */
            private int goodsDevice;
            private String goodsName;
            private String classifygameIcon;
            private String inputServer;
            private String realGamename;
            private String suffixGamename;
            /**
             * May be null when never set; the getter returns this list itself, so changes made
             * through it reach the bean.
             */
            private List<String> serverNameList;

            public String getClassifygameName() {
                return classifygameName;
            }

            public int getGoodsDevice() {
                return goodsDevice;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getClassifygameIcon() {
                return classifygameIcon;
            }

            public String getInputServer() {
                return inputServer;
            }

            public String getRealGamename() {
                return realGamename;
            }

            public String getSuffixGamename() {
                return suffixGamename;
            }

            public List<String> getServerNameList() {
                return serverNameList;
            }

            public void setClassifygameName(String classifygameName) {
                this.classifygameName = classifygameName;
            }

            public void setGoodsDevice(int goodsDevice) {
                this.goodsDevice = goodsDevice;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setClassifygameIcon(String classifygameIcon) {
                this.classifygameIcon = classifygameIcon;
            }

            public void setInputServer(String inputServer) {
                this.inputServer = inputServer;
            }

            public void setRealGamename(String realGamename) {
                this.realGamename = realGamename;
            }

            public void setSuffixGamename(String suffixGamename) {
                this.suffixGamename = suffixGamename;
            }

            public void setServerNameList(List<String> serverNameList) {
                this.serverNameList = serverNameList;
            }
        }
    }
}
