package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model contract of MyGameDownloadPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface MyGameDownloadContract extends IModel {
    Observable<BaseResult> deleteMyGame(RequestBody requestBody);

    default Observable<BaseResult> deleteGame(RequestBody requestBody) {
        return deleteMyGame(requestBody);
    }
}
