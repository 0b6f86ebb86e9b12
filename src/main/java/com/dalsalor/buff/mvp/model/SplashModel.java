/*
 * Implements SplashContract.Model as six independent pass-through requests to the buff
 * CommonService, reached through a.a. The map-based methods forward query parameters untouched,
 * while initMyGame3 and initGuestId forward a caller-built RequestBody. Each method returns the
 * service's Observable without subscribing to it or combining it with others, so the presenter
 * decides any ordering between them.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.SplashContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AppInitResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class SplashModel extends BaseModel implements SplashContract.Model
{
    Gson gson;
    Application application;

    public SplashModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<InitMyGameResult> initMyGame3(RequestBody body)
    {
        return a.a(CommonService.class)
                .initMyGame(body);
    }

    @Override
    public Observable<BlockListResult> getBlockList(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getBlockList(map);
    }

    @Override
    public Observable<MainNewsPopupResult> getOpenScreenNews(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getOpenScreenNews(map);
    }

    @Override
    public Observable<RecommendListResult> getRecomCard(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getRecomCard(map);
    }

    @Override
    public Observable<RecomTopResult> getRecomTop(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getRecomTop(map);
    }

    @Override
    public Observable<BaseDataModel<AppInitResult>> initGuestId(RequestBody requestBody)
    {
        return a.a(CommonService.class)
                .initGuestId(requestBody);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
