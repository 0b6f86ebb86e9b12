/*
 * Serves one game-detail contract by forwarding each request, a map or a caller-built RequestBody,
 * to the compat_component CommonService and returning that call's Observable unchanged. The
 * methods share no state beyond the inherited repository manager and can be called in any order;
 * each one is independent. Several calls duplicate ones in GameCollectionTopicModel,
 * GoodsDetailModel and GameInfoAccountModel, but those may resolve against the buff-package
 * CommonService instead, so a signature change has to be checked on both service classes.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.GameInfoContractModel;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenListResult;
import com.dalsalor.buff.mvp.model.entity.GameDetailsTopicResult;
import com.dalsalor.compat_component.mvp.model.entity.GameDownloadListResult;
import com.dalsalor.buff.mvp.model.entity.GameRechargeListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.model.entity.NewGameDetailRes;
import com.dalsalor.buff.mvp.model.entity.NewGameInfoNum;
import com.dalsalor.buff.mvp.model.entity.NewVipBean;
import com.dalsalor.compat_component.mvp.model.entity.OrderGiftResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Implements GameInfoContractModel. Every request method follows the same lookup-and-forward
 * shape, so adding one means declaring it on CommonService and delegating here.
 */
public class GameInfoModel extends BaseModel implements GameInfoContractModel {
    Gson gson;
    Application application;

    public GameInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Same notifyShareState call as GameCollectionTopicModel and GoodsDetailModel, but resolved on
     * the compat_component service.
     */
    @Override
    public Observable<BaseDataResult> notifyShareState(Map<String,Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).notifyShareState(stringObjectMap);
    }

    /**
     * Routes to the capitalised CommonService.GetRebateAccount, as the other rebate-account
     * methods in this package do.
     */
    @Override
    public Observable<GetRebateAccountResult> getRebateAccount(Map<String,Object> objectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).GetRebateAccount(objectMap);
    }

    /**
     * Returns NewVipBean directly rather than a …Result wrapper, so subscribers read its fields
     * without an outer envelope type.
     */
    @Override
    public Observable<NewVipBean> getGameInfoNewVip(Map<String, Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGameInfoNewVip(stringObjectMap);
    }

    /**
     * Mirrors GameInfoAccountModel.getAccountTransaction on the same compat_component service.
     */
    @Override
    public Observable<AccountTransactionResult> getAccountTransaction(Map<String, Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAccountTransaction(stringObjectMap);
    }


    /**
     * Request encoding comes from CommonService's orderGame declaration, because Retrofit reads
     * annotations from the service interface, not from this parameter.
     */
    @Override
    public Observable<BaseResult> orderGame(@Body Map<String,Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).orderGame(stringObjectMap);
    }

    /**
     * gameDetailTop and getNewNum return the New… entity types instead of the shared result types,
     * so they are parsed separately from the coupon calls below.
     */
    @Override
    public Observable<NewGameDetailRes> gameDetailTop(Map<String,Object> stringObjectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameDetailTop(stringObjectMap);
    }

    @Override
    public Observable<NewGameInfoNum> getNewNum(Map<String,Object> stringObjectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNewNum(stringObjectMap);
    }

    /**
     * couponopenbyid, gameInfoGetCoupon, couponopenlist and couponopendetails each send their own
     * map. None of them depends on another having run first.
     */
    @Override
    public Observable<GetCouponByIdResult> couponopenbyid(Map<String,Object> objectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).couponopenbyid(objectMap);
    }

    @Override
    public Observable<GetCouponReturnResult> gameInfoGetCoupon(Map<String,Object> objectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameInfoGetCoupon(objectMap);
    }

    @Override
    public Observable<CouponOpenListResult> couponopenlist(Map<String,Object> objectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).couponopenlist(objectMap);
    }

    @Override
    public Observable<CouponOpenDetailsResult> couponopendetails(Map<String,Object> objectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).couponopendetails(objectMap);
    }

    @Override
    public Observable<OrderGiftResult> gameOrderGiftContent(Map<String,Object> objectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOrderGiftContent(objectMap);
    }

    /**
     * The map goes to CommonService.getCouponList untouched, with no paging or key checks applied
     * here.
     */
    @Override
    public Observable<CouponListResult> getCouponList(Map<String,Object> objectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCouponList(objectMap);
    }


    /**
     * The 2 suffix is dropped on the way to CommonService.getMarketHomeList, which returns
     * MarketPropListResult.
     */
    @Override
    public Observable<MarketPropListResult> getMarketHomeList2(Map<String, Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarketHomeList(stringObjectMap);
    }

    /**
     * Both getgamedownurllist and getgamerechargelist take a caller-encoded RequestBody instead of
     * a map.
     */
    @Override
    public Observable<GameDownloadListResult> getgamedownurllist(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getgamedownurllist(body);
    }

    @Override
    public Observable<GameRechargeListResult> getgamerechargelist(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getgamerechargelist(body);
    }

    /**
     * attentionGame and cancelAttention are separate calls. Nothing here tracks the current state,
     * so a caller that sends both decides their order.
     */
    @Override
    public Observable<BaseResult> attentionGame(Map<String,Object> stringObjectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).attentionGame(stringObjectMap);
    }

    @Override
    public Observable<BaseResult> cancelAttention(Map<String,Object> stringObjectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cancelAttention(stringObjectMap);
    }

    /**
     * Result type GameDetailsTopicResult comes from the buff entity package, unlike most results
     * in this class.
     */
    @Override
    public Observable<GameDetailsTopicResult> game_details_topic(Map<String,Object> stringObjectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).game_details_topic(stringObjectMap);
    }


    /**
     * Only delegates to BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
