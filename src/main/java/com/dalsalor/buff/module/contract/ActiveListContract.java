package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.ActiveListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of ActiveListPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface ActiveListContract extends IModel {
    Observable<ActiveListResult> getActiveList(Map<String, Object> params);
}
