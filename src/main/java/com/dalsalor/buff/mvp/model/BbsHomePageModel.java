/*
 * Wraps four CommonService calls, each forwarding its map unchanged and returning the Observable.
 * Two return SimpleResult from the push-device bind methods, and one gets MessageNewCount from
 * getPushMessageResult. getBbsUserInfo is served by bbsLogin, so a request for user info goes
 * through that service method.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.dalsalor.common.db.entity.BBSUserInfoResult;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

public class BbsHomePageModel extends BaseModel implements com.dalsalor.buff.mvp.contract.bbshomepage.BbsHomePageModel {
    Gson gson;
    Application application;

    public BbsHomePageModel(IRepositoryManager repositoryManager) {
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
    public Observable<BBSUserInfoResult> getBbsUserInfo(Map<String, Object> map) {
        return c.a(CommonService.class).bbsLogin(map);
    }

    @Override
    public Observable<SimpleResult> getPushDeviceBind2(Map<String, Object> map) {
        return c.a(CommonService.class).getPushDeviceBind(map);
    }

    @Override
    public Observable<SimpleResult> getPushDeviceUserBind2(Map<String, Object> map) {
        return c.a(CommonService.class).getPushDeviceUserBind(map);
    }
}
