/*
 * Holds the details of one listed goods item in a single nested DataBean, exposed through
 * read-only getters. salesPrice and costPrice are ints, while names, codes and deliveryTime are
 * strings, so any currency formatting or date parsing happens in the reader.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SeePropResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int goodsDevice;
        private String classifygameName;
        private String classifygameIcon;
        private String goodsName;
        /**
         * Null when absent and empty when no servers are listed, so a reader that joins the names
         * for display must handle both cases.
         */
        private List<String> serverNameList;
        /**
         * salesPrice and costPrice are separate ints, and nothing here orders them, so a
         * difference such as 80 - 100 = -20 is possible.
         */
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

        public String getClassifygameName() {
            return classifygameName;
        }

        public String getClassifygameIcon() {
            return classifygameIcon;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public List<String> getServerNameList() {
            return serverNameList;
        }

        public int getSalesPrice() {
            return salesPrice;
        }

        public String getChangeName() {
            return changeName;
        }

        public int getCostPrice() {
            return costPrice;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public int getClassifygameid() {
            return classifygameid;
        }

        public int getTranType() {
            return tranType;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

    }
}
