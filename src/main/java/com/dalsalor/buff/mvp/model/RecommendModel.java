/*
 * Loads the sections of a recommendation page: the block list and default block, banner, icons,
 * topics, new items, a card list and the rebate account. It uses the compat_component
 * CommonService, not the buff one that most neighbouring models use, so changes to these endpoints
 * belong in that interface. Each method returns a cold Observable built from the caller's map, and
 * the model puts no order among the sections, so the presenter may subscribe to them separately or
 * together.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.app.contract.RecommendService;
import com.dalsalor.buff.mvp.model.entity.RecomBannerResult;
import com.dalsalor.buff.mvp.model.entity.RecomIconResult;
import com.dalsalor.buff.mvp.model.entity.RecomNewResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopicResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BlockDefaultResult;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Model of the older home screen: every section is a request of CommonService, keyed by the
 * block (template) id the presenter puts in the map.
 */
public class RecommendModel extends BaseModel implements RecommendService {

    public RecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BlockListResult> getBlockList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBlockList(map);
    }

    @Override
    public Observable<BlockDefaultResult> getDefaultBlock(Map<String, Object> map) {
        // The contract name getDefaultBlock maps to the service's getBlockDefault.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBlockDefault(map);
    }

    @Override
    public Observable<RecomBannerResult> getRecomBanner(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecomBanner(map);
    }

    @Override
    public Observable<RecomIconResult> getRecomIcon(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecomIcon(map);
    }

    @Override
    public Observable<RecomTopicResult> getRecomTopic(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecomTopic(map);
    }

    @Override
    public Observable<RecomNewResult> getRecomNew(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecomNew(map);
    }

    @Override
    public Observable<RecommendListResult> getRecommendList(Map<String, Object> map) {
        // Reads the card list through getRecomCard, the same request that
        // RecommendTestModel.getRecomCard makes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecomCard(map);
    }

    @Override
    public Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> map) {
        // Sends the same rebate-account request as RechargeModel.getRebateAccount, but through the
        // compat_component service interface.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).GetRebateAccount(map);
    }
}
