/*
 * Callbacks for a recharge order screen: discount, created order, order info, pay result and an
 * int check result, plus error text and request completion. showIntResult forwards to
 * showCheckResult, so int results are handled in one place; overriding showIntResult instead would
 * bypass showCheckResult.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.DiscountResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IView;

public interface RechargeQQCoinView extends IView {

    void showCreateOrderResult(CreateOrderResult result);

    void showDiscount(DiscountResult result);

    void showPayResult(OrderPayResult result);

    void showOrderInfo(OrderInfoResult result);

    void showError(String msg);

    void onRequestComplete();

    void showCheckResult(BaseIntResult result);

    /** The name some callers use for {@link #showCheckResult}. */
    default void showIntResult(BaseIntResult result) {
        showCheckResult(result);
    }
}
