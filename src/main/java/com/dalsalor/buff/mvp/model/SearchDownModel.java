/*
 * Groups search-related requests behind SearchDownApi. Every method hands its parameter map
 * untouched through a.a to the compat_component CommonService and returns that service's
 * Observable without subscribing to it. The model keeps no state, so the calls are independent and
 * may be issued in any order. The presenter chooses schedulers and handles errors itself.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.module.contract.SearchDownApi;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult;
import com.dalsalor.buff.mvp.model.entity.SearchGameListResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewDownChargeResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewHotResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class SearchDownModel extends BaseModel implements SearchDownApi
{

    public SearchDownModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .GetRebateAccount(map);
    }

    @Override
    public Observable<SearchDefaultKeyResult> getSearchDefaultKey(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getSearchDefaultKey(map);
    }

    @Override
    public Observable<SearchForYouRecResult> getSearchForYouRec(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getSearchForYouRec(map);
    }

    @Override
    public Observable<SearchGameListResult> getSearchGameList(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getSearchGameList(map);
    }

    @Override
    public Observable<SearchNewDownChargeResult> getSearchNewDownCharge(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getSearchNewDownCharge(map);
    }

    @Override
    public Observable<SearchNewHotResult> getSearchNewHot(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getSearchNewHot(map);
    }

    @Override
    public Observable<BaseIntResult> getSearchSaveContent(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getSearchSaveContent(map);
    }
}
