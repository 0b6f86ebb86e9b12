package com.dalsalor.compat_component.mvp.model.entity;

public class SubPackageResult extends BaseResult {
    private String data;
    private int isSpread;
    private String agent;
    private String msg;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getIsSpread() {
        return isSpread;
    }

    public void setIsSpread(int isSpread) {
        this.isSpread = isSpread;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
