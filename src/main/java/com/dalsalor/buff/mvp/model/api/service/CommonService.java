/*
 * Declares the HTTP contract for the app's backend as a Retrofit service interface;
 * Retrofit.create turns it into a working object, and the implementation is built from each
 * method's annotations alone. Each method names one path relative to the Retrofit base URL. Most
 * send their inputs either as query parameters taken from a Map<String, Object> or as a
 * caller-built okhttp3 RequestBody. The reply body is converted into the declared entity type,
 * often wrapped as BaseDataModel<T>. Every method returns an RxJava 2 Observable, so nothing is
 * sent until a caller subscribes, and each subscription sends a new request.
 */
package com.dalsalor.buff.mvp.model.api.service;

import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.AccountCancelResult;
import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.compat_component.mvp.model.entity.ActiveListResult;
import com.dalsalor.buff.mvp.model.entity.AddressResult;
import com.dalsalor.buff.mvp.model.entity.AppInitResult;
import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.buff.mvp.model.entity.ApproveIDCardImageResult;
import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.dalsalor.compat_component.mvp.model.entity.AuthPhoneBean;
import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import com.dalsalor.buff.mvp.model.entity.BankTypeResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.BatchGrantCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxUserInfo;
import com.dalsalor.compat_component.mvp.model.entity.BlockDefaultResult;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.BoxBarrageResult;
import com.dalsalor.buff.mvp.model.entity.BoxOpenResult;
import com.dalsalor.buff.mvp.model.entity.BoxUserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CancelRebateResult;
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;
import com.dalsalor.buff.mvp.model.entity.CheckBankResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;
import com.dalsalor.buff.mvp.model.entity.CheckPriceResult;
import com.dalsalor.buff.mvp.model.entity.CheckRechargeLimitResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.mvp.model.entity.ClassifyListFragmentResult;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyWholeResult;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.compat_component.mvp.model.entity.CodeTypeResult;
import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;
import com.dalsalor.compat_component.mvp.model.entity.CommonProblemResult;
import com.dalsalor.compat_component.mvp.model.entity.ConsultListResult;
import com.dalsalor.compat_component.mvp.model.entity.ConsultationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenListResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.DiscountResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.compat_component.mvp.model.entity.DrawingsRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.dalsalor.buff.mvp.model.entity.GameDetailsTopicResult;
import com.dalsalor.buff.mvp.model.entity.GameDownloadListResult;
import com.dalsalor.buff.mvp.model.entity.GameFanAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.dalsalor.buff.mvp.model.entity.GameInfoTabResult;
import com.dalsalor.compat_component.mvp.model.entity.GameIntroduceResult;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.dalsalor.buff.mvp.model.entity.GameRechargeListResult;
import com.dalsalor.buff.mvp.model.entity.GameSdkTokenModel;
import com.dalsalor.compat_component.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.dalsalor.compat_component.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.GetBindStatusResult;
import com.dalsalor.compat_component.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.compat_component.mvp.model.entity.GetDrawingsAllResult;
import com.dalsalor.compat_component.mvp.model.entity.GetEarningsNumResult;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;
import com.dalsalor.buff.mvp.model.entity.GetLateDownResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.mvp.model.entity.GetRebateResult;
import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
import com.dalsalor.buff.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.GoodsDetailResult;
import com.dalsalor.buff.mvp.model.entity.HotUpdateResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.JobTypeResult;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.KTXR;
import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.dalsalor.buff.mvp.model.entity.LotteryBoxResult;
import com.dalsalor.buff.mvp.model.entity.LotteryDescribeResult;
import com.dalsalor.buff.mvp.model.entity.LotteryGuideResult;
import com.dalsalor.buff.mvp.model.entity.LotteryReceiveResult;
import com.dalsalor.buff.mvp.model.entity.LotteryRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.dalsalor.buff.mvp.model.entity.MonthCardDetailResult;
import com.dalsalor.buff.mvp.model.entity.MyCardInfoResult;
import com.dalsalor.buff.mvp.model.entity.MyGameDownResult;
import com.dalsalor.buff.mvp.model.entity.MyGameReserveResult;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.dalsalor.buff.mvp.model.entity.MyGiftListResult;
import com.dalsalor.buff.mvp.model.entity.NewGameDetailRes;
import com.dalsalor.buff.mvp.model.entity.NewGameInfoNum;
import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.dalsalor.buff.mvp.model.entity.NewVipBean;
import com.dalsalor.buff.mvp.model.entity.NewbieWelfareResult;
import com.dalsalor.compat_component.mvp.model.entity.NumResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PageData;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankRechargeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceCheckUnlockCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceListResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalancePayCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceSecurityCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceUserStatusResult;
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.compat_component.mvp.model.entity.PropRedNumResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeAccountTypeResult;
import com.dalsalor.buff.mvp.model.entity.RechargeInitResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult;
import com.dalsalor.buff.mvp.model.entity.RechargePayChannelQuotaResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.dalsalor.buff.mvp.model.entity.RechargeRecordResultNew;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.SearchConfirmResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDownResult;
import com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult;
import com.dalsalor.buff.mvp.model.entity.SearchGameListResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchHisResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewDownChargeResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchNewHotResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;
import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.dalsalor.compat_component.mvp.model.entity.SortListResult;
import com.dalsalor.compat_component.mvp.model.entity.SortTabListResult;
import com.dalsalor.compat_component.mvp.model.entity.SortXjhuiListResult;
import com.dalsalor.compat_component.mvp.model.entity.StringListResult;
import com.dalsalor.compat_component.mvp.model.entity.SubPackageResult;
import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;
import com.dalsalor.buff.mvp.model.entity.TransactionDetailsResult;
import com.dalsalor.buff.mvp.model.entity.UploadIDCardResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.dalsalor.compat_component.mvp.model.entity.UserUploadResult;
import com.dalsalor.buff.mvp.model.entity.UserwaterCodecheckResult;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.dalsalor.compat_component.mvp.model.entity.VipDataResult;
import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.dalsalor.compat_component.mvp.model.entity.VipResult;
import com.dalsalor.compat_component.mvp.model.entity.VoucherHisListResult;
import com.dalsalor.buff.mvp.model.entity.VoucherListResult;
import com.dalsalor.compat_component.mvp.model.entity.VoucherRecordListResult;
import com.dalsalor.compat_component.mvp.model.entity.WeChartPublicRes;
import com.dalsalor.compat_component.mvp.model.entity.WelfareAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareApplyResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareListResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareRechargeResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareRecordBean;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths have no leading slash, so Retrofit resolves each one under the base URL's path, and
 * Retrofit.Builder refuses a base URL whose path does not end in '/'. Through the RxJava 2
 * adapter, each Observable emits one converted body and completes, or it fails through onError: an
 * HttpException for a non-2xx status, or an IOException for a network failure. Methods are sorted
 * by plain character code, so GetRebateAccount, with its capital G, comes first, and get_ names
 * sort between getXjhuiSubject and getapi. Calls that share a path prefix, such as the
 * classiiAcount ones, end up spread across the file.
 */
public interface CommonService {

    /**
     * Retrofit appends each map entry as an encoded query parameter in the map's iteration order;
     * values are written as text, by default through toString(). For example, {"page":1,"size":10}
     * in a LinkedHashMap yields ?page=1&size=10, while a Double 10.0 would go out as 10.0. A null
     * map, key or value fails the call with IllegalArgumentException. That error arrives through
     * onError on subscribe, not when this method is invoked. The capital G affects only call
     * sites, never the request.
     */
    @GET("recharge/receiveGetaccount")
    Observable<GetRebateAccountResult> GetRebateAccount(@QueryMap Map<String, Object> data);

    /**
     * Shares WelfareRechargeResult with dayRecharge, so any change to that entity's fields affects
     * the parsing of both welfare/accruedrecharge and welfare/dayrecharge.
     */
    @GET("welfare/accruedrecharge")
    Observable<WelfareRechargeResult> accruedRecharge(@QueryMap Map<String, Object> data);

    /**
     * Replies are read only as the shared BaseResult, so callers get the status fields that
     * BaseResult declares and nothing endpoint-specific.
     */
    @GET("recharge/addRechargeEventlog")
    Observable<BaseResult> addRechargeEvent(@QueryMap Map<String, Object> data);

    @GET("usercentral/addscreenshotrecord")
    Observable<BaseResult> addScreenShotRecord(@QueryMap Map<String, Object> data);

    /**
     * A RequestBody parameter is passed through by Retrofit's built-in converter without
     * re-serializing it, so the caller chooses both the bytes and the media type; a JSON payload
     * needs a JSON content type set on the body. A null body fails the call with
     * IllegalArgumentException.
     */
    @POST("gamecategory/allcategoryfront")
    Observable<ClassifyWholeResult> allcategory(@Body RequestBody body);

    /**
     * One of six methods that return OrderPayResult, along with couponOrderPay, orderPay,
     * pay_prop_goods_order, tradePayOrder and virtualOrderPay. Changing that entity changes how
     * all six payment replies are parsed.
     */
    @GET("recharge/appCurrency")
    Observable<OrderPayResult> appCurrencyPay(@QueryMap Map<String, Object> data);

    /**
     * Sent as a GET, so all inputs travel in the URL query string rather than in a body.
     */
    @GET("welfare/apply")
    Observable<WelfareApplyResult> apply(@QueryMap Map<String, Object> data);

    /**
     * Posts a caller-built body to goods/savearbitrate. The related reads are getArbitrationDetail
     * and getArbitrationList, and cancelArbitration posts to goods/cancelarbitrate.
     */
    @POST("goods/savearbitrate")
    Observable<ApplyArbitrationResult> applyArbitration(@Body RequestBody body);

    /**
     * Posts to classiiAcount/approveWefile and returns the same
     * BaseDataModel<ApproveIDCardImageResult> that checkIDCardApproveStatus reads by GET from
     * classiiAcount/checkStatus. Both replies therefore go through one parser. Retrofit passes the
     * full generic return type to the converter, so the nested type argument is kept.
     */
    @POST("classiiAcount/approveWefile")
    Observable<BaseDataModel<ApproveIDCardImageResult>> approveIDCardImage(@Body RequestBody body);

    /**
     * 绑定的银行卡
     */
    @POST("userwater/appuserbindbankcard")
    Observable<BindBankBean> appuserbindbankcard(@Body RequestBody body);

    /**
     * Reads the reply as AuthPhoneBean; appuserbindbankcard, just above, posts a body to
     * userwater/appuserbindbankcard instead.
     */
    @GET("userwater/appuserbindbankchecksmscode")
    Observable<AuthPhoneBean> appuserbindbankchecksmscode(@QueryMap Map<String, Object> data);

    /**
     * GET with only a BaseResult reply, so the result holds just the shared status fields.
     */
    @GET("userwater/appuserunbindbankcard")
    Observable<BaseResult> appuserunbindbankcard(@QueryMap Map<String, Object> data);

    /**
     * Paired by path with cancelAttention (follow/appUserCancelFollow) and getAttentionStatus
     * (follow/showFollowStatus), which reads the state back as a BaseIntResult.
     */
    @GET("follow/appUserFollowGame")
    Observable<BaseResult> attentionGame(@QueryMap Map<String, Object> data);

    /**
     * Reads a coupon-order record as BuyCouponDetailResult; couponOrderInfo reads
     * couponorder/getCouponOrderByOrderId into a different type.
     */
    @GET("couponorder/getSaleCouponDetail")
    Observable<BuyCouponDetailResult> buyCouponDetail(@QueryMap Map<String, Object> data);

    /**
     * The reply is an IntegerDataResult, not a BaseResult, so the caller reads a number from the
     * data rather than only a status.
     */
    @GET("vip/filterisrecharge")
    Observable<IntegerDataResult> canRecharge(@QueryMap Map<String, Object> data);

    /**
     * POST with a caller-built body, unlike most cancel calls here, which use GET with a query
     * map.
     */
    @POST("goods/cancelarbitrate")
    Observable<BaseResult> cancelArbitration(@Body RequestBody body);

    @GET("follow/appUserCancelFollow")
    Observable<BaseResult> cancelAttention(@QueryMap Map<String, Object> data);

    /**
     * 代金券取消
     */
    @GET("couponorder/cancelCouponOrder")
    Observable<BaseResult> cancelCouponOrder(@QueryMap Map<String, Object> data);

    /**
     * Part of the goods/ order group: generate_prop_goods_order creates, pay_prop_goods_order
     * pays, confirmPropGoodsOrder confirms, and this method hits goods/cancelgoodsorder.
     */
    @GET("goods/cancelgoodsorder")
    Observable<BaseResult> cancelPropGoodsOrder(@QueryMap Map<String, Object> data);

    /**
     * Sits beside getTransactionOrder (activitytrade/generateTradeOrder) and tradePayOrder
     * (activitytrade/tradePayOrder) under the same activitytrade prefix.
     */
    @GET("activitytrade/cancalOrder")
    Observable<BaseResult> cancelTradeOrder(@QueryMap Map<String, Object> data);

    /**
     * Posts to welfare/cancelApplyWelfare and reads a CancelRebateResult; submitWelfare posts to
     * activity/applyWelfare and reads a CommitRebateResult.
     */
    @POST("welfare/cancelApplyWelfare")
    Observable<CancelRebateResult> cancleApplyWelfare(@Body RequestBody body);

    @GET("activity/applyAgain")
    Observable<BaseResult> checkAgain(@QueryMap Map<String, Object> data);

    /**
     * Reads a CheckApplyInfoResult from activity/judge; checkAgain sends GET activity/applyAgain
     * with a BaseResult reply.
     */
    @GET("activity/judge")
    Observable<CheckApplyInfoResult> checkApplyInfo(@QueryMap Map<String, Object> data);

    @GET("userwater/checkBankAddress")
    Observable<CheckBankResult> checkBank(@QueryMap Map<String, Object> data);

    /**
     * Posts to classiiAcount/open/bindCard. checkBindCardStatus reads the same
     * PlatformBalanceBindCardResult type by GET from the path extended with /checkStatus. The
     * change/bindCard pair further down repeats this shape.
     */
    @POST("classiiAcount/open/bindCard")
    Observable<BaseDataModel<PlatformBalanceBindCardResult>> checkBindCardResult(@Body RequestBody body);

    /**
     * 查询用户绑卡状态
     */
    @GET("classiiAcount/open/bindCard/checkStatus")
    Observable<BaseDataModel<PlatformBalanceBindCardResult>> checkBindCardStatus(@QueryMap Map<String, Object> data);

    /**
     * The payload is typed only as Object, so callers get no typed fields, and the converter
     * decides what runtime type the data takes.
     */
    @POST("blindbox/checkOpenBlindbox")
    Observable<BaseDataModel<Object>> checkBoxOpen(@Body RequestBody body);

    /**
     * The payload is a boxed Integer; if it comes back null, unboxing it straight into an int
     * throws NullPointerException.
     */
    @GET("classiiAcount/checkBindCard")
    Observable<BaseDataModel<Integer>> checkChangeBindCard(@QueryMap Map<String, Object> data);

    /**
     * Same body-post shape and result type as checkBindCardResult, under
     * classiiAcount/change/bindCard. checkChangeCardStatus reads the /checkStatus path beneath it.
     */
    @POST("classiiAcount/change/bindCard")
    Observable<BaseDataModel<PlatformBalanceBindCardResult>> checkChangeCardResult(@Body RequestBody body);

    @GET("classiiAcount/change/bindCard/checkStatus")
    Observable<BaseDataModel<PlatformBalanceBindCardResult>> checkChangeCardStatus(@QueryMap Map<String, Object> data);

    /**
     * 充值限制提示
     */
    @GET("recharge/checkFirstPayLimit")
    Observable<BaseDataModel<CheckRechargeLimitResult>> checkFirstRechargeLimit(@QueryMap Map<String, Object> data);

    /**
     * Same recharge/ prefix as GetRebateAccount, which uses receiveGetaccount; this one reads
     * recharge/checkGetaccount into CheckGetAccountResult.
     */
    @GET("recharge/checkGetaccount")
    Observable<CheckGetAccountResult> checkGetAccount(@QueryMap Map<String, Object> data);

    /**
     * GET counterpart of approveIDCardImage; the same entity type comes back whether the data was
     * posted or queried.
     */
    @GET("classiiAcount/checkStatus")
    Observable<BaseDataModel<ApproveIDCardImageResult>> checkIDCardApproveStatus(@QueryMap Map<String, Object> data);

    /**
     * 开服时间检测
     */
    @POST("activity/checkOpenserverTime")
    Observable<CheckOpenServerTimeResult> checkOpenServerTime(@QueryMap Map<String, Object> data);

    /**
     * 验证解锁码
     */
    @POST("classiiAcount/unlock")
    Observable<BaseDataModel<PlatformBalanceCheckUnlockCodeResult>> checkPlatformBalanceUnlockCode(@Body RequestBody body);

    /**
     * All inputs go in the query string of GET activity/validateAmount, and the reply is parsed as
     * CheckPriceResult.
     */
    @GET("activity/validateAmount")
    Observable<CheckPriceResult> checkPrice(@QueryMap Map<String, Object> data);

    @GET("activity/continueRecharge")
    Observable<BaseResult> checkRecharge(@QueryMap Map<String, Object> data);

    /**
     * Reads the activitysale/checkRoleTradePopup reply; getRoleTradeExplain reads
     * activitysale/getRoleTradeExplain into its own type.
     */
    @GET("activitysale/checkRoleTradePopup")
    Observable<CheckRoleTradePopupResult> checkRoleTradePopup(@QueryMap Map<String, Object> data);

    /**
     * CheckUserResult is also the reply type of getTencentAccount on order/txaccountlist, so both
     * paths are parsed by one entity.
     */
    @GET("recharge/checkUser")
    Observable<CheckUserResult> checkUserRecharge(@QueryMap Map<String, Object> data);

    /**
     * Only BaseResult comes back, so callers act on the shared status fields alone.
     */
    @GET("goods/checkgoodscansale")
    Observable<BaseResult> check_prop_goods_sale(@QueryMap Map<String, Object> data);

    @GET("gamecategory/taglist")
    Observable<ClassifyTagListResult> classify_taglist(@QueryMap Map<String, Object> data);

    /**
     * Identical to verifyCode apart from the method name: both send GET user/checkcode with a
     * query map and read a BaseResult.
     */
    @GET("user/checkcode")
    Observable<BaseResult> codeNext(@QueryMap Map<String, Object> data);

    /**
     * Reads usercentral/commonproblem as CommonProblemResult, while commonproblemlist reads
     * usercentral/commonproblemlist as ComQueResult; the two replies use different entities.
     */
    @GET("usercentral/commonproblem")
    Observable<CommonProblemResult> commonProblem(@QueryMap Map<String, Object> data);

    @GET("usercentral/commonproblemlist")
    Observable<ComQueResult> commonproblemlist(@QueryMap Map<String, Object> data);

    /**
     * 二级分类数据请求
     * @return
     */
    @GET("gamecategory/conditiongame")
    Observable<ClassifyListFragmentResult> conditiongame(@QueryMap Map<String, Object> data);

    /**
     * GET with only a BaseResult reply, like cancelPropGoodsOrder.
     */
    @GET("goods/confirmgoodsorder")
    Observable<BaseResult> confirmPropGoodsOrder(@QueryMap Map<String, Object> data);

    /**
     * Posts a caller-built body and receives an untyped BaseDataModel<Object>, like
     * postAddWelfareRecord and checkBoxOpen.
     */
    @POST("activity/copeGiftCodeReceive")
    Observable<BaseDataModel<Object>> copiedWelfareGiftCode(@Body RequestBody body);

    /**
     * Reads CouponOrderInfoResult by GET; createCouponOrder on couponorder/generateCouponOrder
     * returns the shared CreateOrderResult instead.
     */
    @GET("couponorder/getCouponOrderByOrderId")
    Observable<CouponOrderInfoResult> couponOrderInfo(@QueryMap Map<String, Object> data);

    /**
     * 代金券支付
     */
    @GET("couponorder/couponPayOrder")
    Observable<OrderPayResult> couponOrderPay(@QueryMap Map<String, Object> data);

    /**
     * The coupon-opening reads use four paths: getcouponbyactivityid here, getactivitycouponlist
     * in couponopenlist, and the two activity-details paths read by couponopendetails and
     * couponopendetailsold.
     */
    @GET("buffcoupon/getcouponbyactivityid")
    Observable<GetCouponByIdResult> couponopenbyid(@QueryMap Map<String, Object> data);

    /**
     * Reads receiveCouponActivityDetailsNew into the same CouponOpenDetailsResult that
     * couponopendetailsold reads from receiveCouponActivityDetails. Both replies must keep fitting
     * one entity.
     */
    @GET("buffcoupon/receiveCouponActivityDetailsNew")
    Observable<CouponOpenDetailsResult> couponopendetails(@QueryMap Map<String, Object> data);

    @GET("buffcoupon/receiveCouponActivityDetails")
    Observable<CouponOpenDetailsResult> couponopendetailsold(@QueryMap Map<String, Object> data);

    @GET("buffcoupon/getactivitycouponlist")
    Observable<CouponOpenListResult> couponopenlist(@QueryMap Map<String, Object> data);

    /**
     * One of five methods that return CreateOrderResult, with createOrder, createVirtualOrder,
     * generate_prop_goods_order and getTransactionOrder.
     */
    @GET("couponorder/generateCouponOrder")
    Observable<CreateOrderResult> createCouponOrder(@QueryMap Map<String, Object> data);

    /**
     * Pairs by prefix with orderPay on recharge/payOrder; both carry all inputs in the query
     * string.
     */
    @GET("recharge/generateOrder")
    Observable<CreateOrderResult> createOrder(@QueryMap Map<String, Object> data);

    /**
     * Pairs by prefix with virtualOrderPay on recharge/virtualPayOrder.
     */
    @GET("recharge/virtualOrder")
    Observable<CreateOrderResult> createVirtualOrder(@QueryMap Map<String, Object> data);

    @GET("welfare/dayrecharge")
    Observable<WelfareRechargeResult> dayRecharge(@QueryMap Map<String, Object> data);

    /**
     * Posts to minegame/saveuserdeleterecord with a BaseResult reply; the other minegame reads use
     * GET.
     */
    @POST("minegame/saveuserdeleterecord")
    Observable<BaseResult> deleteMyGame(@Body RequestBody body);

    /**
     * Reads user/extendappuser as GetUserResult; extenduseramount reads user/extenduseramount as
     * GetUserNumResult.
     */
    @GET("user/extendappuser")
    Observable<GetUserResult> extendappuser(@QueryMap Map<String, Object> data);

    /**
     * Reads GetEarningsNumResult from userwater/appuserprofit. pageextendprofit reads
     * userwater/pageappuserprofit as GetEarningsResult.
     */
    @GET("userwater/appuserprofit")
    Observable<GetEarningsNumResult> extendprofit(@QueryMap Map<String, Object> data);

    @GET("user/extenduseramount")
    Observable<GetUserNumResult> extenduseramount(@QueryMap Map<String, Object> data);

    /**
     * A POST body with a BaseResult reply, so the caller learns only status from
     * userwater/appuserwithdrawal.
     */
    @POST("userwater/appuserwithdrawal")
    Observable<BaseResult> extendwithdrawal(@Body RequestBody body);

    /**
     * Reads GetDrawingsAllResult from userwater/extendwithdrawalamount; pageextendwithdrawal reads
     * userwater/pageextendwithdrawal.
     */
    @GET("userwater/extendwithdrawalamount")
    Observable<GetDrawingsAllResult> extendwithdrawalamount(@QueryMap Map<String, Object> data);

    /**
     * 注册
     *
     * @return
     */
    @POST("user/regist")
    Observable<UserInfoResult> famLogin(@Body RequestBody body);

    /**
     * Posts to fanuser/getfanuserbinding and reads FanBindPhoneResult; other fanuser calls, such
     * as unbind_fanuser and user_change_tie, read only BaseResult.
     */
    @POST("fanuser/getfanuserbinding")
    Observable<FanBindPhoneResult> fan_bind_phone(@Body RequestBody body);

    /**
     * Reads NewGameDetailRes from gamedetail/getnewclassifygamedetail; getNewNum reads
     * gamedetail/getnewclassifygametop into NewGameInfoNum.
     */
    @GET("gamedetail/getnewclassifygamedetail")
    Observable<NewGameDetailRes> gameDetailTop(@QueryMap Map<String, Object> data);

    @GET("buffcoupon/appreceivecoupon")
    Observable<GetCouponReturnResult> gameInfoGetCoupon(@QueryMap Map<String, Object> data);

    /**
     * Reads the gamedetail/ordergift reply as OrderGiftResult; orderGame writes to
     * gamereserve/savegamereserve.
     */
    @GET("gamedetail/ordergift")
    Observable<OrderGiftResult> gameOrderGiftContent(@QueryMap Map<String, Object> data);

    @GET("buffsubjectfront/querysubjectapi")
    Observable<GameDetailsTopicResult> game_details_topic(@QueryMap Map<String, Object> data);

    @GET("vip/gameviplist")
    Observable<VipResult> gameviplist(@QueryMap Map<String, Object> data);

    /**
     * Creates a goods order; pay_prop_goods_order on goods/goodsPayOrder takes the matching
     * payment step.
     */
    @GET("goods/generateGoodsOrder")
    Observable<CreateOrderResult> generate_prop_goods_order(@QueryMap Map<String, Object> data);

    /**
     * getAccountBuyRecord and getAccountSellRecord read activitysale/buyapplist and
     * activitysale/saleapplist into separate record types.
     */
    @GET("activitysale/buyapplist")
    Observable<AccountBuyRecordResult> getAccountBuyRecord(@QueryMap Map<String, Object> data);

    /**
     * Reads user/logoffCheckCode as BaseDataResult. postAccountCancelConfirm posts to
     * user/accountLogoff and reads AccountCancelResult.
     */
    @GET("user/logoffCheckCode")
    Observable<BaseDataResult> getAccountCancelVerifyCode(@QueryMap Map<String, Object> data);

    @GET("activitysale/saleapplist")
    Observable<AccountSellRecordResult> getAccountSellRecord(@QueryMap Map<String, Object> data);

    @GET("activitysale/getsalegamedetails")
    Observable<AccountTransactionResult> getAccountTransaction(@QueryMap Map<String, Object> data);

    @GET("recharge/usertype")
    Observable<RechargeAccountTypeResult> getAccountType(@QueryMap Map<String, Object> data);

    @GET("activitycollection/getGetCollectionRelation")
    Observable<ActiveListResult> getActiveList(@QueryMap Map<String, Object> data);

    /**
     * The reply is a BaseDataModel holding a List<AddressResult>, and Retrofit hands this full
     * generic type to the converter.
     */
    @GET("classiiAcount/choiceAddress")
    Observable<BaseDataModel<List<AddressResult>>> getAddresses(@QueryMap Map<String, Object> data);

    /**
     * Reads a single arbitration record; getArbitrationList reads goods/getgoodsarbiratelist, and
     * getReason reads goods/arbitratereason as StringListResult.
     */
    @GET("goods/getarbitrate")
    Observable<ArbitrationDetailResult> getArbitrationDetail(@QueryMap Map<String, Object> data);

    @GET("goods/getgoodsarbiratelist")
    Observable<ArbitrationListResult> getArbitrationList(@QueryMap Map<String, Object> data);

    /**
     * Reads follow/showFollowStatus as a BaseIntResult, so the status comes back as a number.
     */
    @GET("follow/showFollowStatus")
    Observable<BaseIntResult> getAttentionStatus(@QueryMap Map<String, Object> data);

    /***获取可用余额**/
    @GET("acountTran/getAvailBalance")
    Observable<BaseDataModel<String>> getAvailPlatformBalance(@QueryMap Map<String, Object> data);

    @GET("userwater/bank/agreements")
    Observable<BankAgreementsResult> getBankAgreements(@QueryMap Map<String, Object> data);

    /**
     * GET userwater/generateincometobalanceorder reads GetBankCodeResult. submitBankCode posts to
     * userwater/executeincometobalance and reads WithdrawResult.
     */
    @GET("userwater/generateincometobalanceorder")
    Observable<GetBankCodeResult> getBankCode(@QueryMap Map<String, Object> data);

    /**
     * Same path as getbankcardrouterlist, but read as BaseDataModel<List<BankTypeResult>>, while
     * that method reads it as BankListBean. Each must match the reply shape it is given.
     */
    @GET("userwater/getbankcardrouterlist")
    Observable<BaseDataModel<List<BankTypeResult>>> getBanks(@QueryMap Map<String, Object> data);

    @GET("buffcoupon/getbuffspreadgrantlist")
    Observable<BatchGrantCouponResult> getBatchGrantCoupon(@QueryMap Map<String, Object> data);

    /**
     * Reads fanuser/fanAccountAppVip as GetBindStatusResult.
     */
    @GET("fanuser/fanAccountAppVip")
    Observable<GetBindStatusResult> getBindStatus(@QueryMap Map<String, Object> data);

    /**
     * The blindbox/task/ group covers getRealPayMoney here, getList, receive by POST,
     * getExcludeGameList and checkCardTaskStatus, each with a typed BaseDataModel payload.
     */
    @GET("blindbox/task/getRealPayMoney")
    Observable<BaseDataModel<BlindBoxPayMoneyEntity>> getBlindBoxPayMoney(@QueryMap Map<String, Object> data);

    @GET("blindbox/task/getList")
    Observable<BaseDataModel<BlindBoxTaskDetailsEntity>> getBlindBoxTaskDetail(@QueryMap Map<String, Object> data);

    /**
     * The only POST in the blindbox/task group; its inputs go in the caller-built body.
     */
    @POST("blindbox/task/receive")
    Observable<BaseDataModel<BlindBoxTaskReceiveEntity>> getBlindBoxTaskReceive(@Body RequestBody body);

    /**
     * Same GET path as getBoxUserInfo, but parsed as BlindBoxUserInfo rather than
     * BoxUserInfoResult.
     */
    @GET("blindbox/blindboxMember")
    Observable<BaseDataModel<BlindBoxUserInfo>> getBlindBoxUserInfo(@QueryMap Map<String, Object> data);

    @GET("buffhome/getdefaulttemplate")
    Observable<BlockDefaultResult> getBlockDefault(@QueryMap Map<String, Object> data);

    @GET("buffhome/gettemplatelist")
    Observable<BlockListResult> getBlockList(@QueryMap Map<String, Object> data);

    /**
     * Returns a list payload from blindbox/barrageList; getBoxList reads blindbox/blindboxDetail
     * as a list of LotteryBoxResult.
     */
    @GET("blindbox/barrageList")
    Observable<BaseDataModel<List<BoxBarrageResult>>> getBoxBarrages(@QueryMap Map<String, Object> data);

    @GET("blindbox/blindboxDetail")
    Observable<BaseDataModel<List<LotteryBoxResult>>> getBoxList(@QueryMap Map<String, Object> data);

    /**
     * Posts to blindbox/openBlindbox. checkBoxOpen posts to blindbox/checkOpenBlindbox and
     * receives an untyped payload.
     */
    @POST("blindbox/openBlindbox")
    Observable<BaseDataModel<BoxOpenResult>> getBoxOpenResult(@Body RequestBody body);

    /**
     * Shares blindbox/blindboxMember with getBlindBoxUserInfo; the two differ only in the entity
     * used to parse the reply.
     */
    @GET("blindbox/blindboxMember")
    Observable<BaseDataModel<BoxUserInfoResult>> getBoxUserInfo(@QueryMap Map<String, Object> data);

    /**
     * Reads activitytrade/gettradebuydetails; the sell-side detail is read by getSellRecordDetail
     * from activitysale/gettradesale.
     */
    @GET("activitytrade/gettradebuydetails")
    Observable<BuyRecordDetailResult> getBuyRecordDetail(@QueryMap Map<String, Object> data);

    /**
     * Reads gamedetail/getclassifygameidbyfangame as a BaseIntResult, so the value comes back as a
     * number.
     */
    @GET("gamedetail/getclassifygameidbyfangame")
    Observable<BaseIntResult> getClassifygameid(@QueryMap Map<String, Object> data);

    /**
     * Sends GET user/getcode; getVoiceCode sends GET user/getVoiceCode. Both read only BaseResult.
     */
    @GET("user/getcode")
    Observable<BaseResult> getCode(@QueryMap Map<String, Object> data);

    /**
     * A POST with a body that reads ConsultListResult; get_consultation_detail sends its inputs as
     * query parameters instead.
     */
    @POST("order/consultationlist")
    Observable<ConsultListResult> getConsultList(@Body RequestBody body);

    @GET("activitysale/getsaledetails")
    Observable<GetConsumeNumResult> getConsumeNum(@QueryMap Map<String, Object> data);

    @GET("buffcoupon/choicecoupon")
    Observable<SelectCouponResult> getCoupon(@QueryMap Map<String, Object> data);

    /**
     * Reads gamedetail/getclassifygamecouponlist as CouponListResult; getCoupon reads
     * buffcoupon/choicecoupon as SelectCouponResult.
     */
    @GET("gamedetail/getclassifygamecouponlist")
    Observable<CouponListResult> getCouponList(@QueryMap Map<String, Object> data);

    /**
     * NumResult is also the reply type of getMessageNum on msgcenter/msgCenterRedPointStatus.
     */
    @GET("buffcoupon/getcouponcount")
    Observable<NumResult> getCouponNum(@QueryMap Map<String, Object> data);

    @GET("couponorder/getCouponOrderList")
    Observable<VoucherRecordListResult> getCouponRecordList(@QueryMap Map<String, Object> data);

    @GET("discountactivity/getDiscountActivityById")
    Observable<LimitTimeDiscountResult> getDiscountActivityById(@QueryMap Map<String, Object> data);

    /**
     * Reads minegame/getminegameisdownnum as a BaseIntResult; getMyGameDown reads
     * minegame/getminegameisdown into MyGameDownResult.
     */
    @GET("minegame/getminegameisdownnum")
    Observable<BaseIntResult> getDownloadNum(@QueryMap Map<String, Object> data);

    @GET("gamedownload/getdownobjbypidpfid")
    Observable<DownLoadObject> getDownloadObject(@QueryMap Map<String, Object> data);

    /**
     * The payload is a plain List<String> inside BaseDataModel.
     */
    @GET("blindbox/task/getExcludeGameList")
    Observable<BaseDataModel<List<String>>> getExcludeGame(@QueryMap Map<String, Object> data);

    @GET("activitysale/getsalecode")
    Observable<FanInfoResult> getFanInfo(@QueryMap Map<String, Object> data);

    /**
     * Returns a list of GameFanAccountResult from points/goods/incomeGamerole.
     */
    @GET("points/goods/incomeGamerole")
    Observable<BaseDataModel<List<GameFanAccountResult>>> getGameFanAccount(@QueryMap Map<String, Object> data);

    @GET("gamedetail/getclassifygameviplist")
    Observable<NewVipBean> getGameInfoNewVip(@QueryMap Map<String, Object> data);

    /**
     * Reads gamedetail/getclassifygametop; getNewNum reads the getnewclassifygametop path into
     * NewGameInfoNum.
     */
    @GET("gamedetail/getclassifygametop")
    Observable<GameInfoTabResult> getGameInfoTab(@QueryMap Map<String, Object> data);

    @GET("gamedetail/gameOpenServerMsg")
    Observable<GameOpenServerResult> getGameOpenServer(@QueryMap Map<String, Object> data);

    /**
     * Reads ClassifyXjhuiListFragmentResult, the same type returned by
     * getapiclassifygamehottagpage, getapireservetagpage and pagetaggame.
     */
    @GET("gamedetail/getGameOpenServerPage")
    Observable<ClassifyXjhuiListFragmentResult> getGameOpenServerPage(@QueryMap Map<String, Object> data);

    @GET("gamedetail/gameOpenServerType")
    Observable<BaseIntResult> getGameOpenType(@QueryMap Map<String, Object> data);

    /**
     * Same POST path and body as getGameSdkTokenKotlin, but parsed as GetGameSdkTokenResult, not
     * GameSdkTokenModel.
     */
    @POST("user/getGameSdkToken")
    Observable<GetGameSdkTokenResult> getGameSdkToken(@Body RequestBody body);

    /**
     * Differs from getGameSdkToken only in the entity used to parse user/getGameSdkToken.
     */
    @POST("user/getGameSdkToken")
    Observable<GameSdkTokenModel> getGameSdkTokenKotlin(@Body RequestBody body);

    /**
     * Posts a body to gamedetail/getGiftData; getGiftDetail reads gamedetail/getgiftdetail with
     * GET.
     */
    @POST("gamedetail/getGiftData")
    Observable<GameGetGiftResult> getGift(@Body RequestBody body);

    @GET("gamedetail/getgiftdetail")
    Observable<GiftDetailResult> getGiftDetail(@QueryMap Map<String, Object> data);

    /**
     * 礼包分页请求
     */
    @POST("gamedetail/giftList")
    Observable<GameGiftListResult> getGiftList(@Body RequestBody body);

    /**
     * Same path as getSeeProp, but read as GoodsDetailResult instead of SeePropResult.
     */
    @GET("goods/getgoodsdetails")
    Observable<GoodsDetailResult> getGoodsDetails(@QueryMap Map<String, Object> data);

    @GET("gamedetail/introduce")
    Observable<GameIntroduceResult> getIntroduce(@QueryMap Map<String, Object> data);

    /**
     * 邀请码生成
     *
     * @return
     */
    @GET("user/getInviteCode")
    Observable<BaseDataResult> getInviteCode(@QueryMap Map<String, Object> data);

    @GET("classiiAcount/getOccupationList")
    Observable<BaseDataModel<List<JobTypeResult>>> getJobs(@QueryMap Map<String, Object> data);

    /**
     * Reads activity/applyDetail as JoinRebateInfoResult; getRebateInfo reads
     * activity/checkWelfareMsg as RebateInfoResult.
     */
    @GET("activity/applyDetail")
    Observable<JoinRebateInfoResult> getJoinRebateDetail(@QueryMap Map<String, Object> data);

    @GET("search/latedownrecgamelist")
    Observable<GetLateDownResult> getLateDown(@QueryMap Map<String, Object> data);

    @GET("userwater/appUserLatestInfo")
    Observable<AppLatestBindResult> getLatestBind(@QueryMap Map<String, Object> data);

    @GET("blindbox/activity")
    Observable<BaseDataModel<LotteryDescribeResult>> getLotteryDescribe(@QueryMap Map<String, Object> data);

    @GET("blindbox/task/checkCardTaskStatus")
    Observable<BaseDataModel<LotteryGuideResult>> getLotteryGuide(@QueryMap Map<String, Object> data);

    /**
     * The payload is nested twice, as BaseDataModel<PageData<LotteryRecordResult>>; Retrofit
     * passes both type arguments to the converter.
     */
    @GET("blindbox/prizeRecord")
    Observable<BaseDataModel<PageData<LotteryRecordResult>>> getLotteryRecord(@QueryMap Map<String, Object> data);

    /**
     * MainNewsPopupResult is also used by getOpenScreenNews on buffscreen/getbuffscreenapp, so
     * both replies must fit one entity.
     */
    @GET("buffpopup/getbuffpopupapp")
    Observable<MainNewsPopupResult> getMainNewsPopup(@QueryMap Map<String, Object> data);

    /**
     * Reads goods/getshoppinhomepage; getMarketHomeServer reads goods/getserverchoice as
     * GetServerListResult.
     */
    @GET("goods/getshoppinhomepage")
    Observable<MarketPropListResult> getMarketHomeList(@QueryMap Map<String, Object> data);

    @GET("goods/getserverchoice")
    Observable<GetServerListResult> getMarketHomeServer(@QueryMap Map<String, Object> data);

    /**
     * Reads msgcenter/msgCenterList; the count comes from getMessageNum on
     * msgCenterRedPointStatus.
     */
    @GET("msgcenter/msgCenterList")
    Observable<MessageResult> getMessageList(@QueryMap Map<String, Object> data);

    @GET("msgcenter/msgCenterRedPointStatus")
    Observable<NumResult> getMessageNum(@QueryMap Map<String, Object> data);

    @GET
    Observable<MonthCardDetailResult> getMonthRecordDetail
    (@Url String url, @Header("token") String data, @QueryMap Map<String, Object> map);

    /**
     * Reads classiiAcount/getAccountBindCard as a typed MyCardInfoResult payload.
     */
    @GET("classiiAcount/getAccountBindCard")
    Observable<BaseDataModel<MyCardInfoResult>> getMyCardInfo(@QueryMap Map<String, Object> data);

    /**
     * Reads minegame/getminegamerellist; getMyGameReserve reads minegame/getgamereservelist.
     */
    @GET("minegame/getminegamerellist")
    Observable<MyGameResult> getMyGame(@QueryMap Map<String, Object> data);

    @GET("minegame/getminegameisdown")
    Observable<MyGameDownResult> getMyGameDown(@QueryMap Map<String, Object> data);

    @GET("minegame/getgamereservelist")
    Observable<MyGameReserveResult> getMyGameReserve(@QueryMap Map<String, Object> data);

    @GET("usercentral/getgiftlist")
    Observable<MyGiftListResult> getMyGift(@QueryMap Map<String, Object> data);

    @GET("buffcoupon/receivelist")
    Observable<VoucherListResult> getMyVoucherList(@QueryMap Map<String, Object> data);

    @GET("gamedetail/getnewclassifygametop")
    Observable<NewGameInfoNum> getNewNum(@QueryMap Map<String, Object> data);

    /**
     * Reads buffcoupon/getcouponblackgamenames as BaseStringResult.
     */
    @GET("buffcoupon/getcouponblackgamenames")
    Observable<BaseStringResult> getNotApplicableGame(@QueryMap Map<String, Object> data);

    /**
     * Reads order/getOrder as OrderInfoResult; getOrderList reads order/getOrderList as
     * RechargeRecordResult.
     */
    @GET("order/getOrder")
    Observable<OrderInfoResult> getOderInfo(@QueryMap Map<String, Object> data);

    @GET("buffscreen/getbuffscreenapp")
    Observable<MainNewsPopupResult> getOpenScreenNews(@QueryMap Map<String, Object> data);

    @GET("order/getOrderList")
    Observable<RechargeRecordResult> getOrderList(@QueryMap Map<String, Object> data);

    /**
     * Reads appUserBalance/queryBalanceDetail; getPlatformBalanceList reads the paged
     * appUserBalance/queryBalanceWater.
     */
    @GET("appUserBalance/queryBalanceDetail")
    Observable<BaseDataModel<PlatformBalanceResult>> getPlatformBalance(@QueryMap Map<String, Object> data);

    /**
     * Returns a list of PlatformBalanceBankResult from recharge/findAppCurrencyRechageBankList.
     */
    @GET("recharge/findAppCurrencyRechageBankList")
    Observable<BaseDataModel<List<PlatformBalanceBankResult>>> getPlatformBalanceBanks(@QueryMap Map<String, Object> data);

    /**
     * 到账记录列表
     */
    @GET("appUserBalance/queryBalanceWater")
    Observable<BaseDataModel<PageData<PlatformBalanceListResult>>> getPlatformBalanceList(@QueryMap Map<String, Object> data);

    /**
     * Reads recharge/accountPayGetCode as PlatformBalancePayCodeResult.
     */
    @GET("recharge/accountPayGetCode")
    Observable<BaseDataModel<PlatformBalancePayCodeResult>> getPlatformBalancePayCode(@QueryMap Map<String, Object> data);

    /**
     * 平台币余额、状态
     */
    @GET("classiiAcount/checkRecharge")
    Observable<BaseDataModel<PlatformBalanceUserStatusResult>> getPlatformBalanceUserStatus(@QueryMap Map<String, Object> data);

    /**
     * Reads recharge/pfGameRecharge as RechargePlatformListResult.
     */
    @GET("recharge/pfGameRecharge")
    Observable<RechargePlatformListResult> getPlatformList(@QueryMap Map<String, Object> data);

    /**
     * FanUserListResult is also the reply type of get_fanuserlist on fanuser/getfanuserlist.
     */
    @GET("fanuser/initialFanUserList")
    Observable<FanUserListResult> getPopList(@QueryMap Map<String, Object> data);

    /**
     * Reads recharge/recahrgemoeny as PriceListResult.
     */
    @GET("recharge/recahrgemoeny")
    Observable<PriceListResult> getPriceList(@QueryMap Map<String, Object> data);

    /**
     * Reads goods/getgoodsorderbyorderid as PropDetailsResult.
     */
    @GET("goods/getgoodsorderbyorderid")
    Observable<PropDetailsResult> getPropDetails(@QueryMap Map<String, Object> data);

    @GET("goods/getjudgerefundorder")
    Observable<PropJudgerOrderResult> getPropJudgerOrder(@QueryMap Map<String, Object> data);

    @GET("goods/getsuccessorder")
    Observable<PropLatelySerRoleResult> getPropLatelySerRole(@QueryMap Map<String, Object> data);

    /**
     * Reads goods/getgoodsordernum as PropRedNumResult; getPropTradeList reads
     * goods/getgoodsorderlist.
     */
    @GET("goods/getgoodsordernum")
    Observable<PropRedNumResult> getPropRedNum(@QueryMap Map<String, Object> data);

    @GET("goods/getgoodsorderlist")
    Observable<PropTradeListResult> getPropTradeList(@QueryMap Map<String, Object> data);

    /**
     * 用户评论
     */
    @GET("comment/mycommentpage")
    Observable<PublishCommentResult> getPublishComment(@QueryMap Map<String, Object> data);

    @GET("goods/arbitratereason")
    Observable<StringListResult> getReason(@QueryMap Map<String, Object> data);

    /**
     * Reads recharge/remoteFirstPay as GetRebateResult.
     */
    @GET("recharge/remoteFirstPay")
    Observable<GetRebateResult> getRebate(@QueryMap Map<String, Object> data);

    @GET("activity/checkWelfareMsg")
    Observable<RebateInfoResult> getRebateInfo(@QueryMap Map<String, Object> data);

    /**
     * Reads activity/userApplyPage as RebateListResult.
     */
    @GET("activity/userApplyPage")
    Observable<RebateListResult> getRebateList(@QueryMap Map<String, Object> data);

    @GET("recharge/getRechargeMsg")
    Observable<RechargeMsgResult> getRechargeMsg(@QueryMap Map<String, Object> data);

    /**
     * Reads recharge/payChannelQuota; selectPayChannel reads recharge/choosePayChannel as a
     * BaseIntResult.
     */
    @GET("recharge/payChannelQuota")
    Observable<RechargePayChannelQuotaResult> getRechargePayChannelQuota(@QueryMap Map<String, Object> data);

    /**
     * Reads recharge/getRechargeAccount into RechargeRecordResultNew, while getOrderList reads
     * order/getOrderList into RechargeRecordResult.
     */
    @GET("recharge/getRechargeAccount")
    Observable<RechargeRecordResultNew> getRechargeRecord(@QueryMap Map<String, Object> data);

    /**
     * Reads search/getClassifygame as RechargeSearchResult.
     */
    @GET("search/getClassifygame")
    Observable<RechargeSearchResult> getRechargeSearchList(@QueryMap Map<String, Object> data);

    /**
     * 充值查询
     */
    @GET("acountTran/checkRechargeStatus")
    Observable<BaseDataModel<PlatformBalanceTurnoverResult>> getRechargeStatus(@QueryMap Map<String, Object> data);

    /**
     * The buffhome/ group: gethomecardpage here, gethomepagedata in getRecomTop, getHomeVipgame,
     * getHomeVipgameList, getdefaulttemplate and gettemplatelist.
     */
    @GET("buffhome/gethomecardpage")
    Observable<RecommendListResult> getRecomCard(@QueryMap Map<String, Object> data);

    @GET("buffhome/gethomepagedata")
    Observable<RecomTopResult> getRecomTop(@QueryMap Map<String, Object> data);

    @GET("buffhome/getHomeVipgame")
    Observable<RecommendVipGameResult> getRecommendVipGame(@QueryMap Map<String, Object> data);

    /**
     * Reads activitysale/getpagesalelist as RoleSaleListResult.
     */
    @GET("activitysale/getpagesalelist")
    Observable<RoleSaleListResult> getRoleSaleList(@QueryMap Map<String, Object> data);

    @GET("activitysale/getRoleTradeExplain")
    Observable<RoleTradeExplainResult> getRoleTradeExplain(@QueryMap Map<String, Object> data);

    @GET("search/getdefaultkey")
    Observable<SearchDefaultKeyResult> getSearchDefaultKey(@QueryMap Map<String, Object> data);

    @GET("search/getsearchrecommend")
    Observable<SearchForYouRecResult> getSearchForYouRec(@QueryMap Map<String, Object> data);

    /**
     * Reads search/searchgame; getgamenamelike reads search/getgamenamelike as SearchHisResult.
     */
    @GET("search/searchgame")
    Observable<SearchGameListResult> getSearchGameList(@QueryMap Map<String, Object> data);

    @GET("search/getalldowngame")
    Observable<SearchNewDownChargeResult> getSearchNewDownCharge(@QueryMap Map<String, Object> data);

    @GET("search/getsearchhot")
    Observable<SearchNewHotResult> getSearchNewHot(@QueryMap Map<String, Object> data);

    /**
     * Despite the get prefix, it sends GET search/saveapplycontent and reads a BaseIntResult.
     */
    @GET("search/saveapplycontent")
    Observable<BaseIntResult> getSearchSaveContent(@QueryMap Map<String, Object> data);

    /**
     * Shares goods/getgoodsdetails with getGoodsDetails; only the target entity differs.
     */
    @GET("goods/getgoodsdetails")
    Observable<SeePropResult> getSeeProp(@QueryMap Map<String, Object> data);

    /**
     * getSelectGameList and getSelectHotGameList read different goods/ paths into the same
     * SelectGameListResult.
     */
    @GET("goods/getclassifygamechoice")
    Observable<SelectGameListResult> getSelectGameList(@QueryMap Map<String, Object> data);

    @GET("goods/getpopularclassifygamechoice")
    Observable<SelectGameListResult> getSelectHotGameList(@QueryMap Map<String, Object> data);

    @GET("activitysale/getgamechoice")
    Observable<SelectRoleGameListResult> getSelectRoleGame(@QueryMap Map<String, Object> data);

    /**
     * Same path as getTransactionDetails, parsed as SellRecordDetailResult rather than
     * TransactionDetailsResult.
     */
    @GET("activitysale/gettradesale")
    Observable<SellRecordDetailResult> getSellRecordDetail(@QueryMap Map<String, Object> data);

    /**
     * 客服列表
     *
     * @return
     */
    @GET("usercentral/getcontactlist")
    Observable<ServiceListResult> getServiceList(@QueryMap Map<String, Object> data);

    /**
     * The sort lists read gamecategory/gamelist, categorysubject/queryLessCategorySubject and
     * gamecategory/taggamelist into three different types.
     */
    @GET("gamecategory/gamelist")
    Observable<SortListResult> getSortList(@QueryMap Map<String, Object> data);

    @GET("categorysubject/queryLessCategorySubject")
    Observable<SortTabListResult> getSortTabList(@QueryMap Map<String, Object> data);

    @GET("gamecategory/taggamelist")
    Observable<SortXjhuiListResult> getSortXjhuiList(@QueryMap Map<String, Object> data);

    /**
     * Reads gamedetail/getgiftdetailList as GameSubAccountListResult.
     */
    @GET("gamedetail/getgiftdetailList")
    Observable<GameSubAccountListResult> getSubAccountList(@QueryMap Map<String, Object> data);

    /**
     * The order/tx group: txaccountlist here, txorderaddaccount in getTencentOrderAccount, and
     * txorderadddetail in tencentAddInfo.
     */
    @GET("order/txaccountlist")
    Observable<CheckUserResult> getTencentAccount(@QueryMap Map<String, Object> data);

    @GET("order/txorderaddaccount")
    Observable<BaseIntResult> getTencentOrderAccount(@QueryMap Map<String, Object> data);

    /**
     * Reads comment/getcommentpage; publishComment posts to comment/savecomment.
     */
    @GET("comment/getcommentpage")
    Observable<CommentListResult> getTopicComment(@QueryMap Map<String, Object> data);

    @GET("buffsubjectfront/querysubjectbytagid")
    Observable<TopicListResult> getTopicList(@QueryMap Map<String, Object> data);

    /**
     * Shares activitysale/gettradesale with getSellRecordDetail and parses it as
     * TransactionDetailsResult.
     */
    @GET("activitysale/gettradesale")
    Observable<TransactionDetailsResult> getTransactionDetails(@QueryMap Map<String, Object> data);

    /**
     * Returns the shared CreateOrderResult; tradePayOrder on activitytrade/tradePayOrder returns
     * the shared OrderPayResult.
     */
    @GET("activitytrade/generateTradeOrder")
    Observable<CreateOrderResult> getTransactionOrder(@QueryMap Map<String, Object> data);

    /**
     * 转账获取验证码
     */
    @GET("acountTran/getCode")
    Observable<BaseDataModel<PlatformBalanceTurnoverCodeResult>> getTurnoverCode(@QueryMap Map<String, Object> data);

    /**
     * UserInfoResult is the reply type for famLogin, login, newLogin, newWechatLogin,
     * newWechatLoginBind and this read.
     */
    @GET("user/getuserinfo")
    Observable<UserInfoResult> getUserInfo(@QueryMap Map<String, Object> data);

    /**
     * Reads usercentral/getdiscountaccount as UserRebateResult.
     */
    @GET("usercentral/getdiscountaccount")
    Observable<UserRebateResult> getUserRebate(@QueryMap Map<String, Object> data);

    @GET("usercentral/getGiftDetail")
    Observable<MyGiftDetail> getUsercentralGiftDetail(@QueryMap Map<String, Object> data);

    @GET("buffhome/getHomeVipgameList")
    Observable<VipGameListResult> getVipGameList(@QueryMap Map<String, Object> data);

    /**
     * Reads buffMemberLevel/getMemberLevelAlert as GetVipLeverResult.
     */
    @GET("buffMemberLevel/getMemberLevelAlert")
    Observable<GetVipLeverResult> getVipLevelPop(@QueryMap Map<String, Object> data);

    /**
     * Posts a caller-built body to recharge/getVipMsg and reads VipDataResult.
     */
    @POST("recharge/getVipMsg")
    Observable<VipDataResult> getVipMsg(@Body RequestBody body);

    /**
     * Reads recharge/appVirtualDiscount as DiscountResult.
     */
    @GET("recharge/appVirtualDiscount")
    Observable<DiscountResult> getVirtualDiscount(@QueryMap Map<String, Object> data);

    @GET("user/getVoiceCode")
    Observable<BaseResult> getVoiceCode(@QueryMap Map<String, Object> data);

    /**
     * Reads buffcoupon/receivehistory; getMyVoucherList reads buffcoupon/receivelist.
     */
    @GET("buffcoupon/receivehistory")
    Observable<VoucherHisListResult> getVoucherHisList(@QueryMap Map<String, Object> data);

    @GET("activity/contact")
    Observable<WelfareListResult> getWelfareList(@QueryMap Map<String, Object> data);

    /**
     * Same activity/welfare path as welfare, but this method keeps only the list of
     * GameWelfareResult.DataListBean inside BaseDataModel. welfare parses the whole reply as
     * GameWelfareResult.
     */
    @GET("activity/welfare")
    Observable<BaseDataModel<List<GameWelfareResult.DataListBean>>> getWelfareListData(@QueryMap Map<String, Object> data);

    /**
     * postAddWelfareRecord and postDeleteWelfareRecord post to the matching add and delete paths.
     */
    @GET("activity/getActivityWelfareRecordList")
    Observable<BaseDataModel<List<WelfareRecordBean>>> getWelfareRecordList(@QueryMap Map<String, Object> data);

    /**
     * A POST with a body that reads WithdrawRecordResult from userwater/withdrawal/history.
     */
    @POST("userwater/withdrawal/history")
    Observable<WithdrawRecordResult> getWithdrawRecord(@Body RequestBody body);

    /**
     * Same payload type as getRechargeStatus, read from acountTran/checkWithdrawStatus instead of
     * checkRechargeStatus.
     */
    @GET("acountTran/checkWithdrawStatus")
    Observable<BaseDataModel<PlatformBalanceTurnoverResult>> getWithdrawStatus(@QueryMap Map<String, Object> data);

    /**
     * Reads buffsubjectfront/newgetappsubjectrelbyid as XjhuiSubjectResult.
     */
    @GET("buffsubjectfront/newgetappsubjectrelbyid")
    Observable<XjhuiSubjectResult> getXjhuiSubject(@QueryMap Map<String, Object> data);

    /**
     * A POST whose inputs go only in the query string; with no body parameter, Retrofit sends an
     * empty request body.
     */
    @POST("order/getconsultationdetail")
    Observable<ConsultationDetailResult> get_consultation_detail(@QueryMap Map<String, Object> data);

    @GET("fanuser/getfanuserlist")
    Observable<FanUserListResult> get_fanuserlist(@QueryMap Map<String, Object> data);

    /**
     * Reads fanuser/getfirstfanuserlist into FirstFanUserListResult, a type distinct from the one
     * used by get_fanuserlist.
     */
    @GET("fanuser/getfirstfanuserlist")
    Observable<FirstFanUserListResult> get_first_fanuserlist(@QueryMap Map<String, Object> data);

    /**
     * 分类taggameapi
     *
     * @return
     */
    @GET("gamecategory/getapiclassifygamehottagpage")
    Observable<ClassifyXjhuiListFragmentResult> getapiclassifygamehottagpage(@QueryMap Map<String, Object> data);

    /**
     * taggameapi 预约标签游戏
     *
     * @return
     */
    @GET("gamecategory/getapireservetagpage")
    Observable<ClassifyXjhuiListFragmentResult> getapireservetagpage(@QueryMap Map<String, Object> data);

    /**
     * 绑定的银行卡列表
     */
    @GET("userwater/getappuserbindbankcardlist")
    Observable<BindBankListBean> getappuserbindbankcardlist(@QueryMap Map<String, Object> data);

    /**
     * Shares userwater/getbankcardrouterlist with getBanks but parses the whole reply as
     * BankListBean.
     */
    @GET("userwater/getbankcardrouterlist")
    Observable<BankListBean> getbankcardrouterlist(@QueryMap Map<String, Object> data);

    /**
     * Reads activitysale/buffClassifygameCategoriePage as ClassifyCategoryResult.
     */
    @GET("activitysale/buffClassifygameCategoriePage")
    Observable<ClassifyCategoryResult> getclassifyGameCategorie(@QueryMap Map<String, Object> data);

    /**
     * Reads search/getclassifygamerellist as SearchConfirmResult.
     */
    @GET("search/getclassifygamerellist")
    Observable<SearchConfirmResult> getclassifygamerellist(@QueryMap Map<String, Object> data);

    /**
     * getcodesign and getcodeslide post bodies to user/getCodeSignData and user/getCodeSlideData
     * and read only BaseResult.
     */
    @POST("user/getCodeSignData")
    Observable<BaseResult> getcodesign(@Body RequestBody body);

    @POST("user/getCodeSlideData")
    Observable<BaseResult> getcodeslide(@Body RequestBody body);

    /**
     * 根据类型获取验证码
     * @return
     */
    @GET("user/getCodeSmsType")
    Observable<CodeTypeResult> getcodesmstype(@QueryMap Map<String, Object> data);

    /**
     * The gamedownload/ posts: getgamedownurllist, getgamerechargelist, getsubpackageurl and
     * savegamedownrecord, each with a caller-built body.
     */
    @POST("gamedownload/getgamedownurllist")
    Observable<GameDownloadListResult> getgamedownurllist(@Body RequestBody body);

    /**
     * Reads search/getgamenamelike as SearchHisResult.
     */
    @GET("search/getgamenamelike")
    Observable<SearchHisResult> getgamenamelike(@QueryMap Map<String, Object> data);

    @POST("gamedownload/getgamerechargelist")
    Observable<GameRechargeListResult> getgamerechargelist(@Body RequestBody body);

    /**
     * Reads search/getlatedowngamelist as SearchDownResult; getLateDown reads
     * search/latedownrecgamelist as GetLateDownResult.
     */
    @GET("search/getlatedowngamelist")
    Observable<SearchDownResult> getlatedowngamelist(@QueryMap Map<String, Object> data);

    /**
     * Reads usercentral/getphone as UserServiceResult.
     */
    @GET("usercentral/getphone")
    Observable<UserServiceResult> getphone(@QueryMap Map<String, Object> data);

    @POST("gamedownload/getsubpackageurl")
    Observable<SubPackageResult> getsubpackageurl(@Body RequestBody body);

    /**
     * 热更新
     *
     * @return
     */
    @GET("user/buffappplugin")
    Observable<HotUpdateResult> hotUpdate(@QueryMap Map<String, Object> data);

    /**
     * GET with a BaseResult reply on fanuser/impBindSdk.
     */
    @GET("fanuser/impBindSdk")
    Observable<BaseResult> impBindSdk(@QueryMap Map<String, Object> data);

    /**
     * Posts to user/appdevice and reads BaseDataModel<AppInitResult>.
     */
    @POST("user/appdevice")
    Observable<BaseDataModel<AppInitResult>> initGuestId(@Body RequestBody body);

    /**
     * Posts to minegame/savedevicemsg and reads InitMyGameResult.
     */
    @POST("minegame/savedevicemsg")
    Observable<InitMyGameResult> initMyGame(@Body RequestBody body);

    /**
     * Reads recharge/rechargesetting as RechargeInitResult.
     */
    @GET("recharge/rechargesetting")
    Observable<RechargeInitResult> initRecharge(@QueryMap Map<String, Object> data);

    /**
     * Reads userwater/enableWithdrawal/amount as KTXR.
     */
    @GET("userwater/enableWithdrawal/amount")
    Observable<KTXR> ktx(@QueryMap Map<String, Object> data);

    /**
     * login, famLogin, newWechatLogin and newWechatLoginBind all post a body and read the shared
     * UserInfoResult.
     */
    @POST("user/login")
    Observable<UserInfoResult> login(@Body RequestBody body);

    /**
     * A POST with a body that reads only BaseResult.
     */
    @POST("user/userLoginout")
    Observable<BaseResult> loginOut(@Body RequestBody body);

    /**
     * modifyPrice and modifyStatus post to activitysale/updatemoney and activitysale/updatestatus
     * and read only BaseResult.
     */
    @POST("activitysale/updatemoney")
    Observable<BaseResult> modifyPrice(@Body RequestBody body);

    /**
     * Reads user/updateSmsOpen with GET; modifyUserInfo posts to user/updateappuser.
     */
    @GET("user/updateSmsOpen")
    Observable<BaseResult> modifySms(@QueryMap Map<String, Object> data);

    @POST("activitysale/updatestatus")
    Observable<BaseResult> modifyStatus(@Body RequestBody body);

    /**
     * 修改用户信息
     *
     * @param body
     * @return
     */
    @POST("user/updateappuser")
    Observable<BaseResult> modifyUserInfo(@Body RequestBody body);

    /*极简登录*/
    @POST("user/onekeylogin")
    Observable<UserInfoResult> newLogin(@Body RequestBody body);

    /**
     * Posts to user/wechatOAuthLogin; newWechatLoginBind posts to user/wechatLoginAndBindAppuser.
     */
    @POST("user/wechatOAuthLogin")
    Observable<UserInfoResult> newWechatLogin(@Body RequestBody body);

    @POST("user/wechatLoginAndBindAppuser")
    Observable<UserInfoResult> newWechatLoginBind(@Body RequestBody body);

    /**
     * Posts to buff/newborn/activity/panel and reads NewbieWelfareResult.
     */
    @POST("buff/newborn/activity/panel")
    Observable<NewbieWelfareResult> newbieWelfare(@Body RequestBody body);

    /**
     * Reads statics/share as BaseDataResult.
     */
    @GET("statics/share")
    Observable<BaseDataResult> notifyShareState(@QueryMap Map<String, Object> data);

    @GET("gamereserve/savegamereserve")
    Observable<BaseResult> orderGame(@QueryMap Map<String, Object> data);

    /**
     * Pays through recharge/payOrder, the same prefix createOrder uses on recharge/generateOrder.
     */
    @GET("recharge/payOrder")
    Observable<OrderPayResult> orderPay(@QueryMap Map<String, Object> data);

    /**
     * Reads userwater/pageappuserprofit as GetEarningsResult.
     */
    @GET("userwater/pageappuserprofit")
    Observable<GetEarningsResult> pageextendprofit(@QueryMap Map<String, Object> data);

    @GET("userwater/pageextendwithdrawal")
    Observable<DrawingsRecordResult> pageextendwithdrawal(@QueryMap Map<String, Object> data);

    /**
     * 分类page
     *
     * @return
     */
    @GET("gamecategory/gettaglessgamepage")
    Observable<ClassifyXjhuiListFragmentResult> pagetaggame(@QueryMap Map<String, Object> data);

    /**
     * Reads userwater/pageappuserwater as BalanceRecordResult.
     */
    @GET("userwater/pageappuserwater")
    Observable<BalanceRecordResult> pageuserwater(@QueryMap Map<String, Object> data);

    /**
     * Reads goods/goodsPayOrder as the shared OrderPayResult.
     */
    @GET("goods/goodsPayOrder")
    Observable<OrderPayResult> pay_prop_goods_order(@QueryMap Map<String, Object> data);

    /**
     * Posts to user/accountLogoff. getAccountCancelVerifyCode reads user/logoffCheckCode with GET.
     */
    @POST("user/accountLogoff")
    Observable<AccountCancelResult> postAccountCancelConfirm(@Body RequestBody body);

    /**
     * These three activity welfare-record posts read an untyped BaseDataModel<Object>.
     */
    @POST("activity/addActivityWelfareRecord")
    Observable<BaseDataModel<Object>> postAddWelfareRecord(@Body RequestBody body);

    @POST("activity/deleteActivityWelfareRecord")
    Observable<BaseDataModel<Object>> postDeleteWelfareRecord(@Body RequestBody body);

    @POST("activity/recordWelfareUseTime")
    Observable<BaseDataModel<Object>> postRecordTime(@Body RequestBody body);

    /**
     * Reads buffsubjectfront/praise as InfoTopicPraiseResult.
     */
    @GET("buffsubjectfront/praise")
    Observable<InfoTopicPraiseResult> praise(@QueryMap Map<String, Object> data);

    @POST("comment/savecomment")
    Observable<BaseResult> publishComment(@Body RequestBody body);

    /**
     * Same path, body and reply type as updatePayPsw; the two differ only by name.
     */
    @POST("user/updatepaypass")
    Observable<BaseResult> pwdModify(@Body RequestBody body);

    /**
     * Reads recharge/queryAppCurrencyRechagePayOrder as PlatformBalanceBankRechargeResult.
     */
    @GET("recharge/queryAppCurrencyRechagePayOrder")
    Observable<BaseDataModel<PlatformBalanceBankRechargeResult>> queryPlatformBalanceRecharge(@QueryMap Map<String, Object> data);

    /**
     * Posts to blindbox/receivePrize and reads LotteryReceiveResult.
     */
    @POST("blindbox/receivePrize")
    Observable<BaseDataModel<LotteryReceiveResult>> receiveLotteryPrize(@Body RequestBody body);

    /**
     * 平台币充值
     */
    @POST("acountTran/rechargeBalance")
    Observable<BaseDataModel<String>> rechargePlatformBalance(@Body RequestBody body);

    /**
     * 被回复评论
     */
    @GET("comment/replymycommentpage")
    Observable<ReplyCommentResult> reply_my_comment(@QueryMap Map<String, Object> data);

    /**
     * Posts to buffVersion/saveVersionDownload and reads only BaseResult.
     */
    @POST("buffVersion/saveVersionDownload")
    Observable<BaseResult> saveUpdateTag(@Body RequestBody body);

    @POST("gamedownload/savegamedownrecord")
    Observable<BaseResult> savegamedownrecord(@Body RequestBody body);

    /**
     * Sends GET user/savepushtoken with a BaseResult reply.
     */
    @GET("user/savepushtoken")
    Observable<BaseResult> savepushtoken(@QueryMap Map<String, Object> data);

    /**
     * Posts to minegame/addandroidpfgamearr and reads only BaseResult.
     */
    @POST("minegame/addandroidpfgamearr")
    Observable<BaseResult> scanPackage(@Body RequestBody body);

    /**
     * Reads gamedetail/getnewopenserverlist as NewGameOpenServiceResult.
     */
    @GET("gamedetail/getnewopenserverlist")
    Observable<NewGameOpenServiceResult> selectOpenServerByGameId(@QueryMap Map<String, Object> data);

    /**
     * Reads recharge/choosePayChannel as a BaseIntResult.
     */
    @GET("recharge/choosePayChannel")
    Observable<BaseIntResult> selectPayChannel(@QueryMap Map<String, Object> data);

    /**
     * Posts to activity/choiceAward and reads only BaseResult.
     */
    @POST("activity/choiceAward")
    Observable<BaseResult> selectPrize(@Body RequestBody body);

    /**
     * Posts to activitysale/insertsale and reads SellAccountResult. sellGetCode reads
     * activitysale/getsendsalecode with GET.
     */
    @POST("activitysale/insertsale")
    Observable<SellAccountResult> sellAccount(@Body RequestBody body);

    @GET("activitysale/getsendsalecode")
    Observable<BaseResult> sellGetCode(@QueryMap Map<String, Object> data);

    /**
     * 获取绑定银行卡验证码接口
     */
    @POST("classiiAcount/bindCardGetCode")
    Observable<BaseDataModel<PlatformBalanceBindCardCodeResult>> sendBindCardCode(@Body RequestBody body);

    /**
     * 解锁发送验证码
     */
    @GET("classiiAcount/unlockGetCode")
    Observable<BaseDataModel<PlatformBalanceSecurityCodeResult>> sendPlatformBalanceUnlockCode(@QueryMap Map<String, Object> data);

    /**
     * Posts to classiiAcount/checkAddress; getAddresses reads classiiAcount/choiceAddress as a
     * list.
     */
    @POST("classiiAcount/checkAddress")
    Observable<BaseDataModel<Object>> submitAddress(@Body RequestBody body);

    /**
     * WithdrawResult is shared with withdrawBank on userwater/appuserbankcardwithdrawal.
     */
    @POST("userwater/executeincometobalance")
    Observable<WithdrawResult> submitBankCode(@Body RequestBody body);

    /**
     * Posts to activity/applyWelfare and reads CommitRebateResult.
     */
    @POST("activity/applyWelfare")
    Observable<CommitRebateResult> submitWelfare(@Body RequestBody body);

    /**
     * GET with only a BaseResult reply on order/txorderadddetail.
     */
    @GET("order/txorderadddetail")
    Observable<BaseResult> tencentAddInfo(@QueryMap Map<String, Object> data);

    /**
     * 斗币兑换
     * @return
     */
    @POST("user/conversionbalance")
    Observable<BaseResult> toBalance(@Body RequestBody body);

    /**
     * Reads activitytrade/tradePayOrder as the shared OrderPayResult.
     */
    @GET("activitytrade/tradePayOrder")
    Observable<OrderPayResult> tradePayOrder(@QueryMap Map<String, Object> data);

    /**
     * Posts to fanuser/untyingfanuser and reads only BaseResult.
     */
    @POST("fanuser/untyingfanuser")
    Observable<BaseResult> unbind_fanuser(@Body RequestBody body);

    /**
     * Shares user/updatepaypass with pwdModify.
     */
    @POST("user/updatepaypass")
    Observable<BaseResult> updatePayPsw(@Body RequestBody body);

    /**
     * 修改版本信息
     *
     * @param body
     * @return
     */
    @POST("usercentral/updateversion")
    Observable<VersionResult> updateversion(@Body RequestBody body);

    /**
     * 修改并启用微信公众号
     *
     * @return
     */
    @POST("wechatPublic/updateWechatPublic")
    Observable<BaseResult> updatewechartpublic(@Body RequestBody body);

    @POST("user/filesupload")
    Observable<UserUploadResult> uploadFile(@Body RequestBody body);

    @POST("upload/filesupload")
    Observable<UploadResult> uploadFileMulti(@Body RequestBody body);

    /**
     * Posts to classiiAcount/uploadWefile and reads UploadIDCardResult; approveIDCardImage posts
     * to classiiAcount/approveWefile.
     */
    @POST("classiiAcount/uploadWefile")
    Observable<BaseDataModel<UploadIDCardResult>> uploadIDCard(@Body RequestBody body);

    /**
     * Posts to fanuser/vfanuserchangeties and reads only BaseResult.
     */
    @POST("fanuser/vfanuserchangeties")
    Observable<BaseResult> user_change_tie(@Body RequestBody body);

    /**
     * userwaterMsg and userwaterCodecheck post to userwater/supplement/msg and
     * userwater/supplement/codeCheck and read separate result types.
     */
    @POST("userwater/supplement/codeCheck")
    Observable<UserwaterCodecheckResult> userwaterCodecheck(@Body RequestBody body);

    @POST("userwater/supplement/msg")
    Observable<GetVerifyCodeResult> userwaterMsg(@Body RequestBody body);

    /**
     * Reads activity/validate as WelfareAccountResult.
     */
    @GET("activity/validate")
    Observable<WelfareAccountResult> validate(@QueryMap Map<String, Object> data);

    /**
     * Same path and body as verifyPayPassword, but reads BaseDataResult, while that method reads
     * BaseDataModel<Object>.
     */
    @POST("user/validatepaypass")
    Observable<BaseDataResult> validatePayPsw(@Body RequestBody body);

    /**
     * Reads user/validatepromoter as BaseDataResult.
     */
    @GET("user/validatepromoter")
    Observable<BaseDataResult> validatepromoter(@QueryMap Map<String, Object> data);

    /**
     * Sends GET user/realnameauthentication, so all inputs go in the URL query string; the reply
     * is BaseResult.
     */
    @GET("user/realnameauthentication")
    Observable<BaseResult> verifiedName(@QueryMap Map<String, Object> data);

    /**
     * Duplicate of codeNext on user/checkcode.
     */
    @GET("user/checkcode")
    Observable<BaseResult> verifyCode(@QueryMap Map<String, Object> data);

    /**
     * Shares user/validatepaypass with validatePayPsw but reads it into an untyped payload.
     */
    @POST("user/validatepaypass")
    Observable<BaseDataModel<Object>> verifyPayPassword(@Body RequestBody body);

    /**
     * Reads recharge/virtualPayOrder as the shared OrderPayResult.
     */
    @GET("recharge/virtualPayOrder")
    Observable<OrderPayResult> virtualOrderPay(@QueryMap Map<String, Object> data);

    /**
     * 获取微信公众号信息
     *
     * @return
     */
    @GET("wechatPublic/wechatPublic")
    Observable<WeChartPublicRes> wechartpublic(@QueryMap Map<String, Object> data);

    /**
     * Posts to user/wechatBindAppuser and reads BindWechatRsult; wechatCancelBind posts to
     * user/deleteWechatBindAppuser.
     */
    @POST("user/wechatBindAppuser")
    Observable<BindWechatRsult> wechatBind(@Body RequestBody body);

    @POST("user/deleteWechatBindAppuser")
    Observable<BaseResult> wechatCancelBind(@Body RequestBody body);

    /**
     * Reads the whole activity/welfare reply as GameWelfareResult; getWelfareListData reads the
     * same path as a list.
     */
    @GET("activity/welfare")
    Observable<GameWelfareResult> welfare(@QueryMap Map<String, Object> data);

    /**
     * Posts to userwater/appuserbankcardwithdrawal and reads the shared WithdrawResult.
     */
    @POST("userwater/appuserbankcardwithdrawal")
    Observable<WithdrawResult> withdrawBank(@Body RequestBody body);

    /**
     * 平台币提现
     */
    @POST("acountTran/balanceWithdraw")
    Observable<BaseDataModel<String>> withdrawPlatformBalance(@Body RequestBody body);

    /**
     * Sends GET activity/yxfapplystatis and reads only BaseResult.
     */
    @GET("activity/yxfapplystatis")
    Observable<BaseResult> yxfWelfareCount(@QueryMap Map<String, Object> data);
}
