/*
 * Covers user profile reads and writes for UserInfoContract. Reads, and modifySms, take a
 * parameter map, while the other writes take a caller-built RequestBody. Every method forwards its
 * argument untouched through a.a to the buff CommonService and returns that Observable. Nothing is
 * cached in this model.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.UserInfoContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UserUploadResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class UserInfoModel extends BaseModel implements UserInfoContract
{
	public UserInfoModel(IRepositoryManager repositoryManager)
	{
		super(repositoryManager);
	}

	@Override
	public Observable<UserUploadResult> uploadFile2(RequestBody body)
	{
		return a.a(CommonService.class)
				.uploadFile(body);
	}

    @Override
    public Observable<AppLatestBindResult> getLatestBind(Map<String , Object> map)
    {
        return a.a(CommonService.class)
                .getLatestBind(map);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map)
	{
		return a.a(CommonService.class)
				.getUserInfo(map);
	}

	@Override
	public Observable<BaseResult> loginOut(RequestBody map)
	{
		return a.a(CommonService.class)
				.loginOut(map);
	}

	@Override
	public Observable<BaseResult> modifyUserInfo2(RequestBody map)
	{
		return a.a(CommonService.class)
				.modifyUserInfo(map);
	}

    @Override
    public Observable<BaseResult> modifySms(Map<String, Object> map)
    {
        return a.a(CommonService.class)
				.modifySms(map);
    }

    @Override
	public Observable<BindWechatRsult> wechatBind(RequestBody body)
	{
		return a.a(CommonService.class)
				.wechatBind(body);
	}

	@Override
	public Observable<BaseResult>wechatCancelBind(RequestBody body) {
		return a.a(CommonService.class)
				.wechatCancelBind(body);
	}
}
