package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SeePropResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int goodsDevice;
        private String classifygameName;
        private String classifygameIcon;
        private String goodsName;
        private List<String> serverNameList;
        private int salesPrice;
        private String changeName;
        private int costPrice;
        private String goodsNo;
        private int classifygameid;
        private int tranType;
        private String goodsContent;
        private String deliveryTime;

        public int getGoodsDevice() {
            return goodsDevice;
        }

        public void setGoodsDevice(int goodsDevice) {
            this.goodsDevice = goodsDevice;
        }

        public String getClassifygameName() {
            return classifygameName;
        }

        public void setClassifygameName(String classifygameName) {
            this.classifygameName = classifygameName;
        }

        public String getClassifygameIcon() {
            return classifygameIcon;
        }

        public void setClassifygameIcon(String classifygameIcon) {
            this.classifygameIcon = classifygameIcon;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public List<String> getServerNameList() {
            return serverNameList;
        }

        public void setServerNameList(List<String> serverNameList) {
            this.serverNameList = serverNameList;
        }

        public int getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(int salesPrice) {
            this.salesPrice = salesPrice;
        }

        public String getChangeName() {
            return changeName;
        }

        public void setChangeName(String changeName) {
            this.changeName = changeName;
        }

        public int getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(int costPrice) {
            this.costPrice = costPrice;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public int getClassifygameid() {
            return classifygameid;
        }

        public void setClassifygameid(int classifygameid) {
            this.classifygameid = classifygameid;
        }

        public int getTranType() {
            return tranType;
        }

        public void setTranType(int tranType) {
            this.tranType = tranType;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public void setGoodsContent(String goodsContent) {
            this.goodsContent = goodsContent;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

    }
}
