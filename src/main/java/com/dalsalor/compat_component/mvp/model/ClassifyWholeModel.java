/*
 * Exposes one request, the tag list lookup: it casts a.a() to CommonService and returns the
 * classify_taglist Observable for the caller's map.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ClassifyWholeContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class ClassifyWholeModel extends BaseModel implements ClassifyWholeContract{


    public ClassifyWholeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * On the service side the call is spelled classify_taglist, not classifyTagList.
     */
    @Override
    public final Observable classifyTagList(HashMap map) {
        return ((CommonService)a.a()).classify_taglist(map);
    }
}
