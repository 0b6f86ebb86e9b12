package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

/**
 * Same call set as PropTradeListFinishView minus showResult. Presenters using this type cannot report a
 * bare BaseResult.
 */
public interface PropTradeListWaitDeliveryView extends IView {

    void showError(String message);

    void onLoginExpired();

    void onRebuy(int position);

    void showJudgerOrder(PropJudgerOrderResult result);

    void onCancelOrderSuccess();

    void onConfirmReceipt(int position);

    void dismissDialog();

    void showTradeList(PropTradeListResult result);

    void showMoreTradeList(PropTradeListResult result);

    void onCountdownFinished();
}
