package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.AccountCancelResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of AccountCancelPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface AccountCancelContract extends IModel {
    Observable<BaseDataResult> getAccountCancelVerifyCode2(Map<String, Object> params);
    Observable<AccountCancelResult> postAccountCancelConfirm(RequestBody params);

    default Observable<BaseDataResult> requestCancelCode(Map<String, Object> params) {
        return getAccountCancelVerifyCode2(params);
    }
}
