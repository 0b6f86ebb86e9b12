package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.jess.arms.mvp.IView;

public interface TransactionView extends IView {

    void showTransactionDetails(TransactionDetailsResult transactionDetailsResult);

    /**
     * Several other views declare the same signature, so one implementation serves all of them.
     */
    void showIntResult(BaseIntResult intResult);

    /**
     * showCreateOrder delivers the order result; onOrderCreated carries no data, so anything it
     * needs must come from earlier callbacks.
     */
    void showCreateOrder(CreateOrderResult createOrderResult);

    void showPayResult(OrderPayResult payResult);

    void showTradeExplain(RoleTradeExplainResult roleTradeExplainResult);

    void showResult(BaseResult baseResult);

    void onOrderCreated();

    void hideProgress();

    void showToast(String msg);
}
