package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * All four queries take a raw HashMap and return a raw Observable, so each caller must know which keys it
 * sends and which type it gets back.
 */
public interface PayQueryModel extends IModel {
    Observable fetchPayConfig(HashMap map);

    Observable fetchPayHistory(HashMap map);

    Observable fetchPayInfo(HashMap map);

    Observable fetchPayResult(HashMap map);
}
