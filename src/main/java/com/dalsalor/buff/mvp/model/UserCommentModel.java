/*
 * Model for UserCommentContract that defines no request methods itself. It only hands the
 * repository manager to BaseModel and passes onDestroy through.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.UserCommentContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class UserCommentModel extends BaseModel implements UserCommentContract
{
    Gson gson;
    Application application;

	public UserCommentModel(IRepositoryManager repositoryManager)
	{
		super(repositoryManager);
	}
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
}
