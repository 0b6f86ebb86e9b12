package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ListQueryModel;

import java.util.HashMap;

import lc.l_2;

import ab.f_2;

/**
 * Does not override onDestroy. The one request passes its map unchanged to commonproblemlist.
 */
public class ComQueModel extends BaseModel implements ListQueryModel{


    public ComQueModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 commonProblemList(HashMap map) {
        return ((CommonService)a.a()).commonproblemlist(map);
    }
}
