package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model contract of AboutPresenter: the requests its model implements; the presenter's other names
 * for them delegate.
 */
public interface VersionApi extends IModel {
    Observable<VersionResult> updateversion(RequestBody params);
}
