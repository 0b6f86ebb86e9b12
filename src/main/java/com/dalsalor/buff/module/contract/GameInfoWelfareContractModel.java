package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of GameInfoWelfarePresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface GameInfoWelfareContractModel extends IModel {
    Observable<GameWelfareResult> getWelfare(Map<String, Object> stringObjectMap);

    default Observable<GameWelfareResult> getGameWelfare(Map<String, Object> stringObjectMap) {
        return getWelfare(stringObjectMap);
    }
}
