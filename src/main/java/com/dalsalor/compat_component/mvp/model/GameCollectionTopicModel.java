package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.compat_component.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.dalsalor.common_component.utils.ChannelUtils;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.GameListModel;
import app.mvp.contract.HomeModel2;

import java.util.HashMap;

import lc.l_2;

import okhttp3.RequestBody;

import retrofit2.http.Body;

import ab.f_2;

/**
 * This model and the static nested MainModel are separate BaseModel instances. Each is built from
 * its own constructor argument and reads its own a.
 */
public class GameCollectionTopicModel extends BaseModel implements GameListModel {


    public GameCollectionTopicModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 orderGame2(@Body HashMap map) {
        return ((CommonService)a.a()).orderGame(map);
    }

    /**
     * getRebateAccount here, in MainModel, in GameOpenServerModel and in InfoTopicModel all make
     * the same GetRebateAccount call with the map unchanged.
     */
    @Override
    public final l_2 getRebateAccount(HashMap map) {
        return ((CommonService)a.a()).GetRebateAccount(map);
    }

    @Override
    public final l_2 getAttentionStatus2(HashMap map) {
        return ((CommonService)a.a()).getAttentionStatus(map);
    }

    @Override
    public final l_2 getXjhuiSubject2(HashMap map) {
        return ((CommonService)a.a()).getXjhuiSubject(map);
    }

    /**
     * Static, so it holds no reference to an outer GameCollectionTopicModel. Neither class
     * overrides onDestroy, so neither nulls a.
     */
    public static class MainModel extends BaseModel implements HomeModel2 {


        public MainModel(f_2 repositoryManager) {
            super(repositoryManager);
        }

        /**
         * Methods ending in 2 pass through to the service method without the suffix. The name
         * difference carries no extra logic.
         */
        @Override
        public final l_2 getInviteCode2(HashMap map) {
            return ((CommonService)a.a()).getInviteCode(map);
        }

        @Override
        public final l_2 getSeeProp2(HashMap map) {
            return ((CommonService)a.a()).getSeeProp(map);
        }

        @Override
        public final l_2 getServiceList2(HashMap map) {
            return ((CommonService)a.a()).getServiceList(map);
        }

        @Override
        public final l_2<BaseResult> scanPackage(RequestBody requestBody) {
            return ((CommonService)a.a()).scanPackage(requestBody);
        }

        @Override
        public final l_2 getFirstFanUserList(HashMap map) {
            return ((CommonService)a.a()).get_first_fanuserlist(map);
        }

        @Override
        public final l_2<InitMyGameResult> initMyGame2(RequestBody requestBody) {
            return ((CommonService)a.a()).initMyGame(requestBody);
        }

        /**
         * The method is named wechatLogin but calls newWechatLogin. The result is typed
         * UserInfoResult.
         */
        @Override
        public final l_2<UserInfoResult> wechatLogin(RequestBody requestBody) {
            return ((CommonService)a.a()).newWechatLogin(requestBody);
        }

        /**
         * Makes the same savepushtoken call as FamCodeModel.savePushToken, with the map passed
         * through unchanged.
         */
        @Override
        public final l_2 savePushToken(HashMap map) {
            return ((CommonService)a.a()).savepushtoken(map);
        }

        @Override
        public final l_2 couponOpenById(HashMap map) {
            return ((CommonService)a.a()).couponopenbyid(map);
        }

        @Override
        public final l_2 getBatchGrantCoupon2(HashMap map) {
            return ((CommonService)a.a()).getBatchGrantCoupon(map);
        }

        @Override
        public final l_2 couponOpenDetails(HashMap map) {
            return ((CommonService)a.a()).couponopendetails(map);
        }

        @Override
        public final l_2<BaseResult> user_change_tie(RequestBody requestBody) {
            return ((CommonService)a.a()).user_change_tie(requestBody);
        }

        @Override
        public final l_2 getLotteryGuide2(HashMap map) {
            return ((CommonService)a.a()).getLotteryGuide(map);
        }

        @Override
        public final l_2 getClassifyGameId(HashMap map) {
            return ((CommonService)a.a()).getClassifygameid(map);
        }

        @Override
        public final l_2 getMainNewsPopup2(HashMap map) {
            return ((CommonService)a.a()).getMainNewsPopup(map);
        }

        @Override
        public final l_2<VersionResult> updateversion(RequestBody requestBody) {
            // The endpoint is chosen on every call, not once. The BT channel gets updateversionBt
            // and every other channel gets updateversion, both with the same body and
            // VersionResult type.
            if (ChannelUtils.isBtChannel()){
                return ((CommonService)a.a()).updateversionBt(requestBody);
            }else {
                return ((CommonService)a.a()).updateversion(requestBody);
            }
        }

        @Override
        public final l_2 canRecharge2(HashMap map) {
            return ((CommonService)a.a()).canRecharge(map);
        }

        @Override
        public final l_2<FanBindPhoneResult> fan_bind_phone(RequestBody requestBody) {
            return ((CommonService)a.a()).fan_bind_phone(requestBody);
        }

        @Override
        public final l_2 getVipLevelPop2(HashMap map) {
            return ((CommonService)a.a()).getVipLevelPop(map);
        }

        @Override
        public final l_2 getRebateAccount(HashMap map) {
            return ((CommonService)a.a()).GetRebateAccount(map);
        }
    }
}
