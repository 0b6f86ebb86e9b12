package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of RecommendParentPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface RecommendParentService extends IModel {
    Observable<UserInfoResult> getUserInfo(Map<String, Object> map);
    Observable<BlockListResult> getBlockList(Map<String, Object> map);
    Observable<SearchDefaultKeyResult> getSearchDefaultKey(Map<String, Object> map);
}
