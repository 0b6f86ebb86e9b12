/*
 * Declares six requests, each taking a HashMap of parameters and returning an Observable of its
 * own result type for an implementing model to supply. getRechargeMsg and getTransactionDetails
 * are default aliases that pass the same map straight on. Overriding requestTradeList or
 * requestOrderStatus therefore changes both of its names at once.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of BuyAccountPresenter: the requests BuyAccountModel makes.
 */
public interface BuyAccountContract extends IModel {

    Observable<BaseIntResult> requestTradeList(HashMap hashMap);

    Observable<BaseResult> requestTradeDetail(HashMap hashMap);

    Observable<OrderPayResult> requestRoleInfo(HashMap hashMap);

    Observable<TransactionDetailsResult> requestOrderStatus(HashMap hashMap);

    Observable<RoleTradeExplainResult> requestSellList(HashMap hashMap);

    Observable<CreateOrderResult> requestBuyList(HashMap hashMap);

    /** The name some callers use for {@link #requestTradeList}. */
    default Observable<BaseIntResult> getRechargeMsg(HashMap hashMap) {
        // Passes the same map through and returns the same Observable, with no extra parameters or
        // mapping added.
        return requestTradeList(hashMap);
    }

    /** The name some callers use for {@link #requestOrderStatus}. */
    default Observable<TransactionDetailsResult> getTransactionDetails(HashMap hashMap) {
        // Delegates unchanged, like getRechargeMsg.
        return requestOrderStatus(hashMap);
    }
}
