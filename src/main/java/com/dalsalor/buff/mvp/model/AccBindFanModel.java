package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.module.contract.AccBindFanContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Each method passes its params map to the CommonService method of the same name and returns its
 * result. Nothing is cached or changed here.
 */
public class AccBindFanModel extends BaseModel implements AccBindFanContract {
    public AccBindFanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<FanUserListResult> getPopList(Map<String, Object> params) {
        return a.a(CommonService.class).getPopList(params);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> params) {
        return a.a(CommonService.class).getUserInfo(params);
    }

    @Override
    public Observable<FanUserListResult> get_fanuserlist(Map<String, Object> params) {
        return a.a(CommonService.class).get_fanuserlist(params);
    }

    @Override
    public Observable<BaseResult> impBindSdk(Map<String, Object> params) {
        return a.a(CommonService.class).impBindSdk(params);
    }

}
