/*
 * Screen callbacks for a list of finished prop trades. They cover first and further pages, a
 * judged order, a plain result and errors. They also cover events for a cancelled order, receipt
 * confirmation, rebuying, the end of a countdown and dismissing a dialog. The rebuy and receipt
 * events carry the row position.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IView;

public interface PropTradeListFinishView extends IView {

    void showTradeList(PropTradeListResult result);

    void showJudgerOrder(PropJudgerOrderResult result);

    void showError(String message);

    void onOrderCancelled();

    void dismissDialog();

    void onCountdownFinished();

    void onRebuy(int position);

    void showResult(BaseResult result);

    void onConfirmReceipt(int position);

    void showMoreTradeList(PropTradeListResult result);
}
