package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

/**
 * Prop payment view. It is the PropOrderView2 call set plus an int result and an order pay result.
 */
public interface PropPayView extends IView {
    void showError(String msg);

    void hideLoading();

    /**
     * Receives a BaseIntResult, distinct from the order pay result.
     */
    void showIntResult(BaseIntResult result);

    void showJudgerOrder(PropJudgerOrderResult result);

    void showLoading();

    void dismissDialog();

    void showTradeList(PropTradeListResult result);

    void showMoreTradeList(PropTradeListResult result);

    /**
     * Receives the pay result for an order.
     */
    void showOrderPay(OrderPayResult result);
}
