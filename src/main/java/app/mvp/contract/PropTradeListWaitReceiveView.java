/*
 * Callbacks for a list of trades awaiting receipt: first and further pages of PropTradeListResult,
 * actions that carry an int position, a judger order result, submit and cancel notices, countdown
 * end, errors and request completion. Two defaults forward appendTradeList to showMoreTrades and
 * onLoginExpired to onRequestComplete.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

public interface PropTradeListWaitReceiveView extends IView {

    void showError(String message);

    void onCountdownFinished();

    void onRequestComplete();

    void onConfirmReceipt(int position);

    void onRebuy(int position);

    void showJudgerOrder(PropJudgerOrderResult propJudgerOrderResult);

    void onTradeSubmitted();

    void onTradeCancelled();

    void showTradeList(PropTradeListResult result);

    void showMoreTrades(PropTradeListResult result);

    /** The name some callers use for {@link #showMoreTrades}. */
    default void appendTradeList(PropTradeListResult result) {
        showMoreTrades(result);
    }

    /** The name some callers use for {@link #onRequestComplete}. */
    default void onLoginExpired() {
        onRequestComplete();
    }
}
