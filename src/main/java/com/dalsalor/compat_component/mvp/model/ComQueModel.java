package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import contract.ComQueContract;

import java.util.HashMap;

import io.reactivex.Observable;

import ab.f_2;

/**
 * Does not override onDestroy. The one request passes its map unchanged to commonproblemlist.
 */
public class ComQueModel extends BaseModel implements ComQueContract{


    public ComQueModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable commonProblemList(HashMap map) {
        return ((CommonService)a.a()).commonproblemlist(map);
    }
}
