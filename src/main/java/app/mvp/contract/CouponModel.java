package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Raw HashMap parameters leave key and value types unchecked by the compiler.
 */
public interface CouponModel extends IModel {


    sc.l_2 requestCouponA(HashMap map);

    sc.l_2 requestCouponB(HashMap map);

}
