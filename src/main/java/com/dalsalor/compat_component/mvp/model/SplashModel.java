package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.AppInitResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.InitMyGameResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.InitModel;

import java.util.HashMap;

import lc.l_2;

import okhttp3.RequestBody;

/**
 * <p>描述：开屏页</p>
 */
public class SplashModel extends BaseModel implements InitModel {
    public SplashModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final l_2 getBlockList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getBlockList(hashMap);
    }

    @Override
    public final l_2 getOpenScreenNews(HashMap hashMap) {
        return ((CommonService) this.a.a()).getOpenScreenNews(hashMap);
    }

    @Override
    public final l_2<InitMyGameResult> initMyGame(RequestBody requestBody) {
        return ((CommonService) this.a.a()).initMyGame(requestBody);
    }

    @Override
    public final l_2 getRecomTop(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRecomTop(hashMap);
    }

    @Override
    public final l_2 getRecomCard(HashMap hashMap){
        return ((CommonService) this.a.a()).getRecomCard(hashMap);
    }

    @Override
    public final l_2<BaseDataModel<AppInitResult>> initGuestId(RequestBody requestBody) {
        return ((CommonService) this.a.a()).initGuestId(requestBody);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

}
