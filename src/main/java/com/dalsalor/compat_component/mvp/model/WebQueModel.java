package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SearchModel2;

import java.util.HashMap;

public class WebQueModel extends BaseModel implements SearchModel2 {

    public WebQueModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final lc.l_2 commonProblem2(HashMap params) {
        // Forwards to commonProblem. Calling this after onDestroy throws NullPointerException
        // because the field has been cleared.
        return ((CommonService) a.a()).commonProblem(params);
    }
}
