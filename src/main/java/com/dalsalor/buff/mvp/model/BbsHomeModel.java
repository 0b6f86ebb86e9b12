/*
 * Backs two independent calls, each passing its map straight to CommonService: getPushMessage goes
 * to getPushMessageResult and getBbsHomeList goes to bbsPageHomeList. No state is shared between
 * them, so they can be issued in any order.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BbsHomeListResult;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

public class BbsHomeModel extends BaseModel implements com.dalsalor.buff.mvp.contract.bbshome.BbsHomeModel {
    Gson gson;
    Application application;

    public BbsHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<MessageNewCount> getPushMessage(Map<String, Object> map) {
        return c.a(CommonService.class).getPushMessageResult(map);
    }

    @Override
    public Observable<BbsHomeListResult> getBbsHomeList(Map<String, Object> map) {
        return c.a(CommonService.class).bbsPageHomeList(map);
    }
}
