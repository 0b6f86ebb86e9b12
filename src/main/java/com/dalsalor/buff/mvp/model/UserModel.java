/*
 * Supplies UserContract with two counts, user info and a share-state notification. Each is
 * forwarded as a parameter map through a.a to the buff CommonService, and the Observable is
 * returned unchanged.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.UserContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.NumResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class UserModel extends BaseModel implements UserContract
{
	public UserModel(IRepositoryManager repositoryManager)
	{
		super(repositoryManager);
	}

	@Override
	public Observable<NumResult> getCouponNum(Map<String, Object> map)
	{
		return a.a(CommonService.class)
				.getCouponNum(map);
	}

	@Override
	public Observable<NumResult> getMessageNum(Map<String , Object>map){
		return a.a(CommonService.class)
				.getMessageNum(map);
	}

	@Override
	public Observable<UserInfoResult> getUserInfo(Map<String, Object> map)
	{
		return a.a(CommonService.class)
				.getUserInfo(map);
	}

    @Override
    public Observable<BaseDataResult> notifyShareState(Map<String , Object>map)
    {
        return a.a(CommonService.class)
                .notifyShareState(map);
    }
}
