/*
 * Gathers what the blind box task view needs: the day entries, two lists of BlindBoxTaskEntity
 * items for daily and limited-time tasks, the sign-in flag, a task id and an icon. toString nests
 * the lists, and each list prints its elements through those classes' own toString. The three
 * lists have no initializer and stay null until set, so readers must check for null before
 * iterating.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

/**
 * 描述 盲盒任务信息
 */
public class BlindBoxTaskDetailsEntity {

    private List<BlindBoxDayEntity> dayList;
    private List<BlindBoxTaskEntity> dayTaskList;//每日任务
    private List<BlindBoxTaskEntity> limitTimeTaskList;//限定任务
    private int signInStatus = 0; //签到状态；0:没有签到，1：签到
    /**
     * Starts at -1 rather than 0, so an instance whose id was never set reads back -1 from
     * getTaskId.
     */
    private int taskId = -1;  //任务ID（领取接口需要）
    private String dayTaskPropIcon = "";   //幸运币icon

    public List<BlindBoxDayEntity> getDayList() {
        return dayList;
    }

    public List<BlindBoxTaskEntity> getDayTaskList() {
        return dayTaskList;
    }

    public String getDayTaskPropIcon() {
        return dayTaskPropIcon;
    }

    public List<BlindBoxTaskEntity> getLimitTimeTaskList() {
        return limitTimeTaskList;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setDayList(List<BlindBoxDayEntity> dayList) {
        this.dayList = dayList;
    }

    public void setDayTaskList(List<BlindBoxTaskEntity> dayTaskList) {
        this.dayTaskList = dayTaskList;
    }

    public void setDayTaskPropIcon(String dayTaskPropIcon) {
        this.dayTaskPropIcon = dayTaskPropIcon;
    }

    public void setLimitTimeTaskList(List<BlindBoxTaskEntity> limitTimeTaskList) {
        this.limitTimeTaskList = limitTimeTaskList;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        return "BlindBoxTaskDetailsEntity{" +
                "dayList=" + dayList +
                ", dayTaskList=" + dayTaskList +
                ", limitTimeTaskList=" + limitTimeTaskList +
                ", signInStatus=" + signInStatus +
                ", taskId=" + taskId +
                ", dayTaskPropIcon='" + dayTaskPropIcon + '\'' +
                '}';
    }

}
