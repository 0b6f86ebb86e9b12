/*
 * Two repository-backed models built on one pattern. Each method asks the inherited
 * mRepositoryManager for the buff-package CommonService and returns that call's Observable without
 * transforming it. The outer class implements one contract with five calls, and the static nested
 * MainModel implements another with twenty-one. getRebateAccount appears in both, and several
 * calls match ones in other models of this package, so a change to a CommonService signature can
 * reach more than one class. Neither class schedules threads, caches results or maps errors, so
 * subscribers must do all of that.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.module.contract.GameCollectionMainContractModel;
import com.dalsalor.buff.module.contract.GameCollectionTopicContractModel;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BatchGrantCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.LotteryGuideResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Implements GameCollectionTopicContractModel. Its only state is the repository manager that
 * BaseModel keeps from the constructor.
 */
public class GameCollectionTopicModel extends BaseModel implements GameCollectionTopicContractModel {

    /**
     * The manager must be non-null for any request to work, because every method below
     * dereferences mRepositoryManager.
     */
    public GameCollectionTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Routes to CommonService.GetRebateAccount, which differs from this method's name only by its
     * capital first letter. The map's keys are passed through unchecked.
     */
    @Override
    public Observable<GetRebateAccountResult> getRebateAccount(Map<String,Object> objectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).GetRebateAccount(objectMap);
    }

    /**
     * The answer comes back as a BaseIntResult. Reading the integer and deciding what each value
     * means is left to the subscriber.
     */
    @Override
    public Observable<BaseIntResult> getAttentionStatus(Map<String,Object> stringObjectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAttentionStatus(stringObjectMap);
    }

    /**
     * The query map goes to CommonService.getXjhuiSubject unchanged, and the typed result is
     * returned as is.
     */
    @Override
    public Observable<XjhuiSubjectResult> getXjhuiSubject(Map<String,Object> objectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getXjhuiSubject(objectMap);
    }

    /**
     * GameInfoModel and GoodsDetailModel make this same notifyShareState call, so a change to its
     * parameters affects all three.
     */
    @Override
    public Observable<BaseDataResult> notifyShareState(Map<String,Object> stringObjectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).notifyShareState(stringObjectMap);
    }

    @Override
    public Observable<BaseResult> orderGame(@Body Map<String,Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).orderGame(stringObjectMap);
    }

    /**
     * Being static, MainModel holds no reference to an outer GameCollectionTopicModel and is
     * constructed on its own with a repository manager. It implements
     * GameCollectionMainContractModel.
     */
    public static class MainModel extends BaseModel implements GameCollectionMainContractModel {

        public MainModel(IRepositoryManager repositoryManager) {
            super(repositoryManager);
        }



        @Override
        public Observable<MainNewsPopupResult> getMainNewsPopup(Map<String, Object> stringObjectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getMainNewsPopup(stringObjectMap);
        }

        /**
         * GameInfoModel issues the same couponopenbyid call with the same map type.
         */
        @Override
        public Observable<GetCouponByIdResult> couponopenbyid(Map<String,Object> objectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).couponopenbyid(objectMap);
        }

        /**
         * The 2 suffix exists only on this side. The body is sent to CommonService.newWechatLogin
         * unchanged and comes back as a UserInfoResult.
         */
        @Override
        public Observable<UserInfoResult> newWechatLogin2(RequestBody body) {
            return (mRepositoryManager.obtainRetrofitService(CommonService.class)).newWechatLogin(body);
        }

        @Override
        public Observable<ServiceListResult> getServiceList(Map<String, Object> stringObjectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getServiceList(stringObjectMap);
        }


        /**
         * Duplicates the outer class's getRebateAccount, including the mapping to the capitalised
         * service name.
         */
        @Override
        public Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> stringObjectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).GetRebateAccount(stringObjectMap);
        }

        @Override
        public Observable<IntegerDataResult> canRecharge(Map<String, Object> stringObjectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).canRecharge(stringObjectMap);
        }

        @Override
        public Observable<BaseIntResult> getClassifygameid(Map<String, Object> stringObjectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getClassifygameid(stringObjectMap);
        }

        @Override
        public Observable<SeePropResult> getSeeProp(Map<String, Object> stringObjectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getSeeProp(stringObjectMap);
        }

        /**
         * Takes a prebuilt RequestBody rather than a map, so encoding is the caller's job.
         */
        @Override
        public Observable<FanBindPhoneResult> fan_bind_phone(RequestBody body) {
            return (mRepositoryManager.obtainRetrofitService(CommonService.class)).fan_bind_phone(body);
        }

        @Override
        public Observable<GetVipLeverResult> getVipLevelPop(Map<String, Object> stringObjectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipLevelPop(stringObjectMap);
        }

        /**
         * Matches GameInfoModel.couponopendetails; both return CouponOpenDetailsResult.
         */
        @Override
        public Observable<CouponOpenDetailsResult> couponopendetails(Map<String, Object> stringObjectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).couponopendetails(stringObjectMap);
        }

        /**
         * The 2 suffix is dropped on the way to CommonService.initMyGame. The caller-built body
         * passes through untouched.
         */
        @Override
        public Observable<InitMyGameResult> initMyGame2(RequestBody body) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).initMyGame(body);
        }

        @Override
        public Observable<FirstFanUserListResult> get_first_fanuserlist(Map<String,Object> stringObjectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).get_first_fanuserlist(stringObjectMap);
        }

        /**
         * A RequestBody call like scanPackage and user_change_tie below. None of the three
         * inspects or alters the body.
         */
        @Override
        public Observable<VersionResult> updateversion(RequestBody body) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).updateversion(body);
        }

        @Override
        public Observable<BaseResult> scanPackage(RequestBody body) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).scanPackage(body);
        }

        @Override
        public Observable<BaseResult> user_change_tie(RequestBody body) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).user_change_tie(body);
        }

        @Override
        public Observable<BatchGrantCouponResult> getBatchGrantCoupon(Map<String,Object> objectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getBatchGrantCoupon(objectMap);
        }

        /**
         * Unlike its neighbours, the result is wrapped in the generic BaseDataModel, so
         * subscribers unwrap LotteryGuideResult from it themselves.
         */
        @Override
        public Observable<BaseDataModel<LotteryGuideResult>> getLotteryGuide(Map<String,Object> stringObjectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getLotteryGuide(stringObjectMap);
        }

        /**
         * Same savepushtoken call as FamCodeModel. The map is forwarded as is.
         */
        @Override
        public Observable<BaseResult> savepushtoken(Map<String, Object> stringObjectMap) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).savepushtoken(stringObjectMap);
        }

        @Override
        public Observable<BaseDataResult> getInviteCode(Map<String,Object> stringObjectMap){
            return mRepositoryManager.obtainRetrofitService(CommonService.class).getInviteCode(stringObjectMap);
        }


        /**
         * Maps to CommonService.saveUpdateTag. The 2 suffix appears only in the contract method
         * name.
         */
        @Override
        public Observable<BaseResult> saveUpdateTag2(RequestBody body) {
            return mRepositoryManager.obtainRetrofitService(CommonService.class).saveUpdateTag(body);
        }
    }



}
