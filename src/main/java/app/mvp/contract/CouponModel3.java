package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Coupon queries, both raw. The map keys and the result type are the caller's concern.
 */
public interface CouponModel3 extends IModel {
    Observable queryCoupon(HashMap map);

    Observable queryCouponDetail(HashMap map);
}
