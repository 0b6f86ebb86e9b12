package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface TradeModel2 extends IModel {
    /**
     * Raw HashMap and ResponseStream: parameter types go unchecked and subscribers must cast the
     * emitted value.
     */
    ResponseStream requestTradeList(HashMap map);

    ResponseStream requestTradeDetail(HashMap map);

    ResponseStream requestRoleInfo(HashMap map);

    ResponseStream requestSellList(HashMap map);

    ResponseStream requestBuyList(HashMap map);

    ResponseStream requestOrderStatus(HashMap map);

}
