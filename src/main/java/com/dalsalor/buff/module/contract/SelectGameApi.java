package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of SelectGamePresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface SelectGameApi extends IModel {
    Observable<SelectGameListResult> getSelectHotGameList2(Map<String, Object> map);
    Observable<SelectGameListResult> getSelectGameList2(Map<String, Object> map);

    default Observable<SelectGameListResult> getSelectGameList(Map<String, Object> map) {
        return getSelectGameList2(map);
    }

    default Observable<SelectGameListResult> getGameListByType(Map<String, Object> map) {
        return getSelectHotGameList2(map);
    }
}
