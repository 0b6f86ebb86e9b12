package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.arch.contract.UserContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.NumResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.c.j;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.n;

/**
 * User tab model. getUserInfo and notifyShareState call the same CommonService methods as
 * UserInfoModel and SingleInfoTopicModel, so a service change affects all of them.
 */
public class UserModel extends BaseModel implements UserContract
{
	public UserModel(j repositoryManager)
	{
		super(repositoryManager);
	}

	/**
	 * The coupon and message counts both use NumResult as their result type.
	 */
	@Override
	public n<NumResult> getCouponNum(Map<String, Object> map)
	{
		return a.a(CommonService.class)
				.getCouponNum(map);
	}

	@Override
	public n<NumResult> getMessageNum(Map<String , Object>map){
		return a.a(CommonService.class)
				.getMessageNum(map);
	}

	@Override
	public n<UserInfoResult> getUserInfo(Map<String, Object> map)
	{
		return a.a(CommonService.class)
				.getUserInfo(map);
	}

    @Override
    public n<BaseDataResult> notifyShareState(Map<String , Object>map)
    {
        return a.a(CommonService.class)
                .notifyShareState(map);
    }
}
