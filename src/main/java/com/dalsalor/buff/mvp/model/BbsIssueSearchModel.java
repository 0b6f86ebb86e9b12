/*
 * Runs an issue search by forwarding the query map to CommonService.getIssueSearch. The result is
 * a BbsHomeListResult, the same type that BbsHomeModel.getBbsHomeList returns.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.IssueSearchContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BbsHomeListResult;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

/**
 * Implements the model interface nested in IssueSearchContract.
 */
public class BbsIssueSearchModel extends BaseModel implements IssueSearchContract.BbsIssueSearchModel {
    Gson gson;
    Application application;

    public BbsIssueSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * super.b_() runs first, then gson and application become null.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BbsHomeListResult> getIssueSearch2(Map<String, Object> map) {
        return c.a(CommonService.class).getIssueSearch(map);
    }
}
