/*
 * Declares the requests behind the game detail screen, each returning an Observable of its own
 * result type. The requests cover sharing, rebates, VIP data, account transactions, ordering, the
 * detail header and counts, coupons and gifts, market props, download and recharge lists,
 * following and topics. The two list requests for downloads and recharges take a RequestBody;
 * every other request takes a parameter map. getMarketPropList is the only default alias, and it
 * forwards to getMarketHomeList2.
 */
package com.dalsalor.buff.module.contract;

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
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of GameInfoPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface GameInfoContractModel extends IModel {
    /**
     * notifyShareState and getRebateAccount have the same signatures as in
     * GameCollectionTopicContractModel.
     */
    Observable<BaseDataResult> notifyShareState(Map<String,Object> stringObjectMap);
    Observable<GetRebateAccountResult> getRebateAccount(Map<String,Object> objectMap);
    Observable<NewVipBean> getGameInfoNewVip(Map<String, Object> stringObjectMap);
    /**
     * getAccountTransaction has the same signature as the one in GameInfoAccountContractModel.
     */
    Observable<AccountTransactionResult> getAccountTransaction(Map<String, Object> stringObjectMap);
    Observable<BaseResult> orderGame(Map<String,Object> stringObjectMap);
    Observable<NewGameDetailRes> gameDetailTop(Map<String,Object> stringObjectMap);
    Observable<NewGameInfoNum> getNewNum(Map<String,Object> stringObjectMap);
    /**
     * These four coupon requests each return a different result type: one coupon by id, a coupon
     * return, the open list and the open details.
     */
    Observable<GetCouponByIdResult> couponopenbyid(Map<String,Object> objectMap);
    Observable<GetCouponReturnResult> gameInfoGetCoupon(Map<String,Object> objectMap);
    Observable<CouponOpenListResult> couponopenlist(Map<String,Object> objectMap);
    Observable<CouponOpenDetailsResult> couponopendetails(Map<String,Object> objectMap);
    Observable<OrderGiftResult> gameOrderGiftContent(Map<String,Object> objectMap);
    Observable<CouponListResult> getCouponList(Map<String,Object> objectMap);
    Observable<MarketPropListResult> getMarketHomeList2(Map<String, Object> stringObjectMap);
    /**
     * The download and recharge lists are fetched with a caller-built RequestBody instead of a
     * map.
     */
    Observable<GameDownloadListResult> getgamedownurllist(RequestBody body);
    Observable<GameRechargeListResult> getgamerechargelist(RequestBody body);
    /**
     * attentionGame and cancelAttention are a pair that both answer with a plain BaseResult.
     */
    Observable<BaseResult> attentionGame(Map<String,Object> stringObjectMap);
    Observable<BaseResult> cancelAttention(Map<String,Object> stringObjectMap);
    Observable<GameDetailsTopicResult> game_details_topic(Map<String,Object> stringObjectMap);

    /**
     * getMarketPropList passes its map unchanged to getMarketHomeList2 and returns the same
     * Observable.
     */
    default Observable<MarketPropListResult> getMarketPropList(Map<String, Object> stringObjectMap) {
        return getMarketHomeList2(stringObjectMap);
    }
}
