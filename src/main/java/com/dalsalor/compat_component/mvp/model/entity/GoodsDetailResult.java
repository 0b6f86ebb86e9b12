/*
 * Read-only goods detail under data: game id, name and icon, goods name and platform, two prices,
 * stock count and label, type codes, content, delivery time, split game names, a device code,
 * server names and an image list.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int classifygameid;
        private String classifygameName;
        private String classifygameIcon;
        private String goodsName;
        private String belongPlatform;
        /**
         * salesPrice is a double but costPrice is a float, so costPrice keeps only about seven
         * significant digits and widens to double when the two are mixed in arithmetic.
         */
        private double salesPrice;
        private float costPrice;
        private String changeName;
        /**
         * stock is the int count and stockName a separate string, so nothing here keeps the label
         * in step with the count.
         */
        private int stock;
        private String stockName;
        private int type;
        private String goodsContent;
        private int tranType;
        private String deliveryTime;
        /**
         * realGamename and suffixGamename are kept apart; any combined name is built by callers,
         * not here.
         */
        private String realGamename;
        private String suffixGamename;
        private int goodsDevice;
        private List<String> serverNameList;
        /**
         * Declared and returned as ArrayList rather than List, so callers can pass it where an
         * ArrayList is required without copying.
         */
        private ArrayList<String> goodsImagesList;

        public int getClassifygameid() {
            return classifygameid;
        }

        public String getClassifygameName() {
            return classifygameName;
        }

        public String getClassifygameIcon() {
            return classifygameIcon;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getBelongPlatform() {
            return belongPlatform;
        }

        public double getSalesPrice() {
            return salesPrice;
        }

        public float getCostPrice() {
            return costPrice;
        }

        public String getChangeName() {
            return changeName;
        }

        public int getStock() {
            return stock;
        }

        public String getStockName() {
            return stockName;
        }

        public int getType() {
            return type;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public int getTranType() {
            return tranType;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getRealGamename() {
            return realGamename;
        }

        public String getSuffixGamename() {
            return suffixGamename;
        }

        public int getGoodsDevice() {
            return goodsDevice;
        }

        public List<String> getServerNameList() {
            return serverNameList;
        }

        public ArrayList<String> getGoodsImagesList() {
            return goodsImagesList;
        }

    }
}
