package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Trade queries are all raw, with list, detail and status as separate calls.
 */
public interface TradeModel3 extends IModel {
    Observable queryTradeList(HashMap map);

    Observable queryTradeDetail(HashMap map);

    Observable queryTradeStatus(HashMap map);
}
