package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Raw HashMap parameters leave key and value types unchecked by the compiler.
 */
public interface TradeModel extends IModel {


    sc.l_2 requestTradeA(HashMap map);

    sc.l_2 requestTradeB(HashMap map);

    sc.l_2 requestTradeC(HashMap map);

    sc.l_2 requestTradeD(HashMap map);
}
