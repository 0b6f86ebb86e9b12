package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IView;

public interface CouponOrderView extends IView {

    void showCouponDetail(BuyCouponDetailResult buyCouponDetailResult);

    void showIntResult(BaseIntResult baseIntResult);

    void showCreateOrder(CreateOrderResult createOrderResult);

    void showPayResult(OrderPayResult orderPayResult);

    void showCouponOrder(CouponOrderInfoResult couponOrderInfoResult);

    /**
     * Gets the count as a plain int, not a result object, so no error field comes with it.
     */
    void showCouponCount(int couponCount);

    /**
     * onOrderDone carries no data; order details arrive only through showCreateOrder and
     * showCouponOrder.
     */
    void onOrderDone();

    void hideProgress();

    void showToast(String msg);

}
