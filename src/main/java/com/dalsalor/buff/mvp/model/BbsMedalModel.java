/*
 * Fetches the medal list: getMedalList2 passes its map to CommonService.getMedalList and returns
 * the Observable of MedalListResult without change.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsMedalContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.MedalListResult;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

public class BbsMedalModel extends BaseModel implements BbsMedalContract.BbsMedalModel {
    Gson gson;
    Application application;

    public BbsMedalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the two fields only after the superclass b_ has run.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<MedalListResult> getMedalList2(Map<String, Object> map) {
        return c.a(CommonService.class).getMedalList(map);
    }
}
