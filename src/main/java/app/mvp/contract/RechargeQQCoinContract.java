package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.DiscountResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.Map;

/**
 * Model for order creation, payment channels and order status.
 */
public interface RechargeQQCoinContract extends IModel {

    Observable<DiscountResult> getVirtualDiscount(HashMap hashMap);

    Observable<CreateOrderResult> createOrder(Map<String, Object> map);

    Observable<OrderInfoResult> getOrderInfo(HashMap hashMap);

    Observable<OrderPayResult> virtualOrderPay(HashMap hashMap);

    Observable<BaseIntResult> selectPayChannel(HashMap hashMap);

    /** The name some callers use for {@link #getVirtualDiscount}. */
    default Observable<DiscountResult> getDiscount(HashMap hashMap) {
        return getVirtualDiscount(hashMap);
    }

    /** The name some callers use for {@link #selectPayChannel}. */
    default Observable<BaseIntResult> getOrderDetail(HashMap hashMap) {
        return selectPayChannel(hashMap);
    }

    /** The name some callers use for {@link #virtualOrderPay}. */
    default Observable<OrderPayResult> getOrderList(HashMap hashMap) {
        return virtualOrderPay(hashMap);
    }

    /** The name some callers use for {@link #getOrderInfo}. */
    default Observable<OrderInfoResult> getOrderStatus(HashMap hashMap) {
        return getOrderInfo(hashMap);
    }
}
