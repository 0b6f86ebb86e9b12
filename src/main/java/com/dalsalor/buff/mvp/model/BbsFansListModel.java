/*
 * Serves two fan-list queries, each forwarding its map unchanged to its own CommonService method
 * and returning that Observable of BbsMyAttentionEntity. Both use the same entity type that
 * BbsAttentionListModel returns.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

public class BbsFansListModel extends BaseModel implements com.dalsalor.buff.mvp.contract.bbsfanslist.BbsFansListModel {
    Gson gson;
    Application application;

    public BbsFansListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the superclass b_, then nulls gson and application.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    /**
     * Reaches CommonService.getFansList, while getFansListHim2 below reaches getFansListHim; both
     * take the same map type.
     */
    @Override
    public Observable<BbsMyAttentionEntity> getFansList2(Map<String, Object> map) {
        return c.a(CommonService.class).getFansList(map);
    }

    @Override
    public Observable<BbsMyAttentionEntity> getFansListHim2(Map<String, Object> map) {
        return c.a(CommonService.class).getFansListHim(map);
    }
}
