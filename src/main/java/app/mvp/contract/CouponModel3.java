package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * Coupon queries, both raw. The map keys and the result type are the caller's concern.
 */
public interface CouponModel3 extends IModel {
    l_2 queryCoupon(HashMap map);

    l_2 queryCouponDetail(HashMap map);
}
