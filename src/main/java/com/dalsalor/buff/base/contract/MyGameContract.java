package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of MyGamePresenter: the requests its model implements; the presenter's other names
 * for them delegate.
 */
public interface MyGameContract extends IModel {
    Observable<SearchDefaultKeyResult> getSearchDefaultKey(Map<String, Object> map);
}
