package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.module.contract.AccBindFanContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.c.j;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.n;

/**
 * Each method passes its params map to the CommonService method of the same name and returns its
 * result. Nothing is cached or changed here.
 */
public class AccBindFanModel extends BaseModel implements AccBindFanContract {
    public AccBindFanModel(j repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public n<FanUserListResult> getPopList(Map<String, Object> params) {
        return a.a(CommonService.class).getPopList(params);
    }

    @Override
    public n<UserInfoResult> getUserInfo(Map<String, Object> params) {
        return a.a(CommonService.class).getUserInfo(params);
    }

    @Override
    public n<FanUserListResult> get_fanuserlist(Map<String, Object> params) {
        return a.a(CommonService.class).get_fanuserlist(params);
    }

    @Override
    public n<BaseResult> impBindSdk(Map<String, Object> params) {
        return a.a(CommonService.class).impBindSdk(params);
    }

}
