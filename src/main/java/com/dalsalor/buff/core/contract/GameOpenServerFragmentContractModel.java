package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of GameOpenServerFragmentPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface GameOpenServerFragmentContractModel extends IModel {
    Observable<GameOpenServerResult> getGameOpenServer(Map<String, Object> stringObjectMap);
}
