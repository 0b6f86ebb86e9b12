/*
 * Pairs a color string with content text, and both setters return this, so a caller can build one
 * in a single chained expression.
 */
package com.dalsalor.buff.mvp.model.entity;

public class TradeExplainBean {
    private String color;
    private String content;

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public TradeExplainBean setColor(String color) {
        this.color = color;
        return this;
    }

    public TradeExplainBean setContent(String content) {
        this.content = content;
        return this;
    }
}
