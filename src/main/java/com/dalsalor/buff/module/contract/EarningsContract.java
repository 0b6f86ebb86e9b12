package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of EarningsPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface EarningsContract extends IModel {
    Observable<BaseDataResult> validatepromoter(Map<String, Object> params);
}
