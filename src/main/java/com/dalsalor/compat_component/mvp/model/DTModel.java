package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SimpleApi;

import ab.f_2;

/**
 * Makes no requests. Its only behaviour is clearing a on destroy.
 */
public class DTModel extends BaseModel implements SimpleApi {


    public DTModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
