/*
 * Requests behind the recommend screen: block lists, the default block, banner, icon, topic and
 * new-item feeds, the recommendation list and rebate accounts. Each takes a key-value map and
 * returns an Observable of its result type. There are no default methods, so an implementation
 * supplies all eight calls.
 */
package com.dalsalor.buff.app.contract;

import com.dalsalor.buff.mvp.model.entity.RecomBannerResult;
import com.dalsalor.buff.mvp.model.entity.RecomIconResult;
import com.dalsalor.buff.mvp.model.entity.RecomNewResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopicResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.compat_component.mvp.model.entity.BlockDefaultResult;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of RecommendPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface RecommendService extends IModel {
    /**
     * Same signature as RecommendParentService.getBlockList, so one class implementing both
     * contracts needs only one method.
     */
    Observable<BlockListResult> getBlockList(Map<String, Object> map);
    Observable<BlockDefaultResult> getDefaultBlock(Map<String, Object> map);
    Observable<RecomBannerResult> getRecomBanner(Map<String, Object> map);
    Observable<RecomIconResult> getRecomIcon(Map<String, Object> map);
    Observable<RecomTopicResult> getRecomTopic(Map<String, Object> map);
    Observable<RecomNewResult> getRecomNew(Map<String, Object> map);
    Observable<RecommendListResult> getRecommendList(Map<String, Object> map);
    /**
     * Same signature as InfoTopicContract.getRebateAccount, so one model implementation can serve
     * both contracts.
     */
    Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> map);
}
