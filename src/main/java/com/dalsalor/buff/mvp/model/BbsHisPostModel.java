/*
 * Fetches post items: getPublishedPostItem forwards its map to
 * CommonService.getPublishedApprovedPostItem, a different name from the one exposed here. It
 * returns the Observable of PublishedPostItem as is.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

public class BbsHisPostModel extends BaseModel implements com.dalsalor.buff.mvp.contract.bbshispost.BbsHisPostModel {
    Gson gson;
    Application application;

    public BbsHisPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls super.b_(), then nulls gson and application.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<PublishedPostItem> getPublishedPostItem(Map<String, Object> map) {
        return c.a(CommonService.class).getPublishedApprovedPostItem(map);
    }
}
