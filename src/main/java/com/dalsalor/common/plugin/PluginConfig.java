/*
 * Holds fully qualified activity class names, each built by appending a simple class name to
 * HOST_PKG. These static final String fields are constant expressions, so they are inlined into
 * any class that reads them. A change here therefore needs those classes recompiled too.
 */
package com.dalsalor.common.plugin;

public class PluginConfig {

    /**
     * Every constant below is a fully qualified class name built from this prefix, e.g. LOGIN_ACT
     * is "com.dalsalor.buff.mvp.ui.activity.LoginActivity".
     */
    public static final String HOST_PKG = "com.dalsalor.buff.mvp.ui.activity";
    public static final String LOGIN_ACT = HOST_PKG + ".LoginActivity";
    public static final String BUY_ACCOUNT = HOST_PKG + ".BuyAccountActivity";
    /**
     * The field name says coupon, but the value names BuyVoucherConfirmActivity; COUPON_LIST below
     * likewise resolves to VoucherListActivity.
     */
    public static final String BUY_COUPON = HOST_PKG + ".BuyVoucherConfirmActivity";
    public static final String VERIFIED_NAME = HOST_PKG + ".VerifiedActivity";
    public static final String REBATE_INFO_ACT = HOST_PKG + ".RebateInfoActivity";
    /**
     * Despite the name, this resolves to the UserActivity class.
     */
    public static final String USER_AGENT_PAGER = HOST_PKG + ".UserActivity";
    public static final String CUSTOMER_SERVICE = HOST_PKG + ".ServiceActivity";
    public static final String WEB_ACT = HOST_PKG + ".WebActivity";
    public static final String MAIN = HOST_PKG + ".MainActivity";
    public static final String GAME_DETAIL_ACT = HOST_PKG + ".GameInfoActivity";
    public static final String GAME_COLLECTION_TOP_ACT = HOST_PKG + ".GameCollectionTopicActivity";
    public static final String INFO_TOP_ACT = HOST_PKG + ".InfoTopicActivity";
    public static final String SINGLE_INFO_TOP_ACT = HOST_PKG + ".SingleInfoTopicActivity";
    public static final String LIMIT_TIME = HOST_PKG + ".LimitTimeDiscountActivity";
    public static final String LOTTERY = HOST_PKG + ".LotteryMainActivity";
    public static final String VIP_WEB = HOST_PKG + ".VipWebActivity";
    public static final String COUPON_LIST = HOST_PKG + ".VoucherListActivity";
    /**
     * Resolves to RechargeActivity; the field name does not match the class name.
     */
    public static final String PAY_MAIN = HOST_PKG + ".RechargeActivity";
}
