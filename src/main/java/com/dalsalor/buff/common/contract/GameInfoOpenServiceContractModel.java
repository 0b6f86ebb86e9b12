package com.dalsalor.buff.common.contract;

import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of GameInfoOpenServicePresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface GameInfoOpenServiceContractModel extends IModel {
    Observable<NewGameOpenServiceResult> selectOpenServerByGameId(Map<String, Object> stringObjectMap);
}
