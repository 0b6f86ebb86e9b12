package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * Trade queries are all raw, with list, detail and status as separate calls.
 */
public interface TradeModel3 extends IModel {
    l_2 queryTradeList(HashMap map);

    l_2 queryTradeDetail(HashMap map);

    l_2 queryTradeStatus(HashMap map);
}
