/*
 * getBbsSysMsg2 passes its map unchanged to CommonService.getBbsSysMsg and returns the Observable
 * of SysMsgResult. The only other member is the b_ override, which nulls gson and application
 * after calling super.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsMsgContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.SysMsgResult;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

public class BbsMsgModel extends BaseModel implements BbsMsgContract.BbsMsgModel {
    Gson gson;
    Application application;

    public BbsMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<SysMsgResult> getBbsSysMsg2(Map<String, Object> map) {
        return c.a(CommonService.class).getBbsSysMsg(map);
    }
}
