/*
 * Model for the SetPayPswApi contract that implements no request methods of its own. It only
 * passes the repository manager to BaseModel and forwards onDestroy to it.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.SetPayPswApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SetPayPswModel extends BaseModel implements SetPayPswApi
{
    Gson gson;
    Application application;

    public SetPayPswModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
