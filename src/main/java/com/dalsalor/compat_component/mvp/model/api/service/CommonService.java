/*
 * Declares the HTTP API the app reaches through Retrofit. Each method binds one relative endpoint
 * path to a GET or POST request and names the type the response body is converted into, wrapped in
 * an RxJava 2 Observable. Callers pass request data either as a Map that Retrofit turns into URL
 * query parameters, or as a ready-made okhttp3 RequestBody that is sent unchanged as the POST
 * body; one method takes a full URL and a header instead. The interface holds no state:
 * Retrofit.create builds the implementation, and the base URL and converters come from the
 * Retrofit instance that does so. No call order is enforced here, since each method is an
 * independent request and any sequence between them is left to callers and the server.
 */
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
import com.dalsalor.buff.mvp.model.entity.RecomBannerResult;
import com.dalsalor.buff.mvp.model.entity.RecomIconResult;
import com.dalsalor.buff.mvp.model.entity.RecomNewResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopicResult;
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

import com.dalsalor.buff.mvp.model.entity.BbsHomeListResult;
import com.dalsalor.buff.mvp.model.entity.IssueDetailResult;
import com.dalsalor.buff.mvp.model.entity.IssueListResult;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsBaseResult;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;
import com.dalsalor.buff.mvp.model.entity.Issue.CheackAttention;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentDetailResult;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentPublishItem;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentReplyItem;
import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCreateResult;
import com.dalsalor.buff.mvp.model.entity.Issue.IssuePatchaResult;
import com.dalsalor.buff.mvp.model.entity.Issue.MedalListResult;
import com.dalsalor.buff.mvp.model.entity.Issue.NickChangeNumInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.PhoneInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.ProductListResult;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.dalsalor.buff.mvp.model.entity.Issue.ReplyIssueResult;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.dalsalor.buff.mvp.model.entity.Issue.SysMsgResult;
import com.dalsalor.common.db.entity.BBSUserInfoResult;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.model.entity.GameDetailsTopicResult;
import com.dalsalor.buff.mvp.model.entity.MyGameReserveResult;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.dalsalor.buff.mvp.model.entity.NewGameDetailRes;
import com.dalsalor.buff.mvp.model.entity.NewVipBean;
import com.dalsalor.buff.mvp.model.entity.SearchForYouRecResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import io.reactivex.Observable;

/**
 * Retrofit's proxy implements every method. A call only builds an Observable; with the RxJava 2
 * call adapter nothing goes on the wire until it is subscribed, and each subscription sends its
 * own request, so subscribing twice sends it twice. A non-2xx reply reaches subscribers as an
 * HttpException through onError, not as a converted body, because these methods return the body
 * type rather than Response. Paths have no leading slash, so they resolve under the base URL's
 * path, which Retrofit requires to end in a slash.
 */
public interface CommonService {

    /**
     * QueryMap entries become query parameters in the map's iteration order, each value turned
     * into text and URL-encoded. For example, a LinkedHashMap {page=1, size=10} yields
     * recharge/receiveGetaccount?page=1&size=10, while a HashMap may put the keys in either order.
     * An empty map sends the bare path. A null map, or a null key or value, makes Retrofit throw
     * IllegalArgumentException when it builds the request.
     */
    @GET("recharge/receiveGetaccount")
    Observable<GetRebateAccountResult> GetRebateAccount(@QueryMap Map<String, Object> map);

    /**
     * Parses into the same WelfareRechargeResult as dayRecharge; the two differ only in path
     * (welfare/accruedrecharge versus welfare/dayrecharge), so one model serves both answers.
     */
    @GET("welfare/accruedrecharge")
    Observable<WelfareRechargeResult> accruedRecharge(@QueryMap Map<String, Object> map);

    /**
     * Sent as a GET with every argument in the URL. The reply is read only as a BaseResult, so
     * callers get no payload beyond what that type holds.
     */
    @GET("recharge/addRechargeEventlog")
    Observable<BaseResult> addRechargeEvent(@QueryMap Map<String, Object> map);

    /**
     * Although the path names a record being added, the request is a GET, so everything the map
     * carries appears in the request URL and not in a body.
     */
    @GET("usercentral/addscreenshotrecord")
    Observable<BaseResult> addScreenShotRecord(@QueryMap Map<String, Object> map);

    @POST("gamecategory/allcategoryfront")
    Observable<ClassifyWholeResult> allcategory(@Body RequestBody requestBody);

    /**
     * One of six methods parsed into OrderPayResult, the others being couponOrderPay, orderPay,
     * pay_prop_goods_order, tradePayOrder and virtualOrderPay. Code that reads the result can be
     * shared, but each method hits its own path.
     */
    @GET("recharge/appCurrency")
    Observable<OrderPayResult> appCurrencyPay(@QueryMap Map<String, Object> map);

    /**
     * A plain GET answered with WelfareApplyResult; the request is defined entirely by the keys
     * the caller puts in the map.
     */
    @GET("welfare/apply")
    Observable<WelfareApplyResult> apply(@QueryMap Map<String, Object> map);

    /**
     * Pairs by path with cancelArbitration, which posts to goods/cancelarbitrate. Both take a
     * caller-built body, but this method parses ApplyArbitrationResult while the cancel reads only
     * BaseResult.
     */
    @POST("goods/savearbitrate")
    Observable<ApplyArbitrationResult> applyArbitration(@Body RequestBody requestBody);

    /**
     * The return type is the generic BaseDataModel<ApproveIDCardImageResult>. Retrofit hands the
     * converter the full parameterized type from this signature, so a type-aware converter can
     * build the inner object as ApproveIDCardImageResult. checkIDCardApproveStatus reads the same
     * payload type by GET from classiiAcount/checkStatus.
     */
    @POST("classiiAcount/approveWefile")
    Observable<BaseDataModel<ApproveIDCardImageResult>> approveIDCardImage(@Body RequestBody requestBody);

    /**
     * Posts a caller-built body and reads BindBankBean. The next two userwater calls share the
     * prefix but send their data as query parameters and parse different types.
     */
    @POST("userwater/appuserbindbankcard")
    Observable<BindBankBean> appuserbindbankcard(@Body RequestBody requestBody);

    /**
     * Answered with AuthPhoneBean. Because this is a GET, any code or identifier the map carries
     * travels in the URL query string.
     */
    @GET("userwater/appuserbindbankchecksmscode")
    Observable<AuthPhoneBean> appuserbindbankchecksmscode(@QueryMap Map<String, Object> map);

    /**
     * Removing the binding is a GET that returns only BaseResult, so callers see no details of the
     * removed card in the reply.
     */
    @GET("userwater/appuserunbindbankcard")
    Observable<BaseResult> appuserunbindbankcard(@QueryMap Map<String, Object> map);

    /**
     * Has counterpart paths: cancelAttention hits follow/appUserCancelFollow, and
     * getAttentionStatus reads follow/showFollowStatus as a BaseIntResult. All three take only a
     * query map.
     */
    @GET("follow/appUserFollowGame")
    Observable<BaseResult> attentionGame(@QueryMap Map<String, Object> map);

    // The older version's forum (BBS) screens: their reads and edits.
    @GET("bbs/login")
    Observable<BBSUserInfoResult> bbsLogin(@QueryMap Map<String, Object> map);

    /**
     * Returns BbsHomeListResult, the same type getIssueSearch parses from bbs/issue/search, so
     * either response can be handled by code built around that one model.
     */
    @GET("bbs/homeList")
    Observable<BbsHomeListResult> bbsPageHomeList(@QueryMap Map<String, Object> map);

    /**
     * Creation is sent as a GET, so every field of the new post travels URL-encoded in the query
     * string. updateIssue uses the same shape and the same IssueCreateResult on bbs/issue/update.
     */
    @GET("bbs/issue/create")
    Observable<IssueCreateResult> createIssue(@QueryMap Map<String, Object> map);

    /**
     * Cancel and add (getAttentionUser) both return BbsBaseResult, unlike most other bbs write
     * calls here, which return SimpleResult.
     */
    @GET("bbs/attention/cancel")
    Observable<BbsBaseResult> getAttentionCancel(@QueryMap Map<String, Object> map);

    /**
     * One of three list calls decoded into BbsMyAttentionEntity, with getFansList and
     * getFansListHim; only the path differs between them.
     */
    @GET("bbs/attention/list")
    Observable<BbsMyAttentionEntity> getAttentionList(@QueryMap Map<String, Object> map);

    /**
     * Despite the get prefix, the path is bbs/attention/add. The prefix says nothing about the
     * verb: every bbs call in this interface is a GET except uploadFileMultiForBBS.
     */
    @GET("bbs/attention/add")
    Observable<BbsBaseResult> getAttentionUser(@QueryMap Map<String, Object> map);

    /**
     * getBaseInfo and getProfileInfo parse the same ProfileInfo type from different paths, so
     * either result can be passed to code written for ProfileInfo.
     */
    @GET("bbs/user/baseInfo")
    Observable<ProfileInfo> getBaseInfo(@QueryMap Map<String, Object> map);

    /**
     * System messages arrive as SysMsgResult; any paging or filtering depends only on the keys the
     * caller adds to the map.
     */
    @GET("bbs/message/sysList")
    Observable<SysMsgResult> getBbsSysMsg(@QueryMap Map<String, Object> map);

    /**
     * The check returns CheackAttention, a different type from the BbsBaseResult that add and
     * cancel return, so reading the follow state and changing it are parsed by separate models.
     */
    @GET("bbs/attention/check")
    Observable<CheackAttention> getCheackAttention(@QueryMap Map<String, Object> map);

    /**
     * Published comments and replies arrive as two separate types, CommentPublishItem here and
     * CommentReplyItem from the sibling bbs/comment/replyList path.
     */
    @GET("bbs/comment/publishedList")
    Observable<CommentPublishItem> getCommentPublishItem(@QueryMap Map<String, Object> map);

    @GET("bbs/comment/replyList")
    Observable<CommentReplyItem> getCommentReplyItem(@QueryMap Map<String, Object> map);

    /**
     * The two fan lists differ only in path (list versus listOfUser). Both decode to
     * BbsMyAttentionEntity, and which user is meant is set only by the map contents.
     */
    @GET("bbs/fans/list")
    Observable<BbsMyAttentionEntity> getFansList(@QueryMap Map<String, Object> map);

    @GET("bbs/fans/listOfUser")
    Observable<BbsMyAttentionEntity> getFansListHim(@QueryMap Map<String, Object> map);

    /**
     * Three deletes (this one, getIssueCommentDelete and getIssueDelete) are GETs returning
     * SimpleResult. The item to remove is identified only through the query map.
     */
    @GET("bbs/issue/deleteApproved")
    Observable<SimpleResult> getIssueApprovedDelete(@QueryMap Map<String, Object> map);

    @GET("bbs/comment/delete")
    Observable<SimpleResult> getIssueCommentDelete(@QueryMap Map<String, Object> map);

    @GET("bbs/issue/delete")
    Observable<SimpleResult> getIssueDelete(@QueryMap Map<String, Object> map);

    /**
     * The full thread and the host-only view share IssueDetailResult, so switching between them
     * changes the path but not the parsing.
     */
    @GET("bbs/issue/detail")
    Observable<IssueDetailResult> getIssueDetailAll(@QueryMap Map<String, Object> map);

    @GET("bbs/issue/detailOnlyHost")
    Observable<IssueDetailResult> getIssueDetailOnlyHost(@QueryMap Map<String, Object> map);

    /**
     * Despite the method name, the path is bbs/issue/top, and the reply is only a SimpleResult.
     */
    @GET("bbs/issue/top")
    Observable<SimpleResult> getIssueDetailPost(@QueryMap Map<String, Object> map);

    /**
     * The issue list parses into IssueListResult, a different type from the BbsHomeListResult that
     * search and the home list produce.
     */
    @GET("bbs/issue/list")
    Observable<IssueListResult> getIssueListResult(@QueryMap Map<String, Object> map);

    @GET("bbs/issue/search")
    Observable<BbsHomeListResult> getIssueSearch(@QueryMap Map<String, Object> map);

    /**
     * The latest comment comes back as CommentDetailResult from bbs/comment/latest; the method
     * name is used as spelled.
     */
    @GET("bbs/comment/latest")
    Observable<CommentDetailResult> getLatestCommnet(@QueryMap Map<String, Object> map);

    /**
     * Medal list as MedalListResult; any filter comes from the map.
     */
    @GET("bbs/medal/list")
    Observable<MedalListResult> getMedalList(@QueryMap Map<String, Object> map);

    /**
     * Returns NickChangeNumInfo. updateNick, in the same bbs/user group, changes the nickname and
     * returns SimpleResult.
     */
    @GET("bbs/user/nickChangeNum")
    Observable<NickChangeNumInfo> getNickNum(@QueryMap Map<String, Object> map);

    /**
     * Products under bbs/product/list parse into ProductListResult.
     */
    @GET("bbs/product/list")
    Observable<ProductListResult> getProductList(@QueryMap Map<String, Object> map);

    @GET("bbs/user/profile")
    Observable<ProfileInfo> getProfileInfo(@QueryMap Map<String, Object> map);

    /**
     * Approved and in-review posts share the PublishedPostItem type and differ only in path,
     * publishedApproved versus publishedInreview.
     */
    @GET("bbs/issue/publishedApproved")
    Observable<PublishedPostItem> getPublishedApprovedPostItem(@QueryMap Map<String, Object> map);

    @GET("bbs/issue/publishedInreview")
    Observable<PublishedPostItem> getPublishedInreviewPostItem(@QueryMap Map<String, Object> map);

    /**
     * Device-only and device-plus-user push bindings are separate GETs, each returning
     * SimpleResult. What links a device to a user is whatever the map carries.
     */
    @GET("bbs/push/deviceBind")
    Observable<SimpleResult> getPushDeviceBind(@QueryMap Map<String, Object> map);

    @GET("bbs/push/deviceUserBind")
    Observable<SimpleResult> getPushDeviceUserBind(@QueryMap Map<String, Object> map);

    /**
     * MessageNewCount is written with its full package because it is not among the imports. It
     * lives in the buff entity package, like many other result types used here.
     */
    @GET("bbs/message/newCount")
    Observable<com.dalsalor.buff.mvp.model.entity.MessageNewCount> getPushMessageResult(@QueryMap Map<String, Object> map);

    /**
     * The phone lookup parses into PhoneInfo from bbs/user/phone.
     */
    @GET("bbs/user/phone")
    Observable<PhoneInfo> getUserPhone(@QueryMap Map<String, Object> map);

    /**
     * Replying is a GET returning ReplyIssueResult, so the reply text is URL-encoded into the
     * query string; longer text makes a longer URL.
     */
    @GET("bbs/issue/reply")
    Observable<ReplyIssueResult> replyIssue(@QueryMap Map<String, Object> map);

    /**
     * A single GET returning SimpleResult; amount and target are set only by the map.
     */
    @GET("bbs/issue/sendCoin")
    Observable<SimpleResult> sendCoin(@QueryMap Map<String, Object> map);

    @GET("bbs/issue/update")
    Observable<IssueCreateResult> updateIssue(@QueryMap Map<String, Object> map);

    /**
     * updateNick and updateProfile both answer SimpleResult, so success has to be judged from that
     * type's fields, not from the HTTP status alone.
     */
    @GET("bbs/user/updateNick")
    Observable<SimpleResult> updateNick(@QueryMap Map<String, Object> map);

    @GET("bbs/user/updateProfile")
    Observable<SimpleResult> updateProfile(@QueryMap Map<String, Object> map);

    /**
     * The only method here with no parameters at all: a bare GET on bbs/issue/patcha parsed into
     * IssuePatchaResult.
     */
    @GET("bbs/issue/patcha")
    Observable<IssuePatchaResult> getIssuePatcha();

    /**
     * The only bbs call sent as POST. The caller builds the body; if it is a MultipartBody, its
     * own content type carries the boundary, and Retrofit forwards it unchanged. Compare
     * uploadFile and uploadFileMulti, which post to other upload paths with other result types.
     */
    @POST("bbs/upload")
    Observable<HTUploadInfo> uploadFileMultiForBBS(@Body RequestBody requestBody);

    // The older version's other screens: classify tabs, game detail, my games and search.
    @GET("gamecategory/getapiclassifygamehottagpage")
    Observable<ClassifyXjhuiListFragmentResult> getapiclassifygamehottagpage(@QueryMap Map<String, Object> map);

    /**
     * Four page calls share ClassifyXjhuiListFragmentResult: getapiclassifygamehottagpage, this
     * one, getapireservetagpage and getGameOpenServerPage. Their replies can feed the same list
     * model, and the paths differ.
     */
    @GET("gamecategory/gettaglessgamepage")
    Observable<ClassifyXjhuiListFragmentResult> pagetaggame(@QueryMap Map<String, Object> map);

    @GET("gamecategory/getapireservetagpage")
    Observable<ClassifyXjhuiListFragmentResult> getapireservetagpage(@QueryMap Map<String, Object> map);

    @GET("gamedetail/getGameOpenServerPage")
    Observable<ClassifyXjhuiListFragmentResult> getGameOpenServerPage(@QueryMap Map<String, Object> map);

    /**
     * The top of a game's detail parses as NewGameDetailRes. getGameInfoTab and getNewNum read
     * other gamedetail top paths into different types.
     */
    @GET("gamedetail/getnewclassifygamedetail")
    Observable<NewGameDetailRes> gameDetailTop(@QueryMap Map<String, Object> map);

    /**
     * The VIP list for a game comes back as NewVipBean from gamedetail/getclassifygameviplist.
     */
    @GET("gamedetail/getclassifygameviplist")
    Observable<NewVipBean> getGameInfoNewVip(@QueryMap Map<String, Object> map);

    /**
     * Reads buffsubjectfront/querysubjectapi, a different path from getTopicList's
     * querysubjectbytagid, and parses GameDetailsTopicResult.
     */
    @GET("buffsubjectfront/querysubjectapi")
    Observable<GameDetailsTopicResult> game_details_topic(@QueryMap Map<String, Object> map);

    /**
     * My games and reserved games come from sibling minegame paths into MyGameResult and
     * MyGameReserveResult.
     */
    @GET("minegame/getminegamerellist")
    Observable<MyGameResult> getMyGame(@QueryMap Map<String, Object> map);

    @GET("minegame/getgamereservelist")
    Observable<MyGameReserveResult> getMyGameReserve(@QueryMap Map<String, Object> map);

    /**
     * Search recommendations parse into SearchForYouRecResult; the map supplies any keyword or
     * paging.
     */
    @GET("search/getsearchrecommend")
    Observable<SearchForYouRecResult> getSearchForYouRec(@QueryMap Map<String, Object> map);

    /**
     * Coupon detail for sale, parsed from couponorder/getSaleCouponDetail into
     * BuyCouponDetailResult.
     */
    @GET("couponorder/getSaleCouponDetail")
    Observable<BuyCouponDetailResult> buyCouponDetail(@QueryMap Map<String, Object> map);

    // 获取充值信息
    @GET("vip/filterisrecharge")
    Observable<IntegerDataResult> canRecharge(@QueryMap Map<String, Object> map);

    /**
     * The cancel side of applyArbitration: a POST with a caller-built body, answered only with
     * BaseResult.
     */
    @POST("goods/cancelarbitrate")
    Observable<BaseResult> cancelArbitration(@Body RequestBody requestBody);

    /**
     * Unfollow counterpart of attentionGame; both return BaseResult and carry the game only
     * through the map.
     */
    @GET("follow/appUserCancelFollow")
    Observable<BaseResult> cancelAttention(@QueryMap Map<String, Object> map);

    /**
     * Three order cancellations (coupon, prop goods and trade via activitytrade/cancalOrder) are
     * all GETs returning BaseResult. The order is named only through the map.
     */
    @GET("couponorder/cancelCouponOrder")
    Observable<BaseResult> cancelCouponOrder(@QueryMap Map<String, Object> map);

    @GET("goods/cancelgoodsorder")
    Observable<BaseResult> cancelPropGoodsOrder(@QueryMap Map<String, Object> map);

    @GET("activitytrade/cancalOrder")
    Observable<BaseResult> cancelTradeOrder(@QueryMap Map<String, Object> map);

    /**
     * Posts a body to welfare/cancelApplyWelfare and parses CancelRebateResult; cancleApplyWelfare
     * is the identifier callers must use, spelled as it is.
     */
    @POST("welfare/cancelApplyWelfare")
    Observable<CancelRebateResult> cancleApplyWelfare(@Body RequestBody requestBody);

    /**
     * A POST with a caller-built body, answered only with BaseResult.
     */
    @POST("activity/changeActivityModelTitle")
    Observable<BaseResult> changeActivityModel(@Body RequestBody requestBody);

    /**
     * The applyAgain path is a GET returning BaseResult; the item to re-apply for is named only by
     * the map.
     */
    @GET("activity/applyAgain")
    Observable<BaseResult> checkAgain(@QueryMap Map<String, Object> map);

    /**
     * Returns BaseDataModel<PlatformQrCodeRechargeResult>; the payload type is fixed by this
     * signature, not by the path.
     */
    @GET("recharge/checkAppCurrencyRechageStatus")
    Observable<BaseDataModel<PlatformQrCodeRechargeResult>> checkAppCurrencyRechargeStatus(@QueryMap Map<String, Object> map);

    /**
     * The activity/judge path answers with CheckApplyInfoResult.
     */
    @GET("activity/judge")
    Observable<CheckApplyInfoResult> checkApplyInfo(@QueryMap Map<String, Object> map);

    /**
     * A bank address check parsed into CheckBankResult.
     */
    @GET("userwater/checkBankAddress")
    Observable<CheckBankResult> checkBank(@QueryMap Map<String, Object> map);

    //提交银行卡信息
    @POST("classiiAcount/open/bindCard")
    Observable<BaseDataModel<PlatformBalanceBindCardResult>> checkBindCardResult(@Body RequestBody requestBody);

    /**
     * Pairs with the bindCard POST just above it. Both decode
     * BaseDataModel<PlatformBalanceBindCardResult>, so the submit reply and the checkStatus reply
     * share one model.
     */
    @GET("classiiAcount/open/bindCard/checkStatus")
    Observable<BaseDataModel<PlatformBalanceBindCardResult>> checkBindCardStatus(@QueryMap Map<String, Object> map);

    /**
     * BaseDataModel<Object> leaves the payload untyped, so no payload fields are declared for
     * callers to read; only the wrapper's own fields are typed.
     */
    @POST("blindbox/checkOpenBlindbox")
    Observable<BaseDataModel<Object>> checkBoxOpen(@Body RequestBody requestBody);

    //检测是否绑定了银行卡
    @GET("classiiAcount/checkBindCard")
    Observable<BaseDataModel<Integer>> checkChangeBindCard(@QueryMap Map<String, Object> map);

    //提交银行卡信息
    @POST("classiiAcount/change/bindCard")
    Observable<BaseDataModel<PlatformBalanceBindCardResult>> checkChangeCardResult(@Body RequestBody requestBody);

    /**
     * The change flow mirrors the open flow: checkChangeCardResult posts to
     * classiiAcount/change/bindCard and this GET reads its checkStatus, both with the same result
     * type as the open pair.
     */
    @GET("classiiAcount/change/bindCard/checkStatus")
    Observable<BaseDataModel<PlatformBalanceBindCardResult>> checkChangeCardStatus(@QueryMap Map<String, Object> map);

    /**
     * The payload is typed as CheckRechargeLimitResult inside the BaseDataModel wrapper.
     */
    @GET("recharge/checkFirstPayLimit")
    Observable<BaseDataModel<CheckRechargeLimitResult>> checkFirstRechargeLimit(@QueryMap Map<String, Object> map);

    /**
     * Parses CheckGetAccountResult from recharge/checkGetaccount; GetRebateAccount reads the
     * sibling receiveGetaccount path into another type.
     */
    @GET("recharge/checkGetaccount")
    Observable<CheckGetAccountResult> checkGetAccount(@QueryMap Map<String, Object> map);

    /**
     * Shares its payload type with approveIDCardImage, so the upload reply and this status reply
     * are read by the same model.
     */
    @GET("classiiAcount/checkStatus")
    Observable<BaseDataModel<ApproveIDCardImageResult>> checkIDCardApproveStatus(@QueryMap Map<String, Object> map);

    @POST("activity/checkOpenserverTime")
    Observable<CheckOpenServerTimeResult> checkOpenServerTime(@QueryMap Map<String, Object> map);

    //检测是否可以使用解锁码
    @POST("classiiAcount/unlock")
    Observable<BaseDataModel<PlatformBalanceCheckUnlockCodeResult>> checkPlatformBalanceUnlockCode(@Body RequestBody requestBody);

    /**
     * Amount validation returns CheckPriceResult; the amount is passed in the map as text once
     * Retrofit converts it.
     */
    @GET("activity/validateAmount")
    Observable<CheckPriceResult> checkPrice(@QueryMap Map<String, Object> map);

    /**
     * A continuation call that is a GET returning BaseResult.
     */
    @GET("activity/continueRecharge")
    Observable<BaseResult> checkRecharge(@QueryMap Map<String, Object> map);

    /**
     * Parses CheckRoleTradePopupResult from activitysale/checkRoleTradePopup.
     */
    @GET("activitysale/checkRoleTradePopup")
    Observable<CheckRoleTradePopupResult> checkRoleTradePopup(@QueryMap Map<String, Object> map);

    /**
     * CheckUserResult is also the type returned by the order/txaccountlist call further down, so
     * both replies share one model.
     */
    @GET("recharge/checkUser")
    Observable<CheckUserResult> checkUserRecharge(@QueryMap Map<String, Object> map);

    /**
     * The saleability check returns only BaseResult, so the outcome has to be read from that
     * type's fields.
     */
    @GET("goods/checkgoodscansale")
    Observable<BaseResult> check_prop_goods_sale(@QueryMap Map<String, Object> map);

    //获取游戏标签
    @GET("gamecategory/taglist")
    Observable<ClassifyTagListResult> classify_taglist(@QueryMap Map<String, Object> map);

    /**
     * codeNext and verifyCode both issue GET user/checkcode with a query map and read BaseResult,
     * so they send identical requests for the same map.
     */
    @GET("user/checkcode")
    Observable<BaseResult> codeNext(@QueryMap Map<String, Object> map);

    /**
     * commonProblem and commonproblemlist read sibling usercentral paths into two different types,
     * CommonProblemResult and ComQueResult.
     */
    @GET("usercentral/commonproblem")
    Observable<CommonProblemResult> commonProblem(@QueryMap Map<String, Object> map);

    @GET("usercentral/commonproblemlist")
    Observable<ComQueResult> commonproblemlist(@QueryMap Map<String, Object> map);

    /**
     * Conditional game filtering parses into ClassifyListFragmentResult; the conditions are the
     * map's keys and values.
     */
    @GET("gamecategory/conditiongame")
    Observable<ClassifyListFragmentResult> conditiongame(@QueryMap Map<String, Object> map);

    /**
     * Confirming a prop goods order is a GET that returns BaseResult.
     */
    @GET("goods/confirmgoodsorder")
    Observable<BaseResult> confirmPropGoodsOrder(@QueryMap Map<String, Object> map);

    /**
     * A POST whose reply is BaseDataModel<Object>, with the payload left untyped.
     */
    @POST("activity/copeGiftCodeReceive")
    Observable<BaseDataModel<Object>> copiedWelfareGiftCode(@Body RequestBody requestBody);

    /**
     * Coupon order info is looked up by GET and parsed into CouponOrderInfoResult.
     */
    @GET("couponorder/getCouponOrderByOrderId")
    Observable<CouponOrderInfoResult> couponOrderInfo(@QueryMap Map<String, Object> map);

    @GET("couponorder/couponPayOrder")
    Observable<OrderPayResult> couponOrderPay(@QueryMap Map<String, Object> map);

    /**
     * Fetching a coupon by activity id returns GetCouponByIdResult; the id goes in the map.
     */
    @GET("buffcoupon/getcouponbyactivityid")
    Observable<GetCouponByIdResult> couponopenbyid(@QueryMap Map<String, Object> map);

    /**
     * The paths receiveCouponActivityDetailsNew and receiveCouponActivityDetails
     * (couponopendetailsold) both decode into CouponOpenDetailsResult, so switching between them
     * changes only the endpoint.
     */
    @GET("buffcoupon/receiveCouponActivityDetailsNew")
    Observable<CouponOpenDetailsResult> couponopendetails(@QueryMap Map<String, Object> map);

    @GET("buffcoupon/receiveCouponActivityDetails")
    Observable<CouponOpenDetailsResult> couponopendetailsold(@QueryMap Map<String, Object> map);

    /**
     * The activity coupon list parses into CouponOpenListResult.
     */
    @GET("buffcoupon/getactivitycouponlist")
    Observable<CouponOpenListResult> couponopenlist(@QueryMap Map<String, Object> map);

    /**
     * One of five methods parsed into CreateOrderResult, with createOrder, createVirtualOrder,
     * generate_prop_goods_order and getTransactionOrder. Each creates its order on its own path.
     */
    @GET("couponorder/generateCouponOrder")
    Observable<CreateOrderResult> createCouponOrder(@QueryMap Map<String, Object> map);

    // 生成充值id
    @GET("recharge/generateOrder")
    Observable<CreateOrderResult> createOrder(@QueryMap Map<String, Object> map);

    //获取卡密订单
    @GET("recharge/virtualOrder")
    Observable<CreateOrderResult> createVirtualOrder(@QueryMap Map<String, Object> map);

    /**
     * Same result type as accruedRecharge; only the welfare path differs.
     */
    @GET("welfare/dayrecharge")
    Observable<WelfareRechargeResult> dayRecharge(@QueryMap Map<String, Object> map);

    //删除我的游戏
    @POST("minegame/saveuserdeleterecord")
    Observable<BaseResult> deleteMyGame(@Body RequestBody requestBody);

    /**
     * Parses GetUserResult from user/extendappuser.
     */
    @GET("user/extendappuser")
    Observable<GetUserResult> extendappuser(@QueryMap Map<String, Object> map);

    /**
     * Read as GetEarningsNumResult. pageextendprofit reads the paged userwater/pageappuserprofit
     * into GetEarningsResult.
     */
    @GET("userwater/appuserprofit")
    Observable<GetEarningsNumResult> extendprofit(@QueryMap Map<String, Object> map);

    /**
     * Parses GetUserNumResult from user/extenduseramount.
     */
    @GET("user/extenduseramount")
    Observable<GetUserNumResult> extenduseramount(@QueryMap Map<String, Object> map);

    /**
     * A POST with a caller-built body; the reply is BaseResult only.
     */
    @POST("userwater/appuserwithdrawal")
    Observable<BaseResult> extendwithdrawal(@Body RequestBody requestBody);

    /**
     * Parses GetDrawingsAllResult from userwater/extendwithdrawalamount.
     */
    @GET("userwater/extendwithdrawalamount")
    Observable<GetDrawingsAllResult> extendwithdrawalamount(@QueryMap Map<String, Object> map);

    /**
     * Posting to user/regist returns UserInfoResult, the same type as login, newLogin and
     * getUserInfo, so one model holds what any of them returns.
     */
    @POST("user/regist")
    Observable<UserInfoResult> famLogin(@Body RequestBody requestBody);

    /**
     * A POST to fanuser/getfanuserbinding, parsed into FanBindPhoneResult.
     */
    @POST("fanuser/getfanuserbinding")
    Observable<FanBindPhoneResult> fan_bind_phone(@Body RequestBody requestBody);

    /**
     * Receiving a coupon is a GET returning GetCouponReturnResult.
     */
    @GET("buffcoupon/appreceivecoupon")
    Observable<GetCouponReturnResult> gameInfoGetCoupon(@QueryMap Map<String, Object> map);

    /**
     * Reads gamedetail/ordergift into OrderGiftResult.
     */
    @GET("gamedetail/ordergift")
    Observable<OrderGiftResult> gameOrderGiftContent(@QueryMap Map<String, Object> map);

    /**
     * Parses VipResult from vip/gameviplist.
     */
    @GET("vip/gameviplist")
    Observable<VipResult> gameviplist(@QueryMap Map<String, Object> map);

    /**
     * Creates a goods order by GET and reads CreateOrderResult; pay_prop_goods_order then pays on
     * goods/goodsPayOrder with OrderPayResult.
     */
    @GET("goods/generateGoodsOrder")
    Observable<CreateOrderResult> generate_prop_goods_order(@QueryMap Map<String, Object> map);

    /**
     * Buy and sell records under activitysale come back as AccountBuyRecordResult and
     * AccountSellRecordResult, which are imported from two different entity packages.
     */
    @GET("activitysale/buyapplist")
    Observable<AccountBuyRecordResult> getAccountBuyRecord(@QueryMap Map<String, Object> map);

    //注销账号获取验证码
    @GET("user/logoffCheckCode")
    Observable<BaseDataResult> getAccountCancelVerifyCode(@QueryMap Map<String, Object> map);

    @GET("activitysale/saleapplist")
    Observable<AccountSellRecordResult> getAccountSellRecord(@QueryMap Map<String, Object> map);

    /**
     * Parses AccountTransactionResult from activitysale/getsalegamedetails.
     */
    @GET("activitysale/getsalegamedetails")
    Observable<AccountTransactionResult> getAccountTransaction(@QueryMap Map<String, Object> map);

    //帐号类型列表
    @GET("recharge/usertype")
    Observable<RechargeAccountTypeResult> getAccountType(@QueryMap Map<String, Object> map);

    /**
     * The path activitycollection/getGetCollectionRelation is used as spelled; the reply parses
     * into ActiveListResult.
     */
    @GET("activitycollection/getGetCollectionRelation")
    Observable<ActiveListResult> getActiveList(@QueryMap Map<String, Object> map);

    /**
     * Address choices come back as BaseDataModel<List<AddressResultBean>>; AddressResultBean is
     * imported from the data_component package.
     */
    @GET("classiiAcount/choiceAddress")
    Observable<BaseDataModel<List<AddressResultBean>>> getAddresses(@QueryMap Map<String, Object> map);

    /**
     * Arbitration detail and list come from sibling goods paths into ArbitrationDetailResult and
     * ArbitrationListResult.
     */
    @GET("goods/getarbitrate")
    Observable<ArbitrationDetailResult> getArbitrationDetail(@QueryMap Map<String, Object> map);

    @GET("goods/getgoodsarbiratelist")
    Observable<ArbitrationListResult> getArbitrationList(@QueryMap Map<String, Object> map);

    /**
     * Follow status arrives as BaseIntResult, so the state is carried as an integer.
     */
    @GET("follow/showFollowStatus")
    Observable<BaseIntResult> getAttentionStatus(@QueryMap Map<String, Object> map);

    /**
     * The balance arrives as a String inside the wrapper, so converting it to a number is left to
     * the caller.
     */
    @GET("acountTran/getAvailBalance")
    Observable<BaseDataModel<String>> getAvailPlatformBalance(@QueryMap Map<String, Object> map);

    /**
     * Available pay channels come back as BaseDataModel<List<PayChannelData>>, a wrapped list.
     */
    @GET("recharge/getPayChannel")
    Observable<BaseDataModel<List<PayChannelData>>> getAvailablePayChannel(@QueryMap Map<String, Object> map);

    /**
     * Bank agreements parse into BankAgreementsResult from userwater/bank/agreements.
     */
    @GET("userwater/bank/agreements")
    Observable<BankAgreementsResult> getBankAgreements(@QueryMap Map<String, Object> map);

    /**
     * Reads GetBankCodeResult from userwater/generateincometobalanceorder; submitBankCode posts to
     * userwater/executeincometobalance.
     */
    @GET("userwater/generateincometobalanceorder")
    Observable<GetBankCodeResult> getBankCode(@QueryMap Map<String, Object> map);

    /**
     * Same path as getbankcardrouterlist further down, but this method reads the reply as
     * BaseDataModel<List<BankTypeResult>> while that one reads BankListBean. Choose the method
     * whose type holds the fields needed.
     */
    @GET("userwater/getbankcardrouterlist")
    Observable<BaseDataModel<List<BankTypeResult>>> getBanks(@QueryMap Map<String, Object> map);

    /**
     * Parses BatchGrantCouponResult from buffcoupon/getbuffspreadgrantlist.
     */
    @GET("buffcoupon/getbuffspreadgrantlist")
    Observable<BatchGrantCouponResult> getBatchGrantCoupon(@QueryMap Map<String, Object> map);

    /**
     * Bind status is read as GetBindStatusResult from fanuser/fanAccountAppVip.
     */
    @GET("fanuser/fanAccountAppVip")
    Observable<GetBindStatusResult> getBindStatus(@QueryMap Map<String, Object> map);

    /**
     * Each blindbox/task call wraps its payload in BaseDataModel with its own entity type.
     */
    @GET("blindbox/task/getRealPayMoney")
    Observable<BaseDataModel<BlindBoxPayMoneyEntity>> getBlindBoxPayMoney(@QueryMap Map<String, Object> map);

    @GET("blindbox/task/getList")
    Observable<BaseDataModel<BlindBoxTaskDetailsEntity>> getBlindBoxTaskDetail(@QueryMap Map<String, Object> map);

    /**
     * The receive call is a POST with a caller-built body, unlike the two GETs just before it.
     */
    @POST("blindbox/task/receive")
    Observable<BaseDataModel<BlindBoxTaskReceiveEntity>> getBlindBoxTaskReceive(@Body RequestBody requestBody);

    /**
     * blindbox/blindboxMember is also bound by getBoxUserInfo, which parses the same reply as
     * BaseDataModel<BoxUserInfoResult>. Both send identical requests for the same map.
     */
    @GET("blindbox/blindboxMember")
    Observable<BaseDataModel<BlindBoxUserInfo>> getBlindBoxUserInfo(@QueryMap Map<String, Object> map);

    //首页默认布局
    @GET("buffhome/getdefaulttemplate")
    Observable<BlockDefaultResult> getBlockDefault(@QueryMap Map<String, Object> map);

    /**
     * The template list parses into BlockListResult; getBlockDefault reads the default template
     * into BlockDefaultResult.
     */
    @GET("buffhome/gettemplatelist")
    Observable<BlockListResult> getBlockList(@QueryMap Map<String, Object> map);

    /**
     * Barrages come back as a wrapped List<BoxBarrageResult>.
     */
    @GET("blindbox/barrageList")
    Observable<BaseDataModel<List<BoxBarrageResult>>> getBoxBarrages(@QueryMap Map<String, Object> map);

    /**
     * The path blindboxDetail yields a wrapped List<LotteryBoxResult>.
     */
    @GET("blindbox/blindboxDetail")
    Observable<BaseDataModel<List<LotteryBoxResult>>> getBoxList(@QueryMap Map<String, Object> map);

    /**
     * Opening is a POST with a caller-built body, answered as BaseDataModel<BoxOpenResult>;
     * checkBoxOpen posts to checkOpenBlindbox and gets an untyped payload.
     */
    @POST("blindbox/openBlindbox")
    Observable<BaseDataModel<BoxOpenResult>> getBoxOpenResult(@Body RequestBody requestBody);

    @GET("blindbox/blindboxMember")
    Observable<BaseDataModel<BoxUserInfoResult>> getBoxUserInfo(@QueryMap Map<String, Object> map);

    /**
     * Parses BuyRecordDetailResult from activitytrade/gettradebuydetails.
     */
    @GET("activitytrade/gettradebuydetails")
    Observable<BuyRecordDetailResult> getBuyRecordDetail(@QueryMap Map<String, Object> map);

    /**
     * Returns BaseIntResult, so the looked-up id arrives as an integer.
     */
    @GET("gamedetail/getclassifygameidbyfangame")
    Observable<BaseIntResult> getClassifygameid(@QueryMap Map<String, Object> map);

    // 获取验证码
    @GET("user/getcode")
    Observable<BaseResult> getCode(@QueryMap Map<String, Object> map);

    /**
     * A POST with a caller-built body to order/consultationlist, parsed into ConsultListResult.
     */
    @POST("order/consultationlist")
    Observable<ConsultListResult> getConsultList(@Body RequestBody requestBody);

    /**
     * Parses GetConsumeNumResult from activitysale/getsaledetails.
     */
    @GET("activitysale/getsaledetails")
    Observable<GetConsumeNumResult> getConsumeNum(@QueryMap Map<String, Object> map);

    /**
     * The coupon choice returns SelectCouponResult.
     */
    @GET("buffcoupon/choicecoupon")
    Observable<SelectCouponResult> getCoupon(@QueryMap Map<String, Object> map);

    /**
     * The game coupon list parses into CouponListResult.
     */
    @GET("gamedetail/getclassifygamecouponlist")
    Observable<CouponListResult> getCouponList(@QueryMap Map<String, Object> map);

    /**
     * The coupon count returns NumResult, the same type getMessageNum uses for its count.
     */
    @GET("buffcoupon/getcouponcount")
    Observable<NumResult> getCouponNum(@QueryMap Map<String, Object> map);

    /**
     * Coupon order records come back as VoucherRecordListResult.
     */
    @GET("couponorder/getCouponOrderList")
    Observable<VoucherRecordListResult> getCouponRecordList(@QueryMap Map<String, Object> map);

    /**
     * Reads LimitTimeDiscountResult from discountactivity/getDiscountActivityById.
     */
    @GET("discountactivity/getDiscountActivityById")
    Observable<LimitTimeDiscountResult> getDiscountActivityById(@QueryMap Map<String, Object> map);

    /**
     * The download count arrives as BaseIntResult.
     */
    @GET("minegame/getminegameisdownnum")
    Observable<BaseIntResult> getDownloadNum(@QueryMap Map<String, Object> map);

    /**
     * Parses DownLoadObject from gamedownload/getdownobjbypidpfid.
     */
    @GET("gamedownload/getdownobjbypidpfid")
    Observable<DownLoadObject> getDownloadObject(@QueryMap Map<String, Object> map);

    /**
     * The excluded games come back as a wrapped List<String>.
     */
    @GET("blindbox/task/getExcludeGameList")
    Observable<BaseDataModel<List<String>>> getExcludeGame(@QueryMap Map<String, Object> map);

    /**
     * getFanAccount and getFanAccountRole return wrapped lists of FanAccountBean and RoleBean from
     * sibling activity paths.
     */
    @GET("activity/getFanAccount")
    Observable<BaseDataModel<List<FanAccountBean>>> getFanAccount(@QueryMap Map<String, Object> map);

    @GET("activity/getFanAccountRole")
    Observable<BaseDataModel<List<RoleBean>>> getFanAccountRole(@QueryMap Map<String, Object> map);

    /**
     * Reads FanInfoResult from activitysale/getsalecode; sellGetCode hits getsendsalecode and
     * reads only BaseResult.
     */
    @GET("activitysale/getsalecode")
    Observable<FanInfoResult> getFanInfo(@QueryMap Map<String, Object> map);

    /**
     * Parses a wrapped List<GameFanAccountResult> from points/goods/incomeGamerole.
     */
    @GET("points/goods/incomeGamerole")
    Observable<BaseDataModel<List<GameFanAccountResult>>> getGameFanAccount(@QueryMap Map<String, Object> map);

    // 根据gameid获取游戏信息(截取字符串)
    @GET("gamedetail/getclassifygametop")
    Observable<GameInfoTabResult> getGameInfoTab(@QueryMap Map<String, Object> map);

    // 游戏信息模块开服数据
    @GET("gamedetail/gameOpenServerMsg")
    Observable<GameOpenServerResult> getGameOpenServer(@QueryMap Map<String, Object> map);

    // 根据gameid获取游戏存在的开服类型
    @GET("gamedetail/gameOpenServerType")
    Observable<BaseIntResult> getGameOpenType(@QueryMap Map<String, Object> map);

    // 游戏信息模块游戏sdk 登陆获取token
    @POST("user/getGameSdkToken")
    Observable<GetGameSdkTokenResult> getGameSdkToken(@Body RequestBody requestBody);

    // 游戏信息模块游戏sdk 登陆获取token
    @POST("user/getGameSdkToken")
    Observable<GameSdkTokenModel> getGameSdkTokenKotlin(@Body RequestBody requestBody);

    //领取礼包
    @POST("gamedetail/getGiftData")
    Observable<GameGetGiftResult> getGift(@Body RequestBody requestBody);

    //礼包详情
    @GET("gamedetail/getgiftdetail")
    Observable<GiftDetailResult> getGiftDetail(@QueryMap Map<String, Object> map);

    //礼包列表
    @POST("gamedetail/giftList")
    Observable<GameGiftListResult> getGiftList(@Body RequestBody requestBody);

    /**
     * Same path as getSeeProp, which parses the reply as SeePropResult instead of
     * GoodsDetailResult. Both send identical requests.
     */
    @GET("goods/getgoodsdetails")
    Observable<GoodsDetailResult> getGoodsDetails(@QueryMap Map<String, Object> map);

    // 游戏信息模块游戏简介
    @GET("gamedetail/introduce")
    Observable<GameIntroduceResult> getIntroduce(@QueryMap Map<String, Object> map);

    //邀请码
    @GET("user/getInviteCode")
    Observable<BaseDataResult> getInviteCode(@QueryMap Map<String, Object> map);

    /**
     * The occupation list parses into a wrapped List<JobTypeResult>.
     */
    @GET("classiiAcount/getOccupationList")
    Observable<BaseDataModel<List<JobTypeResult>>> getJobs(@QueryMap Map<String, Object> map);

    /**
     * Reads JoinRebateInfoResult from activity/applyDetail.
     */
    @GET("activity/applyDetail")
    Observable<JoinRebateInfoResult> getJoinRebateDetail(@QueryMap Map<String, Object> map);

    /**
     * Parses GetLateDownResult from search/latedownrecgamelist.
     */
    @GET("search/latedownrecgamelist")
    Observable<GetLateDownResult> getLateDown(@QueryMap Map<String, Object> map);

    /**
     * Reads AppLatestBindResult from userwater/appUserLatestInfo.
     */
    @GET("userwater/appUserLatestInfo")
    Observable<AppLatestBindResult> getLatestBind(@QueryMap Map<String, Object> map);

    /**
     * The blindbox activity description is wrapped as BaseDataModel<LotteryDescribeResult>.
     */
    @GET("blindbox/activity")
    Observable<BaseDataModel<LotteryDescribeResult>> getLotteryDescribe(@QueryMap Map<String, Object> map);

    /**
     * Parses a wrapped LotteryGuideResult from blindbox/task/checkCardTaskStatus.
     */
    @GET("blindbox/task/checkCardTaskStatus")
    Observable<BaseDataModel<LotteryGuideResult>> getLotteryGuide(@QueryMap Map<String, Object> map);

    /**
     * PageData<LotteryRecordResult> sits inside BaseDataModel, two generic layers that both reach
     * the converter because Retrofit passes it the full return type of this method.
     */
    @GET("blindbox/prizeRecord")
    Observable<BaseDataModel<PageData<LotteryRecordResult>>> getLotteryRecord(@QueryMap Map<String, Object> map);

    //主页用窗口广告
    @GET("buffpopup/getbuffpopupapp")
    Observable<MainNewsPopupResult> getMainNewsPopup(@QueryMap Map<String, Object> map);

    /**
     * Market home list and server choice come from goods paths into MarketPropListResult and
     * GetServerListResult.
     */
    @GET("goods/getshoppinhomepage")
    Observable<MarketPropListResult> getMarketHomeList(@QueryMap Map<String, Object> map);

    @GET("goods/getserverchoice")
    Observable<GetServerListResult> getMarketHomeServer(@QueryMap Map<String, Object> map);

    /**
     * The message center list parses into MessageResult.
     */
    @GET("msgcenter/msgCenterList")
    Observable<MessageResult> getMessageList(@QueryMap Map<String, Object> map);

    //消息数量  红点
    @GET("msgcenter/msgCenterRedPointStatus")
    Observable<NumResult> getMessageNum(@QueryMap Map<String, Object> map);

    // Full URL supplied by the caller, token sent as a header
    @GET
    Observable<MonthCardDetailResult> getMonthRecordDetail(@Url String url, @Header("token") String token,
            @QueryMap Map<String, Object> map);

    /**
     * Parses a wrapped MyCardInfoResult from classiiAcount/getAccountBindCard.
     */
    @GET("classiiAcount/getAccountBindCard")
    Observable<BaseDataModel<MyCardInfoResult>> getMyCardInfo(@QueryMap Map<String, Object> map);

    /**
     * Parses MyGameDownResult; getDownloadNum reads the sibling count path into BaseIntResult.
     */
    @GET("minegame/getminegameisdown")
    Observable<MyGameDownResult> getMyGameDown(@QueryMap Map<String, Object> map);

    //我的礼包
    @GET("usercentral/getgiftlist")
    Observable<MyGiftListResult> getMyGift(@QueryMap Map<String, Object> map);

    /**
     * The received coupon list parses into VoucherListResult; getVoucherHisList reads the history
     * into VoucherHisListResult.
     */
    @GET("buffcoupon/receivelist")
    Observable<VoucherListResult> getMyVoucherList(@QueryMap Map<String, Object> map);

    // 根据gameid获取游戏信息(不截取字符串)
    @GET("gamedetail/getnewclassifygametop")
    Observable<NewGameInfoNum> getNewNum(@QueryMap Map<String, Object> map);

    /**
     * The names of excluded games arrive as a single BaseStringResult, not as a list.
     */
    @GET("buffcoupon/getcouponblackgamenames")
    Observable<BaseStringResult> getNotApplicableGame(@QueryMap Map<String, Object> map);

    /**
     * Reads OrderInfoResult from order/getOrder.
     */
    @GET("order/getOrder")
    Observable<OrderInfoResult> getOderInfo(@QueryMap Map<String, Object> map);

    //开屏广告
    @GET("buffscreen/getbuffscreenapp")
    Observable<MainNewsPopupResult> getOpenScreenNews(@QueryMap Map<String, Object> map);

    /**
     * The order list parses into RechargeRecordResult.
     */
    @GET("order/getOrderList")
    Observable<RechargeRecordResult> getOrderList(@QueryMap Map<String, Object> map);

    /**
     * Parses a wrapped PlatformBalanceResult from appUserBalance/queryBalanceDetail.
     */
    @GET("appUserBalance/queryBalanceDetail")
    Observable<BaseDataModel<PlatformBalanceResult>> getPlatformBalance(@QueryMap Map<String, Object> map);

    /**
     * The banks come back as a wrapped List<PlatformBalanceBankResult>.
     */
    @GET("recharge/findAppCurrencyRechageBankList")
    Observable<BaseDataModel<List<PlatformBalanceBankResult>>> getPlatformBalanceBanks(@QueryMap Map<String, Object> map);

    /**
     * The balance water is paged: PageData<PlatformBalanceListResult> nested in BaseDataModel, the
     * same two-layer shape as getLotteryRecord.
     */
    @GET("appUserBalance/queryBalanceWater")
    Observable<BaseDataModel<PageData<PlatformBalanceListResult>>> getPlatformBalanceList(@QueryMap Map<String, Object> map);

    //平台币获取充值码
    @GET("recharge/accountPayGetCode")
    Observable<BaseDataModel<PlatformBalancePayCodeResult>> getPlatformBalancePayCode(@QueryMap Map<String, Object> map);

    //平台币获取充值状态及提现状态
    @GET("classiiAcount/checkRecharge")
    Observable<BaseDataModel<PlatformBalanceUserStatusResult>> getPlatformBalanceUserStatus(@QueryMap Map<String, Object> map);

    //获取支付列表
    @GET("recharge/pfGameRecharge")
    Observable<RechargePlatformListResult> getPlatformList(@QueryMap Map<String, Object> map);

    /**
     * getPopList and get_fanuserlist both parse FanUserListResult, from fanuser/initialFanUserList
     * and fanuser/getfanuserlist respectively.
     */
    @GET("fanuser/initialFanUserList")
    Observable<FanUserListResult> getPopList(@QueryMap Map<String, Object> map);

    /**
     * The price list parses into PriceListResult; the path recahrgemoeny is used as spelled.
     */
    @GET("recharge/recahrgemoeny")
    Observable<PriceListResult> getPriceList(@QueryMap Map<String, Object> map);

    /**
     * getPropDetails, getPropJudgerOrder, getPropLatelySerRole, getPropRedNum and getPropTradeList
     * each read their own goods path into their own result type.
     */
    @GET("goods/getgoodsorderbyorderid")
    Observable<PropDetailsResult> getPropDetails(@QueryMap Map<String, Object> map);

    @GET("goods/getjudgerefundorder")
    Observable<PropJudgerOrderResult> getPropJudgerOrder(@QueryMap Map<String, Object> map);

    @GET("goods/getsuccessorder")
    Observable<PropLatelySerRoleResult> getPropLatelySerRole(@QueryMap Map<String, Object> map);

    @GET("goods/getgoodsordernum")
    Observable<PropRedNumResult> getPropRedNum(@QueryMap Map<String, Object> map);

    @GET("goods/getgoodsorderlist")
    Observable<PropTradeListResult> getPropTradeList(@QueryMap Map<String, Object> map);

    /**
     * The published comment page parses into PublishCommentResult.
     */
    @GET("comment/mycommentpage")
    Observable<PublishCommentResult> getPublishComment(@QueryMap Map<String, Object> map);

    /**
     * Arbitration reasons come back as StringListResult.
     */
    @GET("goods/arbitratereason")
    Observable<StringListResult> getReason(@QueryMap Map<String, Object> map);

    /**
     * Parses GetRebateResult from recharge/remoteFirstPay.
     */
    @GET("recharge/remoteFirstPay")
    Observable<GetRebateResult> getRebate(@QueryMap Map<String, Object> map);

    /**
     * getRebateInfo and getRebateList read activity paths into RebateInfoResult and
     * RebateListResult.
     */
    @GET("activity/checkWelfareMsg")
    Observable<RebateInfoResult> getRebateInfo(@QueryMap Map<String, Object> map);

    @GET("activity/userApplyPage")
    Observable<RebateListResult> getRebateList(@QueryMap Map<String, Object> map);

    /**
     * Parses RechargeMsgResult from recharge/getRechargeMsg.
     */
    @GET("recharge/getRechargeMsg")
    Observable<RechargeMsgResult> getRechargeMsg(@QueryMap Map<String, Object> map);

    /**
     * Reads RechargePayChannelQuotaResult from recharge/payChannelQuota.
     */
    @GET("recharge/payChannelQuota")
    Observable<RechargePayChannelQuotaResult> getRechargePayChannelQuota(@QueryMap Map<String, Object> map);

    /**
     * The recharge account lookup parses into RechargeRecordResultNew, a separate type from the
     * RechargeRecordResult returned by getOrderList.
     */
    @GET("recharge/getRechargeAccount")
    Observable<RechargeRecordResultNew> getRechargeRecord(@QueryMap Map<String, Object> map);

    /**
     * Parses RechargeSearchResult from search/getClassifygame.
     */
    @GET("search/getClassifygame")
    Observable<RechargeSearchResult> getRechargeSearchList(@QueryMap Map<String, Object> map);

    /**
     * getRechargeStatus and getWithdrawStatus read the same wrapped PlatformBalanceTurnoverResult
     * from checkRechargeStatus and checkWithdrawStatus under acountTran.
     */
    @GET("acountTran/checkRechargeStatus")
    Observable<BaseDataModel<PlatformBalanceTurnoverResult>> getRechargeStatus(@QueryMap Map<String, Object> map);

    //推荐页面卡片数据加载
    @GET("buffhome/gethomecardpage")
    Observable<RecommendListResult> getRecomCard(@QueryMap Map<String, Object> map);

    //首页
    @GET("buffhome/gethomepagedata")
    Observable<RecomTopResult> getRecomTop(@QueryMap Map<String, Object> map);

    /**
     * Parses RecommendVipGameResult; getVipGameList reads the list variant into VipGameListResult.
     */
    @GET("buffhome/getHomeVipgame")
    Observable<RecommendVipGameResult> getRecommendVipGame(@QueryMap Map<String, Object> map);

    //首页分区的轮播图、图标、专题、新游(旧版推荐页)
    @GET("buffhome/gethomebanner")
    Observable<RecomBannerResult> getRecomBanner(@QueryMap Map<String, Object> map);

    /**
     * The home banner, icon, topic and new sections each use a separate buffhome path and result
     * type.
     */
    @GET("buffhome/gethomeicon")
    Observable<RecomIconResult> getRecomIcon(@QueryMap Map<String, Object> map);

    @GET("buffhome/gethometopic")
    Observable<RecomTopicResult> getRecomTopic(@QueryMap Map<String, Object> map);

    @GET("buffhome/gethomenew")
    Observable<RecomNewResult> getRecomNew(@QueryMap Map<String, Object> map);

    /**
     * The role sale page parses into RoleSaleListResult.
     */
    @GET("activitysale/getpagesalelist")
    Observable<RoleSaleListResult> getRoleSaleList(@QueryMap Map<String, Object> map);

    /**
     * Parses RoleTradeExplainResult from activitysale/getRoleTradeExplain.
     */
    @GET("activitysale/getRoleTradeExplain")
    Observable<RoleTradeExplainResult> getRoleTradeExplain(@QueryMap Map<String, Object> map);

    /**
     * Reads SearchDefaultKeyResult from search/getdefaultkey.
     */
    @GET("search/getdefaultkey")
    Observable<SearchDefaultKeyResult> getSearchDefaultKey(@QueryMap Map<String, Object> map);

    /**
     * Game search results come back as SearchGameListResult.
     */
    @GET("search/searchgame")
    Observable<SearchGameListResult> getSearchGameList(@QueryMap Map<String, Object> map);

    /**
     * getSearchNewDownCharge and getSearchNewHot read two search paths into their own result
     * types.
     */
    @GET("search/getalldowngame")
    Observable<SearchNewDownChargeResult> getSearchNewDownCharge(@QueryMap Map<String, Object> map);

    @GET("search/getsearchhot")
    Observable<SearchNewHotResult> getSearchNewHot(@QueryMap Map<String, Object> map);

    /**
     * Saving apply content returns BaseIntResult even though the method is named like a getter.
     */
    @GET("search/saveapplycontent")
    Observable<BaseIntResult> getSearchSaveContent(@QueryMap Map<String, Object> map);

    /**
     * Same path as getGoodsDetails; this method reads the reply as SeePropResult.
     */
    @GET("goods/getgoodsdetails")
    Observable<SeePropResult> getSeeProp(@QueryMap Map<String, Object> map);

    /**
     * getSelectGameList and getSelectHotGameList both parse SelectGameListResult from two goods
     * choice paths.
     */
    @GET("goods/getclassifygamechoice")
    Observable<SelectGameListResult> getSelectGameList(@QueryMap Map<String, Object> map);

    @GET("goods/getpopularclassifygamechoice")
    Observable<SelectGameListResult> getSelectHotGameList(@QueryMap Map<String, Object> map);

    /**
     * Parses SelectRoleGameListResult from activitysale/getgamechoice.
     */
    @GET("activitysale/getgamechoice")
    Observable<SelectRoleGameListResult> getSelectRoleGame(@QueryMap Map<String, Object> map);

    /**
     * Same path as getTransactionDetails, which reads the reply as TransactionDetailsResult
     * instead of SellRecordDetailResult.
     */
    @GET("activitysale/gettradesale")
    Observable<SellRecordDetailResult> getSellRecordDetail(@QueryMap Map<String, Object> map);

    /**
     * Reads ServiceListResult from usercentral/getcontactlist.
     */
    @GET("usercentral/getcontactlist")
    Observable<ServiceListResult> getServiceList(@QueryMap Map<String, Object> map);

    /**
     * getSortList, getSortTabList and getSortXjhuiList read three category paths into three result
     * types.
     */
    @GET("gamecategory/gamelist")
    Observable<SortListResult> getSortList(@QueryMap Map<String, Object> map);

    @GET("categorysubject/queryLessCategorySubject")
    Observable<SortTabListResult> getSortTabList(@QueryMap Map<String, Object> map);

    @GET("gamecategory/taggamelist")
    Observable<SortXjhuiListResult> getSortXjhuiList(@QueryMap Map<String, Object> map);

    //礼包列表子账号加载
    @GET("gamedetail/getgiftdetailList")
    Observable<GameSubAccountListResult> getSubAccountList(@QueryMap Map<String, Object> map);

    /**
     * Returns CheckUserResult, the type checkUserRecharge also uses.
     */
    @GET("order/txaccountlist")
    Observable<CheckUserResult> getTencentAccount(@QueryMap Map<String, Object> map);

    /**
     * Returns BaseIntResult from order/txorderaddaccount.
     */
    @GET("order/txorderaddaccount")
    Observable<BaseIntResult> getTencentOrderAccount(@QueryMap Map<String, Object> map);

    //评论列表
    @GET("comment/getcommentpage")
    Observable<CommentListResult> getTopicComment(@QueryMap Map<String, Object> map);

    //话题列表
    @GET("buffsubjectfront/querysubjectbytagid")
    Observable<TopicListResult> getTopicList(@QueryMap Map<String, Object> map);

    /**
     * Shares its path with getSellRecordDetail; only the result type differs.
     */
    @GET("activitysale/gettradesale")
    Observable<TransactionDetailsResult> getTransactionDetails(@QueryMap Map<String, Object> map);

    /**
     * Creates a trade order and returns CreateOrderResult; tradePayOrder pays on
     * activitytrade/tradePayOrder with OrderPayResult.
     */
    @GET("activitytrade/generateTradeOrder")
    Observable<CreateOrderResult> getTransactionOrder(@QueryMap Map<String, Object> map);

    /**
     * Parses a wrapped PlatformBalanceTurnoverCodeResult from acountTran/getCode.
     */
    @GET("acountTran/getCode")
    Observable<BaseDataModel<PlatformBalanceTurnoverCodeResult>> getTurnoverCode(@QueryMap Map<String, Object> map);

    /**
     * Reads UserInfoResult by GET, the same type the login POSTs return.
     */
    @GET("user/getuserinfo")
    Observable<UserInfoResult> getUserInfo(@QueryMap Map<String, Object> map);

    /**
     * Parses UserRebateResult from usercentral/getdiscountaccount.
     */
    @GET("usercentral/getdiscountaccount")
    Observable<UserRebateResult> getUserRebate(@QueryMap Map<String, Object> map);

    //我的礼包详情
    @GET("usercentral/getGiftDetail")
    Observable<MyGiftDetail> getUsercentralGiftDetail(@QueryMap Map<String, Object> map);

    // 游戏vip列表
    @GET("buffhome/getHomeVipgameList")
    Observable<VipGameListResult> getVipGameList(@QueryMap Map<String, Object> map);

    //查询vip等级弹框信息
    @GET("buffMemberLevel/getMemberLevelAlert")
    Observable<GetVipLeverResult> getVipLevelPop(@QueryMap Map<String, Object> map);

    /**
     * A POST with a caller-built body, parsed into VipDataResult.
     */
    @POST("recharge/getVipMsg")
    Observable<VipDataResult> getVipMsg(@Body RequestBody requestBody);

    //获取扶贫可使用的折扣
    @GET("recharge/appVirtualDiscount")
    Observable<DiscountResult> getVirtualDiscount(@QueryMap Map<String, Object> map);

    /**
     * Sibling of getCode under user/; both GETs read only BaseResult.
     */
    @GET("user/getVoiceCode")
    Observable<BaseResult> getVoiceCode(@QueryMap Map<String, Object> map);

    /**
     * Parses VoucherHisListResult from buffcoupon/receivehistory.
     */
    @GET("buffcoupon/receivehistory")
    Observable<VoucherHisListResult> getVoucherHisList(@QueryMap Map<String, Object> map);

    /**
     * Reads WelfareListResult from activity/contact.
     */
    @GET("activity/contact")
    Observable<WelfareListResult> getWelfareList(@QueryMap Map<String, Object> map);

    /**
     * activity/welfare is also bound by welfare near the end. This method reads the payload as
     * BaseDataModel<List<GameWelfareResult.DataListBean>>, using the nested item type, while
     * welfare reads the whole GameWelfareResult.
     */
    @GET("activity/welfare")
    Observable<BaseDataModel<List<GameWelfareResult.DataListBean>>> getWelfareListData(@QueryMap Map<String, Object> map);

    /**
     * The welfare records come back as a wrapped List<WelfareRecordBean>.
     */
    @GET("activity/getActivityWelfareRecordList")
    Observable<BaseDataModel<List<WelfareRecordBean>>> getWelfareRecordList(@QueryMap Map<String, Object> map);

    /**
     * A POST with a caller-built body to userwater/withdrawal/history, parsed into
     * WithdrawRecordResult.
     */
    @POST("userwater/withdrawal/history")
    Observable<WithdrawRecordResult> getWithdrawRecord(@Body RequestBody requestBody);

    /**
     * Same wrapped type as getRechargeStatus; only the acountTran path differs.
     */
    @GET("acountTran/checkWithdrawStatus")
    Observable<BaseDataModel<PlatformBalanceTurnoverResult>> getWithdrawStatus(@QueryMap Map<String, Object> map);

    /**
     * Parses XjhuiSubjectResult from buffsubjectfront/newgetappsubjectrelbyid.
     */
    @GET("buffsubjectfront/newgetappsubjectrelbyid")
    Observable<XjhuiSubjectResult> getXjhuiSubject(@QueryMap Map<String, Object> map);

    /**
     * A POST carrying only a query map: the parameters go in the URL and Retrofit sends an empty
     * body, as with checkOpenServerTime.
     */
    @POST("order/getconsultationdetail")
    Observable<ConsultationDetailResult> get_consultation_detail(@QueryMap Map<String, Object> map);

    @GET("fanuser/getfanuserlist")
    Observable<FanUserListResult> get_fanuserlist(@QueryMap Map<String, Object> map);

    /**
     * Reads FirstFanUserListResult from fanuser/getfirstfanuserlist, a different type from the one
     * get_fanuserlist returns.
     */
    @GET("fanuser/getfirstfanuserlist")
    Observable<FirstFanUserListResult> get_first_fanuserlist(@QueryMap Map<String, Object> map);

    /**
     * The bound card list parses into BindBankListBean.
     */
    @GET("userwater/getappuserbindbankcardlist")
    Observable<BindBankListBean> getappuserbindbankcardlist(@QueryMap Map<String, Object> map);

    /**
     * Same path as getBanks, read here as BankListBean instead of a wrapped List<BankTypeResult>.
     */
    @GET("userwater/getbankcardrouterlist")
    Observable<BankListBean> getbankcardrouterlist(@QueryMap Map<String, Object> map);

    /**
     * Parses ClassifyCategoryResult from activitysale/buffClassifygameCategoriePage.
     */
    @GET("activitysale/buffClassifygameCategoriePage")
    Observable<ClassifyCategoryResult> getclassifyGameCategorie(@QueryMap Map<String, Object> map);

    /**
     * Reads SearchConfirmResult from search/getclassifygamerellist.
     */
    @GET("search/getclassifygamerellist")
    Observable<SearchConfirmResult> getclassifygamerellist(@QueryMap Map<String, Object> map);

    /**
     * getcodesign and getcodeslide both post a caller-built body to sibling user paths and read
     * only BaseResult.
     */
    @POST("user/getCodeSignData")
    Observable<BaseResult> getcodesign(@Body RequestBody requestBody);

    @POST("user/getCodeSlideData")
    Observable<BaseResult> getcodeslide(@Body RequestBody requestBody);

    /**
     * Parses CodeTypeResult from user/getCodeSmsType.
     */
    @GET("user/getCodeSmsType")
    Observable<CodeTypeResult> getcodesmstype(@QueryMap Map<String, Object> map);

    /**
     * getgamedownurllist, getgamerechargelist and getsubpackageurl are all POSTs with caller-built
     * bodies under gamedownload, each with its own result type.
     */
    @POST("gamedownload/getgamedownurllist")
    Observable<GameDownloadListResult> getgamedownurllist(@Body RequestBody requestBody);

    /**
     * Reads SearchHisResult from search/getgamenamelike.
     */
    @GET("search/getgamenamelike")
    Observable<SearchHisResult> getgamenamelike(@QueryMap Map<String, Object> map);

    @POST("gamedownload/getgamerechargelist")
    Observable<GameRechargeListResult> getgamerechargelist(@Body RequestBody requestBody);

    /**
     * Parses SearchDownResult from search/getlatedowngamelist.
     */
    @GET("search/getlatedowngamelist")
    Observable<SearchDownResult> getlatedowngamelist(@QueryMap Map<String, Object> map);

    /**
     * Reads UserServiceResult from usercentral/getphone.
     */
    @GET("usercentral/getphone")
    Observable<UserServiceResult> getphone(@QueryMap Map<String, Object> map);

    @POST("gamedownload/getsubpackageurl")
    Observable<SubPackageResult> getsubpackageurl(@Body RequestBody requestBody);

    // 热更新
    @GET("user/buffappplugin")
    Observable<HotUpdateResult> hotUpdate(@QueryMap Map<String, Object> map);

    /**
     * A GET on fanuser/impBindSdk returning BaseResult.
     */
    @GET("fanuser/impBindSdk")
    Observable<BaseResult> impBindSdk(@QueryMap Map<String, Object> map);

    /**
     * A POST to user/appdevice whose reply is wrapped as BaseDataModel<AppInitResult>.
     */
    @POST("user/appdevice")
    Observable<BaseDataModel<AppInitResult>> initGuestId(@Body RequestBody requestBody);

    /**
     * Posts a body to minegame/savedevicemsg and parses InitMyGameResult.
     */
    @POST("minegame/savedevicemsg")
    Observable<InitMyGameResult> initMyGame(@Body RequestBody requestBody);

    // 初始化充值数据
    @GET("recharge/rechargesetting")
    Observable<RechargeInitResult> initRecharge(@QueryMap Map<String, Object> map);

    /**
     * ktx reads userwater/enableWithdrawal/amount into KTXR; both names are used as they stand.
     */
    @GET("userwater/enableWithdrawal/amount")
    Observable<KTXR> ktx(@QueryMap Map<String, Object> map);

    // 登录
    @POST("user/login")
    Observable<UserInfoResult> login(@Body RequestBody requestBody);

    //注销登录
    @POST("user/userLoginout")
    Observable<BaseResult> loginOut(@Body RequestBody requestBody);

    /**
     * modifyPrice and modifyStatus post caller-built bodies to activitysale paths and read only
     * BaseResult.
     */
    @POST("activitysale/updatemoney")
    Observable<BaseResult> modifyPrice(@Body RequestBody requestBody);

    /**
     * A GET to user/updateSmsOpen returning BaseResult.
     */
    @GET("user/updateSmsOpen")
    Observable<BaseResult> modifySms(@QueryMap Map<String, Object> map);

    @POST("activitysale/updatestatus")
    Observable<BaseResult> modifyStatus(@Body RequestBody requestBody);

    // 修改用户信息
    @POST("user/updateappuser")
    Observable<BaseResult> modifyUserInfo(@Body RequestBody requestBody);

    /**
     * Posts to user/onekeylogin and returns UserInfoResult, like login.
     */
    @POST("user/onekeylogin")
    Observable<UserInfoResult> newLogin(@Body RequestBody requestBody);

    //授权登录
    @POST("user/wechatOAuthLogin")
    Observable<UserInfoResult> newWechatLogin(@Body RequestBody requestBody);

    /**
     * Another POST returning UserInfoResult, so login-style replies all share that model.
     */
    @POST("user/wechatLoginAndBindAppuser")
    Observable<UserInfoResult> newWechatLoginBind(@Body RequestBody requestBody);

    /**
     * Posts to buff/newborn/activity/panel and parses NewbieWelfareResult.
     */
    @POST("buff/newborn/activity/panel")
    Observable<NewbieWelfareResult> newbieWelfare(@Body RequestBody requestBody);

    /**
     * A GET on statics/share answered with BaseDataResult.
     */
    @GET("statics/share")
    Observable<BaseDataResult> notifyShareState(@QueryMap Map<String, Object> map);

    // 预约游戏
    @GET("gamereserve/savegamereserve")
    Observable<BaseResult> orderGame(@QueryMap Map<String, Object> map);

    /**
     * Pays on recharge/payOrder with OrderPayResult; virtualOrderPay uses recharge/virtualPayOrder
     * with the same type.
     */
    @GET("recharge/payOrder")
    Observable<OrderPayResult> orderPay(@QueryMap Map<String, Object> map);

    /**
     * pageextendprofit, pageextendwithdrawal and pageuserwater read three paged userwater paths
     * into their own result types.
     */
    @GET("userwater/pageappuserprofit")
    Observable<GetEarningsResult> pageextendprofit(@QueryMap Map<String, Object> map);

    @GET("userwater/pageextendwithdrawal")
    Observable<DrawingsRecordResult> pageextendwithdrawal(@QueryMap Map<String, Object> map);

    @GET("userwater/pageappuserwater")
    Observable<BalanceRecordResult> pageuserwater(@QueryMap Map<String, Object> map);

    /**
     * Pays a goods order and returns OrderPayResult.
     */
    @GET("goods/goodsPayOrder")
    Observable<OrderPayResult> pay_prop_goods_order(@QueryMap Map<String, Object> map);

    //注销账号提交验证码
    @POST("user/accountLogoff")
    Observable<AccountCancelResult> postAccountCancelConfirm(@Body RequestBody requestBody);

    /**
     * Add, delete and record-time calls for welfare records all post a body and get an untyped
     * BaseDataModel<Object> reply.
     */
    @POST("activity/addActivityWelfareRecord")
    Observable<BaseDataModel<Object>> postAddWelfareRecord(@Body RequestBody requestBody);

    @POST("activity/deleteActivityWelfareRecord")
    Observable<BaseDataModel<Object>> postDeleteWelfareRecord(@Body RequestBody requestBody);

    @POST("activity/recordWelfareUseTime")
    Observable<BaseDataModel<Object>> postRecordTime(@Body RequestBody requestBody);

    /**
     * Parses InfoTopicPraiseResult from buffsubjectfront/praise.
     */
    @GET("buffsubjectfront/praise")
    Observable<InfoTopicPraiseResult> praise(@QueryMap Map<String, Object> map);

    //发表评论
    @POST("comment/savecomment")
    Observable<BaseResult> publishComment(@Body RequestBody requestBody);

    /**
     * pwdModify and updatePayPsw both post to user/updatepaypass and read BaseResult, so they
     * produce the same request for the same body.
     */
    @POST("user/updatepaypass")
    Observable<BaseResult> pwdModify(@Body RequestBody requestBody);

    /**
     * Parses a wrapped PlatformBalanceBankRechargeResult from
     * recharge/queryAppCurrencyRechagePayOrder.
     */
    @GET("recharge/queryAppCurrencyRechagePayOrder")
    Observable<BaseDataModel<PlatformBalanceBankRechargeResult>> queryPlatformBalanceRecharge(@QueryMap Map<String, Object> map);

    /**
     * Posts to blindbox/receivePrize and returns a wrapped LotteryReceiveResult.
     */
    @POST("blindbox/receivePrize")
    Observable<BaseDataModel<LotteryReceiveResult>> receiveLotteryPrize(@Body RequestBody requestBody);

    /**
     * Posts to recharge/identifyContent and returns a wrapped IdentifyContent.
     */
    @POST("recharge/identifyContent")
    Observable<BaseDataModel<IdentifyContent>> rechargeIdentifyContent(@Body RequestBody requestBody);

    //平台币充值
    @POST("acountTran/rechargeBalance")
    Observable<BaseDataModel<String>> rechargePlatformBalance(@Body RequestBody requestBody);

    /**
     * Parses ReplyCommentResult from comment/replymycommentpage.
     */
    @GET("comment/replymycommentpage")
    Observable<ReplyCommentResult> reply_my_comment(@QueryMap Map<String, Object> map);

    /**
     * saveUpdateTag and savegamedownrecord post caller-built bodies and read only BaseResult.
     */
    @POST("buffVersion/saveVersionDownload")
    Observable<BaseResult> saveUpdateTag(@Body RequestBody requestBody);

    @POST("gamedownload/savegamedownrecord")
    Observable<BaseResult> savegamedownrecord(@Body RequestBody requestBody);

    //上报推送token
    @GET("user/savepushtoken")
    Observable<BaseResult> savepushtoken(@QueryMap Map<String, Object> map);

    /**
     * Posts to minegame/addandroidpfgamearr and returns BaseResult.
     */
    @POST("minegame/addandroidpfgamearr")
    Observable<BaseResult> scanPackage(@Body RequestBody requestBody);

    /**
     * Reads NewGameOpenServiceResult from gamedetail/getnewopenserverlist.
     */
    @GET("gamedetail/getnewopenserverlist")
    Observable<NewGameOpenServiceResult> selectOpenServerByGameId(@QueryMap Map<String, Object> map);

    //选择支付方式
    @GET("recharge/choosePayChannel")
    Observable<BaseIntResult> selectPayChannel(@QueryMap Map<String, Object> map);

    /**
     * selectPrize and selectPrizeV3 post to the choiceAwardV2 and choiceAwardV3 paths; both read
     * only BaseResult.
     */
    @POST("activity/choiceAwardV2")
    Observable<BaseResult> selectPrize(@Body RequestBody requestBody);

    @POST("activity/choiceAwardV3")
    Observable<BaseResult> selectPrizeV3(@Body RequestBody requestBody);

    /**
     * Posts to activitysale/insertsale and parses SellAccountResult.
     */
    @POST("activitysale/insertsale")
    Observable<SellAccountResult> sellAccount(@Body RequestBody requestBody);

    @GET("activitysale/getsendsalecode")
    Observable<BaseResult> sellGetCode(@QueryMap Map<String, Object> map);

    //平台币获取绑定卡验证码
    @POST("classiiAcount/bindCardGetCode")
    Observable<BaseDataModel<PlatformBalanceBindCardCodeResult>> sendBindCardCode(@Body RequestBody requestBody);

    //点击解锁发送验证码
    @GET("classiiAcount/unlockGetCode")
    Observable<BaseDataModel<PlatformBalanceSecurityCodeResult>> sendPlatformBalanceUnlockCode(@QueryMap Map<String, Object> map);

    /**
     * Posts to classiiAcount/checkAddress with an untyped BaseDataModel<Object> reply.
     */
    @POST("classiiAcount/checkAddress")
    Observable<BaseDataModel<Object>> submitAddress(@Body RequestBody requestBody);

    /**
     * submitBankCode and withdrawBank both parse WithdrawResult, from two different userwater POST
     * paths.
     */
    @POST("userwater/executeincometobalance")
    Observable<WithdrawResult> submitBankCode(@Body RequestBody requestBody);

    /**
     * Posts to activity/applyWelfare and parses CommitRebateResult.
     */
    @POST("activity/applyWelfare")
    Observable<CommitRebateResult> submitWelfare(@Body RequestBody requestBody);

    /**
     * A GET to order/txorderadddetail returning BaseResult.
     */
    @GET("order/txorderadddetail")
    Observable<BaseResult> tencentAddInfo(@QueryMap Map<String, Object> map);

    /**
     * Posts to user/conversionbalance and returns BaseResult.
     */
    @POST("user/conversionbalance")
    Observable<BaseResult> toBalance(@Body RequestBody requestBody);

    @GET("activitytrade/tradePayOrder")
    Observable<OrderPayResult> tradePayOrder(@QueryMap Map<String, Object> map);

    /**
     * Posts to fanuser/untyingfanuser and returns BaseResult.
     */
    @POST("fanuser/untyingfanuser")
    Observable<BaseResult> unbind_fanuser(@Body RequestBody requestBody);

    @POST("user/updatepaypass")
    Observable<BaseResult> updatePayPsw(@Body RequestBody requestBody);

    /**
     * updateversion and updateversionBt post to two usercentral paths and both parse
     * VersionResult.
     */
    @POST("usercentral/updateversion")
    Observable<VersionResult> updateversion(@Body RequestBody requestBody);

    @POST("usercentral/checkBtVersionUpdate")
    Observable<VersionResult> updateversionBt(@Body RequestBody requestBody);

    @POST("wechatPublic/updateWechatPublic")
    Observable<BaseResult> updatewechartpublic(@Body RequestBody requestBody);

    /**
     * uploadFile and uploadFileMulti post caller-built bodies to user/filesupload and
     * upload/filesupload, parsed into UserUploadResult and UploadResult.
     */
    @POST("user/filesupload")
    Observable<UserUploadResult> uploadFile(@Body RequestBody requestBody);

    @POST("upload/filesupload")
    Observable<UploadResult> uploadFileMulti(@Body RequestBody requestBody);

    /**
     * Posts to classiiAcount/uploadWefile and returns a wrapped UploadIDCardResult.
     */
    @POST("classiiAcount/uploadWefile")
    Observable<BaseDataModel<UploadIDCardResult>> uploadIDCard(@Body RequestBody requestBody);

    /**
     * Posts to fanuser/vfanuserchangeties and returns BaseResult.
     */
    @POST("fanuser/vfanuserchangeties")
    Observable<BaseResult> user_change_tie(@Body RequestBody requestBody);

    /**
     * userwaterCodecheck and userwaterMsg post to userwater/supplement paths and parse
     * UserwaterCodecheckResult and GetVerifyCodeResult.
     */
    @POST("userwater/supplement/codeCheck")
    Observable<UserwaterCodecheckResult> userwaterCodecheck(@Body RequestBody requestBody);

    @POST("userwater/supplement/msg")
    Observable<GetVerifyCodeResult> userwaterMsg(@Body RequestBody requestBody);

    /**
     * Reads WelfareAccountResult from activity/validate.
     */
    @GET("activity/validate")
    Observable<WelfareAccountResult> validate(@QueryMap Map<String, Object> map);

    /**
     * validatePayPsw and verifyPayPassword post to the same user/validatepaypass path but parse
     * the reply differently: BaseDataResult here, BaseDataModel<Object> there.
     */
    @POST("user/validatepaypass")
    Observable<BaseDataResult> validatePayPsw(@Body RequestBody requestBody);

    /**
     * A GET to user/validatepromoter answered with BaseDataResult.
     */
    @GET("user/validatepromoter")
    Observable<BaseDataResult> validatepromoter(@QueryMap Map<String, Object> map);

    //  用户实名认证
    @GET("user/realnameauthentication")
    Observable<BaseResult> verifiedName(@QueryMap Map<String, Object> map);

    // 验证验证码
    @GET("user/checkcode")
    Observable<BaseResult> verifyCode(@QueryMap Map<String, Object> map);

    @POST("user/validatepaypass")
    Observable<BaseDataModel<Object>> verifyPayPassword(@Body RequestBody requestBody);

    /**
     * Pays a virtual order and returns OrderPayResult.
     */
    @GET("recharge/virtualPayOrder")
    Observable<OrderPayResult> virtualOrderPay(@QueryMap Map<String, Object> map);

    @GET("wechatPublic/wechatPublic")
    Observable<WeChartPublicRes> wechartpublic(@QueryMap Map<String, Object> map);

    @POST("user/wechatBindAppuser")
    Observable<BindWechatRsult> wechatBind(@Body RequestBody requestBody);

    @POST("user/deleteWechatBindAppuser")
    Observable<BaseResult> wechatCancelBind(@Body RequestBody requestBody);

    /**
     * Shares activity/welfare with getWelfareListData and reads the reply as the whole
     * GameWelfareResult.
     */
    @GET("activity/welfare")
    Observable<GameWelfareResult> welfare(@QueryMap Map<String, Object> map);

    /**
     * Posts to userwater/appuserbankcardwithdrawal and parses WithdrawResult.
     */
    @POST("userwater/appuserbankcardwithdrawal")
    Observable<WithdrawResult> withdrawBank(@Body RequestBody requestBody);

    /**
     * withdrawPlatformBalance and rechargePlatformBalance both return BaseDataModel<String>; this
     * interface does not interpret the string payload.
     */
    @POST("acountTran/balanceWithdraw")
    Observable<BaseDataModel<String>> withdrawPlatformBalance(@Body RequestBody requestBody);

    /**
     * A GET to activity/yxfapplystatis returning only BaseResult.
     */
    @GET("activity/yxfapplystatis")
    Observable<BaseResult> yxfWelfareCount(@QueryMap Map<String, Object> map);
}
