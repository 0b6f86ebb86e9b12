package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model contract of ConfirmPayPswPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface ConfirmPayPswContract extends IModel {
    Observable<BaseResult> updatePayPsw(RequestBody requestBody);
}
