package com.dalsalor.compat_component.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int classifygameid;
        private String classifygameName;
        private String classifygameIcon;
        private String goodsName;
        private String belongPlatform;
        private double salesPrice;
        private int costPrice;
        private String changeName;
        private int stock;
        private String stockName;
        private int type;
        private String goodsContent;
        private int tranType;
        private String deliveryTime;
        private String realGamename;
        private String suffixGamename;
        private int goodsDevice;
        private List<String> serverNameList;
        private ArrayList<String> goodsImagesList;

        public int getClassifygameid() {
            return classifygameid;
        }

        public void setClassifygameid(int classifygameid) {
            this.classifygameid = classifygameid;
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

        public String getBelongPlatform() {
            return belongPlatform;
        }

        public void setBelongPlatform(String belongPlatform) {
            this.belongPlatform = belongPlatform;
        }

        public double getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(double salesPrice) {
            this.salesPrice = salesPrice;
        }

        public int getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(int costPrice) {
            this.costPrice = costPrice;
        }

        public String getChangeName() {
            return changeName;
        }

        public void setChangeName(String changeName) {
            this.changeName = changeName;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getStockName() {
            return stockName;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public void setGoodsContent(String goodsContent) {
            this.goodsContent = goodsContent;
        }

        public int getTranType() {
            return tranType;
        }

        public void setTranType(int tranType) {
            this.tranType = tranType;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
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

        public int getGoodsDevice() {
            return goodsDevice;
        }

        public void setGoodsDevice(int goodsDevice) {
            this.goodsDevice = goodsDevice;
        }

        public List<String> getServerNameList() {
            return serverNameList;
        }

        public void setServerNameList(List<String> serverNameList) {
            this.serverNameList = serverNameList;
        }

        public ArrayList<String> getGoodsImagesList() {
            return goodsImagesList;
        }

        public void setGoodsImagesList(ArrayList<String> goodsImagesList) {
            this.goodsImagesList = goodsImagesList;
        }

    }
}
