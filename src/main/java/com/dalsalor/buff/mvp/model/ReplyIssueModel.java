/*
 * Request methods for replying to an issue. The upload and patcha calls match PublishIssueModel's;
 * replyIssue forwards a map and yields ReplyIssueResult. Every method returns CommonService's
 * Observable unchanged, so the caller decides whether to upload or fetch the patcha before
 * replying.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.ReplyIssueContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.IssuePatchaResult;
import com.dalsalor.buff.mvp.model.entity.Issue.ReplyIssueResult;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class ReplyIssueModel extends BaseModel implements ReplyIssueContract.Model {
    Gson gson;
    Application application;

    public ReplyIssueModel(IRepositoryManager repositoryManager) {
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
    public Observable<ReplyIssueResult> replyIssue(Map<String, Object> map) {
        return c.a(CommonService.class).replyIssue(map);
    }
}
