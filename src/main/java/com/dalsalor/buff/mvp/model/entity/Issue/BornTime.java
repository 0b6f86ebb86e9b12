/*
 * Holds a birth date split into year, month and day. Each part is a boxed Integer with a getter
 * and a setter, so any part can be null independently when it has not been set.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

public class BornTime {
    private Integer year;
    private Integer month;
    private Integer day;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }
}
