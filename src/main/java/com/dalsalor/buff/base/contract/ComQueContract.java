package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of ComQuePresenter: the requests its model implements; the presenter's other names
 * for them delegate.
 */
public interface ComQueContract extends IModel {
    Observable<ComQueResult> commonproblemlist(Map<String, Object> map);
}
