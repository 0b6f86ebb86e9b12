package com.dalsalor.buff.arch.contract;

import com.dalsalor.compat_component.mvp.model.entity.AuthPhoneBean;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of AuthBindBankPhoneActPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface AuthBindBankPhoneContract extends IModel {
    Observable<AuthPhoneBean> appuserbindbankchecksmscode(Map<String, Object> map);
}
