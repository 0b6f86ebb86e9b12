/*
 * Wraps a BaseResult reply whose payload is a list of voucher records, each a flat DataListBean of
 * ints and strings that mirrors the sample above its fields. Nothing here computes with the
 * values: amounts, flags and type codes are stored as received and left for callers to interpret.
 * Unlike the beans in UserServiceResult, neither class here implements Serializable.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class VoucherListResult extends BaseResult {

    /**
     * Holds the list reference passed to the setter; the list is not copied and stays null if it
     * is never set.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static, so it can be constructed without an enclosing VoucherListResult instance.
     */
    public static class DataListBean {
        /**
         * aboutExpire : 1
         * appSourceType : 0
         * classifygameId : 0
         * couponDetails : 1111
         * couponType : 0
         * fullAmount : 20
         * id : 10
         * isThreshold : 0
         * period : 永久有效
         * pfgameId : 0
         * pfgamename :
         * platformId : 0
         * rechargeExplain :
         * reduceAmout : 20
         * status : 0
         * type : 1
         * useRange : 用于平台满60单折，用于平台角色单满80折，用于平台角色单满100折，用于平台游戏币订单满100折，用于平台道具单满100折，用于平台礼包单满100折，用于平台账号单满100折
         */

        private int aboutExpire;
        /**
         * appSourceType, classifygameId, pfgameId and platformId are int ids or codes; the sample
         * shows 0 for each, and this class gives 0 no special meaning.
         */
        private int appSourceType;
        private int classifygameId;
        /**
         * In the sample couponDetails is a bare digit string, but it is stored as text and never
         * parsed.
         */
        private String couponDetails;
        private int couponType;
        /**
         * fullAmount and reduceAmout are whole numbers; in the sample both are 20. Because they
         * are ints, an amount with a fractional part cannot be held here.
         */
        private int fullAmount;
        private int id;
        /**
         * isThreshold is an int rather than a boolean, so codes other than 0 and 1 are kept
         * unchanged.
         */
        private int isThreshold;
        /**
         * The validity period arrives as display text, as the sample's wording shows, not as a
         * date or a duration.
         */
        private String period;
        private int pfgameId;
        private String pfgamename;
        private int platformId;
        private String rechargeExplain;
        private int reduceAmout;
        /**
         * status and type are int codes with no constants defined here; the sample has status 0
         * and type 1.
         */
        private int status;
        private int type;
        /**
         * Free text listing where the voucher applies; it is kept whole and not split into
         * separate rules.
         */
        private String useRange;

        public int getAboutExpire() {
            return aboutExpire;
        }

        public void setAboutExpire(int aboutExpire) {
            this.aboutExpire = aboutExpire;
        }

        public int getAppSourceType() {
            return appSourceType;
        }

        public void setAppSourceType(int appSourceType) {
            this.appSourceType = appSourceType;
        }

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public String getCouponDetails() {
            return couponDetails;
        }

        public void setCouponDetails(String couponDetails) {
            this.couponDetails = couponDetails;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(int fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public void setIsThreshold(int isThreshold) {
            this.isThreshold = isThreshold;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public String getPfgamename() {
            return pfgamename;
        }

        public void setPfgamename(String pfgamename) {
            this.pfgamename = pfgamename;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public String getRechargeExplain() {
            return rechargeExplain;
        }

        public void setRechargeExplain(String rechargeExplain) {
            this.rechargeExplain = rechargeExplain;
        }

        public int getReduceAmout() {
            return reduceAmout;
        }

        public void setReduceAmout(int reduceAmout) {
            this.reduceAmout = reduceAmout;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUseRange() {
            return useRange;
        }

        public void setUseRange(String useRange) {
            this.useRange = useRange;
        }
    }
}
