/*
 * Fetches the attention list by passing the caller's map straight to
 * CommonService.getAttentionList, on the object returned by c.a. Nothing is transformed here; the
 * caller gets the Observable as is.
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

public class BbsAttentionListModel extends BaseModel implements com.dalsalor.buff.mvp.contract.bbsattentionlist.BbsAttentionListModel {
    Gson gson;
    Application application;

    public BbsAttentionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the superclass b_ first, then sets gson and application to null.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BbsMyAttentionEntity> getAttentionList2(Map<String, Object> map) {
        return c.a(CommonService.class).getAttentionList(map);
    }
}
