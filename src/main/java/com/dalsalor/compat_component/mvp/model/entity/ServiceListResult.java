/*
 * Carries customer-service data: String links and a token at the top level, three lists (excList,
 * vipList, recList) that share the ListBean element type, and a list of detail strings. It is
 * plain storage with no logic, and fields start at 0 or null. type, address and ListBean's recType
 * have getters but no setters, so none of the shown methods can assign them. They keep their
 * defaults unless filled by some other means.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class ServiceListResult extends BaseResult {

    private String h5FishUrl;
    /**
     * Held as an int here and again in each ListBean entry; the two are separate fields and
     * nothing keeps them in step.
     */
    private int specialWhitelistPhone;
    private int type;
    private String workConsultationUrk;
    private String workBuffUrk;
    private String workRecMinsUrk;
    private String workWelfareUrk;
    private String workOrderUrl;
    private String workOrderToken;
    private String address;
    /**
     * All three lists hold ListBean, so code written for one list's entries works for the others;
     * each list may be null independently.
     */
    private List<ListBean> excList;
    private List<ListBean> vipList;
    private List<ListBean> recList;
    private List<String> customerDetailsList;

    public String getH5FishUrl() {
        return h5FishUrl;
    }

    public void setH5FishUrl(String h5FishUrl) {
        this.h5FishUrl = h5FishUrl;
    }

    public int getSpecialWhitelistPhone() {
        return specialWhitelistPhone;
    }

    public void setSpecialWhitelistPhone(int specialWhitelistPhone) {
        this.specialWhitelistPhone = specialWhitelistPhone;
    }

    public String getWorkConsultationUrk() {
        return workConsultationUrk;
    }

    public void setWorkConsultationUrk(String workConsultationUrk) {
        this.workConsultationUrk = workConsultationUrk;
    }

    public String getWorkBuffUrk() {
        return workBuffUrk;
    }

    public void setWorkBuffUrk(String workBuffUrk) {
        this.workBuffUrk = workBuffUrk;
    }

    public String getWorkRecMinsUrk() {
        return workRecMinsUrk;
    }

    public void setWorkRecMinsUrk(String workRecMinsUrk) {
        this.workRecMinsUrk = workRecMinsUrk;
    }

    public String getWorkWelfareUrk() {
        return workWelfareUrk;
    }

    public void setWorkWelfareUrk(String workWelfareUrk) {
        this.workWelfareUrk = workWelfareUrk;
    }

    /**
     * 工单客服链接
     * **/
    public String getWorkOrderUrl() {
        return workOrderUrl;
    }

    public void setWorkOrderUrl(String workOrderUrl) {
        this.workOrderUrl = workOrderUrl;
    }

    /**
     * 工单token
     * **/
    public String getWorkOrderToken() {
        return workOrderToken;
    }

    public void setWorkOrderToken(String workOrderToken) {
        this.workOrderToken = workOrderToken;
    }

    /***
     * 客服地址
     * **/
    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list reference directly, so changes made by the caller affect this
     * object.
     */
    public List<ListBean> getExcList() {
        return excList;
    }

    public void setExcList(List<ListBean> excList) {
        this.excList = excList;
    }

    public List<ListBean> getVipList() {
        return vipList;
    }

    public void setVipList(List<ListBean> vipList) {
        this.vipList = vipList;
    }

    public List<ListBean> getRecList() {
        return recList;
    }

    public void setRecList(List<ListBean> recList) {
        this.recList = recList;
    }

    /**
     * 客服详情列表
     * */
    public List<String> getCustomerDetailsList() {
        return customerDetailsList;
    }

    public void setCustomerDetailsList(List<String> customerDetailsList) {
        this.customerDetailsList = customerDetailsList;
    }

    /**
     * Read-only in this class: with no setter, the value is 0 unless it is assigned without the
     * shown methods.
     */
    public int getType() {
        return type;
    }

    /**
     * One customer-service entry. type, specialWhitelistPhone and recType are ints that default to
     * 0, while vipType is boxed.
     */
    public static class ListBean {

        private int customerId;
        private String name;
        private String params;
        private int type;
        private int specialWhitelistPhone;
        private int recType;
        /**
         * Boxed Integer, so an absent value stays null rather than 0. Unboxing a null getVipType()
         * into an int throws NullPointerException.
         */
        private Integer vipType;

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSpecialWhitelistPhone() {
            return specialWhitelistPhone;
        }

        public void setSpecialWhitelistPhone(int specialWhitelistPhone) {
            this.specialWhitelistPhone = specialWhitelistPhone;
        }

        /**
         * Has no matching setter, so it reads 0 unless set by means other than the shown methods.
         */
        public int getRecType() {
            return recType;
        }

        public Integer getVipType() {
            return vipType;
        }

        public void setVipType(Integer vipType) {
            this.vipType = vipType;
        }
    }
}
