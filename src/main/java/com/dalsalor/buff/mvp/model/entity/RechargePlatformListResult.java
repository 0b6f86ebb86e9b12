/*
 * Holds a list of platform entries for a game: RechargePlatformListResult extends BaseResult and
 * adds a list of DataListBean. Each entry has a platform name and icon, two float discounts, a lad
 * flag with its text, and display flags. DataListBean implements Serializable while the outer
 * result does not, so a single entry can go through Java serialization without the list around it.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.io.Serializable;
import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class RechargePlatformListResult extends BaseResult {

    /**
     * Null until set; getDataList returns the stored list, so changes made through it reach this
     * result.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * All eleven fields are primitives or Strings, so default Java serialization covers the whole
     * entry.
     */
    public static class DataListBean implements Serializable {

        private int classifygameId;
        private float fristDiscount;
        /**
         * The int flag and ladText are stored separately; nothing links them, so text may be
         * present while isLad is 0.
         */
        private int isLad;
        private int isVipDis;//0不显示，1显示V6商家
        private String ladText;
        private int pfgameId;
        private int platformId;
        private String platformicon;
        private String platformname;
        private int platformpush;//0:代表不是推荐区，1：代表推荐区
        /**
         * The same pair of float discounts as RechargeInitResult.DataBean, held in a separate type
         * with no shared code.
         */
        private float refillDiscount;

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public float getFristDiscount() {
            return fristDiscount;
        }

        public void setFristDiscount(float fristDiscount) {
            this.fristDiscount = fristDiscount;
        }

        public int getIsLad() {
            return isLad;
        }

        public void setIsLad(int isLad) {
            this.isLad = isLad;
        }

        public int getIsVipDis() {
            return isVipDis;
        }

        public void setIsVipDis(int isVipDis) {
            this.isVipDis = isVipDis;
        }

        public String getLadText() {
            return ladText;
        }

        public void setLadText(String ladText) {
            this.ladText = ladText;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public String getPlatformname() {
            return platformname;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public int getPlatformpush() {
            return platformpush;
        }

        public void setPlatformpush(int platformpush) {
            this.platformpush = platformpush;
        }

        public float getRefillDiscount() {
            return refillDiscount;
        }

        public void setRefillDiscount(float refillDiscount) {
            this.refillDiscount = refillDiscount;
        }
    }
}
