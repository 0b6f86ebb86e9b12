package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of TranceBalancePresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface TranceBalanceContract extends IModel {
    Observable<GetBankCodeResult> getBankCode(Map<String, Object> map);
    Observable<WithdrawResult> submitBankCode(RequestBody map);
}
