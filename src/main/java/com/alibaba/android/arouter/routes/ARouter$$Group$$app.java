/*
 * Turns the path-to-class list in ROUTES into ARouter route metadata at run time. loadInto looks
 * up each class name with classOf, drops names that do not load, and stores under the path a
 * RouteMeta whose type meta reads from the class's supertypes. ROUTES, groupOf, classOf and meta
 * are package-visible because the root and provider tables in this package walk the same list, so
 * one row added here reaches all three tables. Nothing is cached, so each loadInto call repeats
 * the class lookups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The app's ARouter route table, written for the generated one (ARouter's compiler can't be run on this
 * build: many routed classes are Kotlin, and it knows androidx fragments only when jetified): every
 * {@code @Route} of the tree, path to class. A route's type (activity, fragment, provider) is read from its
 * class; a class that is not in the build is left out. One group loads them all, so
 * {@link ARouter$$Root$$app} maps every group to it.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    /**
     * Each row is {path, fully qualified class name}. Every path starts with a slash and has a
     * second slash after its first segment, which groupOf needs. Rows are sorted by path, though
     * nothing depends on the order. A path listed twice keeps only its last class in the atlas. A
     * class renamed without its row changing stops being routed, and no error is raised.
     */
    static final String[][] ROUTES = {
            {"/active_compat/list", "com.dalsalor.compat_component.mvp.ui.activity.ActiveListActivity"},
            {"/common_compat/recharge", "com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity"},
            {"/common_compat/recharge_qq_coin", "com.dalsalor.compat_component.mvp.ui.activity.RechargeQQCoinActivity"},
            {"/common_compat/web", "com.dalsalor.compat_component.mvp.ui.activity.WebActivity"},
            {"/common_compat/web_fish", "com.dalsalor.compat_component.mvp.ui.activity.WebFishActivity"},
            {"/common_compat/web_question", "com.dalsalor.compat_component.mvp.ui.activity.WebQueActivity"},
            {"/component/image_reader", "com.dalsalor.common_component.utils.image_reader.ImageReaderActivity"},
            {"/discount_compat/limit_discount", "com.dalsalor.compat_component.mvp.ui.activity.LimitTimeDiscountActivity"},
            {"/earnings/add_account", "com.dalsalor.user_component.ui.activities.add_earnings_bank_zfb.AddEarningsBankCardAliPayActivity"},
            {"/earnings/manager_withdraw_sign", "com.dalsalor.user_component.ui.activities.withdraw_sign.WithdrawSignManagerActivity"},
            {"/earnings/pay_account_bank", "com.dalsalor.user_component.ui.activities.pay_account_bank.PayAccountBankActivity"},
            {"/earnings/record_detail", "com.dalsalor.user_component.ui.activities.withdraw_record.WithdrawRecordDetailActivity"},
            {"/earnings/record_list", "com.dalsalor.user_component.ui.activities.withdraw_record.WithdrawRecordListActivity"},
            {"/earnings/sign_status", "com.dalsalor.user_component.ui.activities.withdraw_sign_status.WithdrawSignStatusActivity"},
            {"/earnings/withdraw_earnings", "com.dalsalor.user_component.ui.activities.withdraw_income.WithdrawIncomeActivity"},
            {"/earnings/withdraw_sign", "com.dalsalor.user_component.ui.activities.withdraw_sign.WithdrawSignActivity"},
            {"/game/detail", "com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity"},
            {"/game/open_server", "com.dalsalor.game_component.ui.activities.game_open_server.GameOpenServerActivity"},
            {"/game/search", "com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity"},
            {"/game_compat/account_sell", "com.dalsalor.compat_component.mvp.ui.activity.AccountSellActivity"},
            {"/game_compat/buy_account", "com.dalsalor.compat_component.mvp.ui.activity.BuyAccountActivity"},
            {"/gift/game_gift_detail", "com.dalsalor.gift_component.ui.activities.game_gift_detail.GameGiftDetailActivity"},
            {"/gift/game_gift_list", "com.dalsalor.gift_component.ui.activities.game_gift.GameGiftActivity"},
            {"/gift/gift_action_provider", "com.dalsalor.gift_component.utils.GiftActionProviderImpl"},
            {"/gift/my_gift_detail", "com.dalsalor.gift_component.ui.activities.my_gift_detail.MyGiftDetailActivity"},
            {"/gift/my_gift_list", "com.dalsalor.gift_component.ui.activities.my_gift.MyGiftActivity"},
            {"/gift_compat/detail", "com.dalsalor.compat_component.mvp.ui.activity.GiftDetailActivity"},
            {"/gift_compat/game_gift", "com.dalsalor.compat_component.mvp.ui.activity.NewInfoGifActActivity"},
            {"/gift_compat/user", "com.dalsalor.compat_component.mvp.ui.activity.MyGiftActivity"},
            {"/lottery_compat/main", "com.dalsalor.compat_component.mvp.ui.activity.LotteryMainActivity"},
            {"/main/classify", "com.dalsalor.home_component.ui.fragment.classify.ClassifyFragment"},
            {"/main/home", "com.dalsalor.home_component.ui.fragment.home.HomeFragment"},
            {"/main/revenue_center", "com.dalsalor.home_component.ui.fragment.revenue_center.RevenueCenterFragment"},
            {"/main_compat/main", "com.dalsalor.compat_component.mvp.ui.activity.MainActivity"},
            {"/netease_compat/h5", "com.dalsalor.compat_component.mvp.ui.activity.WebNeteaseActivity"},
            {"/open_server_compat/list", "com.dalsalor.compat_component.mvp.ui.activity.GameOpenServerActivity"},
            {"/prop_compat/select_game", "com.dalsalor.compat_component.mvp.ui.activity.SelectGameActivity"},
            {"/provider/compat", "com.dalsalor.compat_component.utils.router.RouteCompatProviderImpl"},
            {"/topic_compat/game_collection", "com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity"},
            {"/topic_compat/list", "com.dalsalor.compat_component.mvp.ui.activity.TopicListActivity"},
            {"/topic_compat/multi_game", "com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity"},
            {"/topic_compat/single_game", "com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity"},
            {"/user/active", "com.dalsalor.user_component.ui.activities.active_center.GarroVoActivity"},
            {"/user/discount_account_provider", "com.dalsalor.user_component.manager.DiscountAccountManager"},
            {"/user/fragment", "com.dalsalor.user_component.ui.fragment.my.MyFragment"},
            {"/user/message_center", "com.dalsalor.user_component.ui.activities.message_center.MessageCenterActivity"},
            {"/user/my_voucher", "com.dalsalor.user_component.ui.activities.user_voucher.UserVoucherActivity"},
            {"/user/my_voucher_history", "com.dalsalor.user_component.ui.activities.user_voucher_history.UserVoucherHistoryActivity"},
            {"/user/pay_account_bind", "com.dalsalor.user_component.ui.activities.pay_account_bind.PayAccountBindActivity"},
            {"/user/pay_account_manage", "com.dalsalor.user_component.ui.activities.pay_account_manage.PayAccountManageActivity"},
            {"/user_compat/about_us", "com.dalsalor.compat_component.mvp.ui.activity.AboutActivity"},
            {"/user_compat/account_buy_detail", "com.dalsalor.compat_component.mvp.ui.activity.BuyRecordDetailActivity"},
            {"/user_compat/account_record", "com.dalsalor.compat_component.mvp.ui.activity.AccountRecordActivity"},
            {"/user_compat/account_sold_detail", "com.dalsalor.compat_component.mvp.ui.activity.SellRecordDetailActivity"},
            {"/user_compat/bind_fan_account", "com.dalsalor.compat_component.mvp.ui.activity.AccBindFanActivity"},
            {"/user_compat/comment_reply", "com.dalsalor.compat_component.mvp.ui.activity.UserCommentActivity"},
            {"/user_compat/contact_us", "com.dalsalor.compat_component.mvp.ui.activity.ServiceActivity"},
            {"/user_compat/exclusive_account", "com.dalsalor.compat_component.mvp.ui.activity.UserRebateActivity"},
            {"/user_compat/income", "com.dalsalor.compat_component.mvp.ui.activity.EarningsActivity"},
            {"/user_compat/info", "com.dalsalor.compat_component.mvp.ui.activity.UserInfoActivity"},
            {"/user_compat/login", "com.dalsalor.compat_component.mvp.ui.activity.LoginActivity"},
            {"/user_compat/member_center", "com.dalsalor.compat_component.mvp.ui.activity.VipWebActivity"},
            {"/user_compat/month_card", "com.dalsalor.compat_component.mvp.ui.activity.MonthCardValidPeriodActivity"},
            {"/user_compat/month_card/detail", "com.dalsalor.compat_component.mvp.ui.activity.MonthCardDetailsActivity"},
            {"/user_compat/platform_balance", "com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceActivity"},
            {"/user_compat/platform_coin", "com.dalsalor.compat_component.mvp.ui.activity.BalanceRecordActivity"},
            {"/user_compat/prop_record", "com.dalsalor.compat_component.mvp.ui.activity.PropTradeListActivity"},
            {"/user_compat/prop_record_detail", "com.dalsalor.compat_component.mvp.ui.activity.PropTradeDetailsActivity"},
            {"/user_compat/real_name_auth", "com.dalsalor.compat_component.mvp.ui.activity.VerifiedActivity"},
            {"/user_compat/recharge_record", "com.dalsalor.compat_component.mvp.ui.activity.RechargeRecordActivity"},
            {"/user_compat/role_market", "com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity"},
            {"/user_compat/security", "com.dalsalor.compat_component.mvp.ui.activity.AccountSecurityActivity"},
            {"/user_compat/wechat_office_account", "com.dalsalor.compat_component.mvp.ui.activity.PublicAccountBindActActivity"},
            {"/voucher_compat/buy_voucher_confirm", "com.dalsalor.compat_component.mvp.ui.activity.BuyVoucherConfirmActivity"},
            {"/voucher_compat/game_voucher", "com.dalsalor.compat_component.mvp.ui.activity.NewCouponActActivity"},
            {"/welfare/welfare_detail", "com.dalsalor.welfare_component.ui.activites.rebate_info.RebateInfoActivityV2"},
            {"/welfare_compat/apply_commit", "com.dalsalor.compat_component.mvp.ui.activity.CommitRebateActivity"},
            {"/welfare_compat/apply_detail", "com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoActivity"},
            {"/welfare_compat/detail", "com.dalsalor.compat_component.mvp.ui.activity.RebateInfoActivity"},
            {"/welfare_compat/game_welfare", "com.dalsalor.compat_component.mvp.ui.activity.WelfareListActivity"},
            {"/welfare_compat/list", "com.dalsalor.compat_component.mvp.ui.activity.RebateListActivity"},
    };

    /** The group of a path, as ARouter takes it: its first segment. */
    static String groupOf(String path) {
        // Takes the text between the leading slash and the next one. For
        // "/user_compat/month_card/detail", indexOf gives 12, so substring(1, 12) is
        // "user_compat", and deeper segments are ignored. A path with no second slash makes
        // indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
        return path.substring(1, path.indexOf('/', 1));
    }

    /** The class of a route, or null when it is not in the build. */
    static Class<?> classOf(String name) {
        try {
            // Passing false for initialize loads the class without running its static
            // initializers, so building the table starts no screen's or provider's setup code.
            // This class's own loader is used so that classes in the app's dex files are found.
            return Class.forName(name, false, ARouter$$Group$$app.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            // Null is the signal that loadInto and the provider table both check before using a
            // route.
            return null;
        }
    }

    /**
     * Builds the route entry for path, with a type found from destination's supertypes. The checks
     * run in order, so a class that was both an Activity and an IProvider would be typed ACTIVITY.
     * Anything that is none of the three falls to FRAGMENT. That covers platform and androidx
     * fragments alike, but any other class in ROUTES would be typed FRAGMENT too.
     */
    static RouteMeta meta(String path, Class<?> destination) {
        RouteType type;
        if (android.app.Activity.class.isAssignableFrom(destination)) {
            type = RouteType.ACTIVITY;
        } else if (IProvider.class.isAssignableFrom(destination)) {
            type = RouteType.PROVIDER;
        } else if (android.app.Service.class.isAssignableFrom(destination)) {
            type = RouteType.SERVICE;
        } else {
            type = RouteType.FRAGMENT;
        }
        // The group is recomputed from the path with groupOf, so it matches the key the root table
        // uses. No parameter types are given (null), the priority is -1 and the extra flags are
        // Integer.MIN_VALUE.
        return RouteMeta.build(type, destination, path, groupOf(path), null, -1, Integer.MIN_VALUE);
    }

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // ARouter calls this with its shared atlas when a group of the app is first needed.
        // Because the root table maps every group to this class, each call writes the routes of
        // all groups.
        for (String[] route : ROUTES) {
            Class<?> destination = classOf(route[1]);
            // A null class means the name did not load. Its path is left out of the atlas, so
            // navigating to it finds no route rather than failing here.
            if (destination != null) {
                // put replaces any earlier entry for the same path, so repeated calls leave the
                // same atlas and a duplicate path keeps its last row.
                atlas.put(route[0], meta(route[0], destination));
            }
        }
    }
}
