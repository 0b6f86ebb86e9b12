/*
 * Receives a coupon list, errors and a loading signal. It also receives a claim result together
 * with an int type and an account string.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of NewCouponActPresenter.
 */
public interface NewCouponActView extends IView {

    void showCouponList(CouponListResult couponListResult);

    void showCouponError(String msg);

    void showCouponLoading();

    void showGetCouponResult(GetCouponReturnResult getCouponReturnResult, int type, String accountStr);
}
