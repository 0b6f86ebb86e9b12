/*
 * Four requests for the test recommend screen: VIP games, newbie welfare, recommendation cards and
 * the top section. Each returns an Observable of its own result type.
 */
package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.NewbieWelfareResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of RecommendTestPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface RecommendTestService extends IModel {
    Observable<RecommendVipGameResult> getRecommendVipGame(Map<String, Object> map);
    /**
     * The only call that takes a RequestBody rather than a map, so the caller must build the
     * encoded body first.
     */
    Observable<NewbieWelfareResult> newbieWelfare(RequestBody requestBody);
    Observable<RecommendListResult> getRecomCard(Map<String, Object> map);
    Observable<RecomTopResult> getRecomTop(Map<String, Object> map);
}
