package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model contract of ModifyPayPswPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface ModifyPayPswContract extends IModel {
    Observable<BaseDataResult> validatePayPsw(RequestBody body);
}
