/*
 * Provides a recommendation page with a VIP game list, top items, a card list and a newbie welfare
 * request, all through the compat_component CommonService. Results come back as cold Observables,
 * so nothing is sent until the caller subscribes.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.app.contract.RecommendTestService;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.NewbieWelfareResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class RecommendTestModel extends BaseModel implements RecommendTestService {
    public RecommendTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RecommendVipGameResult> getRecommendVipGame(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecommendVipGame(map);
    }

    @Override
    public Observable<NewbieWelfareResult> newbieWelfare(RequestBody requestBody) {
        // Unlike the map-based calls in this class, newbieWelfare takes a prebuilt RequestBody, so
        // the caller sets its content and media type.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).newbieWelfare(requestBody);
    }

    @Override
    public Observable<RecommendListResult> getRecomCard(Map<String, Object> map) {
        // RecommendModel.getRecommendList uses this request too and returns the same
        // RecommendListResult type.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecomCard(map);
    }

    @Override
    public Observable<RecomTopResult> getRecomTop(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecomTop(map);
    }
}
