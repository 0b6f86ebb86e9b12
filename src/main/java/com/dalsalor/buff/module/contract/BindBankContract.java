/*
 * Declares the five bank-card requests: checking a card, binding one, listing card routes, reading
 * the latest binding and fetching the agreements. Each returns an Observable of its own result
 * type. Binding is the only request that takes a RequestBody; the others take a map. The interface
 * has no default aliases.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.dalsalor.buff.mvp.model.entity.CheckBankResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of BindBankActPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface BindBankContract extends IModel {
    Observable<CheckBankResult> checkBank(Map<String, Object> map);
    /**
     * The binding request sends a caller-built body rather than a parameter map.
     */
    Observable<BindBankBean> appuserbindbankcard(RequestBody requestBody);
    Observable<BankListBean> getbankcardrouterlist(Map<String, Object> map);
    Observable<AppLatestBindResult> getLatestBind(Map<String, Object> map);
    Observable<BankAgreementsResult> getBankAgreements(Map<String, Object> map);
}
