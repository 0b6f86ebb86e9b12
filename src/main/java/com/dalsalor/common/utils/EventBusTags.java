/*
 * Defines the string tags under which events are posted to and received from an event bus; a
 * sender and a subscriber meet only when their tag text is identical. As interface fields they are
 * implicitly public static final, so each is a compile-time constant inlined where it is used, and
 * a changed value reaches only classes that are recompiled. Tags are free-form text, so two names
 * with the same value act as one tag.
 */
package com.dalsalor.common.utils;

public interface EventBusTags {

    public static final String TOPIC_GAME_LIST_ORDER = "topic_game_list_order";

    public static final String WIFI_STATE_CHANGE = "wifi_state_change";

    /**
     * WECHAT_LOGIN, WECHART_AUTH and WECHAT_AUTH_FAIL are three distinct tags; the auth tag keeps
     * its spelling "wechart_auth" in its value.
     */
    public static final String WECHAT_LOGIN = "wechat_login";

    /* 显示关闭service悬浮窗 */
    public static final String SHOW_SERVICE_POP = "show_service_pop";

    /* VIP里的展开收起 */
    public static final String VIP_POP_SHOW = "vip_pop_show";

    /* 收益明细展开收起 */
    public static final String ISSHOW_INCOME_DETAIL = "isshow_income_detail";

    /*微信授权 */
    public static final String WECHART_AUTH = "wechart_auth";

    /* 微信授权失败 */
    public static final String WECHAT_AUTH_FAIL = "wechat_auth_fail";

    /* 跳转下载页 */
    public static final String TO_DOWNLOAD_ACTIVITY = "to_download_activity";

    /* 获取H5游戏地址 */
    public static final String GET_H5_GAME_URL = "get_h5_game_url";

    /* 刷新下载 */
    public static final String REFRESH_DOWNLOAD = "refresh_download";

    /* 更新下载状态 */
    public static final String UPDATE_DOWNLOAD_STATUS = "update_download_status";

    /* 下载任务安装 */
    public static final String DOWNLOAD_TASK_INSTALL = "download_task_install";

    /* 下载暂停 */
    public static final String DOWNLOAD_PAUSE = "download_pause";

    /* 发送下载记录 */
    public static final String POST_DOWNLOAD_RECORD = "post_download_record";


    /**
     * Differs from POST_DOWNLOAD_RECORD only by the "all_" part, so the two are separate tags.
     */
    public static final String POST_ALL_DOWNLOAD_RECORD = "post_all_download_record";
    //获取账号
    public static final String DOWNLOAD_GET_ACCOUNT = "download_get_account";

    //推送回复结果
    public static final String PUSH_REPLY_RESULT = "push_reply_result";


    public static final String DELETE_AFTER_INSTALL = "delete_after_install";

    /**
     * Same text "fresh_red" as FRESH_RED, so anything listening for either tag receives posts made
     * under both names.
     */
    public static final String FRESH_RED_GAME = "fresh_red";

    /* 安装后更新下载状态 */
    public static final String UPDATE_DOWNLOAD_STATUS_INSTALL = "update_download_status_install";

    //领取游戏礼包
    public static final String GET_GAEM_GIFT = "get_game_gift";


    //登录结果不同类型
    public static final String LOGIN_RESULT_TYPE1 = "login_result_type1";
    /**
     * The six login result tags differ only in their final digit, so each is a separate tag.
     */
    public static final String LOGIN_RESULT_TYPE2 = "login_result_type2";
    public static final String LOGIN_RESULT_TYPE3 = "login_result_type3";
    public static final String LOGIN_RESULT_TYPE4 = "login_result_type4";
    public static final String LOGIN_RESULT_TYPE5 = "login_result_type5";
    public static final String LOGIN_RESULT_TYPE6 = "login_result_type6";
    public static final String LOGIN_RESULT_DATA = "login_result_data";

    //充值浮标上报
    public static final String RECHARGE_FLOAT_REPORT = "recharge_float_report";
    /* 登录完成 */
    public static final String LOGIN_FINISH = "login_finish";
    /* 退出登录时候调用 */
    public static final String LOGIN_OUT = "login_out";
    public static final String HOME_CHILD_GAME_LIST_ORDER = "home_child_game_list_order";


    /* bbs登录结果返回 */
    public static final String BBS_LOGIN_RESULT = "bbs_login_result";

    /* 绑定银行卡 */
    public static final String SENDBINDBANK = "SENDBINDBANK";

    /* 绑定银行卡 */
    public static final String SENDBINDBANK2 = "SENDBINDBANK2";

    /* 充值完成 */
    public static final String CHARGE_FINISH = "charge_finish";

    /**
     * A tag of its own, separate from CHARGE_FINISH and PAY_FINISH.
     */
    public static final String TO_BALANCE_FINISH = "to_balance_finish";

    /* 支付完成 */
    public static final String PAY_FINISH = "pay_finish";

    /*修改支付密码完成*/
    public static final String CHARGE_PAY_PSW_FINISH = "change_pay_psw_finish";

    /* 刷新红点 */
    public static final String FRESH_RED = "fresh_red";

    public static final String FRESH_RED_BUFF = "fresh_red_buff";

    /**
     * Its text is "fresh_red_rebate", without "game", so match it through this constant rather
     * than by spelling out the name.
     */
    public static final String FRESH_RED_GAME_REBATE = "fresh_red_rebate";

    /* 道具红点 */
    public static final String FRESH_RED_PROP = "fresh_red_prop";

    /* 道具待支付显示红点 */
    public static final String FRESH_PROP_WAIT_PAY = "fresh_prop_wait_pay";

    /* 道具待收货显示红点 */
    public static final String FRESH_PROP_WAIT_RECE = "fresh_prop_wait_rece";

    /* 显示游戏加载 */
    public static final String SHOW_GAME_LOADING = "show_game_loading";

    /* 盲盒任务领取后刷新盲盒任务列表 */
    public static final String BLIND_BOX_TASK_RECEIVE = "blind_box_task_receive";

    /* 充值完成后刷新充值任务列表 */
    public static final String RECHARGE_COMPLETED_TASK = "recharge_completed_task";

    /* 关注公众号，跳转微信 */
    public static final String JUMP_WX_BIND_GZX = "jump_wx_bind_gzx";

    /**
     * Separate from HOME_CHILD_GAME_LIST_ORDER and TOPIC_GAME_LIST_ORDER, so a post under one
     * ordering tag does not reach listeners of another.
     */
    public static final String HOME_NEW_GAME_ORDER = "home_new_game_order";
    public static final String HOME_SINGLE_ORDER = "home_single_order";
    public static final String  PLATFORM_BALANCE_CHANGED = "platform_balance_changed";
    public static final String REAL_NAME_VERIFIED_SUCCESS = "real_name_verified_success";

    public static final String NETWORK_CLOSE_DIALOG = "network_close_dialog";//关闭无网络dialog

    //话题详情页
    public static final String ISSUE_DETAIL_ACTIVITY = "issue_detail_activity";
    /**
     * These three values carry no bbs prefix although their names do, so the name and the posted
     * text differ.
     */
    public static final String BBS_ISSUE_PUBLISHED = "issue_published";// 话题发表成功刷新
    public static final String BBS_ISSUE_EDIT_SUCCESS = "issue_edit_success";// 话题编辑成功刷新
    public static final String BBS_ISSUE_DELETE = "issue_delete";// 话题删除成功刷新
    //刷新个人余额信息
    public static final String CHANGE_MY_EARNING = "change_my_earning";
    //游戏已安装数据埋点上传
    public static final String UPLOAD_INSTALL_GAMES = "upload_install_games";

    //保存下载记录
    public static final String SAVE_GAME_DOWN_RECORD = "save_game_down_record";

    public static final String MY_GAME_SELECT = "my_game_select";
    //游戏礼包数量
    public static final String GAME_GET_GIFT_NUM = "game_get_gift_num";

    /**
     * Same text as Constant.COUPON_RED, but a separate constant, so editing one leaves the other
     * unchanged.
     */
    public static final String COUPON_RED = "coupon_red";
    //获取子包
    public static final String GET_SUBPACKAGE = "get_subpackage";
    /**
     * Unlike the snake_case tags around it, this value is camelCase; matching is exact, so
     * "update_user_data" would not reach its subscribers.
     */
    public static final String UPDATE_USER_DATA = "updateUserData";
    public static final String  RECHARGE_TASK_LIST_UI= "recharge_task_list_ui";

    public static final String CLICK_RECOMMEND_BTN = "click_recommend_btn";

    public static final String ACTIVITY_TO_HOME_PAGE = "activity_to_home_page";

    /**
     * The value is all lower case with no separators, and both sides have to use exactly this
     * text.
     */
    public static final String SHOWNOMAINTHREADTOAST = "shownomainthreadtoast";

    //小火箭设置
    public static final String SET_ROCKET = "set_rocket";
    public static final String OUT_ROCKET = "out_rocket";

    public static final String ONRESUME_MY_GAME_DOWNLOAD = "onresume_my_game_download";
}
