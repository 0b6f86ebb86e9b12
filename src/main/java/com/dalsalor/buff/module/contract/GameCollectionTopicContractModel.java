/*
 * Declares the five requests behind a game-collection topic screen: rebate account, attention
 * status, subject content, share notification and game ordering. All take a parameter map, and
 * each returns an Observable of its typed result. There are no aliases.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of GameCollectionTopicPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface GameCollectionTopicContractModel extends IModel {
    /**
     * getRebateAccount has the same signature as in GameInfoContractModel and
     * GameCollectionMainContractModel.
     */
    Observable<GetRebateAccountResult> getRebateAccount(Map<String,Object> objectMap);
    Observable<BaseIntResult> getAttentionStatus(Map<String,Object> stringObjectMap);
    Observable<XjhuiSubjectResult> getXjhuiSubject(Map<String,Object> objectMap);
    /**
     * notifyShareState answers with a BaseDataResult, unlike the BaseResult that orderGame
     * returns.
     */
    Observable<BaseDataResult> notifyShareState(Map<String,Object> stringObjectMap);
    Observable<BaseResult> orderGame(Map<String,Object> stringObjectMap);
}
