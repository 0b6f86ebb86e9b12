/*
 * Groups the data for one blind-box task view: a list of day entries, a list of daily tasks and a
 * list of time-limited tasks (each task a BlindBoxTaskEntity), plus a sign-in status, a task id
 * and an icon string. The three lists have no initializer and stay null until set, so callers must
 * check them before iterating. toString prints each list through its elements' own toString.
 */
package com.dalsalor.buff.mvp.model.entity;

import java.util.List;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxDayEntity;

public class BlindBoxTaskDetailsEntity {
    private List<BlindBoxDayEntity> dayList;
    private List<BlindBoxTaskEntity> dayTaskList;
    private List<BlindBoxTaskEntity> limitTimeTaskList;
    /**
     * signInStatus starts at 0; no codes for it are defined in this class.
     */
    private int signInStatus = 0;
    /**
     * taskId starts at -1 rather than 0, so a call to the getter before any setter returns -1.
     */
    private int taskId = -1;
    private String dayTaskPropIcon = "";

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
