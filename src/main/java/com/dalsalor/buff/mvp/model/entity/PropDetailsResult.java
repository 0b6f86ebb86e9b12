/*
 * Carries the details of one order in a single DataBean under the data field: money amounts, game
 * and server names, the values typed in for the goods, times as text and a list of server names.
 * Fields follow the keys of the JSON sample in the Javadoc, and each accessor reads or writes one
 * field, so there is no derived value, shared state or required call order.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

/**
 * Adds only the data field to BaseResult; every order detail is reached through getData(), which
 * is null until set.
 */
public class PropDetailsResult extends BaseResult{

    /**
     * data : {"appUserBalance":0,"arbitrate":0,"arbitrateno":"string","classifygameId":0,"costPrice":0,"countPayTime":0,"countTakeTime":0,"creatTime":"string","deliveryTime":"string","explain":"string","gameicon":"string","gamename":"string","goodsDevice":0,"goodsName":"string","goodsno":"string","inputGoods":"string","inputPassword":"string","inputRemark":"string","inputRolename":"string","inputServer":"string","money":0,"number":0,"orderId":0,"payType":0,"realGamename":"string","salesPrice":0,"serverList":["string"],"status":0,"suffixGamename":"string","tranType":0,"type":0}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat bean with no nested types apart from the serverList strings; amounts are doubles and
     * everything else is an int or a string.
     */
    public static class DataBean {
        /**
         * appUserBalance : 0
         * arbitrate : 0
         * arbitrateno : string
         * classifygameId : 0
         * costPrice : 0.0
         * countPayTime : 0
         * countTakeTime : 0
         * creatTime : string
         * deliveryTime : string
         * explain : string
         * gameicon : string
         * gamename : string
         * goodsDevice : 0
         * goodsName : string
         * goodsno : string
         * inputGoods : string
         * inputPassword : string
         * inputRemark : string
         * inputRolename : string
         * inputServer : string
         * money : 0.0
         * number : 0
         * orderId : 0
         * payType : 0
         * realGamename : string
         * salesPrice : 0.0
         * serverList : ["string"]
         * status : 0
         * suffixGamename : string
         * tranType : 0
         * type : 0
         */

        private double appUserBalance;
        /**
         * arbitrate is an int and arbitrateno a string; they are set separately and nothing here
         * ties one to the other.
         */
        private int arbitrate;
        private String arbitrateno;
        /**
         * classifygameId is an int stored independently of the gamename, realGamename and
         * suffixGamename strings; no name here is built from the others, e.g. gamename is not
         * realGamename plus suffixGamename.
         */
        private int classifygameId;
        /**
         * costPrice, money and salesPrice are doubles stored independently: nothing here computes
         * money from salesPrice and number, so for salesPrice 2.5 and number 4 money holds
         * whatever was set, not 10.0.
         */
        private double costPrice;
        /**
         * countPayTime and countTakeTime are plain ints with no unit fixed by this class.
         */
        private int countPayTime;
        private int countTakeTime;
        /**
         * creatTime and deliveryTime are kept as strings, not parsed, so any date arithmetic needs
         * the caller to parse them first.
         */
        private String creatTime;
        private String deliveryTime;
        private String explain;
        private String gameicon;
        private String gamename;
        /**
         * goodsDevice is a raw int code with no mapping to names here.
         */
        private int goodsDevice;
        private String goodsName;
        private String goodsno;
        /**
         * inputGoods through inputServer are the text values held for the order, each stored and
         * returned unchanged.
         */
        private String inputGoods;
        private String inputPassword;
        private String inputRemark;
        private String inputRolename;
        private String inputServer;
        private double money;
        private int number;
        /**
         * orderId is held as a String, so ids are compared with equals rather than ==; its getter
         * and setter use String too.
         */
        private String orderId;
        private int payType;
        private String realGamename;
        private double salesPrice;
        /**
         * status, tranType and type are raw int codes with no mapping to names in this class; 0 is
         * also what they read when never set.
         */
        private int status;
        private String suffixGamename;
        private int tranType;
        private int type;
        /**
         * serverList is null until set, and getServerList returns the same list, so edits made
         * through it change this bean.
         */
        private List<String> serverList;

        public double getAppUserBalance() {
            return appUserBalance;
        }

        public int getArbitrate() {
            return arbitrate;
        }

        public String getArbitrateno() {
            return arbitrateno;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public double getCostPrice() {
            return costPrice;
        }

        public int getCountPayTime() {
            return countPayTime;
        }

        public int getCountTakeTime() {
            return countTakeTime;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getExplain() {
            return explain;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getGamename() {
            return gamename;
        }

        public int getGoodsDevice() {
            return goodsDevice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsno() {
            return goodsno;
        }

        public String getInputGoods() {
            return inputGoods;
        }

        public String getInputPassword() {
            return inputPassword;
        }

        public String getInputRemark() {
            return inputRemark;
        }

        public String getInputRolename() {
            return inputRolename;
        }

        public String getInputServer() {
            return inputServer;
        }

        public double getMoney() {
            return money;
        }

        public int getNumber() {
            return number;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getPayType() {
            return payType;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public double getSalesPrice() {
            return salesPrice;
        }

        public int getStatus() {
            return status;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public int getTranType() {
            return tranType;
        }

        public int getType() {
            return type;
        }

        public List<String> getServerList() {
            return serverList;
        }

        /**
         * Setters store the value as passed, with no range or sign check, so a negative balance or
         * price is kept as is.
         */
        public void setAppUserBalance(double appUserBalance) {
            this.appUserBalance = appUserBalance;
        }

        public void setArbitrate(int arbitrate) {
            this.arbitrate = arbitrate;
        }

        public void setArbitrateno(String arbitrateno) {
            this.arbitrateno = arbitrateno;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public void setCostPrice(double costPrice) {
            this.costPrice = costPrice;
        }

        public void setCountPayTime(int countPayTime) {
            this.countPayTime = countPayTime;
        }

        public void setCountTakeTime(int countTakeTime) {
            this.countTakeTime = countTakeTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setGoodsDevice(int goodsDevice) {
            this.goodsDevice = goodsDevice;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsno(String goodsno) {
            this.goodsno = goodsno;
        }

        public void setInputGoods(String inputGoods) {
            this.inputGoods = inputGoods;
        }

        public void setInputPassword(String inputPassword) {
            this.inputPassword = inputPassword;
        }

        public void setInputRemark(String inputRemark) {
            this.inputRemark = inputRemark;
        }

        public void setInputRolename(String inputRolename) {
            this.inputRolename = inputRolename;
        }

        public void setInputServer(String inputServer) {
            this.inputServer = inputServer;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setRealGamename(String realGamename) {
            this.realGamename = realGamename;
        }

        public void setSalesPrice(double salesPrice) {
            this.salesPrice = salesPrice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSuffixGamename(String suffixGamename) {
            this.suffixGamename = suffixGamename;
        }

        public void setTranType(int tranType) {
            this.tranType = tranType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setServerList(List<String> serverList) {
            this.serverList = serverList;
        }
    }
}
