package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Model for coupon lists, details and status using raw parameter maps.
 */
public interface CouponModel4 extends IModel {
    sc.l_2 getCouponList(HashMap params);

    sc.l_2 getCouponDetail(HashMap params);

    sc.l_2 getCouponStatus(HashMap params);
}
