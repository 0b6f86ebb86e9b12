/*
 * Feeds the parent container of the recommendation pages with user info, the block list and the
 * default search keyword. Each method forwards the caller's map to the compat_component
 * CommonService and returns a cold Observable for the presenter to subscribe to.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.app.contract.RecommendParentService;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class RecommendParentModel extends BaseModel implements RecommendParentService {

    public RecommendParentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(map);
    }

    @Override
    public Observable<BlockListResult> getBlockList(Map<String, Object> map) {
        // Sends the same getBlockList request as RecommendModel. Each model fetches it on its own,
        // and nothing here shares a result between them.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBlockList(map);

    }

    @Override
    public Observable<SearchDefaultKeyResult> getSearchDefaultKey(Map<String, Object> map) {
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).getSearchDefaultKey(map);
    }
}
