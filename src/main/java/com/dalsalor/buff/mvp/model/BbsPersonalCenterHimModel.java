/*
 * Collects the calls behind a user's profile page. One loads ProfileInfo, one returns a
 * CheackAttention result, and two return BbsBaseResult from getAttentionUser and
 * getAttentionCancel. Each forwards its map unchanged to CommonService and returns the Observable
 * as is. No state is kept between calls, so the caller decides their order.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsPersonalCenterHimContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsBaseResult;
import com.dalsalor.buff.mvp.model.entity.Issue.CheackAttention;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

public class BbsPersonalCenterHimModel extends BaseModel implements BbsPersonalCenterHimContract.BbsPersonalCenterHimModel {
    Gson gson;
    Application application;

    public BbsPersonalCenterHimModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ProfileInfo> getProfileInfo2(Map<String, Object> map) {
        return c.a(CommonService.class).getProfileInfo(map);
    }

    @Override
    public Observable<CheackAttention> getCheackAttention2(Map<String, Object> map) {
        return c.a(CommonService.class).getCheackAttention(map);
    }

    @Override
    public Observable<BbsBaseResult> getAttentionUser2(Map<String, Object> map) {
        return c.a(CommonService.class).getAttentionUser(map);
    }

    @Override
    public Observable<BbsBaseResult> getAttentionCancel2(Map<String, Object> map) {
        return c.a(CommonService.class).getAttentionCancel(map);
    }
}
