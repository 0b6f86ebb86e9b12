/*
 * Maps app destinations to ARouter path strings and navigates to them, each function building a
 * route with keyed extras and sending it with the given context. navigateByJumpType is the central
 * dispatcher: it turns a numeric jumpType plus a jumpUrl string into one route, delegating to
 * openClassifyChildTab, openGameDetail and openLotteryMain. Main-tab jumps go through openMainTab,
 * which packs the tab, child tab and grandson tab into a routeUrl string for "/main_compat/main",
 * the same route and extra that jumpType 22 fills with a raw jumpUrl. The two provider properties
 * look up a service by interface class on every read.
 */
package app.navigation

import android.content.Context
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import childtab.ChildTab
import childtab.ClassifyChildTabs
import childtab.HomeChildTabs
import childtab.MyChildTabs
import childtab.RevenueChildTabs

import com.dalsalor.common_component.extension.orDefaultInt
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.router.privider.GiftActionProvider
import com.dalsalor.common_component.router.privider.RouteCompatProvider
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.enums.GameDetailTab
import com.dalsalor.data_component.enums.NavigationTab
import com.dalsalor.data_component.enums.TopicType

import com.alibaba.android.arouter.launcher.ARouter

// ============================================================
// Compat Provider 获取
// ============================================================

val routeCompatProvider: RouteCompatProvider
    get() {
        ARouter.getInstance()
        // The lookup runs on every read of the property; nothing is stored in this file.
        return ARouter.getInstance().navigation(RouteCompatProvider::class.java)
    }

val giftActionProvider: GiftActionProvider
    get() {
        ARouter.getInstance()
        return ARouter.getInstance().navigation(GiftActionProvider::class.java)
    }

// ============================================================
// Tab Fragment
// ============================================================

fun getTabFragment(tab: NavigationTab): Fragment {
    // This when is used as a value without an else, so a new NavigationTab entry does not compile
    // until it is given a path here.
    val path = when (tab) {
        NavigationTab.Home -> "/main/home"
        NavigationTab.Classify -> "/main/classify"
        NavigationTab.H5 -> "/main/revenue_center"
        NavigationTab.My -> "/user/fragment"
    }
    ARouter.getInstance()
    // If the route yields null or a non-Fragment, the cast throws instead of returning.
    return ARouter.getInstance().build(path).navigation() as Fragment
}

// ============================================================
// 收益相关
// ============================================================

fun openAddAccount(context: FragmentActivity, withdrawType: Int, sourceType: Int) {
    ARouter.getInstance()
    // Both ints go through withSerializable, so they are stored as Serializable extras under these
    // keys rather than through withInt.
    ARouter.getInstance().build("/earnings/add_account")
        .withSerializable("withdrawType", withdrawType)
        .withSerializable("sourceType", sourceType)
        .navigation(context)
}

// ============================================================
// 列表通用跳转（按 jumpType 分发）
// ============================================================

/** [navigateByJumpType] called on the context, as the home cards do. */
@JvmName("navigateByJumpTypeFrom")
fun Context.navigateByJumpType(
    jumpType: Int,
    jumpUrl: String,
    topicTypeId: Int = 0,
    gameSource: GameSource = GameSource.default()
) = navigateByJumpType(this, jumpType, jumpUrl, topicTypeId, gameSource)

/**
 * 按类型跳转
 * @param jumpType  跳转类型
 * @param jumpUrl   跳转参数
 * @param topicTypeId jumpType == 1 时的专题子类型
 */
fun navigateByJumpType(
    context: Context,
    jumpType: Int,
    jumpUrl: String,
    topicTypeId: Int = 0,
    gameSource: GameSource = GameSource.default()
) {
    // Unlisted values, such as 6, 9 and 14, reach the else branch and do nothing. What jumpUrl
    // holds depends on the type: a topic id, game id, URL, tag id, activity id or routeUrl.
    when (jumpType) {
        1 -> {
            // When generate yields null for topicTypeId the jump does nothing; otherwise jumpUrl
            // is passed unparsed as the "id" string.
            val topicType = TopicType.generate(topicTypeId)
            if (topicType != null) {
                val path = when (topicType) {
                    TopicType.SINGLE_GAME -> "/topic_compat/single_game"
                    TopicType.MULTI_GAME -> "/topic_compat/multi_game"
                    TopicType.GAME_COLLECTION -> "/topic_compat/game_collection"
                }
                ARouter.getInstance()
                ARouter.getInstance().build(path).withString("id", jumpUrl).navigation(context)
            }
        }
        // A non-numeric jumpUrl such as "abc" becomes game id 0. The platform is fixed at 0 and
        // openGameDetail always opens the info tab.
        2 -> openGameDetail(context, jumpUrl.toIntOrNull() ?: 0, 0, gameSource)
        3 -> {
            ARouter.getInstance()
            ARouter.getInstance().build("/common_compat/web").withString("url", jumpUrl).navigation(context)
        }
        // Types 4 and 7 behave the same: jumpUrl, converted by orDefaultInt, becomes the grandson
        // tab id under the Classify child tab.
        4, 7 -> openClassifyChildTab(context, ClassifyChildTabs, jumpUrl.orDefaultInt())
        5 -> {
            ARouter.getInstance()
            ARouter.getInstance().build("/prop_compat/select_game").navigation(context)
        }
        8 -> {
            ARouter.getInstance()
            ARouter.getInstance().build("/common_compat/recharge_qq_coin").navigation(context)
        }
        10 -> {
            ARouter.getInstance()
            ARouter.getInstance().build("/open_server_compat/list").navigation(context)
        }
        11 -> {
            // A jumpUrl like "12a" gives tagId 0, not an error.
            val tagId = jumpUrl.toIntOrNull() ?: 0
            ARouter.getInstance()
            ARouter.getInstance().build("/topic_compat/list").withInt("tagId", tagId).navigation(context)
        }
        12 -> {
            ARouter.getInstance()
            ARouter.getInstance().build("/user_compat/role_market").navigation(context)
        }
        13 -> {
            // A logged-out user is sent to the login route with no extras, so jumpUrl is not
            // passed along on that path.
            if (!UserInfoManager.Holder.instance.isLoggedIn()) {
                ARouter.getInstance()
                ARouter.getInstance().build("/user_compat/login").navigation(context)
            } else {
                ARouter.getInstance()
                ARouter.getInstance().build("/netease_compat/h5").withString("url", jumpUrl).navigation(context)
            }
        }
        15 -> {
            val id = jumpUrl.toIntOrNull() ?: 0
            ARouter.getInstance()
            ARouter.getInstance().build("/active_compat/list").withInt("id", id).navigation(context)
        }
        16 -> {
            ARouter.getInstance()
            ARouter.getInstance().build("/discount_compat/limit_discount").withString("activityId", jumpUrl).navigation(context)
        }
        // Type 17 ignores jumpUrl and passes a fixed grandson id of -1024.
        17 -> openClassifyChildTab(context, ClassifyChildTabs, -1024)
        // Types 18 to 20 ignore jumpUrl and open the revenue, home or my child tab with grandson
        // id 0.
        18 -> openClassifyChildTab(context, RevenueChildTabs, 0)
        19 -> openClassifyChildTab(context, HomeChildTabs, 0)
        20 -> openClassifyChildTab(context, MyChildTabs, 0)
        // jumpUrl is used as the lottery activity id string.
        21 -> openLotteryMain(context, jumpUrl)
        22 -> {
            ARouter.getInstance()
            // jumpUrl goes to the main screen unchanged as routeUrl, the same extra that
            // openMainTab builds. The jumpUrl must already be in that format.
            ARouter.getInstance().build("/main_compat/main").withString("routeUrl", jumpUrl).navigation(context)
        }
        23 -> {
            ARouter.getInstance()
            ARouter.getInstance().build("/user/active").navigation(context)
        }
        else -> { /* no-op */ }
    }
}

// ============================================================
// Main Tab 跳转
// ============================================================

/** 跳转到主 Tab */
fun openMainTab(
    context: Context,
    tab: NavigationTab,
    childTabId: Int,
    grandsonTabId: Int
) {
    // Example: a tab.path of "home" with childTabId 2 and grandsonTabId 0 gives
    // "/main_tab/home?childTabId=2&grandsonTabId=0". Uri.Builder encodes the parameter values.
    val routeUrl = Uri.parse("/main_tab/${tab.path}")
        .buildUpon()
        .appendQueryParameter("childTabId", childTabId.toString())
        .appendQueryParameter("grandsonTabId", grandsonTabId.toString())
        .build()
        .toString()
    
    ARouter.getInstance()
    ARouter.getInstance().build("/main_compat/main")
        .withString("routeUrl", routeUrl)
        .navigation(context)
}

/** 跳转到 Classify 子 Tab */
fun openClassifyChildTab(context: Context, childTab: ChildTab, grandsonTabId: Int) {
    // The child tab supplies both the main tab and the child tab id, so callers choose only the
    // grandson id.
    openMainTab(context, childTab.navigationTab, childTab.tabId, grandsonTabId)
}

// ============================================================
// 游戏详情
// ============================================================

fun openGameDetail(context: Context, gameId: Int, platformId: Int, gameSource: GameSource) {
    // To start on a tab other than INFO, call openGameDetailTab directly.
    openGameDetailTab(context, gameId, platformId, GameDetailTab.INFO, gameSource)
}

/** [openGameDetail] called on the context, as the home cards do. */
@JvmName("openGameDetailFrom")
fun Context.openGameDetail(gameId: Int, platformId: Int, gameSource: GameSource) =
    openGameDetail(this, gameId, platformId, gameSource)

/** 打开游戏详情，可指定平台、初始 tab 和游戏来源 */
fun openGameDetailTab(
    context: Context,
    gameId: Int,
    platformId: Int = 0,
    initialTab: GameDetailTab = GameDetailTab.INFO,
    config: GameSource? = null
) {
    ARouter.getInstance()
    // A null config is still put under "gameSource" as a null Parcelable, so the key is always
    // present.
    ARouter.getInstance().build("/game/detail")
        .withInt("gameId", gameId)
        .withInt("platformId", platformId)
        .withInt("tabId", initialTab.id)
        .withParcelable("gameSource", config)
        .navigation(context)
}

// ============================================================
// 礼包详情
// ============================================================

/** 打开游戏礼包详情 */
fun openGameGiftDetail(giftId: Int, context: Context) {
    ARouter.getInstance()
    // Unlike the other openers, giftId comes before the context in the parameter list.
    ARouter.getInstance().build("/gift/game_gift_detail")
        .withInt("giftId", giftId)
        .navigation(context)
}

// ============================================================
// 抽奖
// ============================================================

fun openLotteryMain(context: Context, actId: String) {
    ARouter.getInstance()
    // "key_launch_task" is always false on this route.
    ARouter.getInstance().build("/lottery_compat/main")
        .withString("actId", actId)
        .withBoolean("key_launch_task", false)
        .navigation(context)
}
