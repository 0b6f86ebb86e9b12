package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * All four queries take a raw HashMap and return a raw l_2, so each caller must know which keys it
 * sends and which type it gets back.
 */
public interface PayQueryModel extends IModel {
    l_2 fetchPayConfig(HashMap map);

    l_2 fetchPayHistory(HashMap map);

    l_2 fetchPayInfo(HashMap map);

    l_2 fetchPayResult(HashMap map);
}
