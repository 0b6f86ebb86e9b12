package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * Raw HashMap parameters leave key and value types unchecked by the compiler.
 */
public interface OrderModel extends IModel {


    Observable requestOrderA(HashMap map);

    Observable requestOrderB(HashMap map);

    Observable requestOrderC(HashMap map);

    Observable requestOrderD(HashMap map);

}
