/*
 * Declares the Retrofit endpoints that the repositories suspend on. Each method maps one relative
 * path to either a GET that carries a query map or a POST that carries a ready-built body, and
 * names the type Gson parses the response into. Calls run on the client that ApiServiceHolder
 * builds, so every request goes through SignInterceptor and the 20-second timeouts. Most results
 * arrive wrapped in BaseDataModel, and paged lists are nested further in PageData. A minority of
 * endpoints return their own model class directly. The interface keeps no state, and any ordering
 * between calls is left to the repositories.
 */
package api

import com.dalsalor.data_component.data.ActivityCoverBean
import com.dalsalor.data_component.data.AddWithdrawAccountBean
import com.dalsalor.data_component.data.AliOAuthResult
import com.dalsalor.data_component.data.BankListBean
import com.dalsalor.data_component.data.BindContractAccount
import com.dalsalor.data_component.data.ClassifyGameBean
import com.dalsalor.data_component.data.ClassifyReserveGameBean
import com.dalsalor.data_component.data.ClassifyTagsBean
import com.dalsalor.data_component.data.ContractAccountBean
import com.dalsalor.data_component.data.DiscountAccountBean
import com.dalsalor.data_component.data.GameActiveBean
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.data_component.data.GameDetailRecommendBean
import com.dalsalor.data_component.data.GameDetailWelfareNumBean
import com.dalsalor.data_component.data.GameDownloadPlatformBean
import com.dalsalor.data_component.data.GameFollowBean
import com.dalsalor.data_component.data.GameGiftAccountBean
import com.dalsalor.data_component.data.GameGiftBean
import com.dalsalor.data_component.data.GameGiftDetailModel
import com.dalsalor.data_component.data.GameOpenServerListModel
import com.dalsalor.data_component.data.GameRechargePlatformBean
import com.dalsalor.data_component.data.GameReservedBean
import com.dalsalor.data_component.data.GameTopicBean
import com.dalsalor.data_component.data.GameTransactionBean
import com.dalsalor.data_component.data.HomeCardBean
import com.dalsalor.data_component.data.HomeHeaderInfoModel
import com.dalsalor.data_component.data.HomeNewArrivalGameBean
import com.dalsalor.data_component.data.HomeRankDetailsBean
import com.dalsalor.data_component.data.HomeRankTypeBean
import com.dalsalor.data_component.data.HomeSkinBean
import com.dalsalor.data_component.data.HomeTemplateBean
import com.dalsalor.data_component.data.InstallFailGuideModel
import com.dalsalor.data_component.data.MyGiftBean
import com.dalsalor.data_component.data.MyGiftDetailModel
import com.dalsalor.data_component.data.PayAccountBindAddressBean
import com.dalsalor.data_component.data.PayAccountBoundBean
import com.dalsalor.data_component.data.PlatformActiveBean
import com.dalsalor.data_component.data.ReceiveGiftModel
import com.dalsalor.data_component.data.SearchDefaultKeyModel
import com.dalsalor.data_component.data.SearchGameResultBean
import com.dalsalor.data_component.data.SearchHotRecommendBean
import com.dalsalor.data_component.data.SearchHotWordModel
import com.dalsalor.data_component.data.SearchRecentPlayBean
import com.dalsalor.data_component.data.ShareInfoModel
import com.dalsalor.data_component.data.SignContractLingGongResult
import com.dalsalor.data_component.data.SignPlatformBean
import com.dalsalor.data_component.data.SignResultBean
import com.dalsalor.data_component.data.SubPackageModel
import com.dalsalor.data_component.data.UserInfoModel
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.data_component.data.UserMessageBean
import com.dalsalor.data_component.data.UserVoucherBean
import com.dalsalor.data_component.data.UserVoucherHistoryBean
import com.dalsalor.data_component.data.WechatOfficeAccountModel
import com.dalsalor.data_component.data.WithdrawDetailBean
import com.dalsalor.data_component.data.WithdrawHistoryBean
import com.dalsalor.data_component.data.GameVipAllBean
import com.dalsalor.data_component.data.welfare.WelfareDetailBean
import com.dalsalor.data_component.model.BaseDataModel
import com.dalsalor.data_component.model.PageData
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The coroutine service of the repositories in common_component.network.repository. GET calls take
 * the query map that Requester/PagingRequester build (common params + the caller's), POST calls the
 * JSON body that BaseRepository builds. Paths shared with CommonService are the same endpoints.
 */
interface ApiService {

    // ---------- home ----------
    @GET("buffhome/gettemplatelist")
    suspend fun getTemplateList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<HomeTemplateBean>>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL. With a base
     * ending in /api/, it becomes /api/buffhome/gethomepagedata; a leading slash would drop the
     * /api/ segment. The return type is HomeHeaderInfoModel itself, not a BaseDataModel wrapper,
     * so Gson maps the whole JSON response onto that class.
     */
    @GET("buffhome/gethomepagedata")
    suspend fun getHomeHeaderInfo(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): HomeHeaderInfoModel

    @GET("buffhome/gethomecardpage")
    suspend fun getHomeCardList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<HomeCardBean>>

    /**
     * Paged result: the items sit in a PageData inside BaseDataModel, one level deeper than the
     * plain lists returned by neighbouring methods such as getHomeRankType.
     */
    @GET("buffhome/getnewarrivalpage")
    suspend fun getHomeNewArrivals(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<HomeNewArrivalGameBean>>

    @GET("buffhome/gethomeskin")
    suspend fun getHomeSkin(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<HomeSkinBean>

    /**
     * The rank types come back as one unpaged list, while the details for a chosen type come from
     * the paged endpoint below.
     */
    @GET("buffhome/getranktypelist")
    suspend fun getHomeRankType(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<HomeRankTypeBean>>

    @GET("buffhome/getrankdetailpage")
    suspend fun getHomeRankDetails(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<HomeRankDetailsBean>>

    // ---------- classify ----------
    @GET("gamecategory/taglist")
    suspend fun getClassifyTagList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<ClassifyTagsBean>>

    @GET("gamecategory/getapireservetagpage")
    suspend fun getReserveTagPage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<ClassifyReserveGameBean>>

    /**
     * The path sits under gamedetail/ although it is grouped with classify, and its capital
     * letters are sent exactly as written. Its items share ClassifyGameBean with the two tag pages
     * below, so one item type serves all three.
     */
    @GET("gamedetail/getGameOpenServerPage")
    suspend fun getGameOpenServerPage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<ClassifyGameBean>>

    @GET("gamecategory/gettaglessgamepage")
    suspend fun getTaglessGamePage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<ClassifyGameBean>>

    @GET("gamecategory/getapiclassifygamehottagpage")
    suspend fun getClassifyGameHotTagPage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<ClassifyGameBean>>

    // ---------- search ----------
    @GET("search/getdefaultkey")
    suspend fun getDefaultSearchKey(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): SearchDefaultKeyModel

    @GET("search/gethotrecommend")
    suspend fun getHotRecommend(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<SearchHotRecommendBean>>

    /**
     * Returns the same SearchGameResultBean that searchGame pages through, but as one unpaged
     * list.
     */
    @GET("search/getsearchrecommend")
    suspend fun getSearchRecommend(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<SearchGameResultBean>>

    @GET("search/getalldowngame")
    suspend fun getAllDownloadedGames(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<SearchRecentPlayBean>>

    /**
     * Like getDefaultSearchKey, this returns its own model class rather than a BaseDataModel
     * wrapper.
     */
    @GET("search/getsearchhot")
    suspend fun getSearchHotWords(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): SearchHotWordModel

    @GET("search/searchgame")
    suspend fun searchGame(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<SearchGameResultBean>>

    /**
     * A GET whose parameters, including the content being saved, travel in the query string. Only
     * an Int comes back in the wrapper.
     */
    @GET("search/saveapplycontent")
    suspend fun saveSearchApplyContent(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<Int>

    // ---------- game detail ----------
    @GET("gamedetail/getnewclassifygametop")
    suspend fun getClassifyGameTop(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<GameDetailWelfareNumBean>

    @GET("gamedetail/getclassifygameviplist")
    suspend fun getClassifyGameVipList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<GameVipAllBean>

    /**
     * Returns GameOpenServerListModel directly, unlike the paged open-server endpoint in the
     * classify group.
     */
    @GET("gamedetail/getnewopenserverlist")
    suspend fun getOpenServerList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): GameOpenServerListModel

    @GET("gamedetail/getrecommendgamelist")
    suspend fun getGameRecommendList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<GameDetailRecommendBean>>

    /**
     * Served under the buffsubjectfront/ prefix rather than gamedetail/, even though it sits in
     * this group.
     */
    @GET("buffsubjectfront/querysubjectapi")
    suspend fun querySubjectList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<GameTopicBean>>

    @GET("activitysale/getsalegamedetails")
    suspend fun getSaleGameDetails(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<GameTransactionBean>>

    /**
     * The caller must have already serialised the RequestBody. Retrofit runs no converter on a
     * RequestBody parameter and sends it unchanged, with that body's own content type.
     */
    @POST("gamedetail/bookopenserver")
    suspend fun bookGameOpenServer(@Body body: RequestBody): BaseDataModel<Any>

    @GET("gamedetail/getnewclassifygamedetail")
    suspend fun getClassifyGameDetail(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<GameDetailBean>

    @POST("gamedownload/getgamerechargelist")
    suspend fun getGameRechargeList(@Body body: RequestBody): BaseDataModel<List<GameRechargePlatformBean>>

    /**
     * A POST like getGameRechargeList above, but its list elements are GameDownloadPlatformBean.
     */
    @POST("gamedownload/getgamedownurllist")
    suspend fun getGameDownloadUrlList(@Body body: RequestBody): BaseDataModel<List<GameDownloadPlatformBean>>

    // ---------- game: follow, reserve, packages ----------
    @GET("follow/appUserFollowGame")
    suspend fun getFollowedGames(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<Any>

    /**
     * The payload type is Any, so Gson produces maps, lists, strings or doubles for whatever the
     * data field holds; a JSON 1 arrives as 1.0. The payload is therefore not usable as a typed
     * value.
     */
    @GET("gamereserve/savegamereserve")
    suspend fun saveGameReserve(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<Any>

    @GET("follow/appUserCancelFollow")
    suspend fun cancelFollow(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<Any>

    /**
     * The follow status arrives as a bare Int inside the wrapper.
     */
    @GET("follow/showFollowStatus")
    suspend fun getFollowStatus(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<Int>

    /**
     * A separate endpoint from minegame/saveuserdeleterecord further down; the two paths differ
     * only by the v2 suffix.
     */
    @POST("minegame/saveuserdeleterecordv2")
    suspend fun saveUserDeleteRecordV2(@Body body: RequestBody): BaseDataModel<Any>

    /**
     * Returns SubPackageModel directly rather than through BaseDataModel, as does
     * getInstallFailGuide below.
     */
    @POST("gamedownload/getsubpackageurl")
    suspend fun getSubPackageUrl(@Body body: RequestBody): SubPackageModel

    @POST("gamedownload/savegamedownrecord")
    suspend fun saveGameDownloadRecord(@Body body: RequestBody): BaseDataModel<Any>

    @POST("gamedownload/getinstallfailguide")
    suspend fun getInstallFailGuide(@Body body: RequestBody): InstallFailGuideModel

    // ---------- gifts ----------
    @GET("gamedetail/getnormalgiftfanaccountlist")
    suspend fun getNormalGiftFanAccountList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<GameGiftAccountBean>>

    /**
     * The path ends in a capital L and is sent exactly as written. It returns the same
     * GameGiftAccountBean list as the neighbouring fan-account endpoints.
     */
    @GET("gamedetail/getgiftdetailList")
    suspend fun getGiftDetailList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<GameGiftAccountBean>>

    @GET("fanuser/getfanuserlist")
    suspend fun getFanAccountList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<GameGiftAccountBean>>

    @POST("gamedetail/giftList")
    suspend fun getGiftList(@Body body: RequestBody): BaseDataModel<List<GameGiftBean>>

    @GET("usercentral/getgiftlist")
    suspend fun getMyGiftList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<MyGiftBean>>

    /**
     * Compare getMyGiftDetail below: that one uses the usercentral/ prefix with a capital G, and
     * the two return different model classes.
     */
    @GET("gamedetail/getgiftdetail")
    suspend fun getGiftDetail(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): GameGiftDetailModel

    @GET("usercentral/getGiftDetail")
    suspend fun getMyGiftDetail(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): MyGiftDetailModel

    /**
     * A POST that returns ReceiveGiftModel directly, with no BaseDataModel wrapper.
     */
    @POST("gamedetail/getGiftData")
    suspend fun getGiftData(@Body body: RequestBody): ReceiveGiftModel

    // ---------- vouchers and welfare ----------
    @GET("vip/filterisrecharge")
    suspend fun checkVipRecharge(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<Int>

    @GET("buffcoupon/getcouponcount")
    suspend fun getCouponCount(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<Int>

    /**
     * The vouchers and their history come back as whole lists inside the wrapper, not as PageData
     * pages.
     */
    @GET("buffcoupon/receivelist")
    suspend fun getVoucherList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<UserVoucherBean>>

    @GET("buffcoupon/receivehistory")
    suspend fun getVoucherHistory(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<UserVoucherHistoryBean>>

    @GET("activity/checkWelfareMsg")
    suspend fun checkWelfareMsg(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<WelfareDetailBean>

    // ---------- user ----------
    @GET("activitycenter/getactivitycover")
    suspend fun getActivityCenterHome(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<ActivityCoverBean>

    @GET("msgcenter/msgCenterList")
    suspend fun getMessageCenterList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<UserMessageBean>>

    /**
     * The red-dot state arrives as a bare Int inside the wrapper.
     */
    @GET("msgcenter/msgCenterRedPointStatus")
    suspend fun getMessageRedPointStatus(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<Int>

    @GET("follow/getfollowgamepage")
    suspend fun getFollowGameList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<GameFollowBean>>

    @GET("minegame/getgamereservelist")
    suspend fun getGameReserveList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<GameReservedBean>>

    /**
     * Paged like the followed-game and reserved-game lists above it, each with its own item type.
     */
    @GET("minegame/getminegamerellist")
    suspend fun getUserInstalledGames(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<UserInstalledGameBean>>

    /**
     * The unsuffixed counterpart of saveUserDeleteRecordV2; both take a POST body.
     */
    @POST("minegame/saveuserdeleterecord")
    suspend fun saveUserDeleteRecord(@Body body: RequestBody): BaseDataModel<Any>

    /**
     * Returns UserInfoModel directly; getWechatPublicAccount below does the same with its own
     * model class.
     */
    @GET("user/getuserinfo")
    suspend fun getUserInfo(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): UserInfoModel

    @GET("wechatPublic/wechatPublic")
    suspend fun getWechatPublicAccount(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): WechatOfficeAccountModel

    @GET("usercentral/getdiscountaccount")
    suspend fun getDiscountAccount(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<DiscountAccountBean>

    /**
     * The bound pay accounts are paged. Unbinding and fetching the bind URL, which follow, are
     * both POSTs with a body.
     */
    @GET("payaccount/getbindlist")
    suspend fun getAccountBindList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<PayAccountBoundBean>>

    @POST("payaccount/unbind")
    suspend fun unbindAccount(@Body body: RequestBody): BaseDataModel<Any>

    @POST("payaccount/getbindurl")
    suspend fun getPayAccountBindUrl(@Body body: RequestBody): BaseDataModel<PayAccountBindAddressBean>

    // ---------- earnings (workers) ----------
    @GET("workers/getalioauthresult")
    suspend fun getAliOAuthResult(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<AliOAuthResult>

    /**
     * The data field is a list of plain strings, which Gson parses without any bean.
     */
    @GET("workers/getwithdrawdesc")
    suspend fun getWithdrawDesc(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<String>>

    @GET("workers/getsignresult")
    suspend fun getSignResult(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<SignResultBean>

    /**
     * Read with a POST body, unlike the GET lookups around it in this group.
     */
    @POST("workers/getwithdrawdetail")
    suspend fun getWithdrawDetail(@Body body: RequestBody): BaseDataModel<WithdrawDetailBean>

    @GET("workers/getcontractaccounts")
    suspend fun getContractAccountsByType(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<BindContractAccount>>

    @POST("workers/withdraw")
    suspend fun submitWorkersWithdraw(@Body body: RequestBody): BaseDataModel<Any>

    @POST("workers/addwithdrawaccount")
    suspend fun addWithdrawAccount(@Body body: RequestBody): BaseDataModel<AddWithdrawAccountBean>

    @POST("workers/signcontract")
    suspend fun signContract(@Body body: RequestBody): BaseDataModel<SignContractLingGongResult>

    @GET("workers/getbanklist")
    suspend fun getBankList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<BankListBean>>

    @GET("workers/getworkersmanage")
    suspend fun getWorkersManage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<List<SignPlatformBean>>

    @POST("workers/deletecontractaccount")
    suspend fun deleteContractAccount(@Body body: RequestBody): BaseDataModel<Any>

    /**
     * Served under the userwater/ prefix, with a two-segment path, unlike the workers/ paths
     * around it. It returns paged WithdrawHistoryBean items.
     */
    @POST("userwater/withdrawal/history")
    suspend fun getWithdrawHistory(@Body body: RequestBody): BaseDataModel<PageData<WithdrawHistoryBean>>

    /**
     * The paged counterpart of getContractAccountsByType. Its items are ContractAccountBean rather
     * than BindContractAccount.
     */
    @GET("workers/getcontractaccountpage")
    suspend fun getContractAccountPage(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<ContractAccountBean>>

    // ---------- common ----------
    @POST("buffVersion/saveVersionDownload")
    suspend fun saveVersionDownload(@Body body: RequestBody): BaseDataModel<Any>

    /**
     * Returns ShareInfoModel directly, with no BaseDataModel wrapper.
     */
    @GET("statics/share")
    suspend fun getShareInfo(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ShareInfoModel

    // ---------- activity center ----------
    @GET("activitycenter/getplatformactivepage")
    suspend fun getPlatformCenters(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<PlatformActiveBean>>

    /**
     * Despite the method's name, it reads activitycenter/getgameactivepage and returns paged
     * GameActiveBean items, not PlatformActiveBean.
     */
    @GET("activitycenter/getgameactivepage")
    suspend fun getPlatformCentersByName(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseDataModel<PageData<GameActiveBean>>

    /**
     * Sends the appointment as a POST body; the reply's payload is read as Any.
     */
    @POST("activitycenter/appointactive")
    suspend fun appointActive(@Body body: RequestBody): BaseDataModel<Any>

    // ---------- files ----------
    /** Downloads any absolute URL (the app update package); the body is streamed, not buffered. */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}
