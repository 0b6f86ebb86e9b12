/*
 * Request methods for composing an issue. uploadFileMultiForBBS sends a caller-built okhttp
 * RequestBody, and getIssuePatcha takes no arguments. createIssue and updateIssue both send a map
 * and both return IssueCreateResult. Each method only returns CommonService's Observable without
 * subscribing, so any ordering between upload, patcha and create or update is up to the caller.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PublishIssueContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCreateResult;
import com.dalsalor.buff.mvp.model.entity.Issue.IssuePatchaResult;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class PublishIssueModel extends BaseModel implements PublishIssueContract.Model {
    Gson gson;
    Application application;

    public PublishIssueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base b_ runs before the two fields are nulled.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<HTUploadInfo> uploadFileMultiForBBS(RequestBody requestBody) {
        return c.a(CommonService.class).uploadFileMultiForBBS(requestBody);
    }

    @Override
    public Observable<IssuePatchaResult> getIssuePatcha() {
        return c.a(CommonService.class).getIssuePatcha();
    }

    @Override
    public Observable<IssueCreateResult> createIssue(Map<String, Object> map) {
        return c.a(CommonService.class).createIssue(map);
    }

    @Override
    public Observable<IssueCreateResult> updateIssue(Map<String, Object> map) {
        return c.a(CommonService.class).updateIssue(map);
    }
}
