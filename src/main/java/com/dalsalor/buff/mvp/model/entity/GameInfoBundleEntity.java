/*
 * Bundles values from two other results, a NewGameDetailRes.DataBean and a GameInfoTabResult goods
 * summary, with display strings and a trade count so they travel as one object. It only stores
 * what its setters receive and derives no field from another; for example, tradeNum is not read
 * from goodsVo.
 */
package com.dalsalor.buff.mvp.model.entity;

public class GameInfoBundleEntity {
    private NewGameDetailRes.DataBean dataBean;
    private GameInfoTabResult.DataBean.GoodsVoBean goodsVo;
    /**
     * realGamename and suffixGamename are stored separately from gameName; nothing here joins or
     * splits them.
     */
    private String realGamename;
    private String suffixGamename;
    /**
     * A separate count, not synchronised with GameInfoTabResult.DataBean's tradeNum or with
     * goodsVo's num.
     */
    private int tradeNum;
    private String gameIcon;
    private String gameName;


    public NewGameDetailRes.DataBean getDataBean() {
        return dataBean;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setDataBean(NewGameDetailRes.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public GameInfoTabResult.DataBean.GoodsVoBean getGoodsVo() {
        return goodsVo;
    }

    public void setGoodsVo(GameInfoTabResult.DataBean.GoodsVoBean goodsVo) {
        this.goodsVo = goodsVo;
    }

    public String getRealGamename() {
        return realGamename;
    }

    public void setRealGamename(String realGamename) {
        this.realGamename = realGamename;
    }

    public String getSuffixGamename() {
        return suffixGamename;
    }

    public void setSuffixGamename(String suffixGamename) {
        this.suffixGamename = suffixGamename;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(int tradeNum) {
        this.tradeNum = tradeNum;
    }
}
