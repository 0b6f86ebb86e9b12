package com.dalsalor.buff.app.contract;

import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of LimitTimeDiscountPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface LimitTimeDiscountContract extends IModel {
    Observable<LimitTimeDiscountResult> getDiscountActivityById(Map<String, Object> map);
}
