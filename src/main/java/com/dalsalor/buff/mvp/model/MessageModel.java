/*
 * Fetches the message list through the CommonService from the com.dalsalor.compat_component
 * package rather than the com.dalsalor.buff one. The Observable comes back unchanged, with no
 * threading or error handling added.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.base.contract.MessageContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class MessageModel extends BaseModel implements MessageContract {
    Gson gson;
    Application application;

    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<MessageResult> getMessageList(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getMessageList(map);
    }
}
