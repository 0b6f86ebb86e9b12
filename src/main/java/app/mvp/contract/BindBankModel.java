/*
 * Model contract for bank-card binding. One request posts a RequestBody and returns a
 * BindBankBean. Four HashMap requests return the latest bind, a card check, a bank list and the
 * agreements, each as an Observable.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.dalsalor.compat_component.mvp.model.entity.CheckBankResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface BindBankModel extends IModel {

    Observable<BindBankBean> appuserbindbankcard(RequestBody body);

    Observable<AppLatestBindResult> requestBindBankA(HashMap hashMap);

    Observable<CheckBankResult> requestBindBankB(HashMap hashMap);

    Observable<BankListBean> requestBindBankC(HashMap hashMap);

    Observable<BankAgreementsResult> requestBindBankD(HashMap hashMap);

    /** The name some callers use for {@link #requestBindBankD}. */
    default Observable<BankAgreementsResult> getBankAgreements(HashMap hashMap) {
        // The map is forwarded unchanged, so getBankAgreements and requestBindBankD make the same
        // request.
        return requestBindBankD(hashMap);
    }

    /** The name some callers use for {@link #requestBindBankA}. */
    default Observable<AppLatestBindResult> getLatestBind(HashMap hashMap) {
        // getLatestBind and requestBindBankA likewise make the same request with the same map.
        return requestBindBankA(hashMap);
    }
}
