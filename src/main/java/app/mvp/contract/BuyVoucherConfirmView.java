/*
 * Callbacks for a coupon purchase flow; the one default, onOrderDone, only forwards to
 * resetCreateOrder, so an implementer overrides resetCreateOrder and both names reach that body.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of BuyVoucherConfirmPresenter.
 */
public interface BuyVoucherConfirmView extends IView {

    void showToast(String message);

    void hideProgress();

    void showCouponDetail(BuyCouponDetailResult result);

    /**
     * Takes a plain int count rather than a result object, unlike the other show methods here.
     */
    void showCouponCount(int count);

    /**
     * Reached both by direct calls and through onOrderDone.
     */
    void resetCreateOrder();

    void showCreateOrder(CreateOrderResult result);

    void showIntResult(BaseIntResult result);

    void showPayResult(OrderPayResult result);

    void showCouponOrder(CouponOrderInfoResult result);

    /** The name some callers use for {@link #resetCreateOrder} (the order was given up). */
    default void onOrderDone() {
        resetCreateOrder();
    }
}
