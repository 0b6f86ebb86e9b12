package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of BuyVoucherConfirmPresenter: the requests BuyVoucherConfirmModel makes.
 */
public interface BuyVoucherConfirmContract extends IModel {

    Observable<BaseResult> cancelCouponOrder2(HashMap map);

    Observable<OrderPayResult> couponOrderPay2(HashMap map);

    Observable<BuyCouponDetailResult> buyCouponDetail2(HashMap map);

    Observable<BaseIntResult> selectPayChannel2(HashMap map);

    Observable<CreateOrderResult> createCouponOrder2(HashMap map);

    Observable<CouponOrderInfoResult> couponOrderInfo2(HashMap map);

    /** The name some callers use for {@link #selectPayChannel2}. */
    default Observable<BaseIntResult> checkBeforeOrder(HashMap map) {
        return selectPayChannel2(map);
    }

    /** The name some callers use for {@link #createCouponOrder2}. */
    default Observable<CreateOrderResult> createCouponOrder(HashMap map) {
        return createCouponOrder2(map);
    }

    /** The name some callers use for {@link #buyCouponDetail2}. */
    default Observable<BuyCouponDetailResult> getBuyCouponDetail(HashMap map) {
        return buyCouponDetail2(map);
    }

    /** The name some callers use for {@link #cancelCouponOrder2}. */
    default Observable<BaseResult> giveUpCouponOrder(HashMap map) {
        return cancelCouponOrder2(map);
    }

    /** The name some callers use for {@link #couponOrderPay2}. */
    default Observable<OrderPayResult> requestWelfareB(HashMap map) {
        return couponOrderPay2(map);
    }

    /** The name some callers use for {@link #couponOrderInfo2}. */
    default Observable<CouponOrderInfoResult> requestWelfareE(HashMap map) {
        return couponOrderInfo2(map);
    }
}
