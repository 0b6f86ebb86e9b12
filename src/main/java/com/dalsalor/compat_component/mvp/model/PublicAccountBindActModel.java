package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.WechatBindModel3;

import java.util.HashMap;

import lc.l_2;

import okhttp3.RequestBody;

/**
 * Mixes map-based and RequestBody-based calls; only the RequestBody ones return typed results.
 */
public class PublicAccountBindActModel extends BaseModel implements WechatBindModel3 {
    public PublicAccountBindActModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 wechartpublic(HashMap map) {
        return ((CommonService) this.a.a()).wechartpublic(map);
    }

    @Override
    public final l_2 syncUserInfo(HashMap map) {
        // Ignores map and never touches a, so unlike the other methods it does not fail on a after
        // onDestroy.
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final l_2<BaseResult> updatewechartpublic(RequestBody requestBody) {
        return ((CommonService) this.a.a()).updatewechartpublic(requestBody);
    }

    @Override
    public final void onDestroy() {
        // wechartpublic, updatewechartpublic, wechatBind and wechatCancelBind then throw
        // NullPointerException.
        this.a = null;
    }

    @Override
    public final l_2<BindWechatRsult> wechatBind(RequestBody requestBody) {
        return ((CommonService) this.a.a()).wechatBind(requestBody);
    }

    @Override
    public final l_2<BaseResult> wechatCancelBind(RequestBody requestBody) {
        return ((CommonService) this.a.a()).wechatCancelBind(requestBody);
    }
}
