package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Raw HashMap parameters leave key and value types unchecked by the compiler.
 */
public interface OrderModel extends IModel {


    sc.l_2 requestOrderA(HashMap map);

    sc.l_2 requestOrderB(HashMap map);

    sc.l_2 requestOrderC(HashMap map);

    sc.l_2 requestOrderD(HashMap map);

}
