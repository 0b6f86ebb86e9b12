package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of PropTradeListArbitrationPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PropTradeListArbitrationContract extends IModel {
    Observable<ArbitrationListResult> getArbitrationList(Map<String, Object> map);
}
