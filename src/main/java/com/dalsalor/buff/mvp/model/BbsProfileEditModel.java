/*
 * Groups the requests used to edit a profile: reading ProfileInfo, PhoneInfo and
 * NickChangeNumInfo, uploading a file, and saving profile or nickname changes. Every method but
 * uploadFileForBBS forwards a map unchanged to a CommonService method and returns its Observable;
 * uploadFileForBBS takes a prepared okhttp RequestBody instead. No state is shared between the
 * calls, so any sequencing, such as uploading before saving, is up to the caller.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsProfileEditContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.NickChangeNumInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.PhoneInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

public class BbsProfileEditModel extends BaseModel implements BbsProfileEditContract.BbsProfileEditModel {
    Gson gson;
    Application application;

    public BbsProfileEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ProfileInfo> getProfileInfo3(Map<String, Object> map) {
        return c.a(CommonService.class).getProfileInfo(map);
    }

    @Override
    public Observable<PhoneInfo> getUserPhone2(Map<String, Object> map) {
        return c.a(CommonService.class).getUserPhone(map);
    }

    @Override
    public Observable<NickChangeNumInfo> getNickNum2(Map<String, Object> map) {
        return c.a(CommonService.class).getNickNum(map);
    }

    @Override
    public Observable<HTUploadInfo> uploadFileForBBS(RequestBody requestBody) {
        return c.a(CommonService.class).uploadFileMultiForBBS(requestBody);
    }

    @Override
    public Observable<SimpleResult> updateProfile2(Map<String, Object> map) {
        return c.a(CommonService.class).updateProfile(map);
    }

    @Override
    public Observable<SimpleResult> updateNick2(Map<String, Object> map) {
        return c.a(CommonService.class).updateNick(map);
    }
}
