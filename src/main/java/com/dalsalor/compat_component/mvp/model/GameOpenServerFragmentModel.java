package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.DetailQueryModel;

import java.util.HashMap;

import lc.l_2;

import ab.f_2;

/**
 * No onDestroy override. The single request passes its map unchanged to getGameOpenServer.
 */
public class GameOpenServerFragmentModel extends BaseModel implements DetailQueryModel{


    public GameOpenServerFragmentModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 getGameOpenServer2(HashMap map) {
        return ((CommonService)a.a()).getGameOpenServer(map);
    }
}
