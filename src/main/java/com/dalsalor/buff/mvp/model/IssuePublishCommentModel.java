/*
 * Comment-publishing model. Its single request method passes the caller's map to
 * CommonService.getCommentPublishItem and returns the resulting Observable of CommentPublishItem
 * unchanged, without subscribing. Scheduling and subscription are left to the presenter.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.IssuePublishCommentContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentPublishItem;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class IssuePublishCommentModel extends BaseModel implements IssuePublishCommentContract.IssuePublishCommentModelContract {
    Gson gson;
    Application application;

    public IssuePublishCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Chains to the base b_ first, then clears the gson and application references held here.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<CommentPublishItem> getCommentPublishItem(Map<String, Object> map) {
        return c.a(CommonService.class).getCommentPublishItem(map);
    }
}
