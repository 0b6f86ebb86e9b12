/*
 * Callback-only view contract with no default methods, so an implementer must supply every result,
 * message and progress body; each result callback's parameter type ties it to one kind of
 * response.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of BuyAccountPresenter.
 */
public interface BuyAccountView extends IView {

    void showTransactionDetails(TransactionDetailsResult transactionDetails);

    void showTradeExplain(RoleTradeExplainResult tradeExplain);

    void showToast(String msg);

    void hideProgress();

    void showIntResult(BaseIntResult baseIntResult);

    void showCreateOrder(CreateOrderResult createOrderResult);

    void showResult(BaseResult result);

    /**
     * Carries no data, unlike showCreateOrder, which is the callback that receives the
     * CreateOrderResult itself.
     */
    void onOrderCreated();

    void showPayResult(OrderPayResult orderPayResult);
}
