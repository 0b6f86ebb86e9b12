package com.dalsalor.compat_component.mvp.model.entity;

public class VoucherRecordListResult extends BaseResult {
    private DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    public static class DataPageBean {
        private int totalPages;
        private String result;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public static class ResultBean {
            private String orderId;
            private long createTime;
            private int number;
            private int payType;
            private double money;
            private int status;
            private double reduceAmout;
            private int couponType;
            private int isThreshold;
            private double fullAmount;
            private String period;
            private String couponDetails;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public double getReduceAmout() {
                return reduceAmout;
            }

            public void setReduceAmout(double reduceAmout) {
                this.reduceAmout = reduceAmout;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public int getIsThreshold() {
                return isThreshold;
            }

            public void setIsThreshold(int isThreshold) {
                this.isThreshold = isThreshold;
            }

            public double getFullAmount() {
                return fullAmount;
            }

            public void setFullAmount(double fullAmount) {
                this.fullAmount = fullAmount;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getCouponDetails() {
                return couponDetails;
            }

            public void setCouponDetails(String couponDetails) {
                this.couponDetails = couponDetails;
            }

        }

    }
}
