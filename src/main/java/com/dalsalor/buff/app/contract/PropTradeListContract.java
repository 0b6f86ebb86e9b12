package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.PropRedNumResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of PropTradeListPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface PropTradeListContract extends IModel {
    Observable<PropRedNumResult> getPropRedNum(Map<String, Object> map);
}
