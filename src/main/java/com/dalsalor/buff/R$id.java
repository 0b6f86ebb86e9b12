/*
 * Defines 467 named int constants that other code can use by name instead of raw numbers. The
 * values start at 0x7f0901cb and rise by exactly one from each field to the next, ending at
 * 0x7f09039d, so no two fields share a value and each value maps back to one name. Fields are
 * listed in character-code order of their names, so that order is also the order of their values.
 * There are no methods and no state beyond these final fields, so nothing has to be called, or
 * called in any order, before they are read.
 */
package com.dalsalor.buff;

/**
 * Declared final and holding only static members, so it cannot be subclassed and is used through
 * its fields alone. No constructor is declared, so Java supplies a public no-argument one, but an
 * instance would carry no state of its own.
 */
public final class R$id {
  /**
   * As static final int fields set from literals, these are compile-time constants. javac copies
   * each value into every class that references it, so changing a number here does not reach
   * callers compiled earlier until they are rebuilt. The same property lets them serve as switch
   * case labels, and because all the values differ, two of them never clash there. In decimal this
   * first value is 2131296715: 0x7f000000 is 2130706432 and 0x0901cb adds 590283.
   */
  public static final int divider_bind_publicaccount = 0x7f0901cb;

  /**
   * Shows the +1 step: 0x7f0901cb + 1 = 0x7f0901cc. A field added between two neighbours could not
   * keep that step unless every field after it were renumbered.
   */
  public static final int divider_game_detail_header = 0x7f0901cc;

  public static final int divider_game_info = 0x7f0901cd;

  public static final int divider_gift = 0x7f0901ce;

  public static final int divider_horizontal = 0x7f0901cf;

  public static final int divider_income = 0x7f0901d0;

  public static final int divider_platform_balance = 0x7f0901d1;

  public static final int divider_status = 0x7f0901d2;

  public static final int divider_topic = 0x7f0901d3;

  public static final int divider_vertical = 0x7f0901d4;

  public static final int divider_wechat = 0x7f0901d5;

  public static final int divider_welfare = 0x7f0901d6;

  public static final int do_wechat_view = 0x7f0901d7;

  /**
   * Sorts before download_progress_bar, though both begin with the same word, because 'P' (0x50)
   * has a lower character code than '_' (0x5f). The values follow the same order, 0x7f0901d8
   * before 0x7f0901db.
   */
  public static final int downloadProgressBackground = 0x7f0901d8;

  public static final int downloadProgressForeground = 0x7f0901d9;

  public static final int downloadProgressText = 0x7f0901da;

  public static final int download_progress_bar = 0x7f0901db;

  public static final int download_status_text = 0x7f0901dc;

  public static final int dragAnticlockwise = 0x7f0901dd;

  public static final int dragClockwise = 0x7f0901de;

  public static final int dragDown = 0x7f0901df;

  public static final int dragEnd = 0x7f0901e0;

  public static final int dragLeft = 0x7f0901e1;

  public static final int dragRight = 0x7f0901e2;

  public static final int dragStart = 0x7f0901e3;

  public static final int dragUp = 0x7f0901e4;

  public static final int draw_failed_iv = 0x7f0901e5;

  public static final int draw_failed_layout = 0x7f0901e6;

  public static final int draw_failed_tv = 0x7f0901e7;

  public static final int draw_out_view = 0x7f0901e8;

  public static final int draw_result_layout = 0x7f0901e9;

  public static final int dropdown_menu = 0x7f0901ea;

  public static final int easeIn = 0x7f0901eb;

  public static final int easeInOut = 0x7f0901ec;

  public static final int easeOut = 0x7f0901ed;

  public static final int east = 0x7f0901ee;

  public static final int edge = 0x7f0901ef;

  public static final int editTextMessage = 0x7f0901f0;

  public static final int edit_query = 0x7f0901f1;

  public static final int edit_text_view = 0x7f0901f2;

  public static final int elastic = 0x7f0901f3;

  public static final int embed = 0x7f0901f4;

  public static final int emoj_tab_view = 0x7f0901f5;

  public static final int emoj_tab_view_container = 0x7f0901f6;

  public static final int emojiLayout = 0x7f0901f7;

  public static final int emoji_button = 0x7f0901f8;

  public static final int emoticon_picker_view = 0x7f0901f9;

  public static final int emotion_icon_pager = 0x7f0901fa;

  public static final int empty_layout = 0x7f0901fb;

  public static final int empty_view = 0x7f0901fc;

  public static final int enabled = 0x7f0901fd;

  public static final int end = 0x7f0901fe;

  public static final int endToStart = 0x7f0901ff;

  /**
   * The low 16 bits roll over here. This field is 53 steps after the first, and 0x1cb + 53 =
   * 0x200, so the previous field ends at 0x7f0901ff and this one opens the 0x7f0902 range with no
   * gap.
   */
  public static final int end_padder = 0x7f090200;

  public static final int enterAlways = 0x7f090201;

  public static final int enterAlwaysCollapsed = 0x7f090202;

  /**
   * et, et1, et2, etContent and et_acc appear in that order because digits (0x30 to 0x39) sort
   * before uppercase letters (0x41 to 0x5a), which sort before '_'. So et2 is 0x7f090205 and
   * etContent is 0x7f090206.
   */
  public static final int et = 0x7f090203;

  public static final int et1 = 0x7f090204;

  public static final int et2 = 0x7f090205;

  public static final int etContent = 0x7f090206;

  public static final int et_acc = 0x7f090207;

  public static final int et_account = 0x7f090208;

  public static final int et_area = 0x7f090209;

  public static final int et_beizhu = 0x7f09020a;

  public static final int et_card = 0x7f09020b;

  public static final int et_card_number = 0x7f09020c;

  public static final int et_card_phone = 0x7f09020d;

  public static final int et_code = 0x7f09020e;

  public static final int et_comment = 0x7f09020f;

  public static final int et_company_info = 0x7f090210;

  public static final int et_contact = 0x7f090211;

  public static final int et_content = 0x7f090212;

  public static final int et_custom_input = 0x7f090213;

  public static final int et_detail = 0x7f090214;

  public static final int et_detail_address = 0x7f090215;

  public static final int et_drawings_account = 0x7f090216;

  public static final int et_drawings_money = 0x7f090217;

  public static final int et_drawings_nike = 0x7f090218;

  public static final int et_end_phone = 0x7f090219;

  public static final int et_fam_code = 0x7f09021a;

  public static final int et_game_account = 0x7f09021b;

  public static final int et_game_role_name = 0x7f09021c;

  public static final int et_game_service = 0x7f09021d;

  public static final int et_goods = 0x7f09021e;

  public static final int et_hint = 0x7f09021f;

  public static final int et_input = 0x7f090220;

  public static final int et_input_customized = 0x7f090221;

  public static final int et_input_pay_psw = 0x7f090222;

  public static final int et_input_search = 0x7f090223;

  public static final int et_money = 0x7f090224;

  public static final int et_name = 0x7f090225;

  public static final int et_nickname = 0x7f090226;

  public static final int et_num = 0x7f090227;

  public static final int et_password = 0x7f090228;

  public static final int et_paste_recognition = 0x7f090229;

  public static final int et_pay_account = 0x7f09022a;

  public static final int et_phone = 0x7f09022b;

  public static final int et_price = 0x7f09022c;

  public static final int et_price_custom_hight = 0x7f09022d;

  public static final int et_price_custom_low = 0x7f09022e;

  public static final int et_property1 = 0x7f09022f;

  public static final int et_property2 = 0x7f090230;

  public static final int et_psw = 0x7f090231;

  public static final int et_pwd = 0x7f090232;

  public static final int et_pwd1 = 0x7f090233;

  public static final int et_pwd2 = 0x7f090234;

  public static final int et_qq = 0x7f090235;

  public static final int et_recommend = 0x7f090236;

  public static final int et_remark = 0x7f090237;

  public static final int et_role = 0x7f090238;

  public static final int et_role_name = 0x7f090239;

  public static final int et_search = 0x7f09023a;

  public static final int et_server = 0x7f09023b;

  public static final int et_tencent_area = 0x7f09023c;

  public static final int et_tencent_password = 0x7f09023d;

  public static final int et_tencent_remark = 0x7f09023e;

  public static final int et_tencent_role_name = 0x7f09023f;

  public static final int et_title = 0x7f090240;

  public static final int et_two_pwd = 0x7f090241;

  public static final int et_unbind_reason = 0x7f090242;

  public static final int et_username = 0x7f090243;

  public static final int et_verify_code = 0x7f090244;

  public static final int et_vetify = 0x7f090245;

  public static final int exchange_code_tv = 0x7f090246;

  public static final int exitUntilCollapsed = 0x7f090247;

  public static final int expand = 0x7f090248;

  public static final int expand_activities_button = 0x7f090249;

  public static final int expand_collapse = 0x7f09024a;

  public static final int expand_text_view = 0x7f09024b;

  public static final int expandable_text = 0x7f09024c;

  public static final int expanded_menu = 0x7f09024d;

  public static final int fade = 0x7f09024e;

  /**
   * faild comes before failed_back_iv because the names match through "fail" and then 'd' sorts
   * below 'e'; its value is 0x7f09024f and the next is 0x7f090250.
   */
  public static final int faild = 0x7f09024f;

  public static final int failed_back_iv = 0x7f090250;

  public static final int failed_status_placeholder = 0x7f090251;

  public static final int fill = 0x7f090252;

  public static final int fill_horizontal = 0x7f090253;

  public static final int fill_parent = 0x7f090254;

  public static final int fill_vertical = 0x7f090255;

  public static final int filled = 0x7f090256;

  public static final int first_image = 0x7f090257;

  public static final int fitCenter = 0x7f090258;

  public static final int fitEnd = 0x7f090259;

  public static final int fitStart = 0x7f09025a;

  public static final int fitToContents = 0x7f09025b;

  public static final int fitXY = 0x7f09025c;

  public static final int fixed = 0x7f09025d;

  public static final int fl_add = 0x7f09025e;

  public static final int fl_add_account = 0x7f09025f;

  public static final int fl_award_list_decoration = 0x7f090260;

  public static final int fl_background = 0x7f090261;

  public static final int fl_container = 0x7f090262;

  public static final int fl_content = 0x7f090263;

  public static final int fl_fragment = 0x7f090264;

  public static final int fl_game_bg = 0x7f090265;

  public static final int fl_game_info = 0x7f090266;

  public static final int fl_gift_code = 0x7f090267;

  public static final int fl_gift_footer = 0x7f090268;

  public static final int fl_gift_header = 0x7f090269;

  public static final int fl_gradient = 0x7f09026a;

  public static final int fl_group = 0x7f09026b;

  public static final int fl_open_server = 0x7f09026c;

  public static final int fl_page_footer = 0x7f09026d;

  public static final int fl_page_header = 0x7f09026e;

  public static final int fl_photo_capture_parent = 0x7f09026f;

  public static final int fl_point = 0x7f090270;

  public static final int fl_right_extend = 0x7f090271;

  public static final int fl_root = 0x7f090272;

  public static final int fl_tl_root = 0x7f090273;

  public static final int fl_v = 0x7f090274;

  /**
   * flip follows fl_v because '_' (0x5f) is below 'i' (0x69), so every fl_ field precedes it; the
   * values run from 0x7f090274 to 0x7f090275.
   */
  public static final int flip = 0x7f090275;

  public static final int floating = 0x7f090276;

  public static final int folder_list = 0x7f090277;

  public static final int forever = 0x7f090278;

  public static final int fragment_container = 0x7f090279;

  public static final int fragment_container_view_tag = 0x7f09027a;

  public static final int frost = 0x7f09027b;

  public static final int full_reduction_ll = 0x7f09027c;

  public static final int fullscreen = 0x7f09027d;

  public static final int fullscreen_header = 0x7f09027e;

  public static final int game_container = 0x7f09027f;

  public static final int game_dis = 0x7f090280;

  public static final int game_list_tv = 0x7f090281;

  public static final int game_name_layout = 0x7f090282;

  public static final int get_gift_detail_iv_top = 0x7f090283;

  public static final int get_gift_detail_tv_content = 0x7f090284;

  public static final int get_gift_detail_tv_title = 0x7f090285;

  public static final int get_gift_detail_tv_use_method = 0x7f090286;

  public static final int get_gift_detail_tv_use_valid = 0x7f090287;

  public static final int get_tools_iv = 0x7f090288;

  public static final int ghost_view = 0x7f090289;

  public static final int ghost_view_holder = 0x7f09028a;

  public static final int give_time = 0x7f09028b;

  public static final int give_type = 0x7f09028c;

  public static final int gone = 0x7f09028d;

  public static final int gradient_game_classify_tag = 0x7f09028e;

  public static final int graph = 0x7f09028f;

  public static final int graph_wrap = 0x7f090290;

  public static final int gray = 0x7f090291;

  public static final int grid_album = 0x7f090292;

  public static final int group_acc_tip = 0x7f090293;

  public static final int group_activity = 0x7f090294;

  public static final int group_award_list = 0x7f090295;

  public static final int group_banner = 0x7f090296;

  public static final int group_banner_placeholder = 0x7f090297;

  public static final int group_bind_card_tips = 0x7f090298;

  public static final int group_des = 0x7f090299;

  public static final int group_discount = 0x7f09029a;

  public static final int group_divider = 0x7f09029b;

  public static final int group_double_button = 0x7f09029c;

  public static final int group_empty = 0x7f09029d;

  public static final int group_error = 0x7f09029e;

  public static final int group_exclusive_rebate = 0x7f09029f;

  public static final int group_fan_account = 0x7f0902a0;

  public static final int group_first_discount = 0x7f0902a1;

  public static final int group_follow = 0x7f0902a2;

  public static final int group_game_copyright = 0x7f0902a3;

  public static final int group_game_description = 0x7f0902a4;

  public static final int group_game_description_expand = 0x7f0902a5;

  public static final int group_game_gift_footer = 0x7f0902a6;

  public static final int group_game_gift_header = 0x7f0902a7;

  public static final int group_game_open_server = 0x7f0902a8;

  public static final int group_game_recommend = 0x7f0902a9;

  public static final int group_game_welfare_footer = 0x7f0902aa;

  public static final int group_game_welfare_header = 0x7f0902ab;

  public static final int group_gift_progress = 0x7f0902ac;

  public static final int group_icon = 0x7f0902ad;

  public static final int group_income = 0x7f0902ae;

  public static final int group_input_password = 0x7f0902af;

  public static final int group_login = 0x7f0902b0;

  public static final int group_member_info_login = 0x7f0902b1;

  public static final int group_member_info_not_login = 0x7f0902b2;

  public static final int group_money = 0x7f0902b3;

  public static final int group_more = 0x7f0902b4;

  public static final int group_network = 0x7f0902b5;

  public static final int group_normal_button = 0x7f0902b6;

  public static final int group_open_server = 0x7f0902b7;

  public static final int group_platform_balance = 0x7f0902b8;

  public static final int group_progress = 0x7f0902b9;

  public static final int group_recent_play = 0x7f0902ba;

  public static final int group_recommend = 0x7f0902bb;

  public static final int group_search_history = 0x7f0902bc;

  public static final int group_search_hot = 0x7f0902bd;

  public static final int group_search_recommend = 0x7f0902be;

  public static final int group_second_discount = 0x7f0902bf;

  public static final int group_select_award = 0x7f0902c0;

  public static final int group_sort = 0x7f0902c1;

  public static final int group_tips = 0x7f0902c2;

  public static final int group_toolbar_login = 0x7f0902c3;

  public static final int group_topic = 0x7f0902c4;

  public static final int group_transaction = 0x7f0902c5;

  public static final int group_user_info_login = 0x7f0902c6;

  public static final int group_user_info_not_login = 0x7f0902c7;

  public static final int group_vip_rebate = 0x7f0902c8;

  public static final int group_welfare_content_expand = 0x7f0902c9;

  public static final int group_withdraw_sign = 0x7f0902ca;

  /**
   * grouping and groups come after every group_ field because '_' sorts below lowercase letters.
   * Comparing 'i' with 's' then puts grouping (0x7f0902cb) before groups (0x7f0902cc).
   */
  public static final int grouping = 0x7f0902cb;

  public static final int groups = 0x7f0902cc;

  public static final int gsdaf = 0x7f0902cd;

  public static final int guide = 0x7f0902ce;

  public static final int guide1 = 0x7f0902cf;

  public static final int guide2 = 0x7f0902d0;

  public static final int hardware = 0x7f0902d1;

  public static final int header = 0x7f0902d2;

  public static final int header_title = 0x7f0902d3;

  public static final int height = 0x7f0902d4;

  public static final int hideable = 0x7f0902d5;

  public static final int hlist = 0x7f0902d6;

  public static final int home = 0x7f0902d7;

  public static final int homeAsUp = 0x7f0902d8;

  public static final int home_bottom_container = 0x7f0902d9;

  public static final int honorRequest = 0x7f0902da;

  public static final int horizontal = 0x7f0902db;

  public static final int horizontal_divider = 0x7f0902dc;

  public static final int horizontal_only = 0x7f0902dd;

  public static final int hour_pv = 0x7f0902de;

  public static final int icon = 0x7f0902df;

  public static final int icon_group = 0x7f0902e0;

  public static final int icon_only = 0x7f0902e1;

  /**
   * A field named id inside R$id. Like all the others it is a plain int, here 279 steps past the
   * first value: 0x1cb + 279 = 0x2e2.
   */
  public static final int id = 0x7f0902e2;

  public static final int id_tag_autolayout_margin = 0x7f0902e3;

  public static final int id_tag_autolayout_padding = 0x7f0902e4;

  public static final int id_tag_autolayout_size = 0x7f0902e5;

  public static final int ifRoom = 0x7f0902e6;

  public static final int ignore = 0x7f0902e7;

  public static final int ignoreRequest = 0x7f0902e8;

  public static final int image = 0x7f0902e9;

  public static final int imageView = 0x7f0902ea;

  public static final int imageView3 = 0x7f0902eb;

  public static final int imageView7 = 0x7f0902ec;

  public static final int imageView8 = 0x7f0902ed;

  public static final int imageViewPreview = 0x7f0902ee;

  public static final int image_add = 0x7f0902ef;

  public static final int image_view = 0x7f0902f0;

  public static final int image_view_crop = 0x7f0902f1;

  public static final int image_view_logo = 0x7f0902f2;

  public static final int image_view_state_aspect_ratio = 0x7f0902f3;

  public static final int image_view_state_rotate = 0x7f0902f4;

  public static final int image_view_state_scale = 0x7f0902f5;

  /**
   * imageview comes after image_view_state_scale because '_' (0x5f) sorts below 'v' (0x76). It
   * comes before img because 'a' sorts below 'g'. The values therefore run 0x7f0902f5, 0x7f0902f6,
   * 0x7f0902f7.
   */
  public static final int imageview = 0x7f0902f6;

  public static final int img = 0x7f0902f7;

  public static final int imgEmoji = 0x7f0902f8;

  public static final int img_back = 0x7f0902f9;

  public static final int immediateStop = 0x7f0902fa;

  public static final int immersion_fits_layout_overlap = 0x7f0902fb;

  public static final int immersion_navigation_bar_view = 0x7f0902fc;

  public static final int immersion_status_bar_view = 0x7f0902fd;

  public static final int include_common = 0x7f0902fe;

  public static final int include_fun = 0x7f0902ff;

  public static final int include_game_info = 0x7f090300;

  public static final int included = 0x7f090301;

  public static final int indeterminate = 0x7f090302;

  public static final int indicator_container = 0x7f090303;

  public static final int info = 0x7f090304;

  public static final int init_info = 0x7f090305;

  public static final int inner = 0x7f090306;

  public static final int input_account_et = 0x7f090307;

  public static final int input_tip = 0x7f090308;

  public static final int intro = 0x7f090309;

  public static final int invisible = 0x7f09030a;

  public static final int inward = 0x7f09030b;

  public static final int is_pooling_container_tag = 0x7f09030c;

  public static final int italic = 0x7f09030d;

  public static final int item_layout = 0x7f09030e;

  public static final int item_receive_history = 0x7f09030f;

  public static final int item_touch_helper_previous_elevation = 0x7f090310;

  public static final int item_vip_discount = 0x7f090311;

  /**
   * The iv group is ordered by characters, not by numeric suffix. iv100, iv1000 and iv10000 come
   * before iv2, so iv10000 (0x7f090316) is smaller than iv2 (0x7f090317) and iv30 (0x7f090318).
   * Code should not infer one of these values from a suffix or from another field's value.
   */
  public static final int iv = 0x7f090312;

  public static final int iv1 = 0x7f090313;

  public static final int iv100 = 0x7f090314;

  public static final int iv1000 = 0x7f090315;

  public static final int iv10000 = 0x7f090316;

  public static final int iv2 = 0x7f090317;

  public static final int iv30 = 0x7f090318;

  public static final int iv300 = 0x7f090319;

  public static final int iv50 = 0x7f09031a;

  public static final int iv500 = 0x7f09031b;

  public static final int iv5000 = 0x7f09031c;

  /**
   * ivEditor, ivImage, ivPicture and ivPlay sit between iv5000 and iv_accept_cancel, since
   * uppercase letters sort after digits and before '_'.
   */
  public static final int ivEditor = 0x7f09031d;

  public static final int ivImage = 0x7f09031e;

  public static final int ivPicture = 0x7f09031f;

  public static final int ivPlay = 0x7f090320;

  public static final int iv_accept_cancel = 0x7f090321;

  public static final int iv_action = 0x7f090322;

  public static final int iv_activity = 0x7f090323;

  public static final int iv_activity_arrow = 0x7f090324;

  public static final int iv_activity_cover = 0x7f090325;

  public static final int iv_add = 0x7f090326;

  public static final int iv_add_select = 0x7f090327;

  public static final int iv_ali = 0x7f090328;

  public static final int iv_all = 0x7f090329;

  public static final int iv_app_icon = 0x7f09032a;

  public static final int iv_arrow = 0x7f09032b;

  public static final int iv_arrow1 = 0x7f09032c;

  public static final int iv_arrow2 = 0x7f09032d;

  public static final int iv_arrow4 = 0x7f09032e;

  public static final int iv_arrow5 = 0x7f09032f;

  public static final int iv_arrow_nothing = 0x7f090330;

  public static final int iv_arrow_sdk = 0x7f090331;

  public static final int iv_arrow_settings = 0x7f090332;

  public static final int iv_avatar = 0x7f090333;

  public static final int iv_avatar_frame = 0x7f090334;

  public static final int iv_award_image = 0x7f090335;

  public static final int iv_back = 0x7f090336;

  public static final int iv_back_title = 0x7f090337;

  public static final int iv_background = 0x7f090338;

  public static final int iv_badge_member_level = 0x7f090339;

  public static final int iv_badge_month_card = 0x7f09033a;

  public static final int iv_balance = 0x7f09033b;

  public static final int iv_bank_logo = 0x7f09033c;

  public static final int iv_banner = 0x7f09033d;

  public static final int iv_banner_image = 0x7f09033e;

  public static final int iv_battery = 0x7f09033f;

  public static final int iv_bg = 0x7f090340;

  public static final int iv_bg_top = 0x7f090341;

  public static final int iv_bind_status = 0x7f090342;

  public static final int iv_bootombar = 0x7f090343;

  public static final int iv_cancel_failed = 0x7f090344;

  public static final int iv_cancel_success = 0x7f090345;

  public static final int iv_card = 0x7f090346;

  public static final int iv_category = 0x7f090347;

  public static final int iv_channel = 0x7f090348;

  public static final int iv_close = 0x7f090349;

  public static final int iv_content_bg = 0x7f09034a;

  public static final int iv_content_img = 0x7f09034b;

  public static final int iv_corner = 0x7f09034c;

  public static final int iv_coupon = 0x7f09034d;

  public static final int iv_coupon_1 = 0x7f09034e;

  public static final int iv_coupon_opened_cancle = 0x7f09034f;

  public static final int iv_cover = 0x7f090350;

  public static final int iv_custom_dialog_circle = 0x7f090351;

  public static final int iv_cut = 0x7f090352;

  public static final int iv_day_ico = 0x7f090353;

  public static final int iv_del = 0x7f090354;

  public static final int iv_del1 = 0x7f090355;

  public static final int iv_del2 = 0x7f090356;

  public static final int iv_delete = 0x7f090357;

  public static final int iv_des_left = 0x7f090358;

  public static final int iv_des_right = 0x7f090359;

  public static final int iv_dialog_close = 0x7f09035a;

  public static final int iv_discount = 0x7f09035b;

  public static final int iv_dot = 0x7f09035c;

  public static final int iv_edit_time = 0x7f09035d;

  public static final int iv_empty = 0x7f09035e;

  public static final int iv_error = 0x7f09035f;

  public static final int iv_expand = 0x7f090360;

  /**
   * iv_explain_360 comes before iv_explain_aiyingyong because the digit '3' (0x33) sorts below 'a'
   * (0x61); its value is 0x7f090361 and the next is 0x7f090362.
   */
  public static final int iv_explain_360 = 0x7f090361;

  public static final int iv_explain_aiyingyong = 0x7f090362;

  public static final int iv_explain_bai_du = 0x7f090363;

  public static final int iv_explain_dangle = 0x7f090364;

  public static final int iv_explain_guopan = 0x7f090365;

  public static final int iv_explain_guopan_yes = 0x7f090366;

  public static final int iv_explain_jiu_you = 0x7f090367;

  public static final int iv_explain_kuaiyong = 0x7f090368;

  public static final int iv_explain_kuaiyong_yes = 0x7f090369;

  public static final int iv_explain_ledou = 0x7f09036a;

  public static final int iv_explain_lenovo = 0x7f09036b;

  public static final int iv_explain_leyou = 0x7f09036c;

  public static final int iv_explain_leyou_yes = 0x7f09036d;

  public static final int iv_explain_shuowan = 0x7f09036e;

  /**
   * iv_explain_shuowan1 sorts ahead of iv_explain_shuowan_yes because '1' is below '_', which
   * gives it 0x7f09036f against 0x7f090370.
   */
  public static final int iv_explain_shuowan1 = 0x7f09036f;

  public static final int iv_explain_shuowan_yes = 0x7f090370;

  public static final int iv_explain_tencent = 0x7f090371;

  public static final int iv_explain_tt = 0x7f090372;

  public static final int iv_explain_tt_yes = 0x7f090373;

  public static final int iv_explain_xi_you = 0x7f090374;

  public static final int iv_explain_xiaomi = 0x7f090375;

  public static final int iv_explain_youxij = 0x7f090376;

  public static final int iv_explain_youxij_yes = 0x7f090377;

  public static final int iv_explain_yxf = 0x7f090378;

  public static final int iv_explain_yxf1 = 0x7f090379;

  public static final int iv_explain_yxf_pic2 = 0x7f09037a;

  public static final int iv_explain_yxf_pic4 = 0x7f09037b;

  public static final int iv_explain_yxf_yes = 0x7f09037c;

  public static final int iv_explain_yxf_yes1 = 0x7f09037d;

  public static final int iv_first = 0x7f09037e;

  public static final int iv_fuzzy_bg = 0x7f09037f;

  public static final int iv_fuzzy_bg_2 = 0x7f090380;

  public static final int iv_game = 0x7f090381;

  public static final int iv_game_1 = 0x7f090382;

  public static final int iv_game_2 = 0x7f090383;

  public static final int iv_game_3 = 0x7f090384;

  public static final int iv_game_close_1 = 0x7f090385;

  public static final int iv_game_close_2 = 0x7f090386;

  public static final int iv_game_close_3 = 0x7f090387;

  public static final int iv_game_cover = 0x7f090388;

  public static final int iv_game_description_expand = 0x7f090389;

  public static final int iv_game_download = 0x7f09038a;

  public static final int iv_game_follow = 0x7f09038b;

  public static final int iv_game_icon = 0x7f09038c;

  public static final int iv_game_icon_1 = 0x7f09038d;

  public static final int iv_game_logo = 0x7f09038e;

  public static final int iv_game_open_server = 0x7f09038f;

  public static final int iv_game_open_server_arrow = 0x7f090390;

  public static final int iv_game_share = 0x7f090391;

  public static final int iv_game_sort_num = 0x7f090392;

  public static final int iv_game_source = 0x7f090393;

  public static final int iv_game_topic = 0x7f090394;

  public static final int iv_gift_arrow = 0x7f090395;

  public static final int iv_gift_footer_arrow = 0x7f090396;

  public static final int iv_gift_header_icon = 0x7f090397;

  public static final int iv_guide = 0x7f090398;

  public static final int iv_guide_line = 0x7f090399;

  public static final int iv_head = 0x7f09039a;

  public static final int iv_heart = 0x7f09039b;

  public static final int iv_heart_add_one = 0x7f09039c;

  /**
   * The last constant is 0x7f09039d, decimal 2131297181, exactly 466 above the first. With 467
   * fields that leaves no gap and no repeat. Every value stays below 0x80000000, so each is
   * positive as a Java int and compares with < and > in the same order as the fields are listed.
   */
  public static final int iv_home = 0x7f09039d;
}
