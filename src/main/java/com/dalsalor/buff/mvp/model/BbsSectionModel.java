/*
 * getSectionIssueList passes its map to CommonService.getIssueListResult and returns the
 * Observable of IssueListResult as is. This is the same call the two classification section models
 * make.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsSectionContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.IssueListResult;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

/**
 * Implements the nested BbsSectionContract.BbsSectionModelContract interface.
 */
public class BbsSectionModel extends BaseModel implements BbsSectionContract.BbsSectionModelContract {
    Gson gson;
    Application application;

    public BbsSectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls super.b_(), then sets gson and application to null.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<IssueListResult> getSectionIssueList(Map<String, Object> map) {
        return c.a(CommonService.class).getIssueListResult(map);
    }
}
