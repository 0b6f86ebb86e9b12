package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of FamCodePresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface FamCodeContractModel extends IModel {
    Observable<UserInfoResult> famLogin(RequestBody body);
    Observable<BaseResult> savepushtoken(Map<String, Object> stringObjectMap);
}
