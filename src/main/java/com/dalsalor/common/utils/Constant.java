/*
 * Gathers app-wide values in one class: path strings and keys as text, numeric codes for pages,
 * download states and permission or activity requests, and some non-final static fields that hold
 * process-wide state such as the user id, token and download path. Final fields with constant
 * values are inlined where they are used. FILE_PATH and the non-final fields are read through the
 * class, so the first such read runs its static initializer.
 */
package com.dalsalor.common.utils;

import android.os.Environment;

public class Constant {

    //debug mode
    public static final boolean DEBUG_MODE = true;

    /**
     * Holds the same text "id" as KEY_GIFT_DETAIL_ID and KEY_BUY_ACCOUNT_ID, so all three keys
     * read and write the same entry wherever they share one bundle or map.
     */
    public static final String KEY_TOPIC_ID = "id";
    public static final String PATH_GIFT_DETAIL = "/giftDetail";

    public static final String PATH_GOODS_DETAIL = "/goodsDetail";

    public static final String KEY_GIFT_DETAIL_ID = "id";
    public static final String KEY_GOODS_DETAIL_NO = "goodsNo";


    /**
     * 登錄狀態相關部分
     **/

    //接口返回的登錄信息
    public static final String LOGIB_DATA = "login_data";
    public static final String BBS_LOGIB_DATA = "bbs_login_data";

    //登錄時初始化
    public static final String LOGIN_INIT = "LOGIN_INIT";

    //插件相關
    public static final String PLUGIN_INIT = "PLUGIN_INIT";


    /**
     * 判断登录状态
     */
    public static final String BBS_ISLOGIN = "bbs_logined";


    /**
     * The text "1" is also used by SHOW_RECHARGE_PAY and DEFAULT_ACCOUNT; compare such flags with
     * equals, since == on a string built at run time need not match.
     */
    public static final String IS_PAYPWD = "1";


    /**
     * The three recharge display values are the strings "1", "3" and "2"; they compare as text, so
     * a padded or numeric value will not match.
     */
    public static final String SHOW_RECHARGE_PAY = "1";
    public static final String SHOW_RECHARGE = "3";
    public static final String NOT_SHOW_RECHARGE_PAY = "2";
    //页面索引
    public static final int HOME_PAGER = 0;
    public static final int GAME_PAGER = 1;
    public static final int INCOME_CENTER = 2;
    public static final int CLASSIFY_PAGER = 3;

    public static final String CUSTOM_Pid = "200";
    public static final String GoodsPid = "100";// 商品PID
    public static final String GoodsType_ZB = "1";
    public static final String GoodsType_ZF = "2";
    public static final String GoodsType_ZDY = "3";


    public static final String YOUXIFAN = "6";
    public static final String TT = "14";


    /**
     * Built once during class initialization by appending "/download" to the external storage
     * root's absolute path, so it stays fixed for the life of the process; reading it, or any
     * non-final field here, runs that initializer the first time.
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";


    //选择方式为APP
    public static final int EDIT_APP = 2;
    public static final int EDIT_HYBRID = 1;
    /**
     * Same value 0 as NORMAL, so a check against either constant matches both.
     */
    public static final int EDIT_NORMAL = 0;
    //选择方式为NORMAL
    public static final int NORMAL = 0;

    public static final String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC7GGmgz24QRMK57kPFVAesUNOQ\n" +
            "JTIfyUlZ5rTsxbL/iUiCTqP40hUEQY+zhOPTrDvsgLiw8ivdUrq22fu6rDp/CP3s\n" +
            "biH9/WbHtSWHx2i4vK2XsvPgI3ovdli9WD0ah1VKWQitkdsw+JeyLYLOtHl40e46\n" +
            "Su2yBAHy4lV+AkeuXQIDAQAB";

    // 常量，即下载列表的历史下载记录中，从数据库中获取到的状态值
    public static final int DOWNLOADING = 1;
    /**
     * Each stored state has its own code from DOWNLOADING at 1 to PAUSE at 7, so an int read back
     * from the database maps to at most one state; 0 or anything above 7 matches none.
     */
    public static final int FINISH = 2;
    public static final int INSTANLLED = 3;
    public static final int DELETE = 4;
    public static final int FAILED = 5;
    public static final int WAITING = 6;
    public static final int PAUSE = 7;

    /**
     * 1 << 5 is 32; with 1 << 6 = 64, 1 << 3 = 8 and the literals 40, 24, 16, 56 and 48, the eight
     * permission request codes are distinct multiples of 8 from 8 to 64.
     */
    public static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 1 << 5;
    public static final int REQUEST_CODE_ACCESS_FINE_LOCATION = 40;
    public static final int REQUEST_CODE_READ_PHONE_STATE = 24;
    public static final int REQUEST_CODE_CAMERA = 16;
    public static final int REQUEST_CODE_RECEIVE_SMS = 1 << 6;
    public static final int REQUEST_CODE_RECORD_AUDIO = 56;

    public static final int REQUEST_CODE_READ_CONTACTS = 48;
    /**
     * 1 << 3 evaluates to 8, a single code of its own rather than a bitwise OR of the other
     * request codes.
     */
    public static final int REQUEST_CODE_ALL = 1 << 3;

    //历史开服
    public static final String HISTORY_SERVICE = "历史开服";

    // 即将开服
    public static final String TOMORROW_SERVICE = "即将开服";

    // 今日开服
    public static final String TODAY_SERVICE = "今日开服";

    //不限开服
    public static final String OTHER_SERVICE = "不限开服";

    //角色交易
    public static final String GAME_ACOUNT_TEANSCATION = "角色交易";

    //道具交易
    public static final String GAME_PROP_TEANSCATION = "道具交易";

    //游戏内的所有fragment
    public static final String GAME_VIP_FRAGMENT = "VIP";
    /**
     * These tab names are the visible Chinese text itself, so any lookup of a tab by this string
     * stops matching if the wording is edited.
     */
    public static final String GAME_KAIFU_FRAGMENT = "开服";
    public static final String GAME_DETAIL_FRAGMENT = "推荐";
    public static final String GAME_GIFT_FRAGMENT = "礼包";
    public static final String GAME_COMMENT_FRAGMENT = "评论";
    public static final String GAME_DETAIL_DETAIL = "详情";
    public static final String GAME_STRATEGY_FRAGMENT = "攻略";
    public static final String GAME_WELFARE_FRAGMENT = "福利";

    //代充优惠：折扣不满足
    public static final String DISCOUNT_NOT_SATISFIED = "discount_not_satisfied";

    public static final String KEY_PATH = "path";

    public static final String KEY_CLASSIFY_GAME_ID = "classifygameId";

    public static final String ORDER_TYPE = "order_type";

    //1,安卓
    public static final int OS = 1;

    //优惠券红点
    public static final String COUPON_RED = "coupon_red";

    public static final String KEY_GAME_PLATFORM = "platformType";

    /**
     * Shares the value 1001 with CAMERA_REQUEST_CODE.
     */
    public static final int INSTALL_APP = 1001;
    //安装结果
    public static final int INSTALL_RESULT_CODE = 3001;

    public static final String IS_ZIP_FILE = "is_zip_file";

    public static final String FIRST_GAME_INFO = "first_game_info";
    public static final String FIRST_GAME_RECHARGE = "first_game_recharge";
    public static final String FIRST_OPEN = "first_open";
    /**
     * The trailing "_1" is part of the key; changing the text means a value saved under the old
     * key is no longer found.
     */
    public static final String FIRST_OPEN_PRIVATE = "first_open_private_1";
    public static final String FIRST_DISCOUNT = "first_discount";
    /**
     * Same text "gameId" as KEY_REBATE_GAME_ID, while KEY_GAME_ID_YXF uses "GameId"; key lookups
     * are case-sensitive, so the two spellings address different entries.
     */
    public static final String KEY_GAME_ID = "gameId";
    public static final String KEY_RECHARGE_TENCENT_FITST = "recharge_tencent_first";
    public static final String SPREAD_FIRST_GAME_INFO = "spread_first_game_info";
    public static final String INVITE_CODE = "invite_code";

    /**
     * 储存当前最新版本
     */
    public static final String LAST_VERSION = "last_version";


    public static final String FORMAT_TIME_YYYY_MM_DD = "yyyy.MM.dd";
    /**
     * HH is the 24-hour hour and mm the minute, while MM in both patterns is the month; the first
     * pattern separates date fields with dots, this one with hyphens.
     */
    public static final String FORMAT_TIME_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";


    public static final String DANGLE = "9";
    public static final String GUOPAN = "5";   //过盘
    public static final String KUAIYONG = "3"; //快用
    public static final String KUAIYONGS = "4";

    public static String GUEST_ID_SERVER = "guest_id";
    /**
     * A false compile-time constant: code guarded by if (DOWNLOAD_NEED_LOG) is dropped at compile
     * time, and because the value is inlined, changing it takes effect only in classes that are
     * recompiled.
     */
    public static final boolean DOWNLOAD_NEED_LOG = false;


    /**
     * 下载相关的变量
     */
    public static final int isAndroidGames = 1;
    public static final int isH5Games = 3;
    public static final int isGoodsH5Games = 5;
    /**
     * Same value 3 as isH5Games, so the two cannot be told apart by number.
     */
    public static final int isDownload = 3;

    public static final String FAN_COUPON_SUCCESS_ACCOUNT = "fan_coupon_success_account";

    public static final String RECHARGE_VERIFIED_TIP = "recharge_verified_tip";
    /*首次点击游戏下载*/
    public static final String FIRST_DOWNLOAD = "first_download";
    public static final String FIRST_OPNE_HOME = "first_open_home";
    public static final String FIRST_OPNE_MY_DOWNLOAD = "first_open_my_download";
    public static final String TENCENT_TIP_SHOW = "tencent_tip_show";


    public static final String KEY_REBATE_GAME_ID = "gameId";
    public static final String KEY_REBATE_SERVER = "server";
    public static final String KEY_REBATE_ACCOUNT = "account";
    public static final String KEY_REBATE_ROLE = "role";

    public static final String PATH_REBATE_INFO = "/rebateInfo";
    public static final String PATH_COMMIT_REBATE = "/commitRebate";

    public static final String IS_FIRST_SHOW_CHARGE_TIPS = "is_first_show_charge";
    /**
     * Not final: any code may change it, and the new value is seen process-wide until a restart
     * runs the initializer again.
     */
    public static boolean IS_SHOW_HOME = true;

    public static boolean HAS_REQUEST_NOTICE = false;


    //首页推荐顶部缓存
    public static final String HOME_RECOM_TOP_CACHE = "homerecom_top_cache";
    //首页推荐列表缓存
    public static final String HOME_RECOM_LIST_CACHE = "homerecom_list_cache";

    public static final String ONE_KEY_LOGIN_SWITCH = "one_key_login_switch";

    //默认账号
    public static final String DEFAULT_ACCOUNT = "1";

    public static final String SERVICE_LIST_CACHE = "service_list_cache";

    public static final String SEARCH_HIS = "search_his";

    public static final String SEARCH_GAMEROLE_HIS = "search_gamerole_his";

    public static final String KEY_BUY_ACCOUNT_ID = "id";

    // error_code
    public static final int ISSUE_NEED_AUDIT = 201;
    public static final int ISSUE_CONTAIN_FORBIDDEN = 202;

    /**
     * wifi状态下是否开始
     **/
    public static boolean isWifiEnableToStart;

    /**
     * wifi状态下是否暂停
     **/
    public static boolean isWifiEnableToPause;


    public static final String EVENTBUS_STATUS_SHOW = "1";
    public static final String EVENTBUS_STATUS_DISMISS = "0";


    public static final String BUFF_PING_AN_PAY_PROTOCOL="https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/jzbxy.html";
    public static final String BUFF_PING_AN_SERVER_PROTOCOL="https://auth.orangebank.com.cn/#/m/cDealOne ";
    public static final String BUFF_STORE_AGREEMENT="http://agreement.example/#/storeAgreement";


    //关于微信部分字段管理
    public static final int WECHAT_OAUTH_STATUS_UNAUTH = 0;//未授权
    /**
     * Authorized is 1, the same value as BIND_WECHAT_STATUS_SUCCESS, so the two states share a
     * code.
     */
    public static final int WECHAT_OAUTH_STATUS_AUTH = 1;//已授权

    //微信绑定状态
    public static final int BIND_WECHAT_STATUS_SUCCESS = 1;

    public static final String TAG = "Buff_SharedPreference";

    public static final String KEY_GAME_ID_YXF = "GameId";

    public static final String GET_OAID = "get_oaid";

    public static final String KEY_WELFARE_ID="welfareId";

    public static final String KEY_ENABLE_INCOME_CENTER = "key_enable_income_center";

    public static final String KEY_TOPIC_TYPE = "topicType";// 话题类型
    /**
     * The three screenshot codes are consecutive ints 0 to 2; a value outside that range matches
     * none of them.
     */
    public static final int APP_TOPIC_SCREENSHOT_HORIZONTAL = 0;// 横板截图
    public static final int APP_TOPIC_SCREENSHOT_VERTICAL = 1;// 竖板截图
    public static final int APP_TOPIC_SCREENSHOT_ILLEGAL = 2;// 非法状态

    //    开启收益中心的状态
    public static final int   OPEN_INCOME_SHOW_OPEN_STATUS= 1 ;

    public static final int   OPEN_INCOME_SHOW_CLOSE_STATUS= 2 ;

    public static final String PATH_GAME_TOPIC = "/gametopic";

    public static final String LIMIT_TIME = "/limit_time";
    public static String APPCOIN = "";

    public static final boolean ISSUE_TAG_AVALIABLE = true;

    public static final String PATH_GAME_INFO = "/gameinfo";

    public static final String KEY_FIRST_ATTENTION = "first_attention";

    public static final String PATH_BUY_ACCOUNT = "/buyAccount";

    public static final String VIP = "/vip";

    //月卡状态
    public static final int MONTH_CARD_STATE_UNBUY = 0;
    public static final int MONTH_CARD_STATE_BUY = 1;
    public static final int MONTH_CARD_STATE_PASS = 2;

    //用户等级
    public static final String USER_GRADE_VIP0 = "VIP0";
    public static final String USER_GRADE_VIP1 = "VIP1";
    public static final String USER_GRADE_VIP2 = "VIP2";
    public static final String USER_GRADE_VIP3 = "VIP3";
    public static final String USER_GRADE_VIP4 = "VIP4";
    public static final String USER_GRADE_VIP5 = "VIP5";
    /**
     * Grades are strings, so ordering them by compareTo works only while the number stays one
     * digit: "VIP10".compareTo("VIP2") is negative.
     */
    public static final String USER_GRADE_VIP6 = "VIP6";

    //游戏相关配置参数
    public static final int DOWNLOAD_FORM_TYPE_0 = 0;

    public static final int DOWNLOAD_FORM_TYPE_1 = 1;

    public static final int DOWNLOAD_FORM_TYPE_2 = 2;

    public static final int DOWNLOAD_FORM_TYPE_3 = 3;

    /**
     * The camera, gallery and crop codes are consecutive from 1001 to 1003; 1001 equals
     * INSTALL_APP.
     */
    public static final int CAMERA_REQUEST_CODE = 1001;
    public static final int GALLERY_REQUEST_CODE = 1002;
    public static final int CROP_REQUEST_CODE = 1003;

    public static final String asjdkfjkls = "asjdkfjkls";
    public static final String LOCATION = "LOCATION";
    public static String GUEST_ID_RANDOM = "cache_guest_id";
    public static final String PHOTE = "PHOTO";

    public static String PROVIDER_SHARE_CONTENT = "provider_share_content";

    public static String imei = "";
    public static String ICON_DEFAULT = "http://cdn.example/upfiles/image/1.jpg";

    public static String DOWNLOAD_PATH = "";
    public static String NEED_UPDATE_VERSION = "";

    //支付渠道类型
    public static int WECHAT_TYPE = 2;//微信
    /**
     * Unlike most codes here these are non-final, so any code can reassign ALIPAY_TYPE or
     * WECHAT_TYPE and every later reader sees the change.
     */
    public static int ALIPAY_TYPE = 1;//支付宝

    //页面个数
    public static int PAGE_SIZE = 10;
    /**
     * These three fields are not final and are shared across the process: userId and subChannelId
     * hold -1 and token holds "" until code assigns them, and nothing in this class resets them
     * afterwards.
     */
    public static int userId = -1;   //用户id
    public static String token = ""; //用户token
    public static int subChannelId = -1;//子渠道

    public static String videoUrl = "";

}
