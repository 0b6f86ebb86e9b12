package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetEarningsNumResult;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of MyEarningsPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface MyEarningsContract extends IModel {
    Observable<GetEarningsNumResult> extendprofit(Map<String, Object> map);
    Observable<GetEarningsResult> pageextendprofit(Map<String, Object> map);
}
