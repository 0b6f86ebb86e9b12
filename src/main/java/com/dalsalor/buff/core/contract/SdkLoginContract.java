package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model contract of SdkLoginPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface SdkLoginContract extends IModel {
    Observable<GetGameSdkTokenResult> getGameSdkToken(RequestBody body);
}
