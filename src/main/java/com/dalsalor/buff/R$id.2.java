/*
 * Holds a fixed table of named int identifiers and nothing else: no methods, no instance state,
 * and no logic to run. Each field is a public static final int set from a literal, so it is a
 * compile-time constant, and the Java compiler copies the number straight into any class that
 * names it rather than reading this class at run time. Read by value, the numbers form one
 * unbroken ascending run that follows the names in character order, except for a few entries
 * written near the top instead of in their sorted slot.
 */
package com.dalsalor.buff;

/**
 * Final, so no subclass can add to or hide these names. No constructor is declared, so the
 * implicit public one exists, but an instance would carry no state because every field here is
 * static. Because the values are inlined into callers, changing a number here leaves already
 * compiled users holding the old one until they are rebuilt.
 */
public final class R$id {
    /**
     * Written first but numbered out of place. 2131297335 sits between
     * iv_ysf_message_product_template (2131297334) and join_time (2131297336), so its position in
     * the file has no effect. Only the value matters, and the value is what referencing classes
     * have already copied in.
     */
    public static final int jkfsdjlkf = 2131297335;

    /**
     * Lowest value in the run. iv_icon below is 2131297183, exactly one higher, so there is no
     * free number between them. A new name that sorts between the two could only join the
     * ascending run by renumbering later entries, which changes constants that other classes have
     * inlined.
     */
    public static final int iv_hot = 2131297182;
    
    /**
     * Placed early but numbered 2131297529, which fills the slot between ll_heart (2131297528) and
     * ll_icon (2131297530) further down.
     */
    public static final int ll_home = 2131297529;

    /**
     * iv_icon through iv_icon3 take 2131297183 to 2131297186, one apart in name order. Arithmetic
     * such as iv_icon1 + 1 happens to equal iv_icon2 only while no entry is numbered between them,
     * so naming each field keeps working after renumbering where offsets would not.
     */
    public static final int iv_icon = 2131297183;
    public static final int iv_icon1 = 2131297184;
    public static final int iv_icon2 = 2131297185;
    public static final int iv_icon3 = 2131297186;

    /**
     * Continues directly from iv_icon3: 2131297186 is followed by 2131297187, and the run goes on
     * through iv_img at 2131297195.
     */
    public static final int iv_icon_platform = 2131297187;
    public static final int iv_icon_title = 2131297188;
    public static final int iv_icon_top = 2131297189;
    public static final int iv_id_card_back = 2131297190;
    public static final int iv_id_card_back_container = 2131297191;
    public static final int iv_id_card_front = 2131297192;
    public static final int iv_id_card_front_container = 2131297193;
    public static final int iv_image_notloading = 2131297194;
    public static final int iv_img = 2131297195;
    
    /**
     * Out of sorted position. 2131297465 fills the gap between ll_blank_content (2131297464) and
     * ll_bottom_bg (2131297466).
     */
    public static final int ll_bottom = 2131297465;
    /**
     * 2131297553 is the slot between ll_margin (2131297552) and ll_message_fragment_ad
     * (2131297554).
     */
    public static final int ll_me = 2131297553;
    /**
     * 2131297599 falls between ll_server (2131297598) and ll_service_remark (2131297600), matching
     * character order, because the longer name ll_service_remark sorts after its prefix
     * ll_service.
     */
    public static final int ll_service = 2131297599;

    /**
     * Picks the iv_ run back up at 2131297196, one past iv_img (2131297195), as iv_img_delete
     * sorts right after iv_img.
     */
    public static final int iv_img_delete = 2131297196;
    public static final int iv_img_preview = 2131297197;
    public static final int iv_income_center = 2131297198;
    public static final int iv_input_pay_psw_close = 2131297199;
    public static final int iv_intro_0 = 2131297200;
    public static final int iv_intro_1 = 2131297201;
    public static final int iv_intro_2 = 2131297202;
    public static final int iv_intro_3 = 2131297203;
    public static final int iv_intro_4 = 2131297204;
    public static final int iv_intro_pic2 = 2131297205;
    public static final int iv_intro_pic4 = 2131297206;
    public static final int iv_issuance_status = 2131297207;
    public static final int iv_left_placeholder = 2131297208;
    public static final int iv_limit_sub_item = 2131297209;
    public static final int iv_loading = 2131297210;
    
    /**
     * Numbers continue without a gap from iv_loading (2131297210). The next four entries take
     * 2131297211 to 2131297214 in name order.
     */
    public static final int iv_login = 2131297211;
    public static final int iv_logo = 2131297212;
    public static final int iv_me = 2131297213;
    /**
     * Out of place among neighbours in the 2131297210s. 2131297289 sorts between iv_special_center
     * (2131297288) and iv_status_icon (2131297290), as "status" precedes "status_icon".
     */
    public static final int iv_status = 2131297289;
    public static final int iv_member_card = 2131297214;

    /**
     * Resumes after iv_member_card (2131297214) at 2131297215. Being compile-time constants, these
     * can serve as case labels in a switch. Two fields sharing one number would make such a switch
     * fail to compile with a duplicate label, and the unbroken run means no two values here
     * coincide.
     */
    public static final int iv_message = 2131297215;
    public static final int iv_message_item_rich_pic = 2131297216;
    public static final int iv_minus = 2131297217;
    public static final int iv_more = 2131297218;
    public static final int iv_more_arrow = 2131297219;
    public static final int iv_network_type = 2131297220;
    public static final int iv_new_info_djhd = 2131297221;
    public static final int iv_newhome_icon = 2131297222;
    public static final int iv_notice_tips = 2131297223;
    public static final int iv_open_arrow = 2131297224;
    public static final int iv_open_server = 2131297225;
    public static final int iv_open_server_time = 2131297226;
    public static final int iv_open_server_tip = 2131297227;
    public static final int iv_open_time = 2131297228;
    public static final int iv_openser_arrow = 2131297229;
    public static final int iv_openser_lb = 2131297230;
    public static final int iv_os = 2131297231;
    public static final int iv_pay_status = 2131297232;
    public static final int iv_pay_type = 2131297233;
    public static final int iv_permission_icon = 2131297234;
    public static final int iv_photo = 2131297235;
    public static final int iv_platform = 2131297236;
    public static final int iv_platform_icon = 2131297237;
    public static final int iv_platform_status = 2131297238;
    public static final int iv_play = 2131297239;
    public static final int iv_play_back = 2131297240;
    public static final int iv_play_fast = 2131297241;
    public static final int iv_play_video = 2131297242;
    public static final int iv_praise = 2131297243;
    public static final int iv_price_down = 2131297244;
    public static final int iv_price_right_icon = 2131297245;
    public static final int iv_price_right_icon_up = 2131297246;
    public static final int iv_price_up = 2131297247;
    public static final int iv_protocol = 2131297248;
    public static final int iv_qr_code = 2131297249;
    public static final int iv_qrcode = 2131297250;
    public static final int iv_read_packet = 2131297251;
    public static final int iv_recharge = 2131297252;
    public static final int iv_recharge_activity = 2131297253;
    public static final int iv_recharge_arrow = 2131297254;
    public static final int iv_recharge_instructions = 2131297255;
    public static final int iv_recharge_platform_icon = 2131297256;
    public static final int iv_recharge_warning = 2131297257;
    public static final int iv_recommend_focus_title = 2131297258;
    public static final int iv_record = 2131297259;
    public static final int iv_red = 2131297260;
    public static final int iv_reduce_select = 2131297261;
    public static final int iv_refresh = 2131297262;
    public static final int iv_remark = 2131297263;
    public static final int iv_remove_account = 2131297264;
    public static final int iv_replay = 2131297265;
    public static final int iv_reply = 2131297266;
    public static final int iv_result = 2131297267;
    public static final int iv_reward_high = 2131297268;
    public static final int iv_reward_lower = 2131297269;
    public static final int iv_right_download = 2131297270;
    public static final int iv_right_title = 2131297271;
    public static final int iv_screen = 2131297272;
    public static final int iv_search = 2131297273;
    public static final int iv_search_clear = 2131297274;
    public static final int iv_search_icon = 2131297275;
    public static final int iv_search_recommend = 2131297276;
    public static final int iv_select = 2131297277;
    public static final int iv_select_price = 2131297278;
    public static final int iv_selected = 2131297279;
    public static final int iv_server = 2131297280;
    public static final int iv_service = 2131297281;
    public static final int iv_service_group = 2131297282;
    public static final int iv_service_phone = 2131297283;
    public static final int iv_service_qq = 2131297284;
    public static final int iv_service_wechat = 2131297285;
    public static final int iv_share = 2131297286;
    public static final int iv_shoufu = 2131297287;
    public static final int iv_special_center = 2131297288;
    public static final int iv_status_icon = 2131297290;
    public static final int iv_stop_download = 2131297291;
    public static final int iv_success = 2131297292;
    public static final int iv_tag_updown = 2131297293;
    public static final int iv_task_award = 2131297294;
    public static final int iv_task_tab = 2131297295;
    public static final int iv_tencent_remark = 2131297296;
    public static final int iv_tips = 2131297297;
    public static final int iv_tips_1 = 2131297298;
    public static final int iv_tips_2 = 2131297299;
    public static final int iv_tips_3 = 2131297300;
    public static final int iv_tips_close = 2131297301;
    public static final int iv_title_right1 = 2131297302;
    public static final int iv_title_right2 = 2131297303;
    public static final int iv_toast_success = 2131297304;
    public static final int iv_toolbar_user_avatar = 2131297305;
    public static final int iv_topic_img = 2131297306;
    public static final int iv_transaction = 2131297307;
    public static final int iv_transaction_arrow = 2131297308;
    public static final int iv_type = 2131297309;
    public static final int iv_union_pay = 2131297310;
    public static final int iv_upload = 2131297311;
    public static final int iv_upload_desc = 2131297312;
    public static final int iv_user_avatar = 2131297313;
    public static final int iv_user_member_level = 2131297314;
    public static final int iv_vip = 2131297315;
    public static final int iv_vip_discount = 2131297316;
    public static final int iv_vip_discount_tips = 2131297317;
    public static final int iv_volume = 2131297318;
    public static final int iv_voucher_background = 2131297319;
    public static final int iv_weixin = 2131297320;
    public static final int iv_welfare_arrow = 2131297321;
    public static final int iv_welfare_card_background = 2131297322;
    public static final int iv_welfare_card_title = 2131297323;
    public static final int iv_welfare_content_expand = 2131297324;
    public static final int iv_welfare_footer_arrow = 2131297325;
    public static final int iv_welfare_header_icon = 2131297326;
    public static final int iv_white = 2131297327;
    public static final int iv_withdraw = 2131297328;
    public static final int iv_withdraw_arrow = 2131297329;
    public static final int iv_withdraw_sign = 2131297330;
    public static final int iv_yellow = 2131297331;
    public static final int iv_yellow2 = 2131297332;
    public static final int iv_ysf_message_item_text_reference = 2131297333;
    public static final int iv_ysf_message_product_template = 2131297334;
    /**
     * 2131297336 resumes the sorted sequence after the jump from the iv_ names. The 2131297335
     * between this and the last iv_ entry belongs to the field declared at the top.
     */
    public static final int join_time = 2131297336;
    public static final int jumpToEnd = 2131297337;
    public static final int jumpToStart = 2131297338;
    public static final int kfdc_img = 2131297339;
    public static final int kfdc_root = 2131297340;
    public static final int kfdc_tv = 2131297341;
    public static final int kqtz_view = 2131297342;
    /**
     * The run keeps its single-step spacing across name prefixes. join_time through l2r are
     * 2131297336 to 2131297343, so a change of leading letter does not start a new block of
     * numbers.
     */
    public static final int l2r = 2131297343;
    public static final int label_search_history = 2131297344;
    public static final int label_search_hot = 2131297345;
    public static final int label_tags = 2131297346;
    public static final int labeled = 2131297347;
    public static final int layou_money = 2131297348;
    public static final int layou_platfrom = 2131297349;
    public static final int layout = 2131297350;
    /**
     * Shows how mixed case is ordered: 'D' has character code 68 and '_' has 95, so layoutDownload
     * (2131297351) comes before layout_action (2131297352) even though it would not under a
     * case-folding sort.
     */
    public static final int layoutDownload = 2131297351;
    public static final int layout_action = 2131297352;
    public static final int layout_activity = 2131297353;
    public static final int layout_apply_content = 2131297354;
    public static final int layout_arrow = 2131297355;
    public static final int layout_aspect_ratio = 2131297356;
    public static final int layout_back = 2131297357;
    public static final int layout_banner_gradient = 2131297358;
    public static final int layout_banner_placeholder = 2131297359;
    public static final int layout_bottom_bar = 2131297360;
    public static final int layout_card_info = 2131297361;
    public static final int layout_clip = 2131297362;
    public static final int layout_content = 2131297363;
    public static final int layout_content_background = 2131297364;
    public static final int layout_custom_input = 2131297365;
    public static final int layout_custom_title = 2131297366;
    public static final int layout_discount = 2131297367;
    public static final int layout_empty = 2131297368;
    /**
     * Same rule inside a name: 'D' in layout_fillData sorts as a capital, but the comparison is
     * decided earlier at 'i' versus 'i' then 'l' versus 'i', placing it at 2131297369 after
     * layout_empty (2131297368).
     */
    public static final int layout_fillData = 2131297369;
    public static final int layout_filter_on_cancel = 2131297370;
    public static final int layout_game = 2131297371;
    public static final int layout_game_1 = 2131297372;
    public static final int layout_game_2 = 2131297373;
    public static final int layout_game_3 = 2131297374;
    public static final int layout_game_bottom = 2131297375;
    public static final int layout_game_copyright = 2131297376;
    public static final int layout_game_description_expand = 2131297377;
    public static final int layout_game_follow = 2131297378;
    public static final int layout_game_gift = 2131297379;
    public static final int layout_game_info = 2131297380;
    public static final int layout_game_open_server = 2131297381;
    public static final int layout_game_voucher = 2131297382;
    public static final int layout_game_welfare = 2131297383;
    public static final int layout_game_welfare_card = 2131297384;
    public static final int layout_gift_footer = 2131297385;
    public static final int layout_gift_header = 2131297386;
    public static final int layout_guide_describe = 2131297387;
    public static final int layout_header = 2131297388;
    public static final int layout_header_content = 2131297389;
    public static final int layout_header_content_container = 2131297390;
    public static final int layout_income = 2131297391;
    public static final int layout_interest = 2131297392;
    public static final int layout_my_card = 2131297393;
    public static final int layout_nested_host = 2131297394;
    public static final int layout_open_server_top = 2131297395;
    public static final int layout_page = 2131297396;
    public static final int layout_pingan_card = 2131297397;
    public static final int layout_platform_balance = 2131297398;
    public static final int layout_platform_balance_header = 2131297399;
    public static final int layout_platform_cron = 2131297400;
    public static final int layout_platform_tag = 2131297401;
    public static final int layout_price_filter_view = 2131297402;
    public static final int layout_privacy = 2131297403;
    public static final int layout_rebate_time = 2131297404;
    public static final int layout_recharge = 2131297405;
    public static final int layout_rotate_wheel = 2131297406;
    public static final int layout_scale_wheel = 2131297407;
    public static final int layout_scr_bottom = 2131297408;
    public static final int layout_search = 2131297409;
    public static final int layout_search_not_found = 2131297410;
    public static final int layout_serach_top = 2131297411;
    public static final int layout_tab_background = 2131297412;
    public static final int layout_tab_game_background = 2131297413;
    public static final int layout_tips = 2131297414;
    public static final int layout_title = 2131297415;
    public static final int layout_toolbar = 2131297416;
    public static final int layout_toolbar_user_info = 2131297417;
    public static final int layout_transaction = 2131297418;
    public static final int layout_user_info = 2131297419;
    public static final int layout_user_info_content = 2131297420;
    public static final int layout_user_member_level = 2131297421;
    public static final int layout_user_toolbar = 2131297422;
    public static final int layout_vip = 2131297423;
    public static final int layout_vip_discount = 2131297424;
    public static final int layout_voucher = 2131297425;
    public static final int layout_welfare_content_expand = 2131297426;
    public static final int layout_welfare_footer = 2131297427;
    public static final int layout_welfare_game = 2131297428;
    public static final int layout_welfare_header = 2131297429;
    public static final int layout_withdraw = 2131297430;
    /**
     * lblVideoFileInfo (2131297431) precedes lblVideoTimes (2131297432) because 'F' sorts before
     * 'T'. The shared prefix lblVideo does not group them apart from neighbours.
     */
    public static final int lblVideoFileInfo = 2131297431;
    public static final int lblVideoTimes = 2131297432;
    /**
     * From here the names change from layout-related prefixes to single words. The numbers
     * continue one apart, from 2131297433 to 2131297438 across left through light.
     */
    public static final int left = 2131297433;
    public static final int leftCenter = 2131297434;
    public static final int leftToRight = 2131297435;
    public static final int legacy = 2131297436;
    public static final int lenovo = 2131297437;
    public static final int light = 2131297438;
    public static final int line = 2131297439;
    public static final int line1 = 2131297440;
    public static final int line2 = 2131297441;
    public static final int line3 = 2131297442;
    public static final int line_bottom = 2131297443;
    public static final int line_top = 2131297444;
    public static final int line_view = 2131297445;
    /**
     * linear (2131297446) comes before linearLayout9 (2131297447), since a name that is a prefix
     * of another sorts first. The digit suffix has no separate numbering.
     */
    public static final int linear = 2131297446;
    public static final int linearLayout9 = 2131297447;
    public static final int list = 2131297448;
    /**
     * listMode (2131297449) precedes list_item (2131297450) because 'M' (77) is below '_' (95).
     * This matches the layoutDownload case above.
     */
    public static final int listMode = 2131297449;
    public static final int list_item = 2131297450;
    public static final int list_withdraw = 2131297451;
    public static final int listview = 2131297452;
    /**
     * The bare prefix ll takes 2131297453, the lowest of the ll_ group, because it sorts before
     * each longer name that starts with it.
     */
    public static final int ll = 2131297453;
    public static final int ll_accept = 2131297454;
    public static final int ll_account = 2131297455;
    public static final int ll_add = 2131297456;
    public static final int ll_agree = 2131297457;
    public static final int ll_ali_pay_account = 2131297458;
    public static final int ll_all_day = 2131297459;
    public static final int ll_applied = 2131297460;
    public static final int ll_attention = 2131297461;
    public static final int ll_bank_card = 2131297462;
    public static final int ll_bar_title = 2131297463;
    public static final int ll_blank_content = 2131297464;
    /**
     * The gap at 2131297465 here is filled by ll_bottom, declared near the top, so
     * ll_blank_content at 2131297464 and this entry at 2131297466 are not adjacent in value.
     */
    public static final int ll_bottom_bg = 2131297466;
    public static final int ll_bottom_discount = 2131297467;
    public static final int ll_bottom_tip = 2131297468;
    public static final int ll_btn_drawings_commit = 2131297469;
    public static final int ll_btn_recharge = 2131297470;
    public static final int ll_category = 2131297471;
    public static final int ll_change_platform = 2131297472;
    public static final int ll_charge_gear = 2131297473;
    public static final int ll_check_error = 2131297474;
    public static final int ll_check_warning = 2131297475;
    public static final int ll_child = 2131297476;
    public static final int ll_close = 2131297477;
    public static final int ll_code = 2131297478;
    public static final int ll_comment = 2131297479;
    public static final int ll_comment_empty = 2131297480;
    public static final int ll_contact = 2131297481;
    public static final int ll_content = 2131297482;
    public static final int ll_content_group = 2131297483;
    public static final int ll_coupon = 2131297484;
    public static final int ll_coupon_open_bt = 2131297485;
    public static final int ll_coupon_open_cancle = 2131297486;
    public static final int ll_coupon_open_title = 2131297487;
    public static final int ll_customized_title = 2131297488;
    public static final int ll_del = 2131297489;
    public static final int ll_describe = 2131297490;
    public static final int ll_discount = 2131297491;
    public static final int ll_discount_layout = 2131297492;
    public static final int ll_discount_time = 2131297493;
    public static final int ll_emoji_layout_bottom_parent = 2131297494;
    public static final int ll_empty = 2131297495;
    public static final int ll_end_phone = 2131297496;
    public static final int ll_et_goods = 2131297497;
    public static final int ll_et_pwd = 2131297498;
    public static final int ll_et_remark = 2131297499;
    public static final int ll_et_role = 2131297500;
    public static final int ll_et_server = 2131297501;
    public static final int ll_et_username = 2131297502;
    public static final int ll_fam_code = 2131297503;
    public static final int ll_father = 2131297504;
    public static final int ll_father_out = 2131297505;
    public static final int ll_finish = 2131297506;
    /**
     * ll_first (2131297507) and ll_flash (2131297508) stay in character order through 'i' versus
     * 'l' at the third letter after the prefix. Underscores and letters are compared by code only,
     * never by word boundaries.
     */
    public static final int ll_first = 2131297507;
    public static final int ll_flash = 2131297508;
    public static final int ll_float_discount_tip_layout = 2131297509;
    public static final int ll_fullscreen = 2131297510;
    public static final int ll_game = 2131297511;
    public static final int ll_game_activity = 2131297512;
    public static final int ll_game_btm_btn_normal = 2131297513;
    public static final int ll_game_btm_btn_nothing = 2131297514;
    public static final int ll_game_btm_btn_order = 2131297515;
    public static final int ll_game_btm_btn_something = 2131297516;
    public static final int ll_game_frist_rebate = 2131297517;
    public static final int ll_game_lad = 2131297518;
    public static final int ll_game_name = 2131297519;
    public static final int ll_game_rebate = 2131297520;
    public static final int ll_game_tag = 2131297521;
    public static final int ll_get_gift_detail_bottom = 2131297522;
    public static final int ll_get_gift_detail_content = 2131297523;
    public static final int ll_get_gift_detail_platform = 2131297524;
    public static final int ll_gift_get_require = 2131297525;
    public static final int ll_group = 2131297526;
    public static final int ll_head = 2131297527;
    public static final int ll_heart = 2131297528;
    /**
     * 2131297530 follows the 2131297529 held by ll_home near the top. The numbered field ll_heart
     * (2131297528) is its other neighbour.
     */
    public static final int ll_icon = 2131297530;
    public static final int ll_id = 2131297531;
    public static final int ll_img = 2131297532;
    public static final int ll_in1 = 2131297533;
    public static final int ll_in2 = 2131297534;
    public static final int ll_in3 = 2131297535;
    public static final int ll_in4 = 2131297536;
    public static final int ll_income_center = 2131297537;
    public static final int ll_info = 2131297538;
    public static final int ll_jump = 2131297539;
    public static final int ll_left = 2131297540;
    public static final int ll_limit_sub_discount_current = 2131297541;
    public static final int ll_line = 2131297542;
    public static final int ll_list = 2131297543;
    public static final int ll_load = 2131297544;
    public static final int ll_load_empty_parent = 2131297545;
    public static final int ll_load_fail_parent = 2131297546;
    public static final int ll_login = 2131297547;
    public static final int ll_login_in = 2131297548;
    public static final int ll_login_out = 2131297549;
    public static final int ll_login_phone = 2131297550;
    public static final int ll_main_rec_gui_float_out = 2131297551;
    public static final int ll_margin = 2131297552;
    /**
     * Skips from ll_margin's 2131297552 to 2131297554. 2131297553 belongs to ll_me near the top,
     * since "me" sorts before "message".
     */
    public static final int ll_message_fragment_ad = 2131297554;
    public static final int ll_message_item_detail_parent = 2131297555;
    public static final int ll_more = 2131297556;
    public static final int ll_name = 2131297557;
    public static final int ll_nim_message_item_text_parent = 2131297558;
    public static final int ll_num = 2131297559;
    public static final int ll_open_server = 2131297560;
    public static final int ll_os = 2131297561;
    public static final int ll_other = 2131297562;
    public static final int ll_out1 = 2131297563;
    public static final int ll_out2 = 2131297564;
    public static final int ll_out3 = 2131297565;
    public static final int ll_parent = 2131297566;
    public static final int ll_password = 2131297567;
    public static final int ll_pay = 2131297568;
    public static final int ll_pay_method = 2131297569;
    public static final int ll_pay_over = 2131297570;
    public static final int ll_pay_result = 2131297571;
    public static final int ll_phone_des = 2131297572;
    public static final int ll_play = 2131297573;
    public static final int ll_play_menu = 2131297574;
    public static final int ll_point = 2131297575;
    public static final int ll_price = 2131297576;
    public static final int ll_rebate = 2131297577;
    public static final int ll_rebate_default = 2131297578;
    public static final int ll_recharge_over = 2131297579;
    public static final int ll_recharge_residue = 2131297580;
    public static final int ll_recharge_residue_time = 2131297581;
    public static final int ll_recommend = 2131297582;
    public static final int ll_red = 2131297583;
    public static final int ll_red_or_intro = 2131297584;
    public static final int ll_remark = 2131297585;
    public static final int ll_return = 2131297586;
    public static final int ll_reward = 2131297587;
    public static final int ll_root = 2131297588;
    public static final int ll_screenshot = 2131297589;
    public static final int ll_sear_his = 2131297590;
    public static final int ll_search = 2131297591;
    public static final int ll_select_award = 2131297592;
    public static final int ll_select_bank = 2131297593;
    public static final int ll_select_count = 2131297594;
    public static final int ll_select_layout = 2131297595;
    public static final int ll_select_price = 2131297596;
    public static final int ll_select_type = 2131297597;
    public static final int ll_server = 2131297598;
    /**
     * Lands at 2131297600 after ll_server (2131297598). ll_service's 2131297599 is the value
     * declared near the top of the class.
     */
    public static final int ll_service_remark = 2131297600;
    public static final int ll_service_top = 2131297601;
    public static final int ll_set = 2131297602;
    public static final int ll_ship_time = 2131297603;
    public static final int ll_sign_verify = 2131297604;
    public static final int ll_sing_first = 2131297605;
    public static final int ll_sing_second = 2131297606;
    public static final int ll_sms = 2131297607;
    public static final int ll_success = 2131297608;
    public static final int ll_success2 = 2131297609;
    public static final int ll_system_name = 2131297610;
    public static final int ll_tab = 2131297611;
    public static final int ll_tab_item = 2131297612;
    public static final int ll_tag = 2131297613;
    public static final int ll_tencent = 2131297614;
    public static final int ll_tencent_pay_result = 2131297615;
    public static final int ll_tencent_remark = 2131297616;
    public static final int ll_tencent_result_has = 2131297617;
    public static final int ll_tidan = 2131297618;
    public static final int ll_tip = 2131297619;
    public static final int ll_title = 2131297620;
    public static final int ll_title_right1 = 2131297621;
    public static final int ll_title_right2 = 2131297622;
    public static final int ll_top = 2131297623;
    public static final int ll_top_bg = 2131297624;
    public static final int ll_top_tip = 2131297625;
    public static final int ll_topic = 2131297626;
    public static final int ll_tried_title = 2131297627;
    public static final int ll_update_bottom = 2131297628;
    public static final int ll_vip = 2131297629;
    public static final int ll_vip_rebate = 2131297630;
    public static final int ll_vip_score = 2131297631;
    /**
     * Highest value in the run. Integer.MAX_VALUE is 2147483647, so adding one per new name leaves
     * 2147483647 − 2131297632 = 16186015 further values before an int would overflow into
     * negatives.
     */
    public static final int ll_voucher_bottom = 2131297632;
}
