package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

/**
 * Prop payment view. It is the PropTradeListWaitDeliveryView call set plus an int result and an order pay result.
 */
public interface PropTradeListWaitPayView extends IView {

    void confirmOrderSuccess();

    void showError(String errMsg);

    void showJudgeOrderResult(PropJudgerOrderResult result);

    void onCountdownFinished();

    void showTradeList(PropTradeListResult propTradeListResult);

    void showMoreTradeList(PropTradeListResult propTradeListResult);

    /**
     * Receives the pay result for an order.
     */
    void showOrderPay(OrderPayResult result);

    /**
     * Receives a BaseIntResult, distinct from the order pay result.
     */
    void showIntResult(BaseIntResult basicResult);

    void onConfirmReceipt(int position);

    void onRebuy(int position);

    /** The name some callers use for {@link #confirmOrderSuccess}. */
    default void dismissDialog() {
        confirmOrderSuccess();
    }

    /** Ends the loading state, as onLoginExpired callers expect. */
    default void onLoginExpired() {
        hideLoading();
    }
}
