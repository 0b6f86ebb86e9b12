package com.dalsalor.compat_component.mvp.model.entity;

public class VersionResult extends BaseResult {
    private String data;
    private int openIncome;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getOpenIncome() {
        return openIncome;
    }

    public void setOpenIncome(int openIncome) {
        this.openIncome = openIncome;
    }

    public static class Version {

    }
}
