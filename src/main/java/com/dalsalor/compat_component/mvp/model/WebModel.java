/*
 * Model for a web screen with one typed request: wechatBind posts a RequestBody to CommonService
 * and returns an Observable of BindWechatRsult. onDestroy sets a to null, so the bind must be sent
 * before it.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.WebContract;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class WebModel extends BaseModel implements WebContract {

    public WebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable<BindWechatRsult> wechatBind(RequestBody body) {
        return ((CommonService) a.a()).wechatBind(body);
    }

}
