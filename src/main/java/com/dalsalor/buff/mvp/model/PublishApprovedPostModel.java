/*
 * Model for the approved-post list. It has one loader that returns PublishedPostItem and one
 * delete call that returns SimpleResult. Both forward the caller's map to CommonService and hand
 * back the Observable unchanged.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PublishApprovedContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PublishApprovedPostModel extends BaseModel implements PublishApprovedContract.Model {
    Gson gson;
    Application application;

    public PublishApprovedPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base b_ runs before the gson and application references are cleared.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<PublishedPostItem> getPublishedApprovedPostItem(Map<String, Object> map) {
        return c.a(CommonService.class).getPublishedApprovedPostItem(map);
    }

    /**
     * Calls CommonService.getIssueApprovedDelete, the same call
     * IssueDetailModel.getIssueApprovedDelete makes. The method name here differs from the service
     * method it reaches.
     */
    @Override
    public Observable<SimpleResult> deleteApprovedIssue(Map<String, Object> map) {
        return c.a(CommonService.class).getIssueApprovedDelete(map);
    }
}
