/*
 * Carries one day's entry in a weekly blind box row: its label and weekday number, whether it is
 * today, the coin count and a display state, plus a prop icon. The int fields use the 0/1 codes
 * noted beside them instead of booleans. Every field except the icon starts as an empty string or
 * zero.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class BlindBoxDayEntity {
    private String dayName = "";    //星期(周一)
    private int dayNum = 0; //当前的周几(1～7)
    private int isToday = 0;//是否是今天，0:否，1:是
    private int num = 0;    //可获得幸运币数量
    private int status = 0; //状态 0:灰色，1：红色
    /**
     * This is the only field without an initializer, so it stays null until set, and toString then
     * prints the text null for it.
     */
    private String dayTaskPropIcon; //道具icon

    public String getDayName() {
        return dayName;
    }

    public int getDayNum() {
        return dayNum;
    }

    public String getDayTaskPropIcon() {
        return dayTaskPropIcon;
    }

    public int getIsToday() {
        return isToday;
    }

    public int getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setDayTaskPropIcon(String dayTaskPropIcon) {
        this.dayTaskPropIcon = dayTaskPropIcon;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BlindBoxDayEntity{" +
                "dayName='" + dayName + '\'' +
                ", dayNum=" + dayNum +
                ", isToday=" + isToday +
                ", num=" + num +
                ", status=" + status +
                ", dayTaskPropIcon='" + dayTaskPropIcon + '\'' +
                '}';
    }
}
