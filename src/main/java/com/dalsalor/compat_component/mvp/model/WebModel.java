package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.jess.arms.mvp.BaseModel;

import contract.WebModelContract;

import okhttp3.RequestBody;

public class WebModel extends BaseModel implements WebModelContract {

    public WebModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final lc.l_2<BindWechatRsult> wechatBind(RequestBody body) {
        // Makes the same wechatBind call as UserInfoModel and returns BindWechatRsult. It throws
        // NullPointerException after onDestroy.
        return ((CommonService) a.a()).wechatBind(body);
    }

}
