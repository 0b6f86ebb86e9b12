/*
 * Issue-detail data access. Each of the eight methods takes a request map and passes it to a
 * matching call on the object returned by c.a(CommonService.class). It then returns that call's
 * Observable as is, so subscribing, threading and error handling are left to the caller.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.IssueDetailContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentDetailResult;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.dalsalor.buff.mvp.model.entity.IssueDetailResult;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class IssueDetailModel extends BaseModel implements IssueDetailContract.IssueDetailModelContract {
    Gson gson;
    Application application;

    /**
     * The repository manager goes straight to BaseModel; no copy of it is stored in this class.
     */
    public IssueDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base b_ first and only then drops this model's gson and application references.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<IssueDetailResult> getIssueDetailAll(Map<String, Object> map) {
        return c.a(CommonService.class).getIssueDetailAll(map);
    }

    @Override
    public Observable<IssueDetailResult> getIssueDetailOnlyHost(Map<String, Object> map) {
        return c.a(CommonService.class).getIssueDetailOnlyHost(map);
    }

    @Override
    public Observable<SimpleResult> sendCoin(Map<String, Object> map) {
        return c.a(CommonService.class).sendCoin(map);
    }

    @Override
    public Observable<CommentDetailResult> getLatestComment(Map<String, Object> map) {
        return c.a(CommonService.class).getLatestCommnet(map);
    }

    @Override
    public Observable<ProfileInfo> getBaseInfo(Map<String, Object> map) {
        return c.a(CommonService.class).getBaseInfo(map);
    }

    @Override
    public Observable<SimpleResult> getIssueApprovedDelete(Map<String, Object> map) {
        return c.a(CommonService.class).getIssueApprovedDelete(map);
    }

    @Override
    public Observable<SimpleResult> getIssueDetailPost(Map<String, Object> map) {
        return c.a(CommonService.class).getIssueDetailPost(map);
    }

    @Override
    public Observable<SimpleResult> getIssueCommentDelete(Map<String, Object> map) {
        return c.a(CommonService.class).getIssueCommentDelete(map);
    }
}
