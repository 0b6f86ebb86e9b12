package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.OrderQueryModel;

import java.util.HashMap;

import lc.l_2;

import ab.f_2;

public class ClassifyWholeModel extends BaseModel implements OrderQueryModel{


    public ClassifyWholeModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the map straight to classify_taglist. Nothing is checked or copied here, so a null
     * map reaches the service.
     */
    @Override
    public final l_2 classifyTagList(HashMap map) {
        return ((CommonService)a.a()).classify_taglist(map);
    }
}
