/*
 * Model for the in-review post list. It has one loader that returns PublishedPostItem and one
 * delete call that returns SimpleResult. Both forward the caller's map to CommonService and hand
 * back the Observable unchanged.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PublishedInreviewContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PublishedInreviewPostModel extends BaseModel implements PublishedInreviewContract.Model {
    Gson gson;
    Application application;

    public PublishedInreviewPostModel(IRepositoryManager repositoryManager) {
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
    public Observable<PublishedPostItem> getPublishedInreviewPostItem(Map<String, Object> map) {
        return c.a(CommonService.class).getPublishedInreviewPostItem(map);
    }

    @Override
    public Observable<SimpleResult> deleteIssue(Map<String, Object> map) {
        return c.a(CommonService.class).getIssueDelete(map);
    }
}
