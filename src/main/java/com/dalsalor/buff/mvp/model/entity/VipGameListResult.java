/*
 * Extends the shared BaseResult reply with a VIP game list payload: a list-level discount, an
 * image string, and the games themselves as VipDiscountGameBean objects, which in turn carry
 * DownloadTask data.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class VipGameListResult extends BaseResult {

    /**
     * dataList : [{"discount":0,"downnum":0,"filepath":"","filesize":0,"gameicon":"","id":0,"isBtGame":0,"onlineInfo":"","onlineStatus":0,"openServer":"","openServerTimeStr":"1月2日","packagename":"","retype":1,"shortdesc":""}]
     * discount : 0.0
     * vipGameImg :
     */

    private double discount;
    private String vipGameImg;
    /**
     * Each element is a full VipDiscountGameBean; the sample above shows openServerTimeStr
     * arriving as preformatted text rather than as a timestamp.
     */
    private List<VipDiscountGameBean> dataList;


    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getVipGameImg() {
        return vipGameImg;
    }

    public void setVipGameImg(String vipGameImg) {
        this.vipGameImg = vipGameImg;
    }

    public List<VipDiscountGameBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<VipDiscountGameBean> dataList) {
        this.dataList = dataList;
    }
}
