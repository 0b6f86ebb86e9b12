/*
 * Supplies the splash screen's startup requests, including guest-id initialisation. Each casts
 * a.a() to CommonService and returns the Observable unsubscribed, and onDestroy clears a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AppInitResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SplashContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * <p>描述：开屏页</p>
 */
public class SplashModel extends BaseModel implements SplashContract {
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final Observable getBlockList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getBlockList(hashMap);
    }

    @Override
    public final Observable getOpenScreenNews(HashMap hashMap) {
        return ((CommonService) this.a.a()).getOpenScreenNews(hashMap);
    }

    /**
     * The body must be encoded by the caller; the reply is typed InitMyGameResult from the buff
     * entity package.
     */
    @Override
    public final Observable<InitMyGameResult> initMyGame(RequestBody requestBody) {
        return ((CommonService) this.a.a()).initMyGame(requestBody);
    }

    @Override
    public final Observable getRecomTop(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRecomTop(hashMap);
    }

    @Override
    public final Observable getRecomCard(HashMap hashMap){
        return ((CommonService) this.a.a()).getRecomCard(hashMap);
    }

    @Override
    public final Observable<BaseDataModel<AppInitResult>> initGuestId(RequestBody requestBody) {
        // The guest-id reply arrives wrapped in BaseDataModel<AppInitResult>, so callers unwrap
        // BaseDataModel to reach AppInitResult.
        return ((CommonService) this.a.a()).initGuestId(requestBody);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

}
