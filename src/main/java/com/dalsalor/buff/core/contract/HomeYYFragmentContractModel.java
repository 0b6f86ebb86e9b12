package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of HomeYYFragmentPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface HomeYYFragmentContractModel extends IModel {
    Observable<ClassifyXjhuiListFragmentResult> getapireservetagpage(Map<String, Object> stringObjectMap);
}
