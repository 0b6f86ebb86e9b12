package com.dalsalor.buff.feature.contract;

import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of NewCouponActPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface NewCouponActContract extends IModel {
    Observable<CouponListResult> getCouponList(Map<String, Object> map);
    Observable<GetCouponReturnResult> gameInfoGetCoupon(Map<String, Object> map);
}
