package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * Raw HashMap parameters leave key and value types unchecked by the compiler.
 */
public interface TradeModel extends IModel {


    Observable requestTradeA(HashMap map);

    Observable requestTradeB(HashMap map);

    Observable requestTradeC(HashMap map);

    Observable requestTradeD(HashMap map);
}
