/*
 * Personal-center data access with two independent requests. getProfileInfo yields ProfileInfo and
 * getPushMessageResult yields MessageNewCount. Each forwards its map to the same-named
 * CommonService method and returns that Observable without subscribing.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.PersonalCenterContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PersonalCenterFragmentModel extends BaseModel implements PersonalCenterContract.PersonalCenterFragmentModelContract {
    Gson gson;
    Application application;

    public PersonalCenterFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base b_ runs before the two fields are nulled.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    /**
     * Neither request reads or writes state in this class, so a caller may subscribe to them in
     * either order or together.
     */
    @Override
    public Observable<ProfileInfo> getProfileInfo(Map<String, Object> map) {
        return c.a(CommonService.class).getProfileInfo(map);
    }

    @Override
    public Observable<MessageNewCount> getPushMessageResult(Map<String, Object> map) {
        return c.a(CommonService.class).getPushMessageResult(map);
    }
}
