/*
 * getPushMessage forwards its map to CommonService.getPushMessageResult and returns the Observable
 * of MessageNewCount. BbsHomeModel and BbsHomePageModel make the same call.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.IssueCommentContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

/**
 * Apart from getPushMessage, this class only overrides b_, which clears gson and application after
 * the superclass call.
 */
public class IssueCommentModel extends BaseModel implements IssueCommentContract.IssueCommentModelContract {
    Gson gson;
    Application application;

    public IssueCommentModel(IRepositoryManager repositoryManager) {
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
}
