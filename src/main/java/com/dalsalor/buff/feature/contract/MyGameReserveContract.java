package com.dalsalor.buff.feature.contract;

import com.dalsalor.buff.mvp.model.entity.MyGameReserveResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of MyGameReservePresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface MyGameReserveContract extends IModel {
    Observable<MyGameReserveResult> getMyGameReserve(Map<String, Object> map);
}
