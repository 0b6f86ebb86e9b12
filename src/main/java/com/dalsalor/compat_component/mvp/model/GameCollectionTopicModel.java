/*
 * Groups two models that forward requests to CommonService by casting a.a(). The outer class
 * covers game ordering, rebate account lookup, attention status and a subject fetch. The static
 * nested MainModel covers a wider set, including invite codes, service lists, package scans,
 * coupon opening and batch grants, WeChat login, push tokens, phone binding, popups, VIP level,
 * recharge checks and version updates. All methods return the service's Observable as is, except
 * updateversion, which chooses between two service calls using BuffFlavorChecker.isBt(). Neither
 * class overrides onDestroy.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.GameCollectionTopicContract;
import app.mvp.contract.MainContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;

import com.jess.arms.integration.IRepositoryManager;

public class GameCollectionTopicModel extends BaseModel implements GameCollectionTopicContract {


    public GameCollectionTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map goes to CommonService.orderGame; InfoTopicModel.orderGame3 makes the same call.
     */
    @Override
    public final Observable orderGame2(@Body HashMap map) {
        return ((CommonService)a.a()).orderGame(map);
    }

    /**
     * Forwards to the capitalized service method GetRebateAccount. The same wrapper appears in
     * MainModel, GameOpenServerModel and InfoTopicModel.
     */
    @Override
    public final Observable getRebateAccount(HashMap map) {
        return ((CommonService)a.a()).GetRebateAccount(map);
    }

    /**
     * Makes the same service call as InfoTopicModel.getAttentionStatus3 and
     * JoinRebateInfoModel.getAttentionStatus4.
     */
    @Override
    public final Observable getAttentionStatus2(HashMap map) {
        return ((CommonService)a.a()).getAttentionStatus(map);
    }

    @Override
    public final Observable getXjhuiSubject2(HashMap map) {
        return ((CommonService)a.a()).getXjhuiSubject(map);
    }

    /**
     * Static, so it keeps no link to an outer GameCollectionTopicModel. Each MainModel is built
     * from its own IRepositoryManager, casts its own a.a() result, and implements MainContract
     * rather than the outer contract.
     */
    public static class MainModel extends BaseModel implements MainContract {


        public MainModel(IRepositoryManager repositoryManager) {
            super(repositoryManager);
        }

        @Override
        public final Observable getInviteCode2(HashMap map) {
            return ((CommonService)a.a()).getInviteCode(map);
        }

        @Override
        public final Observable getSeeProp2(HashMap map) {
            return ((CommonService)a.a()).getSeeProp(map);
        }

        @Override
        public final Observable getServiceList2(HashMap map) {
            return ((CommonService)a.a()).getServiceList(map);
        }

        /**
         * The RequestBody is passed unchanged to scanPackage, and the result is typed
         * Observable<BaseResult>.
         */
        @Override
        public final Observable<BaseResult> scanPackage(RequestBody requestBody) {
            return ((CommonService)a.a()).scanPackage(requestBody);
        }

        /**
         * The contract name getFirstFanUserList maps to the service method get_first_fanuserlist.
         */
        @Override
        public final Observable getFirstFanUserList(HashMap map) {
            return ((CommonService)a.a()).get_first_fanuserlist(map);
        }

        @Override
        public final Observable<InitMyGameResult> initMyGame2(RequestBody requestBody) {
            return ((CommonService)a.a()).initMyGame(requestBody);
        }

        /**
         * Served by the service's newWechatLogin, not by a method of the same name.
         */
        @Override
        public final Observable<UserInfoResult> wechatLogin(RequestBody requestBody) {
            return ((CommonService)a.a()).newWechatLogin(requestBody);
        }

        @Override
        public final Observable savePushToken(HashMap map) {
            return ((CommonService)a.a()).savepushtoken(map);
        }

        /**
         * couponOpenById and couponOpenDetails map to the lowercase couponopenbyid and
         * couponopendetails.
         */
        @Override
        public final Observable couponOpenById(HashMap map) {
            return ((CommonService)a.a()).couponopenbyid(map);
        }

        @Override
        public final Observable getBatchGrantCoupon2(HashMap map) {
            return ((CommonService)a.a()).getBatchGrantCoupon(map);
        }

        @Override
        public final Observable couponOpenDetails(HashMap map) {
            return ((CommonService)a.a()).couponopendetails(map);
        }

        @Override
        public final Observable<BaseResult> user_change_tie(RequestBody requestBody) {
            return ((CommonService)a.a()).user_change_tie(requestBody);
        }

        @Override
        public final Observable getLotteryGuide2(HashMap map) {
            return ((CommonService)a.a()).getLotteryGuide(map);
        }

        @Override
        public final Observable getClassifyGameId(HashMap map) {
            return ((CommonService)a.a()).getClassifygameid(map);
        }

        @Override
        public final Observable getMainNewsPopup2(HashMap map) {
            return ((CommonService)a.a()).getMainNewsPopup(map);
        }

        /**
         * Chooses the endpoint at call time. When BuffFlavorChecker.isBt() returns true, the body
         * goes to updateversionBt; otherwise it goes to updateversion. Both give
         * Observable<VersionResult>, so callers see the same type either way.
         */
        @Override
        public final Observable<VersionResult> updateversion(RequestBody requestBody) {
            if (BuffFlavorChecker.isBt()){
                return ((CommonService)a.a()).updateversionBt(requestBody);
            }else {
                return ((CommonService)a.a()).updateversion(requestBody);
            }
        }

        @Override
        public final Observable canRecharge2(HashMap map) {
            return ((CommonService)a.a()).canRecharge(map);
        }

        @Override
        public final Observable<FanBindPhoneResult> fan_bind_phone(RequestBody requestBody) {
            return ((CommonService)a.a()).fan_bind_phone(requestBody);
        }

        @Override
        public final Observable getVipLevelPop2(HashMap map) {
            return ((CommonService)a.a()).getVipLevelPop(map);
        }

        /**
         * Makes the same GetRebateAccount call as the outer class's getRebateAccount.
         */
        @Override
        public final Observable getRebateAccount(HashMap map) {
            return ((CommonService)a.a()).GetRebateAccount(map);
        }
    }
}
