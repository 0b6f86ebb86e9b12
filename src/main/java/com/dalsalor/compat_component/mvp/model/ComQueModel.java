/*
 * Exposes one request for the common problem list, sending the caller's map to
 * CommonService.commonproblemlist through the cast result of a.a().
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ComQueContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class ComQueModel extends BaseModel implements ComQueContract{


    public ComQueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Throws ClassCastException if a.a() yields anything that is not a CommonService.
     */
    @Override
    public final Observable commonProblemList(HashMap map) {
        return ((CommonService)a.a()).commonproblemlist(map);
    }
}
