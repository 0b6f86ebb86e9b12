/*
 * Callbacks for a prop trade list: showTradeList and showTradeListMore take the same result type,
 * so the method name alone tells which call is which. The one default, showError, only forwards to
 * showToast.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PropTradeListAllPresenter.
 */
public interface PropTradeListAllView extends IView {

    void showToast(String message);

    void hideProgress();

    void showTradeList(PropTradeListResult tradeListResult);

    void showTradeListMore(PropTradeListResult tradeListResult);

    void showIntResult(BaseIntResult baseResult);

    /**
     * PropTradeDetailsView declares the same method, so one body serves both.
     */
    void showJudgerOrder(PropJudgerOrderResult propJudgerOrderResult);

    void showPayResult(OrderPayResult orderPayResult);

    void showResult(BaseResult baseResult);

    /**
     * Takes an int named data, while onConfirmReceipt takes a position; both carry only a number,
     * no result object.
     */
    void onRebuy(int data);

    void onConfirmReceipt(int position);

    void onPayStart();

    void onPayEnd();

    void onCountdownFinished();

    /** The name some callers use for {@link #showToast}. */
    default void showError(String message) {
        // A class also implementing MainView or RebateReviewListView inherits a second showError
        // default and must override it.
        showToast(message);
    }
}
