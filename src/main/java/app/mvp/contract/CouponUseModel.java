package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface CouponUseModel extends IModel {

    /**
     * Both calls share one raw signature; a wrong map still compiles.
     */
    ResponseStream requestCouponUse(HashMap map);

    ResponseStream requestCouponUseStatus(HashMap map);

}
