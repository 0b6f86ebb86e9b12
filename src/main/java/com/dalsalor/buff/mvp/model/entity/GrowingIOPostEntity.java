/*
 * Holds a set of optional named attributes for GrowingIO in boxed Integer and String fields, so
 * each one stays null until it is set. The class only stores and returns values, with no logic,
 * validation or defaults.
 */
package com.dalsalor.buff.mvp.model.entity;

/**
 * GrowingIO 平台相关属性实体类
 */
public class GrowingIOPostEntity {
    /**
     * Field names keep their capitals and underscores as they stand. A caller reading one of the
     * Integer getters into an int must check for null first, or unboxing throws.
     */
    private Integer TestProduct_price;
    private Integer Buff_pfgameId;
    private Integer Buff_platfromId;
    private String MyGameTab;
    private Integer Buff_subjectId;
    private Integer Buff_subjectType;
    private Integer Buff_tradeId;
    private Integer Buff_welfareId;
    private String Buff_jobTime;
    private String Buff_checkPosition;

    public String getBuff_checkPosition() {
        return Buff_checkPosition;
    }

    public String getBuff_jobTime() {
        return Buff_jobTime;
    }

    public Integer getBuff_pfgameId() {
        return Buff_pfgameId;
    }

    public Integer getBuff_platfromId() {
        return Buff_platfromId;
    }

    public Integer getBuff_subjectId() {
        return Buff_subjectId;
    }

    public Integer getBuff_subjectType() {
        return Buff_subjectType;
    }

    public Integer getBuff_tradeId() {
        return Buff_tradeId;
    }

    public Integer getBuff_welfareId() {
        return Buff_welfareId;
    }

    public String getMyGameTab() {
        return MyGameTab;
    }

    public Integer getTestProduct_price() {
        return TestProduct_price;
    }

    /**
     * Each setter's parameter differs from its field only in the case of its first letter, so the
     * bare name on the left refers to the field. If a parameter were renamed to match its field
     * exactly, this line would assign the parameter to itself and leave the field unchanged.
     */
    public void setBuff_checkPosition(String buff_checkPosition) {
        Buff_checkPosition = buff_checkPosition;
    }

    public void setBuff_jobTime(String buff_jobTime) {
        Buff_jobTime = buff_jobTime;
    }

    public void setBuff_pfgameId(Integer buff_pfgameId) {
        Buff_pfgameId = buff_pfgameId;
    }

    public void setBuff_platfromId(Integer buff_platfromId) {
        Buff_platfromId = buff_platfromId;
    }

    public void setBuff_subjectId(Integer buff_subjectId) {
        Buff_subjectId = buff_subjectId;
    }

    public void setBuff_subjectType(Integer buff_subjectType) {
        Buff_subjectType = buff_subjectType;
    }

    public void setBuff_tradeId(Integer buff_tradeId) {
        Buff_tradeId = buff_tradeId;
    }

    public void setBuff_welfareId(Integer buff_welfareId) {
        Buff_welfareId = buff_welfareId;
    }

    public void setMyGameTab(String myGameTab) {
        MyGameTab = myGameTab;
    }

    public void setTestProduct_price(Integer testProduct_price) {
        TestProduct_price = testProduct_price;
    }
}
