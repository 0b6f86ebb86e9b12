package com.dalsalor.compat_component.mvp.model.api.service;

import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.AccountCancelResult;
import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.dalsalor.compat_component.mvp.model.entity.ActiveListResult;
import com.dalsalor.buff.mvp.model.entity.AppInitResult;
import com.dalsalor.compat_component.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.compat_component.mvp.model.entity.ApproveIDCardImageResult;
import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.ArbitrationListResult;
import com.dalsalor.compat_component.mvp.model.entity.AuthPhoneBean;
import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import com.dalsalor.compat_component.mvp.model.entity.BankTypeResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.BatchGrantCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxUserInfo;
import com.dalsalor.compat_component.mvp.model.entity.BlockDefaultResult;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.BoxBarrageResult;
import com.dalsalor.compat_component.mvp.model.entity.BoxOpenResult;
import com.dalsalor.compat_component.mvp.model.entity.BoxUserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.BuyCouponDetailResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.CancelRebateResult;
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckBankResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckPriceResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckRechargeLimitResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyListFragmentResult;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyWholeResult;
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
import com.dalsalor.compat_component.mvp.model.entity.FanAccountBean;
import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.GameDownloadListResult;
import com.dalsalor.compat_component.mvp.model.entity.GameFanAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.dalsalor.buff.mvp.model.entity.GameInfoTabResult;
import com.dalsalor.compat_component.mvp.model.entity.GameIntroduceResult;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.dalsalor.buff.mvp.model.entity.GameRechargeListResult;
import com.dalsalor.compat_component.mvp.model.entity.GameSdkTokenModel;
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
import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult;
import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
import com.dalsalor.compat_component.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.GoodsDetailResult;
import com.dalsalor.buff.mvp.model.entity.HotUpdateResult;
import com.dalsalor.compat_component.mvp.model.entity.IdentifyContent;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult;
import com.dalsalor.compat_component.mvp.model.entity.JobTypeResult;
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.KTXR;
import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.dalsalor.compat_component.mvp.model.entity.LotteryBoxResult;
import com.dalsalor.compat_component.mvp.model.entity.LotteryDescribeResult;
import com.dalsalor.compat_component.mvp.model.entity.LotteryGuideResult;
import com.dalsalor.compat_component.mvp.model.entity.LotteryReceiveResult;
import com.dalsalor.compat_component.mvp.model.entity.LotteryRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.dalsalor.compat_component.mvp.model.entity.MonthCardDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.MyCardInfoResult;
import com.dalsalor.buff.mvp.model.entity.MyGameDownResult;
import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.dalsalor.compat_component.mvp.model.entity.MyGiftListResult;
import com.dalsalor.buff.mvp.model.entity.NewGameInfoNum;
import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.dalsalor.compat_component.mvp.model.entity.NewbieWelfareResult;
import com.dalsalor.compat_component.mvp.model.entity.NumResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PageData;
import com.dalsalor.compat_component.mvp.model.entity.PayChannelData;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankRechargeResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceCheckUnlockCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceListResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceSecurityCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceUserStatusResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformQrCodeRechargeResult;
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.compat_component.mvp.model.entity.PropRedNumResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.RebateInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeAccountTypeResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult;
import com.dalsalor.buff.mvp.model.entity.RechargePayChannelQuotaResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.dalsalor.buff.mvp.model.entity.RecommendVipGameResult;
import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.RoleBean;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchConfirmResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDownResult;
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
import com.dalsalor.compat_component.mvp.model.entity.UploadIDCardResult;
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
import com.dalsalor.data_component.data.AddressResultBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import sc.l_2;

/**
 * Retrofit builds each call from the annotations alone, so only the HTTP verb and path reach the
 * server; the Java method name never does. Every path here has no leading slash and is resolved
 * against the base URL, which Retrofit requires to end in '/'. Adding a leading slash to one path
 * would resolve it from the host root and drop any path prefix the base URL carries. Each
 * query-map entry becomes a query parameter built from the value's toString(). A null key or null
 * value makes the call fail with an IllegalArgumentException when the request is built, and an
 * empty map adds no parameters. Request bodies are sent exactly as the caller built them, content
 * type included.
 */
public interface CommonService {

    @GET("recharge/receiveGetaccount")
    l_2<GetRebateAccountResult> GetRebateAccount(@QueryMap Map<String, Object> map);

    @GET("welfare/accruedrecharge")
    l_2<WelfareRechargeResult> accruedRecharge(@QueryMap Map<String, Object> map);

    @GET("recharge/addRechargeEventlog")
    l_2<BaseResult> addRechargeEvent(@QueryMap Map<String, Object> map);

    @GET("usercentral/addscreenshotrecord")
    l_2<BaseResult> addScreenShotRecord(@QueryMap Map<String, Object> map);

    @POST("gamecategory/allcategoryfront")
    l_2<ClassifyWholeResult> allcategory(@Body RequestBody requestBody);

    /**
     * OrderPayResult is shared with orderPay, couponOrderPay, pay_prop_goods_order, tradePayOrder
     * and virtualOrderPay. All six pay calls depend on its shape.
     */
    @GET("recharge/appCurrency")
    l_2<OrderPayResult> appCurrencyPay(@QueryMap Map<String, Object> map);

    @GET("welfare/apply")
    l_2<WelfareApplyResult> apply(@QueryMap Map<String, Object> map);

    @POST("goods/savearbitrate")
    l_2<ApplyArbitrationResult> applyArbitration(@Body RequestBody requestBody);

    /**
     * The result type is shared with checkIDCardApproveStatus, so any change to it affects both
     * calls.
     */
    @POST("classiiAcount/approveWefile")
    l_2<BaseDataModel<ApproveIDCardImageResult>> approveIDCardImage(@Body RequestBody requestBody);

    @POST("userwater/appuserbindbankcard")
    l_2<BindBankBean> appuserbindbankcard(@Body RequestBody requestBody);

    @GET("userwater/appuserbindbankchecksmscode")
    l_2<AuthPhoneBean> appuserbindbankchecksmscode(@QueryMap Map<String, Object> map);

    @GET("userwater/appuserunbindbankcard")
    l_2<BaseResult> appuserunbindbankcard(@QueryMap Map<String, Object> map);

    @GET("follow/appUserFollowGame")
    l_2<BaseResult> attentionGame(@QueryMap Map<String, Object> map);

    @GET("couponorder/getSaleCouponDetail")
    l_2<BuyCouponDetailResult> buyCouponDetail(@QueryMap Map<String, Object> map);

    // 获取充值信息
    @GET("vip/filterisrecharge")
    l_2<IntegerDataResult> canRecharge(@QueryMap Map<String, Object> map);

    @POST("goods/cancelarbitrate")
    l_2<BaseResult> cancelArbitration(@Body RequestBody requestBody);

    @GET("follow/appUserCancelFollow")
    l_2<BaseResult> cancelAttention(@QueryMap Map<String, Object> map);

    @GET("couponorder/cancelCouponOrder")
    l_2<BaseResult> cancelCouponOrder(@QueryMap Map<String, Object> map);

    @GET("goods/cancelgoodsorder")
    l_2<BaseResult> cancelPropGoodsOrder(@QueryMap Map<String, Object> map);

    @GET("activitytrade/cancalOrder")
    l_2<BaseResult> cancelTradeOrder(@QueryMap Map<String, Object> map);

    @POST("welfare/cancelApplyWelfare")
    l_2<CancelRebateResult> cancleApplyWelfare(@Body RequestBody requestBody);

    @POST("activity/changeActivityModelTitle")
    l_2<BaseResult> changeActivityModel(@Body RequestBody requestBody);

    @GET("activity/applyAgain")
    l_2<BaseResult> checkAgain(@QueryMap Map<String, Object> map);

    /**
     * Status check for the platform-balance recharge. Its payload type,
     * PlatformQrCodeRechargeResult, differs from the one queryPlatformBalanceRecharge uses for the
     * bank flow.
     */
    @GET("recharge/checkAppCurrencyRechageStatus")
    l_2<BaseDataModel<PlatformQrCodeRechargeResult>> checkAppCurrencyRechargeStatus(@QueryMap Map<String, Object> map);

    @GET("activity/judge")
    l_2<CheckApplyInfoResult> checkApplyInfo(@QueryMap Map<String, Object> map);

    @GET("userwater/checkBankAddress")
    l_2<CheckBankResult> checkBank(@QueryMap Map<String, Object> map);

    //提交银行卡信息
    @POST("classiiAcount/open/bindCard")
    l_2<BaseDataModel<PlatformBalanceBindCardResult>> checkBindCardResult(@Body RequestBody requestBody);

    /**
     * Status counterpart of checkBindCardResult. Both use PlatformBalanceBindCardResult, so a
     * field added for one appears in the other.
     */
    @GET("classiiAcount/open/bindCard/checkStatus")
    l_2<BaseDataModel<PlatformBalanceBindCardResult>> checkBindCardStatus(@QueryMap Map<String, Object> map);

    /**
     * The payload is untyped. Only the BaseDataModel wrapper is mapped for the caller.
     */
    @POST("blindbox/checkOpenBlindbox")
    l_2<BaseDataModel<Object>> checkBoxOpen(@Body RequestBody requestBody);

    //检测是否绑定了银行卡
    @GET("classiiAcount/checkBindCard")
    l_2<BaseDataModel<Integer>> checkChangeBindCard(@QueryMap Map<String, Object> map);

    //提交银行卡信息
    @POST("classiiAcount/change/bindCard")
    l_2<BaseDataModel<PlatformBalanceBindCardResult>> checkChangeCardResult(@Body RequestBody requestBody);

    /**
     * Status counterpart of checkChangeCardResult. It uses the same PlatformBalanceBindCardResult
     * as the first-bind flow, so that type must cover both flows' replies.
     */
    @GET("classiiAcount/change/bindCard/checkStatus")
    l_2<BaseDataModel<PlatformBalanceBindCardResult>> checkChangeCardStatus(@QueryMap Map<String, Object> map);

    @GET("recharge/checkFirstPayLimit")
    l_2<BaseDataModel<CheckRechargeLimitResult>> checkFirstRechargeLimit(@QueryMap Map<String, Object> map);

    @GET("recharge/checkGetaccount")
    l_2<CheckGetAccountResult> checkGetAccount(@QueryMap Map<String, Object> map);

    /**
     * Reads the same ApproveIDCardImageResult as approveIDCardImage, so the submit reply and the
     * later status reply share one shape.
     */
    @GET("classiiAcount/checkStatus")
    l_2<BaseDataModel<ApproveIDCardImageResult>> checkIDCardApproveStatus(@QueryMap Map<String, Object> map);

    @POST("activity/checkOpenserverTime")
    l_2<CheckOpenServerTimeResult> checkOpenServerTime(@QueryMap Map<String, Object> map);

    //检测是否可以使用解锁码
    @POST("classiiAcount/unlock")
    l_2<BaseDataModel<PlatformBalanceCheckUnlockCodeResult>> checkPlatformBalanceUnlockCode(@Body RequestBody requestBody);

    @GET("activity/validateAmount")
    l_2<CheckPriceResult> checkPrice(@QueryMap Map<String, Object> map);

    @GET("activity/continueRecharge")
    l_2<BaseResult> checkRecharge(@QueryMap Map<String, Object> map);

    @GET("activitysale/checkRoleTradePopup")
    l_2<CheckRoleTradePopupResult> checkRoleTradePopup(@QueryMap Map<String, Object> map);

    @GET("recharge/checkUser")
    l_2<CheckUserResult> checkUserRecharge(@QueryMap Map<String, Object> map);

    @GET("goods/checkgoodscansale")
    l_2<BaseResult> check_prop_goods_sale(@QueryMap Map<String, Object> map);

    //获取游戏标签
    @GET("gamecategory/taglist")
    l_2<ClassifyTagListResult> classify_taglist(@QueryMap Map<String, Object> map);

    /**
     * Same path as verifyCode, and both read the reply as BaseResult, so the two methods are
     * identical on the wire.
     */
    @GET("user/checkcode")
    l_2<BaseResult> codeNext(@QueryMap Map<String, Object> map);

    @GET("usercentral/commonproblem")
    l_2<CommonProblemResult> commonProblem(@QueryMap Map<String, Object> map);

    @GET("usercentral/commonproblemlist")
    l_2<ComQueResult> commonproblemlist(@QueryMap Map<String, Object> map);

    @GET("gamecategory/conditiongame")
    l_2<ClassifyListFragmentResult> conditiongame(@QueryMap Map<String, Object> map);

    @GET("goods/confirmgoodsorder")
    l_2<BaseResult> confirmPropGoodsOrder(@QueryMap Map<String, Object> map);

    @POST("activity/copeGiftCodeReceive")
    l_2<BaseDataModel<Object>> copiedWelfareGiftCode(@Body RequestBody requestBody);

    @GET("couponorder/getCouponOrderByOrderId")
    l_2<CouponOrderInfoResult> couponOrderInfo(@QueryMap Map<String, Object> map);

    @GET("couponorder/couponPayOrder")
    l_2<OrderPayResult> couponOrderPay(@QueryMap Map<String, Object> map);

    @GET("buffcoupon/getcouponbyactivityid")
    l_2<GetCouponByIdResult> couponopenbyid(@QueryMap Map<String, Object> map);

    /**
     * Same result type as couponopendetailsold, on a different path. The path picks the endpoint;
     * parsing is the same for both.
     */
    @GET("buffcoupon/receiveCouponActivityDetailsNew")
    l_2<CouponOpenDetailsResult> couponopendetails(@QueryMap Map<String, Object> map);

    /**
     * Parsed into the same CouponOpenDetailsResult as couponopendetails. Both replies must fit
     * that one type.
     */
    @GET("buffcoupon/receiveCouponActivityDetails")
    l_2<CouponOpenDetailsResult> couponopendetailsold(@QueryMap Map<String, Object> map);

    @GET("buffcoupon/getactivitycouponlist")
    l_2<CouponOpenListResult> couponopenlist(@QueryMap Map<String, Object> map);

    /**
     * CreateOrderResult is shared with createOrder, createVirtualOrder, generate_prop_goods_order
     * and getTransactionOrder. Changing it changes the parsing of every order-creation call.
     */
    @GET("couponorder/generateCouponOrder")
    l_2<CreateOrderResult> createCouponOrder(@QueryMap Map<String, Object> map);

    // 生成充值id
    @GET("recharge/generateOrder")
    l_2<CreateOrderResult> createOrder(@QueryMap Map<String, Object> map);

    //获取卡密订单
    @GET("recharge/virtualOrder")
    l_2<CreateOrderResult> createVirtualOrder(@QueryMap Map<String, Object> map);

    @GET("welfare/dayrecharge")
    l_2<WelfareRechargeResult> dayRecharge(@QueryMap Map<String, Object> map);

    //删除我的游戏
    @POST("minegame/saveuserdeleterecord")
    l_2<BaseResult> deleteMyGame(@Body RequestBody requestBody);

    @GET("user/extendappuser")
    l_2<GetUserResult> extendappuser(@QueryMap Map<String, Object> map);

    @GET("userwater/appuserprofit")
    l_2<GetEarningsNumResult> extendprofit(@QueryMap Map<String, Object> map);

    @GET("user/extenduseramount")
    l_2<GetUserNumResult> extenduseramount(@QueryMap Map<String, Object> map);

    @POST("userwater/appuserwithdrawal")
    l_2<BaseResult> extendwithdrawal(@Body RequestBody requestBody);

    @GET("userwater/extendwithdrawalamount")
    l_2<GetDrawingsAllResult> extendwithdrawalamount(@QueryMap Map<String, Object> map);

    /**
     * Posts to user/regist. It returns the same UserInfoResult as login, newLogin, newWechatLogin,
     * newWechatLoginBind and getUserInfo, so that type has to fit every one of those replies.
     */
    @POST("user/regist")
    l_2<UserInfoResult> famLogin(@Body RequestBody requestBody);

    @POST("fanuser/getfanuserbinding")
    l_2<FanBindPhoneResult> fan_bind_phone(@Body RequestBody requestBody);

    @GET("buffcoupon/appreceivecoupon")
    l_2<GetCouponReturnResult> gameInfoGetCoupon(@QueryMap Map<String, Object> map);

    @GET("gamedetail/ordergift")
    l_2<OrderGiftResult> gameOrderGiftContent(@QueryMap Map<String, Object> map);

    @GET("vip/gameviplist")
    l_2<VipResult> gameviplist(@QueryMap Map<String, Object> map);

    @GET("goods/generateGoodsOrder")
    l_2<CreateOrderResult> generate_prop_goods_order(@QueryMap Map<String, Object> map);

    @GET("activitysale/buyapplist")
    l_2<AccountBuyRecordResult> getAccountBuyRecord(@QueryMap Map<String, Object> map);

    //注销账号获取验证码
    @GET("user/logoffCheckCode")
    l_2<BaseDataResult> getAccountCancelVerifyCode(@QueryMap Map<String, Object> map);

    @GET("activitysale/saleapplist")
    l_2<AccountSellRecordResult> getAccountSellRecord(@QueryMap Map<String, Object> map);

    @GET("activitysale/getsalegamedetails")
    l_2<AccountTransactionResult> getAccountTransaction(@QueryMap Map<String, Object> map);

    //帐号类型列表
    @GET("recharge/usertype")
    l_2<RechargeAccountTypeResult> getAccountType(@QueryMap Map<String, Object> map);

    @GET("activitycollection/getGetCollectionRelation")
    l_2<ActiveListResult> getActiveList(@QueryMap Map<String, Object> map);

    /**
     * The element type comes from the data_component package, not from this module's entity
     * package.
     */
    @GET("classiiAcount/choiceAddress")
    l_2<BaseDataModel<List<AddressResultBean>>> getAddresses(@QueryMap Map<String, Object> map);

    @GET("goods/getarbitrate")
    l_2<ArbitrationDetailResult> getArbitrationDetail(@QueryMap Map<String, Object> map);

    @GET("goods/getgoodsarbiratelist")
    l_2<ArbitrationListResult> getArbitrationList(@QueryMap Map<String, Object> map);

    @GET("follow/showFollowStatus")
    l_2<BaseIntResult> getAttentionStatus(@QueryMap Map<String, Object> map);

    /**
     * The payload is declared as String, so the value arrives unconverted. Any arithmetic on it
     * needs parsing by the caller.
     */
    @GET("acountTran/getAvailBalance")
    l_2<BaseDataModel<String>> getAvailPlatformBalance(@QueryMap Map<String, Object> map);

    @GET("recharge/getPayChannel")
    l_2<BaseDataModel<List<PayChannelData>>> getAvailablePayChannel(@QueryMap Map<String, Object> map);

    @GET("userwater/bank/agreements")
    l_2<BankAgreementsResult> getBankAgreements(@QueryMap Map<String, Object> map);

    @GET("userwater/generateincometobalanceorder")
    l_2<GetBankCodeResult> getBankCode(@QueryMap Map<String, Object> map);

    /**
     * Same path as getbankcardrouterlist. This method reads the payload as a list of
     * BankTypeResult inside BaseDataModel, the other reads it as BankListBean.
     */
    @GET("userwater/getbankcardrouterlist")
    l_2<BaseDataModel<List<BankTypeResult>>> getBanks(@QueryMap Map<String, Object> map);

    @GET("buffcoupon/getbuffspreadgrantlist")
    l_2<BatchGrantCouponResult> getBatchGrantCoupon(@QueryMap Map<String, Object> map);

    @GET("fanuser/fanAccountAppVip")
    l_2<GetBindStatusResult> getBindStatus(@QueryMap Map<String, Object> map);

    @GET("blindbox/task/getRealPayMoney")
    l_2<BaseDataModel<BlindBoxPayMoneyEntity>> getBlindBoxPayMoney(@QueryMap Map<String, Object> map);

    @GET("blindbox/task/getList")
    l_2<BaseDataModel<BlindBoxTaskDetailsEntity>> getBlindBoxTaskDetail(@QueryMap Map<String, Object> map);

    @POST("blindbox/task/receive")
    l_2<BaseDataModel<BlindBoxTaskReceiveEntity>> getBlindBoxTaskReceive(@Body RequestBody requestBody);

    /**
     * Same path as getBoxUserInfo. The one response is read into BlindBoxUserInfo here and into
     * BoxUserInfoResult there, so a change to the server payload has to be matched in both types.
     * Editing the path here does not move the other method.
     */
    @GET("blindbox/blindboxMember")
    l_2<BaseDataModel<BlindBoxUserInfo>> getBlindBoxUserInfo(@QueryMap Map<String, Object> map);

    //首页默认布局
    @GET("buffhome/getdefaulttemplate")
    l_2<BlockDefaultResult> getBlockDefault(@QueryMap Map<String, Object> map);

    @GET("buffhome/gettemplatelist")
    l_2<BlockListResult> getBlockList(@QueryMap Map<String, Object> map);

    @GET("blindbox/barrageList")
    l_2<BaseDataModel<List<BoxBarrageResult>>> getBoxBarrages(@QueryMap Map<String, Object> map);

    @GET("blindbox/blindboxDetail")
    l_2<BaseDataModel<List<LotteryBoxResult>>> getBoxList(@QueryMap Map<String, Object> map);

    @POST("blindbox/openBlindbox")
    l_2<BaseDataModel<BoxOpenResult>> getBoxOpenResult(@Body RequestBody requestBody);

    /**
     * Shares its path with getBlindBoxUserInfo but reads the reply into BoxUserInfoResult. Keep
     * both in step when the path or payload changes.
     */
    @GET("blindbox/blindboxMember")
    l_2<BaseDataModel<BoxUserInfoResult>> getBoxUserInfo(@QueryMap Map<String, Object> map);

    @GET("activitytrade/gettradebuydetails")
    l_2<BuyRecordDetailResult> getBuyRecordDetail(@QueryMap Map<String, Object> map);

    @GET("gamedetail/getclassifygameidbyfangame")
    l_2<BaseIntResult> getClassifygameid(@QueryMap Map<String, Object> map);

    // 获取验证码
    @GET("user/getcode")
    l_2<BaseResult> getCode(@QueryMap Map<String, Object> map);

    @POST("order/consultationlist")
    l_2<ConsultListResult> getConsultList(@Body RequestBody requestBody);

    @GET("activitysale/getsaledetails")
    l_2<GetConsumeNumResult> getConsumeNum(@QueryMap Map<String, Object> map);

    @GET("buffcoupon/choicecoupon")
    l_2<SelectCouponResult> getCoupon(@QueryMap Map<String, Object> map);

    @GET("gamedetail/getclassifygamecouponlist")
    l_2<CouponListResult> getCouponList(@QueryMap Map<String, Object> map);

    @GET("buffcoupon/getcouponcount")
    l_2<NumResult> getCouponNum(@QueryMap Map<String, Object> map);

    @GET("couponorder/getCouponOrderList")
    l_2<VoucherRecordListResult> getCouponRecordList(@QueryMap Map<String, Object> map);

    @GET("discountactivity/getDiscountActivityById")
    l_2<LimitTimeDiscountResult> getDiscountActivityById(@QueryMap Map<String, Object> map);

    @GET("minegame/getminegameisdownnum")
    l_2<BaseIntResult> getDownloadNum(@QueryMap Map<String, Object> map);

    @GET("gamedownload/getdownobjbypidpfid")
    l_2<DownLoadObject> getDownloadObject(@QueryMap Map<String, Object> map);

    @GET("blindbox/task/getExcludeGameList")
    l_2<BaseDataModel<List<String>>> getExcludeGame(@QueryMap Map<String, Object> map);

    @GET("activity/getFanAccount")
    l_2<BaseDataModel<List<FanAccountBean>>> getFanAccount(@QueryMap Map<String, Object> map);

    @GET("activity/getFanAccountRole")
    l_2<BaseDataModel<List<RoleBean>>> getFanAccountRole(@QueryMap Map<String, Object> map);

    @GET("activitysale/getsalecode")
    l_2<FanInfoResult> getFanInfo(@QueryMap Map<String, Object> map);

    @GET("points/goods/incomeGamerole")
    l_2<BaseDataModel<List<GameFanAccountResult>>> getGameFanAccount(@QueryMap Map<String, Object> map);

    // 根据gameid获取游戏信息(截取字符串)
    @GET("gamedetail/getclassifygametop")
    l_2<GameInfoTabResult> getGameInfoTab(@QueryMap Map<String, Object> map);

    // 游戏信息模块开服数据
    @GET("gamedetail/gameOpenServerMsg")
    l_2<GameOpenServerResult> getGameOpenServer(@QueryMap Map<String, Object> map);

    // 根据gameid获取游戏存在的开服类型
    @GET("gamedetail/gameOpenServerType")
    l_2<BaseIntResult> getGameOpenType(@QueryMap Map<String, Object> map);

    // 游戏信息模块游戏sdk 登陆获取token
    @POST("user/getGameSdkToken")
    l_2<GetGameSdkTokenResult> getGameSdkToken(@Body RequestBody requestBody);

    // 游戏信息模块游戏sdk 登陆获取token
    @POST("user/getGameSdkToken")
    l_2<GameSdkTokenModel> getGameSdkTokenKotlin(@Body RequestBody requestBody);

    //领取礼包
    @POST("gamedetail/getGiftData")
    l_2<GameGetGiftResult> getGift(@Body RequestBody requestBody);

    //礼包详情
    @GET("gamedetail/getgiftdetail")
    l_2<GiftDetailResult> getGiftDetail(@QueryMap Map<String, Object> map);

    //礼包列表
    @POST("gamedetail/giftList")
    l_2<GameGiftListResult> getGiftList(@Body RequestBody requestBody);

    /**
     * Same path as getSeeProp, parsed here as GoodsDetailResult and there as SeePropResult. Both
     * types must keep matching the one server payload.
     */
    @GET("goods/getgoodsdetails")
    l_2<GoodsDetailResult> getGoodsDetails(@QueryMap Map<String, Object> map);

    // 游戏信息模块游戏简介
    @GET("gamedetail/introduce")
    l_2<GameIntroduceResult> getIntroduce(@QueryMap Map<String, Object> map);

    //邀请码
    @GET("user/getInviteCode")
    l_2<BaseDataResult> getInviteCode(@QueryMap Map<String, Object> map);

    @GET("classiiAcount/getOccupationList")
    l_2<BaseDataModel<List<JobTypeResult>>> getJobs(@QueryMap Map<String, Object> map);

    @GET("activity/applyDetail")
    l_2<JoinRebateInfoResult> getJoinRebateDetail(@QueryMap Map<String, Object> map);

    @GET("search/latedownrecgamelist")
    l_2<GetLateDownResult> getLateDown(@QueryMap Map<String, Object> map);

    @GET("userwater/appUserLatestInfo")
    l_2<AppLatestBindResult> getLatestBind(@QueryMap Map<String, Object> map);

    @GET("blindbox/activity")
    l_2<BaseDataModel<LotteryDescribeResult>> getLotteryDescribe(@QueryMap Map<String, Object> map);

    @GET("blindbox/task/checkCardTaskStatus")
    l_2<BaseDataModel<LotteryGuideResult>> getLotteryGuide(@QueryMap Map<String, Object> map);

    /**
     * The records come wrapped in PageData. Which page is returned depends on the paging keys the
     * caller puts in the map.
     */
    @GET("blindbox/prizeRecord")
    l_2<BaseDataModel<PageData<LotteryRecordResult>>> getLotteryRecord(@QueryMap Map<String, Object> map);

    //主页用窗口广告
    @GET("buffpopup/getbuffpopupapp")
    l_2<MainNewsPopupResult> getMainNewsPopup(@QueryMap Map<String, Object> map);

    @GET("goods/getshoppinhomepage")
    l_2<MarketPropListResult> getMarketHomeList(@QueryMap Map<String, Object> map);

    @GET("goods/getserverchoice")
    l_2<GetServerListResult> getMarketHomeServer(@QueryMap Map<String, Object> map);

    @GET("msgcenter/msgCenterList")
    l_2<MessageResult> getMessageList(@QueryMap Map<String, Object> map);

    //消息数量  红点
    @GET("msgcenter/msgCenterRedPointStatus")
    l_2<NumResult> getMessageNum(@QueryMap Map<String, Object> map);

    // Full URL supplied by the caller, token sent as a header
    @GET
    l_2<MonthCardDetailResult> getMonthRecordDetail(@Url String url, @Header("token") String token,
            @QueryMap Map<String, Object> map);

    @GET("classiiAcount/getAccountBindCard")
    l_2<BaseDataModel<MyCardInfoResult>> getMyCardInfo(@QueryMap Map<String, Object> map);

    @GET("minegame/getminegameisdown")
    l_2<MyGameDownResult> getMyGameDown(@QueryMap Map<String, Object> map);

    //我的礼包
    @GET("usercentral/getgiftlist")
    l_2<MyGiftListResult> getMyGift(@QueryMap Map<String, Object> map);

    @GET("buffcoupon/receivelist")
    l_2<VoucherListResult> getMyVoucherList(@QueryMap Map<String, Object> map);

    // 根据gameid获取游戏信息(不截取字符串)
    @GET("gamedetail/getnewclassifygametop")
    l_2<NewGameInfoNum> getNewNum(@QueryMap Map<String, Object> map);

    @GET("buffcoupon/getcouponblackgamenames")
    l_2<BaseStringResult> getNotApplicableGame(@QueryMap Map<String, Object> map);

    @GET("order/getOrder")
    l_2<OrderInfoResult> getOderInfo(@QueryMap Map<String, Object> map);

    //开屏广告
    @GET("buffscreen/getbuffscreenapp")
    l_2<MainNewsPopupResult> getOpenScreenNews(@QueryMap Map<String, Object> map);

    @GET("order/getOrderList")
    l_2<RechargeRecordResult> getOrderList(@QueryMap Map<String, Object> map);

    @GET("appUserBalance/queryBalanceDetail")
    l_2<BaseDataModel<PlatformBalanceResult>> getPlatformBalance(@QueryMap Map<String, Object> map);

    @GET("recharge/findAppCurrencyRechageBankList")
    l_2<BaseDataModel<List<PlatformBalanceBankResult>>> getPlatformBalanceBanks(@QueryMap Map<String, Object> map);

    /**
     * Paged through PageData like getLotteryRecord. The page selection comes from the query map.
     */
    @GET("appUserBalance/queryBalanceWater")
    l_2<BaseDataModel<PageData<PlatformBalanceListResult>>> getPlatformBalanceList(@QueryMap Map<String, Object> map);

    //平台币获取充值码
    @GET("recharge/accountPayGetCode")
    l_2<BaseDataModel<PlatformBalancePayCodeResult>> getPlatformBalancePayCode(@QueryMap Map<String, Object> map);

    //平台币获取充值状态及提现状态
    @GET("classiiAcount/checkRecharge")
    l_2<BaseDataModel<PlatformBalanceUserStatusResult>> getPlatformBalanceUserStatus(@QueryMap Map<String, Object> map);

    //获取支付列表
    @GET("recharge/pfGameRecharge")
    l_2<RechargePlatformListResult> getPlatformList(@QueryMap Map<String, Object> map);

    /**
     * FanUserListResult is shared with get_fanuserlist, so the two endpoints are parsed by one
     * type.
     */
    @GET("fanuser/initialFanUserList")
    l_2<FanUserListResult> getPopList(@QueryMap Map<String, Object> map);

    @GET("recharge/recahrgemoeny")
    l_2<PriceListResult> getPriceList(@QueryMap Map<String, Object> map);

    @GET("goods/getgoodsorderbyorderid")
    l_2<PropDetailsResult> getPropDetails(@QueryMap Map<String, Object> map);

    @GET("goods/getjudgerefundorder")
    l_2<PropJudgerOrderResult> getPropJudgerOrder(@QueryMap Map<String, Object> map);

    @GET("goods/getsuccessorder")
    l_2<PropLatelySerRoleResult> getPropLatelySerRole(@QueryMap Map<String, Object> map);

    @GET("goods/getgoodsordernum")
    l_2<PropRedNumResult> getPropRedNum(@QueryMap Map<String, Object> map);

    @GET("goods/getgoodsorderlist")
    l_2<PropTradeListResult> getPropTradeList(@QueryMap Map<String, Object> map);

    @GET("comment/mycommentpage")
    l_2<PublishCommentResult> getPublishComment(@QueryMap Map<String, Object> map);

    @GET("goods/arbitratereason")
    l_2<StringListResult> getReason(@QueryMap Map<String, Object> map);

    @GET("recharge/remoteFirstPay")
    l_2<GetRebateResult> getRebate(@QueryMap Map<String, Object> map);

    @GET("activity/checkWelfareMsg")
    l_2<RebateInfoResult> getRebateInfo(@QueryMap Map<String, Object> map);

    @GET("activity/userApplyPage")
    l_2<RebateListResult> getRebateList(@QueryMap Map<String, Object> map);

    @GET("recharge/getRechargeMsg")
    l_2<RechargeMsgResult> getRechargeMsg(@QueryMap Map<String, Object> map);

    @GET("recharge/payChannelQuota")
    l_2<RechargePayChannelQuotaResult> getRechargePayChannelQuota(@QueryMap Map<String, Object> map);

    @GET("recharge/getRechargeAccount")
    l_2<RechargeRecordResultNew> getRechargeRecord(@QueryMap Map<String, Object> map);

    @GET("search/getClassifygame")
    l_2<RechargeSearchResult> getRechargeSearchList(@QueryMap Map<String, Object> map);

    @GET("acountTran/checkRechargeStatus")
    l_2<BaseDataModel<PlatformBalanceTurnoverResult>> getRechargeStatus(@QueryMap Map<String, Object> map);

    //推荐页面卡片数据加载
    @GET("buffhome/gethomecardpage")
    l_2<RecommendListResult> getRecomCard(@QueryMap Map<String, Object> map);

    //首页
    @GET("buffhome/gethomepagedata")
    l_2<RecomTopResult> getRecomTop(@QueryMap Map<String, Object> map);

    @GET("buffhome/getHomeVipgame")
    l_2<RecommendVipGameResult> getRecommendVipGame(@QueryMap Map<String, Object> map);

    @GET("activitysale/getpagesalelist")
    l_2<RoleSaleListResult> getRoleSaleList(@QueryMap Map<String, Object> map);

    @GET("activitysale/getRoleTradeExplain")
    l_2<RoleTradeExplainResult> getRoleTradeExplain(@QueryMap Map<String, Object> map);

    @GET("search/getdefaultkey")
    l_2<SearchDefaultKeyResult> getSearchDefaultKey(@QueryMap Map<String, Object> map);

    @GET("search/searchgame")
    l_2<SearchGameListResult> getSearchGameList(@QueryMap Map<String, Object> map);

    @GET("search/getalldowngame")
    l_2<SearchNewDownChargeResult> getSearchNewDownCharge(@QueryMap Map<String, Object> map);

    @GET("search/getsearchhot")
    l_2<SearchNewHotResult> getSearchNewHot(@QueryMap Map<String, Object> map);

    @GET("search/saveapplycontent")
    l_2<BaseIntResult> getSearchSaveContent(@QueryMap Map<String, Object> map);

    /**
     * Same path as getGoodsDetails, read into a different result type. A path change made in only
     * one of the two leaves the other on the old endpoint.
     */
    @GET("goods/getgoodsdetails")
    l_2<SeePropResult> getSeeProp(@QueryMap Map<String, Object> map);

    /**
     * Same result type as getSelectHotGameList. Only the path differs between the two.
     */
    @GET("goods/getclassifygamechoice")
    l_2<SelectGameListResult> getSelectGameList(@QueryMap Map<String, Object> map);

    @GET("goods/getpopularclassifygamechoice")
    l_2<SelectGameListResult> getSelectHotGameList(@QueryMap Map<String, Object> map);

    @GET("activitysale/getgamechoice")
    l_2<SelectRoleGameListResult> getSelectRoleGame(@QueryMap Map<String, Object> map);

    /**
     * Same path as getTransactionDetails. The reply is read as SellRecordDetailResult here and as
     * TransactionDetailsResult there.
     */
    @GET("activitysale/gettradesale")
    l_2<SellRecordDetailResult> getSellRecordDetail(@QueryMap Map<String, Object> map);

    @GET("usercentral/getcontactlist")
    l_2<ServiceListResult> getServiceList(@QueryMap Map<String, Object> map);

    @GET("gamecategory/gamelist")
    l_2<SortListResult> getSortList(@QueryMap Map<String, Object> map);

    @GET("categorysubject/queryLessCategorySubject")
    l_2<SortTabListResult> getSortTabList(@QueryMap Map<String, Object> map);

    @GET("gamecategory/taggamelist")
    l_2<SortXjhuiListResult> getSortXjhuiList(@QueryMap Map<String, Object> map);

    //礼包列表子账号加载
    @GET("gamedetail/getgiftdetailList")
    l_2<GameSubAccountListResult> getSubAccountList(@QueryMap Map<String, Object> map);

    /**
     * Reads the reply into CheckUserResult, the same type checkUserRecharge uses, so the two
     * endpoints must return compatible payloads.
     */
    @GET("order/txaccountlist")
    l_2<CheckUserResult> getTencentAccount(@QueryMap Map<String, Object> map);

    @GET("order/txorderaddaccount")
    l_2<BaseIntResult> getTencentOrderAccount(@QueryMap Map<String, Object> map);

    //评论列表
    @GET("comment/getcommentpage")
    l_2<CommentListResult> getTopicComment(@QueryMap Map<String, Object> map);

    //话题列表
    @GET("buffsubjectfront/querysubjectbytagid")
    l_2<TopicListResult> getTopicList(@QueryMap Map<String, Object> map);

    /**
     * Shares its path with getSellRecordDetail, so both result types describe the same server
     * payload.
     */
    @GET("activitysale/gettradesale")
    l_2<TransactionDetailsResult> getTransactionDetails(@QueryMap Map<String, Object> map);

    @GET("activitytrade/generateTradeOrder")
    l_2<CreateOrderResult> getTransactionOrder(@QueryMap Map<String, Object> map);

    @GET("acountTran/getCode")
    l_2<BaseDataModel<PlatformBalanceTurnoverCodeResult>> getTurnoverCode(@QueryMap Map<String, Object> map);

    @GET("user/getuserinfo")
    l_2<UserInfoResult> getUserInfo(@QueryMap Map<String, Object> map);

    @GET("usercentral/getdiscountaccount")
    l_2<UserRebateResult> getUserRebate(@QueryMap Map<String, Object> map);

    //我的礼包详情
    @GET("usercentral/getGiftDetail")
    l_2<MyGiftDetail> getUsercentralGiftDetail(@QueryMap Map<String, Object> map);

    // 游戏vip列表
    @GET("buffhome/getHomeVipgameList")
    l_2<VipGameListResult> getVipGameList(@QueryMap Map<String, Object> map);

    //查询vip等级弹框信息
    @GET("buffMemberLevel/getMemberLevelAlert")
    l_2<GetVipLeverResult> getVipLevelPop(@QueryMap Map<String, Object> map);

    @POST("recharge/getVipMsg")
    l_2<VipDataResult> getVipMsg(@Body RequestBody requestBody);

    //获取扶贫可使用的折扣
    @GET("recharge/appVirtualDiscount")
    l_2<DiscountResult> getVirtualDiscount(@QueryMap Map<String, Object> map);

    @GET("user/getVoiceCode")
    l_2<BaseResult> getVoiceCode(@QueryMap Map<String, Object> map);

    @GET("buffcoupon/receivehistory")
    l_2<VoucherHisListResult> getVoucherHisList(@QueryMap Map<String, Object> map);

    @GET("activity/contact")
    l_2<WelfareListResult> getWelfareList(@QueryMap Map<String, Object> map);

    /**
     * Same path as welfare. Here only the list of GameWelfareResult.DataListBean inside
     * BaseDataModel is mapped, while welfare reads the whole reply as GameWelfareResult.
     */
    @GET("activity/welfare")
    l_2<BaseDataModel<List<GameWelfareResult.DataListBean>>> getWelfareListData(@QueryMap Map<String, Object> map);

    @GET("activity/getActivityWelfareRecordList")
    l_2<BaseDataModel<List<WelfareRecordBean>>> getWelfareRecordList(@QueryMap Map<String, Object> map);

    @POST("userwater/withdrawal/history")
    l_2<WithdrawRecordResult> getWithdrawRecord(@Body RequestBody requestBody);

    @GET("acountTran/checkWithdrawStatus")
    l_2<BaseDataModel<PlatformBalanceTurnoverResult>> getWithdrawStatus(@QueryMap Map<String, Object> map);

    @GET("buffsubjectfront/newgetappsubjectrelbyid")
    l_2<XjhuiSubjectResult> getXjhuiSubject(@QueryMap Map<String, Object> map);

    /**
     * POST whose parameters come only from the query map. They travel in the URL, not in a request
     * body.
     */
    @POST("order/getconsultationdetail")
    l_2<ConsultationDetailResult> get_consultation_detail(@QueryMap Map<String, Object> map);

    /**
     * Parsed into the same FanUserListResult as getPopList.
     */
    @GET("fanuser/getfanuserlist")
    l_2<FanUserListResult> get_fanuserlist(@QueryMap Map<String, Object> map);

    @GET("fanuser/getfirstfanuserlist")
    l_2<FirstFanUserListResult> get_first_fanuserlist(@QueryMap Map<String, Object> map);

    @GET("userwater/getappuserbindbankcardlist")
    l_2<BindBankListBean> getappuserbindbankcardlist(@QueryMap Map<String, Object> map);

    /**
     * Shares its path with getBanks but uses a different response type. A payload change affects
     * both.
     */
    @GET("userwater/getbankcardrouterlist")
    l_2<BankListBean> getbankcardrouterlist(@QueryMap Map<String, Object> map);

    @GET("activitysale/buffClassifygameCategoriePage")
    l_2<ClassifyCategoryResult> getclassifyGameCategorie(@QueryMap Map<String, Object> map);

    @GET("search/getclassifygamerellist")
    l_2<SearchConfirmResult> getclassifygamerellist(@QueryMap Map<String, Object> map);

    @POST("user/getCodeSignData")
    l_2<BaseResult> getcodesign(@Body RequestBody requestBody);

    @POST("user/getCodeSlideData")
    l_2<BaseResult> getcodeslide(@Body RequestBody requestBody);

    @GET("user/getCodeSmsType")
    l_2<CodeTypeResult> getcodesmstype(@QueryMap Map<String, Object> map);

    @POST("gamedownload/getgamedownurllist")
    l_2<GameDownloadListResult> getgamedownurllist(@Body RequestBody requestBody);

    @GET("search/getgamenamelike")
    l_2<SearchHisResult> getgamenamelike(@QueryMap Map<String, Object> map);

    @POST("gamedownload/getgamerechargelist")
    l_2<GameRechargeListResult> getgamerechargelist(@Body RequestBody requestBody);

    @GET("search/getlatedowngamelist")
    l_2<SearchDownResult> getlatedowngamelist(@QueryMap Map<String, Object> map);

    @GET("usercentral/getphone")
    l_2<UserServiceResult> getphone(@QueryMap Map<String, Object> map);

    @POST("gamedownload/getsubpackageurl")
    l_2<SubPackageResult> getsubpackageurl(@Body RequestBody requestBody);

    // 热更新
    @GET("user/buffappplugin")
    l_2<HotUpdateResult> hotUpdate(@QueryMap Map<String, Object> map);

    @GET("fanuser/impBindSdk")
    l_2<BaseResult> impBindSdk(@QueryMap Map<String, Object> map);

    @POST("user/appdevice")
    l_2<BaseDataModel<AppInitResult>> initGuestId(@Body RequestBody requestBody);

    @POST("minegame/savedevicemsg")
    l_2<InitMyGameResult> initMyGame(@Body RequestBody requestBody);

    // 初始化充值数据
    @GET("recharge/rechargesetting")
    l_2<RechargeInitResult> initRecharge(@QueryMap Map<String, Object> map);

    @GET("userwater/enableWithdrawal/amount")
    l_2<KTXR> ktx(@QueryMap Map<String, Object> map);

    // 登录
    @POST("user/login")
    l_2<UserInfoResult> login(@Body RequestBody requestBody);

    //注销登录
    @POST("user/userLoginout")
    l_2<BaseResult> loginOut(@Body RequestBody requestBody);

    @POST("activitysale/updatemoney")
    l_2<BaseResult> modifyPrice(@Body RequestBody requestBody);

    @GET("user/updateSmsOpen")
    l_2<BaseResult> modifySms(@QueryMap Map<String, Object> map);

    @POST("activitysale/updatestatus")
    l_2<BaseResult> modifyStatus(@Body RequestBody requestBody);

    // 修改用户信息
    @POST("user/updateappuser")
    l_2<BaseResult> modifyUserInfo(@Body RequestBody requestBody);

    @POST("user/onekeylogin")
    l_2<UserInfoResult> newLogin(@Body RequestBody requestBody);

    //授权登录
    @POST("user/wechatOAuthLogin")
    l_2<UserInfoResult> newWechatLogin(@Body RequestBody requestBody);

    @POST("user/wechatLoginAndBindAppuser")
    l_2<UserInfoResult> newWechatLoginBind(@Body RequestBody requestBody);

    @POST("buff/newborn/activity/panel")
    l_2<NewbieWelfareResult> newbieWelfare(@Body RequestBody requestBody);

    @GET("statics/share")
    l_2<BaseDataResult> notifyShareState(@QueryMap Map<String, Object> map);

    // 预约游戏
    @GET("gamereserve/savegamereserve")
    l_2<BaseResult> orderGame(@QueryMap Map<String, Object> map);

    @GET("recharge/payOrder")
    l_2<OrderPayResult> orderPay(@QueryMap Map<String, Object> map);

    @GET("userwater/pageappuserprofit")
    l_2<GetEarningsResult> pageextendprofit(@QueryMap Map<String, Object> map);

    @GET("userwater/pageextendwithdrawal")
    l_2<DrawingsRecordResult> pageextendwithdrawal(@QueryMap Map<String, Object> map);

    @GET("userwater/pageappuserwater")
    l_2<BalanceRecordResult> pageuserwater(@QueryMap Map<String, Object> map);

    @GET("goods/goodsPayOrder")
    l_2<OrderPayResult> pay_prop_goods_order(@QueryMap Map<String, Object> map);

    //注销账号提交验证码
    @POST("user/accountLogoff")
    l_2<AccountCancelResult> postAccountCancelConfirm(@Body RequestBody requestBody);

    /**
     * The payload is untyped, so only the wrapper is mapped. The same holds for
     * postDeleteWelfareRecord and postRecordTime.
     */
    @POST("activity/addActivityWelfareRecord")
    l_2<BaseDataModel<Object>> postAddWelfareRecord(@Body RequestBody requestBody);

    @POST("activity/deleteActivityWelfareRecord")
    l_2<BaseDataModel<Object>> postDeleteWelfareRecord(@Body RequestBody requestBody);

    @POST("activity/recordWelfareUseTime")
    l_2<BaseDataModel<Object>> postRecordTime(@Body RequestBody requestBody);

    @GET("buffsubjectfront/praise")
    l_2<InfoTopicPraiseResult> praise(@QueryMap Map<String, Object> map);

    //发表评论
    @POST("comment/savecomment")
    l_2<BaseResult> publishComment(@Body RequestBody requestBody);

    /**
     * Same path and result type as updatePayPsw, so either method sends the same request for the
     * same body.
     */
    @POST("user/updatepaypass")
    l_2<BaseResult> pwdModify(@Body RequestBody requestBody);

    @GET("recharge/queryAppCurrencyRechagePayOrder")
    l_2<BaseDataModel<PlatformBalanceBankRechargeResult>> queryPlatformBalanceRecharge(@QueryMap Map<String, Object> map);

    @POST("blindbox/receivePrize")
    l_2<BaseDataModel<LotteryReceiveResult>> receiveLotteryPrize(@Body RequestBody requestBody);

    @POST("recharge/identifyContent")
    l_2<BaseDataModel<IdentifyContent>> rechargeIdentifyContent(@Body RequestBody requestBody);

    //平台币充值
    @POST("acountTran/rechargeBalance")
    l_2<BaseDataModel<String>> rechargePlatformBalance(@Body RequestBody requestBody);

    @GET("comment/replymycommentpage")
    l_2<ReplyCommentResult> reply_my_comment(@QueryMap Map<String, Object> map);

    @POST("buffVersion/saveVersionDownload")
    l_2<BaseResult> saveUpdateTag(@Body RequestBody requestBody);

    @POST("gamedownload/savegamedownrecord")
    l_2<BaseResult> savegamedownrecord(@Body RequestBody requestBody);

    //上报推送token
    @GET("user/savepushtoken")
    l_2<BaseResult> savepushtoken(@QueryMap Map<String, Object> map);

    @POST("minegame/addandroidpfgamearr")
    l_2<BaseResult> scanPackage(@Body RequestBody requestBody);

    @GET("gamedetail/getnewopenserverlist")
    l_2<NewGameOpenServiceResult> selectOpenServerByGameId(@QueryMap Map<String, Object> map);

    //选择支付方式
    @GET("recharge/choosePayChannel")
    l_2<BaseIntResult> selectPayChannel(@QueryMap Map<String, Object> map);

    /**
     * Shares BaseResult with selectPrizeV3; the two differ only in path.
     */
    @POST("activity/choiceAwardV2")
    l_2<BaseResult> selectPrize(@Body RequestBody requestBody);

    @POST("activity/choiceAwardV3")
    l_2<BaseResult> selectPrizeV3(@Body RequestBody requestBody);

    @POST("activitysale/insertsale")
    l_2<SellAccountResult> sellAccount(@Body RequestBody requestBody);

    @GET("activitysale/getsendsalecode")
    l_2<BaseResult> sellGetCode(@QueryMap Map<String, Object> map);

    //平台币获取绑定卡验证码
    @POST("classiiAcount/bindCardGetCode")
    l_2<BaseDataModel<PlatformBalanceBindCardCodeResult>> sendBindCardCode(@Body RequestBody requestBody);

    //点击解锁发送验证码
    @GET("classiiAcount/unlockGetCode")
    l_2<BaseDataModel<PlatformBalanceSecurityCodeResult>> sendPlatformBalanceUnlockCode(@QueryMap Map<String, Object> map);

    @POST("classiiAcount/checkAddress")
    l_2<BaseDataModel<Object>> submitAddress(@Body RequestBody requestBody);

    @POST("userwater/executeincometobalance")
    l_2<WithdrawResult> submitBankCode(@Body RequestBody requestBody);

    @POST("activity/applyWelfare")
    l_2<CommitRebateResult> submitWelfare(@Body RequestBody requestBody);

    @GET("order/txorderadddetail")
    l_2<BaseResult> tencentAddInfo(@QueryMap Map<String, Object> map);

    @POST("user/conversionbalance")
    l_2<BaseResult> toBalance(@Body RequestBody requestBody);

    @GET("activitytrade/tradePayOrder")
    l_2<OrderPayResult> tradePayOrder(@QueryMap Map<String, Object> map);

    @POST("fanuser/untyingfanuser")
    l_2<BaseResult> unbind_fanuser(@Body RequestBody requestBody);

    /**
     * Identical on the wire to pwdModify: same path, same body type, same BaseResult reply.
     */
    @POST("user/updatepaypass")
    l_2<BaseResult> updatePayPsw(@Body RequestBody requestBody);

    /**
     * Same VersionResult as updateversionBt, on a different path.
     */
    @POST("usercentral/updateversion")
    l_2<VersionResult> updateversion(@Body RequestBody requestBody);

    @POST("usercentral/checkBtVersionUpdate")
    l_2<VersionResult> updateversionBt(@Body RequestBody requestBody);

    @POST("wechatPublic/updateWechatPublic")
    l_2<BaseResult> updatewechartpublic(@Body RequestBody requestBody);

    /**
     * Sends the caller's RequestBody unchanged. Any multipart framing has to be built before the
     * call.
     */
    @POST("user/filesupload")
    l_2<UserUploadResult> uploadFile(@Body RequestBody requestBody);

    @POST("upload/filesupload")
    l_2<UploadResult> uploadFileMulti(@Body RequestBody requestBody);

    /**
     * Body is sent as given. The caller decides the encoding of the uploaded file and its content
     * type.
     */
    @POST("classiiAcount/uploadWefile")
    l_2<BaseDataModel<UploadIDCardResult>> uploadIDCard(@Body RequestBody requestBody);

    @POST("fanuser/vfanuserchangeties")
    l_2<BaseResult> user_change_tie(@Body RequestBody requestBody);

    @POST("userwater/supplement/codeCheck")
    l_2<UserwaterCodecheckResult> userwaterCodecheck(@Body RequestBody requestBody);

    @POST("userwater/supplement/msg")
    l_2<GetVerifyCodeResult> userwaterMsg(@Body RequestBody requestBody);

    @GET("activity/validate")
    l_2<WelfareAccountResult> validate(@QueryMap Map<String, Object> map);

    /**
     * Same path as verifyPayPassword. The reply is read as BaseDataResult here and as
     * BaseDataModel<Object> there, so both wrappers must fit the one payload.
     */
    @GET("user/validatepaypass")
    l_2<BaseDataResult> validatePayPsw(@QueryMap Map<String, Object> map);

    @GET("user/validatepromoter")
    l_2<BaseDataResult> validatepromoter(@QueryMap Map<String, Object> map);

    //  用户实名认证
    @GET("user/realnameauthentication")
    l_2<BaseResult> verifiedName(@QueryMap Map<String, Object> map);

    // 验证验证码
    @GET("user/checkcode")
    l_2<BaseResult> verifyCode(@QueryMap Map<String, Object> map);

    /**
     * Shares its path with validatePayPsw. The payload is left untyped as Object, so callers get
     * no field mapping for it.
     */
    @GET("user/validatepaypass")
    l_2<BaseDataModel<Object>> verifyPayPassword(@QueryMap Map<String, Object> map);

    @GET("recharge/virtualPayOrder")
    l_2<OrderPayResult> virtualOrderPay(@QueryMap Map<String, Object> map);

    @GET("wechatPublic/wechatPublic")
    l_2<WeChartPublicRes> wechartpublic(@QueryMap Map<String, Object> map);

    @POST("user/wechatBindAppuser")
    l_2<BindWechatRsult> wechatBind(@Body RequestBody requestBody);

    @POST("user/deleteWechatBindAppuser")
    l_2<BaseResult> wechatCancelBind(@Body RequestBody requestBody);

    /**
     * Shares its path with getWelfareListData. Changing GameWelfareResult.DataListBean changes how
     * both methods parse the reply.
     */
    @GET("activity/welfare")
    l_2<GameWelfareResult> welfare(@QueryMap Map<String, Object> map);

    @POST("userwater/appuserbankcardwithdrawal")
    l_2<WithdrawResult> withdrawBank(@Body RequestBody requestBody);

    /**
     * The payload is a plain String, with no typed fields to read.
     */
    @POST("acountTran/balanceWithdraw")
    l_2<BaseDataModel<String>> withdrawPlatformBalance(@Body RequestBody requestBody);

    @GET("activity/yxfapplystatis")
    l_2<BaseResult> yxfWelfareCount(@QueryMap Map<String, Object> map);
}
