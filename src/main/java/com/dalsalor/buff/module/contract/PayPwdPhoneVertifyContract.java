package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of PayPwdPhoneVertifyPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface PayPwdPhoneVertifyContract extends IModel {
    Observable<BaseResult> codeNext(Map<String, Object> map);
    Observable<BaseResult> getCode(Map<String, Object> map);
}
