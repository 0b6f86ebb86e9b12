package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of HomeTestOpenFragmentPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface HomeTestOpenFragmentContractModel extends IModel {
    Observable<ClassifyXjhuiListFragmentResult> getGameOpenServerPage(Map<String, Object> stringObjectMap);
}
