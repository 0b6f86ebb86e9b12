package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * Model for coupon lists, details and status using raw parameter maps.
 */
public interface CouponModel4 extends IModel {
    Observable getCouponList(HashMap params);

    Observable getCouponDetail(HashMap params);

    Observable getCouponStatus(HashMap params);
}
