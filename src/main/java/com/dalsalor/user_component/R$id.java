/*
 * Holds named int ids for this component as public static final fields, giving each name one fixed
 * number that other code can pass wherever an Android id is expected. Most fields take their
 * number from a literal in the declaration, which makes them constant variables. The rest are
 * blank finals that the static block fills once, when the class is first initialized. Names are
 * listed in character-code order, with upper-case names first, and the numbers rise down the list
 * in that same order. Both kinds of field draw from one shared sequence. There is no mutable state
 * and no method, and the private constructor keeps the class from being instantiated.
 */
package com.dalsalor.user_component;

/**
 * The dollar sign is part of this top-level class's own name, so code in other files refers to a
 * field as R$id.tv_title. The class is final and every member is static, so it serves only to hold
 * numbers and nothing can extend it.
 */
public final class R$id {

    /**
     * Smallest number in the class. The largest, zoom_image_view, is 2131300113, so every id here
     * lies in a band 3856 wide (2131300113 minus 2131296257). All values stay below
     * Integer.MAX_VALUE, 2147483647, so none of them is negative.
     */
    public static final int BOTTOM_END = 2131296257;

    /**
     * BOTTOM_START follows BOTTOM_END by exactly one because "END" sorts before "START". Renaming
     * either field would not move its number, since the number is written out here and is not
     * derived from the name.
     */
    public static final int BOTTOM_START = 2131296258;

    /**
     * The jump from 2131296258 to 2131296270 leaves eleven numbers between BOTTOM_START and MULTI
     * that no field here uses. Code must therefore not assume that ids in this class are
     * consecutive, or that the next field holds the previous value plus one.
     */
    public static final int MULTI = 2131296270;

    public static final int NONE = 2131296271;

    /**
     * NO_DEBUG is 2131296272 and the next field, SHOW_ALL, is 2131296274, so 2131296273 is another
     * unused number. Treating every number between two fields as one group would take in numbers
     * that have no name here.
     */
    public static final int NO_DEBUG = 2131296272;

    public static final int SHOW_ALL = 2131296274;

    public static final int SHOW_PATH = 2131296275;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131296274 to 2131296276 in a row. Their names
     * differ only after the shared prefix, and no other name sorts between them.
     */
    public static final int SHOW_PROGRESS = 2131296276;

    public static final int SINGLE = 2131296277;

    /**
     * A name that extends another sorts directly after it, so SINGLE at 2131296277 is followed by
     * SINGLE_IRREVOCABLY at 2131296278. The same rule places tv_tips_1 just after tv_tips further
     * down.
     */
    public static final int SINGLE_IRREVOCABLY = 2131296278;

    public static final int STYLE_BALL_JUMP = 2131296279;

    public static final int STYLE_BALL_PULSE = 2131296280;

    public static final int TOP_END = 2131296282;

    /**
     * Last upper-case name. Upper-case letters have lower character codes than lower-case ones, so
     * all capitalised names form this leading block. The first lower-case name, accelerate, starts
     * after a one-number gap at 2131296285.
     */
    public static final int TOP_START = 2131296283;

    public static final int accelerate = 2131296285;

    public static final int accessibility_action_clickable_span = 2131296286;

    /**
     * The custom-action ids follow the string order of their suffix, not its numeric order. Suffix
     * _0 is 2131296287 and _1 is 2131296288, but _10 is 2131296289. Computing the id for action n
     * as 2131296287 plus n therefore goes wrong from n = 2: that gives 2131296289, which belongs
     * to _10. Use the named field instead.
     */
    public static final int accessibility_custom_action_0 = 2131296287;

    public static final int accessibility_custom_action_1 = 2131296288;

    public static final int accessibility_custom_action_10 = 2131296289;

    public static final int accessibility_custom_action_11 = 2131296290;

    public static final int accessibility_custom_action_12 = 2131296291;

    public static final int accessibility_custom_action_13 = 2131296292;

    public static final int accessibility_custom_action_14 = 2131296293;

    public static final int accessibility_custom_action_15 = 2131296294;

    public static final int accessibility_custom_action_16 = 2131296295;

    public static final int accessibility_custom_action_17 = 2131296296;

    public static final int accessibility_custom_action_18 = 2131296297;

    public static final int accessibility_custom_action_19 = 2131296298;

    /**
     * Suffix 2 comes after _19 (2131296298) in string order, so this field holds 2131296299 and
     * not 2131296289, which is the value of the _10 field.
     */
    public static final int accessibility_custom_action_2 = 2131296299;

    public static final int accessibility_custom_action_20 = 2131296300;

    public static final int accessibility_custom_action_21 = 2131296301;

    public static final int accessibility_custom_action_22 = 2131296302;

    public static final int accessibility_custom_action_23 = 2131296303;

    public static final int accessibility_custom_action_24 = 2131296304;

    public static final int accessibility_custom_action_25 = 2131296305;

    public static final int accessibility_custom_action_26 = 2131296306;

    public static final int accessibility_custom_action_27 = 2131296307;

    public static final int accessibility_custom_action_28 = 2131296308;

    public static final int accessibility_custom_action_29 = 2131296309;

    public static final int accessibility_custom_action_3 = 2131296310;

    public static final int accessibility_custom_action_30 = 2131296311;

    public static final int accessibility_custom_action_31 = 2131296312;

    public static final int accessibility_custom_action_4 = 2131296313;

    public static final int accessibility_custom_action_5 = 2131296314;

    public static final int accessibility_custom_action_6 = 2131296315;

    public static final int accessibility_custom_action_7 = 2131296316;

    public static final int accessibility_custom_action_8 = 2131296317;

    /**
     * The 32 custom-action fields, _0 through _31, fill 2131296287 to 2131296318 with no gaps
     * (2131296318 minus 2131296287 plus 1 equals 32). The run is contiguous, but each field's
     * place in it is set by the string order of its suffix.
     */
    public static final int accessibility_custom_action_9 = 2131296318;

    /**
     * The digit '0' has a lower character code than any letter, so action0 sorts before
     * actionDown. It takes 2131296324, six numbers after the last custom action at 2131296318.
     */
    public static final int action0 = 2131296324;

    public static final int actionDown = 2131296325;

    public static final int actionDownUp = 2131296326;

    /**
     * actionUp (2131296327) comes before action_bar (2131296328) because 'U' has a lower code than
     * '_'. Camel-case names therefore sort ahead of underscore names that share the same stem.
     */
    public static final int actionUp = 2131296327;

    public static final int action_bar = 2131296328;

    public static final int action_bar_activity_content = 2131296329;

    public static final int action_bar_container = 2131296330;

    /**
     * action_bar_root is 2131296332, which skips 2131296331 after action_bar_container and leaves
     * an unused number inside an otherwise steady run.
     */
    public static final int action_bar_root = 2131296332;

    public static final int action_bar_spinner = 2131296333;

    public static final int action_bar_subtitle = 2131296334;

    public static final int action_bar_title = 2131296335;

    public static final int action_container = 2131296336;

    public static final int action_context_bar = 2131296337;

    public static final int action_divider = 2131296338;

    public static final int action_image = 2131296339;

    public static final int action_menu_divider = 2131296341;

    public static final int action_menu_presenter = 2131296342;

    public static final int action_mode_bar = 2131296343;

    public static final int action_mode_bar_stub = 2131296344;

    public static final int action_mode_close_button = 2131296345;

    public static final int action_text = 2131296346;

    public static final int actions = 2131296347;

    public static final int activity_chooser_view_content = 2131296351;

    public static final int add = 2131296354;

    public static final int alertTitle = 2131296358;

    public static final int aligned = 2131296359;

    public static final int allStates = 2131296361;

    /**
     * First blank final in the list. Its value, 2131296370, is set in the static block, yet it
     * still falls between allStates (2131296361) and animateToEnd (2131296377). The two kinds of
     * field therefore share one ascending sequence rather than two separate ranges.
     */
    public static final int anchor_badge;

    public static final int anchor_bottom;

    public static final int anchor_new_version;

    public static final int anchor_tab_background;

    /**
     * A constant variable, so it may appear as a switch case label or as an annotation element.
     * Its neighbour anchor_tab_background holds 2131296376, one less. That field is assigned in
     * the static block, so it is not a constant expression, and "case R$id.anchor_tab_background:"
     * would not compile.
     */
    public static final int animateToEnd = 2131296377;

    public static final int animateToStart = 2131296378;

    public static final int antiClockwise = 2131296379;

    public static final int anticipate = 2131296380;

    /**
     * Blank final. Reading appBarLayout from another class starts initialization of R$id, which
     * runs the whole static block. Reading a constant variable such as animateToEnd does not start
     * initialization at all.
     */
    public static final int appBarLayout;

    public static final int arc = 2131296388;

    public static final int asConfigured = 2131296392;

    public static final int async = 2131296394;

    /**
     * auto is 2131296417 while its neighbour async is 2131296394, so 22 numbers between these two
     * fields have no name here.
     */
    public static final int auto = 2131296417;

    public static final int autoComplete = 2131296418;

    public static final int autoCompleteToEnd = 2131296419;

    public static final int autoCompleteToStart = 2131296420;

    public static final int automatic = 2131296421;

    public static final int b2t = 2131296423;

    public static final int back = 2131296424;

    public static final int badge_iv_message;

    /**
     * Blank final, assigned once in the static block to 2131296429. Java requires exactly one
     * definite assignment there: dropping the assignment, or adding a second one, is a
     * compile-time error. Any new blank final field here needs a matching line in that block.
     */
    public static final int bank;

    public static final int barrier = 2131296437;

    public static final int barrier_game_info;

    /**
     * barrier (2131296437, literal), barrier_game_info (2131296438, static block) and baseline
     * (2131296439, literal) are consecutive. Where a field gets its value has no effect on its
     * place in the number order.
     */
    public static final int baseline = 2131296439;

    public static final int bestChoice = 2131296442;

    public static final int blocking = 2131296448;

    public static final int blurClipLayout;

    public static final int blur_clip;

    public static final int bold = 2131296452;

    public static final int bold_italic = 2131296453;

    public static final int bottom = 2131296454;

    public static final int bottom_container = 2131296460;

    public static final int bottom_line = 2131296463;

    public static final int bottom_nar_bar = 2131296464;

    public static final int bottom_progress = 2131296465;

    public static final int bounce = 2131296468;

    public static final int bt_download;

    /**
     * btnCheck (2131296504) and btnOk (2131296505) come before btn_bind_status (2131296511)
     * because 'C' and 'O' have lower codes than '_'.
     */
    public static final int btnCheck = 2131296504;

    public static final int btnOk = 2131296505;

    public static final int btn_bind_status;

    public static final int btn_cancel = 2131296512;

    public static final int btn_commit = 2131296518;

    public static final int btn_game_reserver;

    public static final int btn_withdraw_sign;

    public static final int buttonPanel = 2131296553;

    public static final int bvp_layout_indicator = 2131296567;

    public static final int callMeasure = 2131296569;

    public static final int cancel_action = 2131296571;

    public static final int cancel_button = 2131296573;

    public static final int card_update = 2131296576;

    public static final int carryVelocity = 2131296578;

    public static final int cb_original = 2131296583;

    public static final int center = 2131296589;

    public static final int centerCrop = 2131296590;

    public static final int centerInside = 2131296591;

    public static final int chain = 2131296594;

    public static final int chain2 = 2131296595;

    public static final int checkbox = 2131296600;

    public static final int checked = 2131296601;

    public static final int chronometer = 2131296602;

    public static final int circle = 2131296603;

    public static final int circle_center = 2131296604;

    /**
     * Block-assigned to 2131296606, two below cl_centre_group at 2131296608, which has a literal.
     * A switch can use cl_centre_group as a case label but cannot use this field.
     */
    public static final int cl_background_group;

    public static final int cl_centre_group = 2131296608;

    public static final int cl_exclusive_first_recharge_tag = 2131296614;

    public static final int cl_header_group;

    /**
     * Literal 2131296621, after the block-assigned cl_header_group at 2131296616, so four numbers
     * between them are unused here.
     */
    public static final int cl_root = 2131296621;

    public static final int clear_text = 2131296627;

    public static final int clockwise = 2131296630;

    public static final int closest = 2131296631;

    public static final int color = 2131296639;

    public static final int complete_container = 2131296643;

    public static final int compress = 2131296644;

    public static final int confirm_button = 2131296647;

    public static final int constraint = 2131296649;

    public static final int container = 2131296651;

    public static final int content = 2131296653;

    public static final int contentPanel = 2131296654;

    public static final int content_layout = 2131296655;

    public static final int contiguous = 2131296658;

    public static final int continuousVelocity = 2131296659;

    public static final int controls_shadow = 2131296661;

    public static final int controls_wrapper = 2131296662;

    public static final int coordinator = 2131296663;

    public static final int cos = 2131296665;

    public static final int counterclockwise = 2131296666;

    public static final int cradle = 2131296667;

    public static final int curr_time = 2131296668;

    public static final int currentState = 2131296669;

    public static final int custom = 2131296670;

    public static final int customPanel = 2131296671;

    public static final int cut = 2131296672;

    public static final int cv = 2131296673;

    public static final int dark = 2131296675;

    public static final int dash = 2131296676;

    public static final int dataBinding = 2131296677;

    public static final int date_picker_actions = 2131296678;

    public static final int decelerate = 2131296681;

    public static final int decelerateAndComplete = 2131296682;

    public static final int decor_content_parent = 2131296683;

    public static final int default_activity_button = 2131296684;

    public static final int deltaRelative = 2131296685;

    public static final int design_bottom_sheet = 2131296688;

    public static final int design_menu_item_action_area = 2131296689;

    public static final int design_menu_item_action_area_stub = 2131296690;

    public static final int design_menu_item_text = 2131296691;

    public static final int design_navigation_view = 2131296692;

    public static final int disabled = 2131296706;

    public static final int disjoint = 2131296709;

    /**
     * Blank final set to 2131296710, one above disjoint (2131296709). The divider fields then
     * alternate between the two kinds: divider_gift is 2131296718 (block), divider_horizontal is
     * 2131296719 (literal) and divider_income is 2131296720 (block).
     */
    public static final int divider;

    public static final int divider_gift;

    public static final int divider_horizontal = 2131296719;

    public static final int divider_income;

    public static final int divider_platform_balance;

    public static final int divider_vertical = 2131296724;

    public static final int divider_welfare;

    public static final int download_progress_bar = 2131296731;

    public static final int download_status_text = 2131296732;

    public static final int dragAnticlockwise = 2131296733;

    public static final int dragClockwise = 2131296734;

    public static final int dragDown = 2131296735;

    public static final int dragEnd = 2131296736;

    public static final int dragLeft = 2131296737;

    public static final int dragRight = 2131296738;

    public static final int dragStart = 2131296739;

    public static final int dragUp = 2131296740;

    public static final int dropdown_menu = 2131296746;

    public static final int easeIn = 2131296747;

    public static final int easeInOut = 2131296748;

    public static final int easeOut = 2131296749;

    public static final int east = 2131296750;

    public static final int edge = 2131296751;

    public static final int edit_query = 2131296753;

    public static final int elastic = 2131296755;

    public static final int embed = 2131296756;

    public static final int enabled = 2131296765;

    public static final int end = 2131296766;

    public static final int endToStart = 2131296767;

    public static final int end_padder = 2131296768;

    public static final int et_input_search;

    public static final int et_money;

    public static final int et_password;

    public static final int et_pay_account;

    /**
     * et_search is the one literal among the et_ fields. et_input_search, et_money, et_password,
     * et_pay_account and et_unbind_reason are all set in the static block. Together they span
     * 2131296803 to 2131296834, with et_search at 2131296826.
     */
    public static final int et_search = 2131296826;

    public static final int et_unbind_reason;

    public static final int expand_activities_button = 2131296841;

    public static final int expanded_menu = 2131296845;

    public static final int fade = 2131296846;

    public static final int fill = 2131296850;

    public static final int fill_parent = 2131296852;

    public static final int filled = 2131296854;

    public static final int first_image = 2131296855;

    public static final int fitCenter = 2131296856;

    public static final int fitEnd = 2131296857;

    public static final int fitStart = 2131296858;

    public static final int fitXY = 2131296860;

    public static final int fixed = 2131296861;

    public static final int fl_add;

    public static final int fl_add_account;

    public static final int fl_container;

    /**
     * Literal 2131296870, between fl_container (2131296866) and fl_group (2131296875), which are
     * both static-block fields. Java resolves references to a constant variable when the referring
     * class is compiled. Changing this literal therefore needs callers rebuilt too, while a
     * block-assigned field is read when the code runs.
     */
    public static final int fl_game_info = 2131296870;

    public static final int fl_group;

    public static final int fl_page_footer;

    public static final int fl_page_header;

    public static final int fl_right_extend = 2131296881;

    public static final int flip = 2131296885;

    public static final int floating = 2131296886;

    public static final int folder_list = 2131296887;

    public static final int forever = 2131296888;

    public static final int fragment_container = 2131296889;

    public static final int fragment_container_view_tag = 2131296890;

    public static final int frost = 2131296891;

    public static final int fullscreen = 2131296893;

    public static final int fullscreen_header = 2131296894;

    public static final int game_dis;

    public static final int ghost_view = 2131296905;

    public static final int ghost_view_holder = 2131296906;

    public static final int gone = 2131296909;

    public static final int gray = 2131296913;

    public static final int group_acc_tip;

    public static final int group_activity;

    public static final int group_discount;

    public static final int group_divider = 2131296923;

    public static final int group_empty = 2131296925;

    public static final int group_error = 2131296926;

    public static final int group_game_gift_footer;

    public static final int group_game_gift_header;

    public static final int group_game_welfare_footer;

    public static final int group_game_welfare_header;

    public static final int group_income;

    /**
     * group_login (2131296944) has a literal, while its neighbours group_member_info_login
     * (2131296945) and group_member_info_not_login (2131296946) are block-assigned. "group_l"
     * sorts before "group_m" by the letter after the prefix.
     */
    public static final int group_login = 2131296944;

    public static final int group_member_info_login;

    public static final int group_member_info_not_login;

    public static final int group_network;

    public static final int group_platform_balance;

    public static final int group_progress = 2131296953;

    public static final int group_toolbar_login;

    public static final int group_user_info_login;

    public static final int group_user_info_not_login;

    public static final int group_withdraw_sign;

    public static final int hardware = 2131296977;

    public static final int header_title = 2131296979;

    public static final int home = 2131296983;

    public static final int honorRequest = 2131296986;

    public static final int horizontal = 2131296987;

    public static final int horizontal_only = 2131296989;

    public static final int icon = 2131296991;

    public static final int icon_group = 2131296992;

    public static final int id;

    public static final int ignore = 2131296999;

    public static final int ignoreRequest = 2131297000;

    public static final int image = 2131297001;

    public static final int image_view_crop = 2131297009;

    public static final int image_view_logo = 2131297010;

    public static final int image_view_state_aspect_ratio = 2131297011;

    public static final int image_view_state_rotate = 2131297012;

    public static final int image_view_state_scale = 2131297013;

    public static final int immediateStop = 2131297018;

    public static final int immersion_fits_layout_overlap = 2131297019;

    public static final int immersion_navigation_bar_view = 2131297020;

    public static final int immersion_status_bar_view = 2131297021;

    /**
     * Blank final 2131297022. include_common and include_fun (2131297023) come before included
     * (2131297025) because '_' has a lower code than 'd'.
     */
    public static final int include_common;

    public static final int include_fun;

    public static final int included = 2131297025;

    public static final int indeterminate = 2131297026;

    public static final int info = 2131297028;

    public static final int invisible = 2131297034;

    public static final int inward = 2131297035;

    public static final int italic = 2131297037;

    public static final int item_touch_helper_previous_elevation = 2131297040;

    public static final int item_vip_discount = 2131297041;

    /**
     * ivEditor through ivPlay (2131297053 to 2131297056) sit before iv_action (2131297058) because
     * upper-case letters sort before '_'.
     */
    public static final int ivEditor = 2131297053;

    public static final int ivImage = 2131297054;

    public static final int ivPicture = 2131297055;

    public static final int ivPlay = 2131297056;

    public static final int iv_action;

    public static final int iv_activity;

    public static final int iv_activity_arrow;

    public static final int iv_arrow;

    public static final int iv_avatar;

    public static final int iv_avatar_frame;

    public static final int iv_back;

    public static final int iv_background;

    public static final int iv_badge_member_level;

    public static final int iv_badge_month_card;

    /**
     * Literal 2131297087, after the block-assigned iv_badge_month_card at 2131297082. It sorts
     * ahead of iv_bg_top (2131297089) because 'a' comes before 'g'.
     */
    public static final int iv_battery = 2131297087;

    public static final int iv_bg_top = 2131297089;

    public static final int iv_bind_status;

    public static final int iv_close;

    public static final int iv_corner;

    public static final int iv_empty;

    public static final int iv_error = 2131297119;

    /**
     * iv_game_cover holds 2131297160, 41 above iv_error at 2131297119, and no field here lies
     * between them.
     */
    public static final int iv_game_cover = 2131297160;

    public static final int iv_game_icon;

    public static final int iv_game_logo = 2131297166;

    public static final int iv_game_source;

    public static final int iv_gift_arrow;

    public static final int iv_gift_footer_arrow;

    public static final int iv_gift_header_icon;

    public static final int iv_guide = 2131297176;

    public static final int iv_guide_line;

    public static final int iv_icon = 2131297183;

    public static final int iv_image_notloading = 2131297194;

    public static final int iv_login = 2131297211;

    public static final int iv_member_card;

    public static final int iv_message;

    public static final int iv_more;

    public static final int iv_network_type;

    public static final int iv_permission_icon = 2131297234;

    public static final int iv_photo = 2131297235;

    public static final int iv_platform = 2131297236;

    public static final int iv_play = 2131297239;

    public static final int iv_play_back = 2131297240;

    public static final int iv_play_fast = 2131297241;

    public static final int iv_play_video = 2131297242;

    public static final int iv_qr_code;

    public static final int iv_recharge;

    public static final int iv_refresh = 2131297262;

    public static final int iv_replay = 2131297265;

    public static final int iv_search_icon;

    public static final int iv_share;

    public static final int iv_tips;

    /**
     * iv_tips_1 to iv_tips_3 take 2131297298 to 2131297300, directly after the block-assigned
     * iv_tips at 2131297297. This shows again that a longer name with the same start sorts after
     * the shorter one.
     */
    public static final int iv_tips_1 = 2131297298;

    public static final int iv_tips_2 = 2131297299;

    public static final int iv_tips_3 = 2131297300;

    public static final int iv_toolbar_user_avatar;

    public static final int iv_user_avatar;

    public static final int iv_user_member_level;

    public static final int iv_vip_discount = 2131297316;

    public static final int iv_vip_discount_tips = 2131297317;

    public static final int iv_volume = 2131297318;

    public static final int iv_welfare_arrow;

    public static final int iv_welfare_footer_arrow;

    public static final int iv_welfare_header_icon;

    public static final int iv_withdraw_sign;

    public static final int jumpToEnd = 2131297337;

    public static final int jumpToStart = 2131297338;

    /**
     * The digit '2' sorts before any letter, so l2r (2131297343) comes ahead of label_tags
     * (2131297346).
     */
    public static final int l2r = 2131297343;

    public static final int label_tags = 2131297346;

    public static final int labeled = 2131297347;

    public static final int layout = 2131297350;

    public static final int layout_activity;

    public static final int layout_arrow;

    public static final int layout_aspect_ratio = 2131297356;

    public static final int layout_content = 2131297363;

    public static final int layout_content_background;

    public static final int layout_discount = 2131297367;

    public static final int layout_game_info;

    public static final int layout_gift_footer;

    public static final int layout_gift_header;

    public static final int layout_guide_describe;

    public static final int layout_income;

    public static final int layout_interest;

    public static final int layout_platform_balance;

    public static final int layout_platform_cron;

    public static final int layout_rotate_wheel = 2131297406;

    public static final int layout_scale_wheel = 2131297407;

    public static final int layout_tab_background;

    public static final int layout_tab_game_background;

    public static final int layout_tips;

    public static final int layout_toolbar = 2131297416;

    public static final int layout_toolbar_user_info;

    public static final int layout_user_info;

    /**
     * layout_user_info_content (2131297420) follows layout_user_info (2131297419, static block)
     * and comes before layout_user_member_level (2131297421), because "info" sorts before "member"
     * by its first letter.
     */
    public static final int layout_user_info_content = 2131297420;

    public static final int layout_user_member_level = 2131297421;

    public static final int layout_user_toolbar = 2131297422;

    public static final int layout_vip_discount;

    public static final int layout_voucher;

    public static final int layout_welfare_footer;

    public static final int layout_welfare_header;

    public static final int left = 2131297433;

    public static final int leftToRight = 2131297435;

    public static final int legacy = 2131297436;

    public static final int light = 2131297438;

    public static final int line1 = 2131297440;

    public static final int line3 = 2131297442;

    public static final int linear = 2131297446;

    public static final int listMode = 2131297449;

    public static final int list_item = 2131297450;

    public static final int ll_ali_pay_account;

    public static final int ll_bank_card;

    /**
     * Literal 2131297472. It follows the block-assigned ll_bank_card at 2131297462 because "ll_b"
     * sorts before "ll_c", and nine numbers between them are unused.
     */
    public static final int ll_change_platform = 2131297472;

    public static final int ll_content_group = 2131297483;

    public static final int ll_empty;

    public static final int ll_fullscreen = 2131297510;

    public static final int ll_login_phone;

    public static final int ll_play = 2131297573;

    public static final int ll_play_menu = 2131297574;

    public static final int ll_recharge_residue = 2131297580;

    public static final int ll_recharge_residue_time = 2131297581;

    public static final int ll_select_bank;

    public static final int ll_select_type;

    public static final int ll_sing_first;

    public static final int ll_sing_second;

    public static final int ll_title;

    public static final int ll_withdraw;

    public static final int ll_withdraw_tip;

    public static final int ll_withdraw_type;

    public static final int loading = 2131297651;

    public static final int loading_pb = 2131297653;

    public static final int loading_view;

    public static final int lottie_layer_name = 2131297661;

    public static final int lv_game_tabs = 2131297665;

    public static final int m3_side_sheet = 2131297669;

    public static final int magical = 2131297670;

    public static final int marquee = 2131297678;

    public static final int masked = 2131297679;

    public static final int match_constraint = 2131297680;

    public static final int match_parent = 2131297681;

    /**
     * material_clock_display opens a gap-free run of twenty fields, from 2131297682 to
     * material_value_index at 2131297701. matrix then takes 2131297702, since "materi" sorts
     * before "matri".
     */
    public static final int material_clock_display = 2131297682;

    public static final int material_clock_display_and_toggle = 2131297683;

    public static final int material_clock_face = 2131297684;

    public static final int material_clock_hand = 2131297685;

    public static final int material_clock_level = 2131297686;

    public static final int material_clock_period_am_button = 2131297687;

    public static final int material_clock_period_pm_button = 2131297688;

    public static final int material_clock_period_toggle = 2131297689;

    public static final int material_hour_text_input = 2131297690;

    public static final int material_hour_tv = 2131297691;

    public static final int material_label = 2131297692;

    public static final int material_minute_text_input = 2131297693;

    public static final int material_minute_tv = 2131297694;

    public static final int material_textinput_timepicker = 2131297695;

    public static final int material_timepicker_cancel_button = 2131297696;

    public static final int material_timepicker_container = 2131297697;

    public static final int material_timepicker_mode_button = 2131297698;

    public static final int material_timepicker_ok_button = 2131297699;

    public static final int material_timepicker_view = 2131297700;

    public static final int material_value_index = 2131297701;

    public static final int matrix = 2131297702;

    public static final int media_actions = 2131297705;

    public static final int menu_crop = 2131297706;

    public static final int menu_loader = 2131297707;

    public static final int message = 2131297708;

    public static final int middle = 2131297734;

    public static final int mini = 2131297737;

    public static final int month_grid = 2131297743;

    public static final int month_navigation_bar = 2131297744;

    public static final int month_navigation_fragment_toggle = 2131297745;

    public static final int month_navigation_next = 2131297746;

    public static final int month_navigation_previous = 2131297747;

    public static final int month_title = 2131297749;

    public static final int motion_base = 2131297751;

    public static final int msg_tv = 2131297753;

    /**
     * The mtrl_ fields form a gap-free run of 23 numbers, 2131297756 to 2131297778, from
     * mtrl_anchor_parent to mtrl_view_tag_bottom_padding. multi_page starts directly after, at
     * 2131297779.
     */
    public static final int mtrl_anchor_parent = 2131297756;

    public static final int mtrl_calendar_day_selector_frame = 2131297757;

    public static final int mtrl_calendar_days_of_week = 2131297758;

    public static final int mtrl_calendar_frame = 2131297759;

    public static final int mtrl_calendar_main_pane = 2131297760;

    public static final int mtrl_calendar_months = 2131297761;

    public static final int mtrl_calendar_selection_frame = 2131297762;

    public static final int mtrl_calendar_text_input_frame = 2131297763;

    public static final int mtrl_calendar_year_selector_frame = 2131297764;

    public static final int mtrl_card_checked_layer_id = 2131297765;

    public static final int mtrl_child_content_container = 2131297766;

    public static final int mtrl_internal_children_alpha_tag = 2131297767;

    public static final int mtrl_motion_snapshot_view = 2131297768;

    public static final int mtrl_picker_fullscreen = 2131297769;

    public static final int mtrl_picker_header = 2131297770;

    public static final int mtrl_picker_header_selection_text = 2131297771;

    public static final int mtrl_picker_header_title_and_selection = 2131297772;

    public static final int mtrl_picker_header_toggle = 2131297773;

    public static final int mtrl_picker_text_input_date = 2131297774;

    public static final int mtrl_picker_text_input_range_end = 2131297775;

    public static final int mtrl_picker_text_input_range_start = 2131297776;

    public static final int mtrl_picker_title_text = 2131297777;

    public static final int mtrl_view_tag_bottom_padding = 2131297778;

    public static final int multi_page = 2131297779;

    public static final int multi_page_overlap = 2131297780;

    public static final int multi_page_scale = 2131297781;

    public static final int multiply = 2131297782;

    public static final int music_seek_bar = 2131297783;

    public static final int my_player_container = 2131297784;

    /**
     * Blank final 2131297786, one below navigation_bar_item_active_indicator_view at 2131297787.
     */
    public static final int name;

    public static final int navigation_bar_item_active_indicator_view = 2131297787;

    public static final int navigation_bar_item_icon_container = 2131297788;

    public static final int navigation_bar_item_icon_view = 2131297789;

    public static final int navigation_bar_item_labels_group = 2131297790;

    public static final int navigation_bar_item_large_label_view = 2131297791;

    public static final int navigation_bar_item_small_label_view = 2131297792;

    public static final int navigation_header_container = 2131297793;

    public static final int nest_scroll_view;

    public static final int net_warning_layout = 2131297798;

    public static final int neverCompleteToEnd = 2131297800;

    public static final int neverCompleteToStart = 2131297801;

    /**
     * noState (2131297817) sorts before none (2131297818) because 'S' has a lower code than 'e'.
     */
    public static final int noState = 2131297817;

    public static final int none = 2131297818;

    public static final int normal = 2131297819;

    public static final int north = 2131297820;

    public static final int notification_background = 2131297821;

    public static final int notification_main_column = 2131297822;

    public static final int notification_main_column_container = 2131297823;

    public static final int nsv = 2131297824;

    public static final int off = 2131297829;

    public static final int on = 2131297836;

    public static final int onAttachStateChangeListener = 2131297837;

    public static final int onDateChanged = 2131297838;

    public static final int outline = 2131297848;

    public static final int outward = 2131297849;

    public static final int overshoot = 2131297850;

    public static final int packed = 2131297857;

    public static final int parallax = 2131297863;

    public static final int parallelogram = 2131297864;

    public static final int parent = 2131297865;

    public static final int parentPanel = 2131297866;

    public static final int parentRelative = 2131297867;

    public static final int parent_matrix = 2131297868;

    public static final int password_toggle = 2131297869;

    public static final int path = 2131297870;

    public static final int pathRelative = 2131297871;

    public static final int percent = 2131297880;

    /**
     * Blank final 2131297882. The next field, pin, holds 2131297909, so 26 numbers between them
     * have no field here.
     */
    public static final int phone;

    public static final int pin = 2131297909;

    public static final int position = 2131297927;

    public static final int postLayout = 2131297929;

    public static final int prepareView = 2131297930;

    public static final int pressed = 2131297931;

    public static final int preview_image = 2131297932;

    public static final int progress = 2131297950;

    public static final int progress_bar_loading = 2131297952;

    public static final int progress_circular = 2131297953;

    public static final int progress_horizontal = 2131297954;

    public static final int progress_iv = 2131297955;

    /**
     * The ps_ fields run without gaps from 2131297959 to 2131297974, sixteen numbers in all, from
     * ps_complete_select to ps_tv_video.
     */
    public static final int ps_complete_select = 2131297959;

    public static final int ps_iv_arrow = 2131297960;

    public static final int ps_iv_delete = 2131297961;

    public static final int ps_iv_left_back = 2131297962;

    public static final int ps_rl_album_bg = 2131297963;

    public static final int ps_rl_album_click = 2131297964;

    public static final int ps_tv_cancel = 2131297965;

    public static final int ps_tv_complete = 2131297966;

    public static final int ps_tv_editor = 2131297967;

    public static final int ps_tv_photo = 2131297968;

    public static final int ps_tv_preview = 2131297969;

    public static final int ps_tv_select_num = 2131297970;

    public static final int ps_tv_selected = 2131297971;

    public static final int ps_tv_selected_word = 2131297972;

    public static final int ps_tv_title = 2131297973;

    public static final int ps_tv_video = 2131297974;

    public static final int r2l = 2131297979;

    public static final int radio = 2131297980;

    public static final int rectangles = 2131297997;

    public static final int recycler = 2131297998;

    public static final int recycler_gallery = 2131298000;

    public static final int recycler_view = 2131298001;

    public static final int refresh_layout;

    public static final int restart = 2131298008;

    public static final int reverse = 2131298009;

    public static final int reverseSawtooth = 2131298010;

    public static final int right = 2131298011;

    public static final int rightToLeft = 2131298013;

    public static final int right_icon = 2131298014;

    public static final int right_side = 2131298015;

    public static final int right_trapezoid = 2131298016;

    /**
     * Blank final 2131298018. The next field, rl_title_bar, holds 2131298117, so 98 numbers
     * between them are unused here.
     */
    public static final int riv_icon_bg;

    public static final int rl_title_bar = 2131298117;

    public static final int rootView = 2131298136;

    public static final int rootViewBg = 2131298137;

    public static final int rotate_scroll_wheel = 2131298138;

    public static final int round = 2131298139;

    public static final int round_group = 2131298140;

    public static final int round_rect = 2131298141;

    public static final int rounded = 2131298142;

    public static final int row_index_key = 2131298143;

    public static final int rtl = 2131298144;

    public static final int rv;

    public static final int rv_account_list;

    public static final int rv_common_function;

    /**
     * rv_discount has a literal, 2131298161, and sits between the block-assigned
     * rv_common_function (2131298158) and rv_game (2131298162).
     */
    public static final int rv_discount = 2131298161;

    public static final int rv_game;

    public static final int rv_game_follow;

    public static final int rv_game_reserved;

    public static final int rv_gift;

    public static final int rv_message;

    public static final int rv_other_function;

    public static final int rv_platform_active;

    public static final int rv_platform_game;

    public static final int rv_record;

    public static final int rv_voucher;

    public static final int rv_voucher_history;

    public static final int rv_welfare;

    public static final int rv_withdraw_desc;

    /**
     * save_non_transition_alpha (2131298211) directly follows rv_withdraw_desc (2131298210), the
     * last of the block-assigned rv_ fields, with no gap between them.
     */
    public static final int save_non_transition_alpha = 2131298211;

    public static final int save_overlay_view = 2131298212;

    public static final int sawtooth = 2131298213;

    public static final int scale = 2131298214;

    public static final int scale_scroll_wheel = 2131298215;

    public static final int screen = 2131298216;

    public static final int scroll = 2131298218;

    public static final int scrollIndicatorDown = 2131298219;

    public static final int scrollIndicatorUp = 2131298220;

    public static final int scrollView = 2131298221;

    public static final int scrollable = 2131298223;

    /**
     * The 24 search_ fields run without gaps from 2131298226 to 2131298249. search_voice_btn comes
     * last because "search_vo" sorts after every "search_vi" name.
     */
    public static final int search_badge = 2131298226;

    public static final int search_bar = 2131298227;

    public static final int search_bar_text_view = 2131298228;

    public static final int search_button = 2131298229;

    public static final int search_close_btn = 2131298230;

    public static final int search_edit_frame = 2131298231;

    public static final int search_go_btn = 2131298232;

    public static final int search_mag_icon = 2131298233;

    public static final int search_plate = 2131298234;

    public static final int search_src_text = 2131298235;

    public static final int search_view_background = 2131298236;

    public static final int search_view_clear_button = 2131298237;

    public static final int search_view_content_container = 2131298238;

    public static final int search_view_divider = 2131298239;

    public static final int search_view_dummy_toolbar = 2131298240;

    public static final int search_view_edit_text = 2131298241;

    public static final int search_view_header_container = 2131298242;

    public static final int search_view_root = 2131298243;

    public static final int search_view_scrim = 2131298244;

    public static final int search_view_search_prefix = 2131298245;

    public static final int search_view_status_bar_spacer = 2131298246;

    public static final int search_view_toolbar = 2131298247;

    public static final int search_view_toolbar_container = 2131298248;

    public static final int search_voice_btn = 2131298249;

    public static final int seekBar = 2131298250;

    public static final int select_click_area = 2131298251;

    public static final int select_dialog_listview = 2131298252;

    /**
     * Blank final 2131298255, just before selected at 2131298256, because "selectb" sorts ahead of
     * "selecte".
     */
    public static final int selectbank;

    public static final int selected = 2131298256;

    public static final int selection_type = 2131298257;

    public static final int sharedValueSet = 2131298261;

    public static final int sharedValueUnset = 2131298262;

    public static final int shortcut = 2131298265;

    public static final int sin = 2131298271;

    public static final int skipped = 2131298274;

    public static final int slide = 2131298275;

    public static final int smooth = 2131298277;

    public static final int snackbar_action = 2131298278;

    public static final int snackbar_text = 2131298279;

    public static final int software = 2131298282;

    public static final int south = 2131298283;

    public static final int space = 2131298284;

    public static final int space_bottom;

    public static final int space_left = 2131298293;

    public static final int space_right = 2131298295;

    public static final int space_start = 2131298297;

    public static final int spacer = 2131298301;

    public static final int special_effects_controller_view_tag = 2131298302;

    public static final int spline = 2131298303;

    public static final int split_action_bar = 2131298307;

    public static final int spread = 2131298308;

    public static final int spread_inside = 2131298309;

    public static final int spring = 2131298310;

    public static final int square = 2131298311;

    public static final int src_atop = 2131298312;

    public static final int src_in = 2131298313;

    public static final int src_over = 2131298314;

    /**
     * Blank final 2131298324. standard, a literal, takes the very next number, 2131298325.
     */
    public static final int stage_gradient;

    public static final int standard = 2131298325;

    public static final int start = 2131298326;

    public static final int startHorizontal = 2131298327;

    public static final int startToEnd = 2131298328;

    public static final int startVertical = 2131298329;

    public static final int start_play = 2131298330;

    public static final int state_aspect_ratio = 2131298331;

    public static final int state_rotate = 2131298332;

    public static final int state_scale = 2131298333;

    public static final int staticLayout = 2131298334;

    public static final int staticPostLayout = 2131298335;

    public static final int status_bar_latest_event_content = 2131298336;

    public static final int status_btn = 2131298338;

    public static final int stop = 2131298343;

    public static final int stop_fullscreen = 2131298344;

    public static final int stretch = 2131298345;

    public static final int submenuarrow = 2131298349;

    public static final int submit_area = 2131298350;

    public static final int support_container = 2131298353;

    public static final int sys_time = 2131298375;

    public static final int t2b = 2131298376;

    public static final int tabMode = 2131298379;

    public static final int tab_layout;

    public static final int tab_layout_game;

    public static final int tag_accessibility_actions = 2131298386;

    public static final int tag_accessibility_clickable_spans = 2131298387;

    public static final int tag_accessibility_heading = 2131298388;

    public static final int tag_accessibility_pane_title = 2131298389;

    public static final int tag_key_data = 2131298391;

    public static final int tag_key_position = 2131298392;

    public static final int tag_on_apply_window_listener = 2131298393;

    public static final int tag_on_receive_content_listener = 2131298394;

    public static final int tag_on_receive_content_mime_types = 2131298395;

    public static final int tag_screen_reader_focusable = 2131298396;

    public static final int tag_state_description = 2131298397;

    public static final int tag_transition_group = 2131298399;

    public static final int tag_unhandled_key_event_manager = 2131298400;

    public static final int tag_unhandled_key_listeners = 2131298401;

    public static final int tag_window_insets_animation_callback = 2131298402;

    /**
     * text (2131298404) and text2 (2131298405) come before textSpacerNoButtons (2131298409)
     * because a digit sorts before any letter.
     */
    public static final int text = 2131298404;

    public static final int text2 = 2131298405;

    public static final int textSpacerNoButtons = 2131298409;

    public static final int textSpacerNoTitle = 2131298410;

    public static final int textWatcher = 2131298420;

    public static final int text_input_end_icon = 2131298421;

    public static final int text_input_error_icon = 2131298422;

    public static final int text_input_start_icon = 2131298423;

    public static final int text_view_crop = 2131298427;

    public static final int text_view_rotate = 2131298428;

    public static final int text_view_scale = 2131298429;

    public static final int textinput_counter = 2131298430;

    public static final int textinput_error = 2131298431;

    public static final int textinput_helper_text = 2131298432;

    public static final int textinput_placeholder = 2131298433;

    public static final int textinput_prefix_text = 2131298434;

    public static final int textinput_suffix_text = 2131298435;

    public static final int thumb = 2131298437;

    public static final int time = 2131298438;

    public static final int title = 2131298447;

    public static final int titleDividerNoCustom = 2131298448;

    public static final int title_bar = 2131298451;

    public static final int title_bar_line = 2131298452;

    public static final int title_container = 2131298453;

    public static final int title_template = 2131298455;

    /**
     * Blank final 2131298465. toolbar_title, a literal, follows at 2131298467.
     */
    public static final int toolbar;

    public static final int toolbar_title = 2131298467;

    public static final int top = 2131298468;

    public static final int topPanel = 2131298471;

    public static final int top_line = 2131298477;

    public static final int top_status_bar = 2131298480;

    public static final int total_time = 2131298483;

    public static final int touch_outside = 2131298484;

    public static final int track_listener = 2131298487;

    public static final int track_node = 2131298488;

    public static final int transition_current_scene = 2131298491;

    public static final int transition_layout_save = 2131298492;

    public static final int transition_position = 2131298493;

    public static final int transition_scene_layoutid_cache = 2131298494;

    public static final int transition_transform = 2131298495;

    public static final int triangle = 2131298499;

    /**
     * tvCamera, tvCheck and tvTitle (2131298508 to 2131298511) come before tv_acc_tip (2131298519)
     * because 'C' and 'T' sort before '_'.
     */
    public static final int tvCamera = 2131298508;

    public static final int tvCheck = 2131298509;

    public static final int tvTitle = 2131298511;

    public static final int tv_acc_tip;

    public static final int tv_account;

    public static final int tv_action;

    public static final int tv_active_time;

    public static final int tv_activity;

    public static final int tv_activity_arrow;

    public static final int tv_add_account;

    public static final int tv_add_account_empty;

    public static final int tv_add_arrive_type;

    public static final int tv_address_name = 2131298533;

    public static final int tv_agree = 2131298535;

    public static final int tv_alipay_tips;

    public static final int tv_applied_tips;

    public static final int tv_arrive_tip;

    public static final int tv_audio_name = 2131298559;

    public static final int tv_becomedue;

    public static final int tv_bind_status;

    public static final int tv_bind_time;

    public static final int tv_bind_tips;

    public static final int tv_btn;

    /**
     * tv_btn_cancel has a literal, 2131298601, and comes right after the block-assigned tv_btn at
     * 2131298600.
     */
    public static final int tv_btn_cancel = 2131298601;

    public static final int tv_cancel;

    public static final int tv_city = 2131298620;

    public static final int tv_close = 2131298626;

    public static final int tv_code;

    public static final int tv_code_tips;

    public static final int tv_commit;

    public static final int tv_conditions;

    public static final int tv_confirm = 2131298645;

    public static final int tv_content;

    public static final int tv_county = 2131298652;

    public static final int tv_current_data_time = 2131298661;

    public static final int tv_current_discount = 2131298662;

    public static final int tv_current_time = 2131298663;

    public static final int tv_data_empty = 2131298668;

    public static final int tv_delete;

    public static final int tv_desc;

    public static final int tv_describe;

    public static final int tv_discount;

    /**
     * tv_discount_num (2131298681, literal) lies between tv_discount (2131298679) and
     * tv_discount_unit (2131298686), which are both block-assigned.
     */
    public static final int tv_discount_num = 2131298681;

    public static final int tv_discount_unit;

    public static final int tv_download_speed = 2131298695;

    public static final int tv_download_time;

    public static final int tv_downloaded_tips = 2131298697;

    public static final int tv_duration = 2131298706;

    public static final int tv_earnings_money;

    public static final int tv_empty;

    public static final int tv_error = 2131298718;

    public static final int tv_first_discount = 2131298742;

    public static final int tv_first_recharge_residue = 2131298744;

    public static final int tv_first_recharge_residue_time = 2131298745;

    public static final int tv_folder_name = 2131298746;

    public static final int tv_game_centre_first = 2131298752;

    public static final int tv_game_centre_second = 2131298753;

    public static final int tv_game_name;

    public static final int tv_game_name_prefix = 2131298767;

    public static final int tv_game_name_suffix = 2131298768;

    public static final int tv_game_source;

    public static final int tv_gift_apply_record;

    public static final int tv_gift_available;

    public static final int tv_gift_describe;

    public static final int tv_gift_footer_title;

    public static final int tv_gift_header_title;

    public static final int tv_gift_title;

    public static final int tv_history;

    public static final int tv_income;

    public static final int tv_income_value;

    public static final int tv_info_page;

    /**
     * Literal 2131298869, 24 above the block-assigned tv_info_page at 2131298845, so 23 numbers
     * between them are unused here.
     */
    public static final int tv_know = 2131298869;

    public static final int tv_level = 2131298875;

    public static final int tv_limit_money;

    public static final int tv_login = 2131298891;

    public static final int tv_login_phone;

    public static final int tv_login_tips;

    public static final int tv_media_tag = 2131298904;

    public static final int tv_message;

    public static final int tv_moments = 2131298910;

    public static final int tv_money;

    public static final int tv_name;

    public static final int tv_negative;

    public static final int tv_new_version_tips;

    public static final int tv_next;

    public static final int tv_pages_tip = 2131298978;

    public static final int tv_pay_money = 2131298984;

    public static final int tv_permission_content = 2131298995;

    public static final int tv_permission_tip = 2131298996;

    public static final int tv_platform_balance;

    public static final int tv_platform_balance_tips;

    public static final int tv_platform_balance_value;

    public static final int tv_platform_coin;

    public static final int tv_platform_coin_value;

    public static final int tv_play_directly;

    public static final int tv_positive;

    public static final int tv_progress = 2131299039;

    public static final int tv_province = 2131299049;

    public static final int tv_qq = 2131299054;

    public static final int tv_qr_code_tips;

    public static final int tv_quickly_tag = 2131299060;

    public static final int tv_qzone = 2131299061;

    public static final int tv_real_name;

    public static final int tv_recharge;

    public static final int tv_recharge_money = 2131299085;

    public static final int tv_record;

    public static final int tv_record_des;

    public static final int tv_record_time;

    public static final int tv_record_title;

    public static final int tv_remark;

    public static final int tv_remark_tips;

    public static final int tv_removed_shelves;

    /**
     * Literal 2131299117, after the block-assigned tv_removed_shelves at 2131299108, because "rem"
     * sorts before "ret".
     */
    public static final int tv_retry = 2131299117;

    public static final int tv_save_btn = 2131299132;

    public static final int tv_second_discount = 2131299141;

    public static final int tv_select_tag = 2131299154;

    public static final int tv_selected_bank;

    public static final int tv_sign_first;

    public static final int tv_sign_second;

    public static final int tv_sign_tip;

    public static final int tv_statue_btn;

    public static final int tv_status;

    public static final int tv_status_tips;

    public static final int tv_step = 2131299188;

    public static final int tv_street = 2131299191;

    public static final int tv_subContent = 2131299193;

    public static final int tv_subscript;

    public static final int tv_time;

    public static final int tv_time_tips;

    public static final int tv_tips;

    /**
     * tv_tips_1, tv_tips_2 and tv_tips_3 take 2131299240 to 2131299242, after tv_tips at
     * 2131299239 from the static block. This matches the iv_tips group above.
     */
    public static final int tv_tips_1 = 2131299240;

    public static final int tv_tips_2 = 2131299241;

    public static final int tv_tips_3 = 2131299242;

    public static final int tv_title;

    public static final int tv_to_suggest = 2131299257;

    public static final int tv_toolbar_user_name;

    public static final int tv_total_duration = 2131299268;

    public static final int tv_unbind_reason;

    public static final int tv_uninstall;

    public static final int tv_use_tip1;

    public static final int tv_use_tip2;

    public static final int tv_user_member_status;

    public static final int tv_user_name;

    public static final int tv_version = 2131299295;

    public static final int tv_view_privilege;

    public static final int tv_view_welfare_not_login;

    public static final int tv_vip_discount = 2131299299;

    public static final int tv_vip_recharge_tips = 2131299302;

    public static final int tv_voucher;

    public static final int tv_voucher_name;

    public static final int tv_voucher_value;

    public static final int tv_wechat = 2131299312;

    public static final int tv_welfare_apply_record;

    public static final int tv_welfare_describe;

    public static final int tv_welfare_footer_title;

    public static final int tv_welfare_header_title;

    public static final int tv_welfare_tips;

    public static final int tv_welfare_title;

    public static final int tv_withdraw_desc = 2131299328;

    public static final int tv_withdraw_sign;

    public static final int tv_withdraw_sign_tips;

    public static final int tv_withdraw_type;

    /**
     * Digits sort before letters, and '1' sorts before '4'. So type_16_9 (2131299346) comes before
     * type_4_3 (2131299347), and both come before type_center_crop (2131299348).
     */
    public static final int type_16_9 = 2131299346;

    public static final int type_4_3 = 2131299347;

    public static final int type_center_crop = 2131299348;

    public static final int type_default = 2131299349;

    public static final int type_match_parent = 2131299350;

    /**
     * type_original is 2131299352, which skips 2131299351 after type_match_parent.
     */
    public static final int type_original = 2131299352;

    public static final int ucrop = 2131299353;

    public static final int ucrop_frame = 2131299354;

    public static final int ucrop_multiple = 2131299355;

    public static final int ucrop_photobox = 2131299356;

    public static final int unchecked = 2131299358;

    public static final int uniform = 2131299359;

    public static final int unlabeled = 2131299360;

    public static final int up = 2131299361;

    public static final int v_mark = 2131299391;

    public static final int vertical = 2131299400;

    public static final int vertical_only = 2131299402;

    public static final int video_line = 2131299407;

    public static final int viewBorder = 2131299413;

    public static final int view_current_select = 2131299420;

    public static final int view_guide;

    public static final int view_line_group;

    public static final int view_offset_helper = 2131299435;

    public static final int view_overlay = 2131299436;

    public static final int view_pager;

    public static final int view_pager_game;

    public static final int view_red_dot;

    public static final int view_status_bar;

    /**
     * view_tab_background_1 to _4 are blank finals set to the consecutive numbers 2131299452 to
     * 2131299455. view_transition, a literal, follows at 2131299456.
     */
    public static final int view_tab_background_1;

    public static final int view_tab_background_2;

    public static final int view_tab_background_3;

    public static final int view_tab_background_4;

    public static final int view_transition = 2131299456;

    public static final int view_tree_lifecycle_owner = 2131299457;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131299458;

    public static final int view_tree_saved_state_registry_owner = 2131299459;

    public static final int view_tree_view_model_store_owner = 2131299460;

    /**
     * Blank final 2131299465. viewpager comes after every view_ name because '_' has a lower code
     * than 'p'.
     */
    public static final int viewpager;

    public static final int viewpager_active;

    public static final int visible = 2131299467;

    public static final int visible_removing_fragment_view_tag = 2131299468;

    public static final int vp_image_reader = 2131299470;

    public static final int vp_main = 2131299471;

    /**
     * Blank final 2131299475. west follows at 2131299477, leaving 2131299476 unused here.
     */
    public static final int webView;

    public static final int west = 2131299477;

    public static final int with_icon = 2131299481;

    public static final int withinBounds = 2131299482;

    public static final int worm = 2131299483;

    public static final int wrap = 2131299484;

    public static final int wrap_content = 2131299485;

    public static final int wrap_content_constrained = 2131299486;

    public static final int wrapper_controls = 2131299487;

    public static final int wrapper_reset_rotate = 2131299488;

    public static final int wrapper_rotate_by_angle = 2131299489;

    public static final int wrapper_states = 2131299490;

    public static final int x_left = 2131299491;

    public static final int x_right = 2131299492;

    /**
     * Largest number in the class, 2131300113. The field before it, x_right, holds 2131299492, so
     * 620 numbers between them have no field here.
     */
    public static final int zoom_image_view = 2131300113;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // The assignments run once, top to bottom, during class initialization. None of them reads
        // another field, so their order changes no result. They follow the same name order as the
        // declarations above.
        anchor_badge = 2131296370;
        anchor_bottom = 2131296372;
        anchor_new_version = 2131296375;
        anchor_tab_background = 2131296376;
        appBarLayout = 2131296381;
        badge_iv_message = 2131296428;
        bank = 2131296429;
        barrier_game_info = 2131296438;
        blurClipLayout = 2131296449;
        blur_clip = 2131296450;
        bt_download = 2131296485;
        btn_bind_status = 2131296511;
        btn_game_reserver = 2131296531;
        btn_withdraw_sign = 2131296549;
        cl_background_group = 2131296606;
        cl_header_group = 2131296616;
        divider = 2131296710;
        divider_gift = 2131296718;
        divider_income = 2131296720;
        divider_platform_balance = 2131296721;
        divider_welfare = 2131296726;
        et_input_search = 2131296803;
        et_money = 2131296804;
        et_password = 2131296808;
        et_pay_account = 2131296810;
        et_unbind_reason = 2131296834;
        fl_add = 2131296862;
        fl_add_account = 2131296863;
        fl_container = 2131296866;
        fl_group = 2131296875;
        fl_page_footer = 2131296877;
        fl_page_header = 2131296878;
        game_dis = 2131296896;
        group_acc_tip = 2131296915;
        group_activity = 2131296916;
        group_discount = 2131296922;
        group_game_gift_footer = 2131296934;
        group_game_gift_header = 2131296935;
        group_game_welfare_footer = 2131296938;
        group_game_welfare_header = 2131296939;
        group_income = 2131296942;
        group_member_info_login = 2131296945;
        group_member_info_not_login = 2131296946;
        group_network = 2131296949;
        group_platform_balance = 2131296952;
        group_toolbar_login = 2131296963;
        group_user_info_login = 2131296966;
        group_user_info_not_login = 2131296967;
        group_withdraw_sign = 2131296970;
        id = 2131296994;
        include_common = 2131297022;
        include_fun = 2131297023;
        iv_action = 2131297058;
        iv_activity = 2131297059;
        iv_activity_arrow = 2131297060;
        iv_arrow = 2131297067;
        iv_avatar = 2131297075;
        iv_avatar_frame = 2131297076;
        iv_back = 2131297078;
        iv_background = 2131297080;
        iv_badge_member_level = 2131297081;
        iv_badge_month_card = 2131297082;
        iv_bind_status = 2131297090;
        iv_close = 2131297097;
        iv_corner = 2131297100;
        iv_empty = 2131297118;
        iv_game_icon = 2131297164;
        iv_game_source = 2131297171;
        iv_gift_arrow = 2131297173;
        iv_gift_footer_arrow = 2131297174;
        iv_gift_header_icon = 2131297175;
        iv_guide_line = 2131297177;
        iv_member_card = 2131297214;
        iv_message = 2131297215;
        iv_more = 2131297218;
        iv_network_type = 2131297220;
        iv_qr_code = 2131297249;
        iv_recharge = 2131297252;
        iv_search_icon = 2131297275;
        iv_share = 2131297286;
        iv_tips = 2131297297;
        iv_toolbar_user_avatar = 2131297305;
        iv_user_avatar = 2131297313;
        iv_user_member_level = 2131297314;
        iv_welfare_arrow = 2131297321;
        iv_welfare_footer_arrow = 2131297325;
        iv_welfare_header_icon = 2131297326;
        iv_withdraw_sign = 2131297330;
        layout_activity = 2131297353;
        layout_arrow = 2131297355;
        layout_content_background = 2131297364;
        layout_game_info = 2131297380;
        layout_gift_footer = 2131297385;
        layout_gift_header = 2131297386;
        layout_guide_describe = 2131297387;
        layout_income = 2131297391;
        layout_interest = 2131297392;
        layout_platform_balance = 2131297398;
        layout_platform_cron = 2131297400;
        layout_tab_background = 2131297412;
        layout_tab_game_background = 2131297413;
        layout_tips = 2131297414;
        layout_toolbar_user_info = 2131297417;
        layout_user_info = 2131297419;
        layout_vip_discount = 2131297424;
        layout_voucher = 2131297425;
        layout_welfare_footer = 2131297427;
        layout_welfare_header = 2131297429;
        ll_ali_pay_account = 2131297458;
        ll_bank_card = 2131297462;
        ll_empty = 2131297495;
        ll_login_phone = 2131297550;
        ll_select_bank = 2131297593;
        ll_select_type = 2131297597;
        ll_sing_first = 2131297605;
        ll_sing_second = 2131297606;
        ll_title = 2131297620;
        ll_withdraw = 2131297634;
        ll_withdraw_tip = 2131297635;
        ll_withdraw_type = 2131297636;
        loading_view = 2131297656;
        name = 2131297786;
        nest_scroll_view = 2131297795;
        phone = 2131297882;
        refresh_layout = 2131298005;
        riv_icon_bg = 2131298018;
        rv = 2131298145;
        rv_account_list = 2131298147;
        rv_common_function = 2131298158;
        rv_game = 2131298162;
        rv_game_follow = 2131298164;
        rv_game_reserved = 2131298167;
        rv_gift = 2131298170;
        rv_message = 2131298184;
        rv_other_function = 2131298185;
        rv_platform_active = 2131298188;
        rv_platform_game = 2131298189;
        rv_record = 2131298195;
        rv_voucher = 2131298204;
        rv_voucher_history = 2131298205;
        rv_welfare = 2131298207;
        rv_withdraw_desc = 2131298210;
        selectbank = 2131298255;
        space_bottom = 2131298285;
        stage_gradient = 2131298324;
        tab_layout = 2131298382;
        tab_layout_game = 2131298384;
        toolbar = 2131298465;
        tv_acc_tip = 2131298519;
        tv_account = 2131298520;
        tv_action = 2131298524;
        tv_active_time = 2131298526;
        tv_activity = 2131298527;
        tv_activity_arrow = 2131298528;
        tv_add_account = 2131298530;
        tv_add_account_empty = 2131298531;
        tv_add_arrive_type = 2131298532;
        tv_alipay_tips = 2131298536;
        tv_applied_tips = 2131298545;
        tv_arrive_tip = 2131298557;
        tv_becomedue = 2131298587;
        tv_bind_status = 2131298592;
        tv_bind_time = 2131298593;
        tv_bind_tips = 2131298594;
        tv_btn = 2131298600;
        tv_cancel = 2131298605;
        tv_code = 2131298628;
        tv_code_tips = 2131298636;
        tv_commit = 2131298640;
        tv_conditions = 2131298644;
        tv_content = 2131298648;
        tv_delete = 2131298671;
        tv_desc = 2131298675;
        tv_describe = 2131298676;
        tv_discount = 2131298679;
        tv_discount_unit = 2131298686;
        tv_download_time = 2131298696;
        tv_earnings_money = 2131298710;
        tv_empty = 2131298716;
        tv_game_name = 2131298765;
        tv_game_source = 2131298776;
        tv_gift_apply_record = 2131298795;
        tv_gift_available = 2131298796;
        tv_gift_describe = 2131298799;
        tv_gift_footer_title = 2131298800;
        tv_gift_header_title = 2131298802;
        tv_gift_title = 2131298807;
        tv_history = 2131298828;
        tv_income = 2131298841;
        tv_income_value = 2131298843;
        tv_info_page = 2131298845;
        tv_limit_money = 2131298882;
        tv_login_phone = 2131298892;
        tv_login_tips = 2131298894;
        tv_message = 2131298905;
        tv_money = 2131298911;
        tv_name = 2131298928;
        tv_negative = 2131298931;
        tv_new_version_tips = 2131298937;
        tv_next = 2131298938;
        tv_platform_balance = 2131299005;
        tv_platform_balance_tips = 2131299006;
        tv_platform_balance_value = 2131299007;
        tv_platform_coin = 2131299008;
        tv_platform_coin_value = 2131299009;
        tv_play_directly = 2131299015;
        tv_positive = 2131299017;
        tv_qr_code_tips = 2131299059;
        tv_real_name = 2131299064;
        tv_recharge = 2131299079;
        tv_record = 2131299090;
        tv_record_des = 2131299091;
        tv_record_time = 2131299092;
        tv_record_title = 2131299093;
        tv_remark = 2131299104;
        tv_remark_tips = 2131299107;
        tv_removed_shelves = 2131299108;
        tv_selected_bank = 2131299155;
        tv_sign_first = 2131299177;
        tv_sign_second = 2131299178;
        tv_sign_tip = 2131299179;
        tv_statue_btn = 2131299183;
        tv_status = 2131299184;
        tv_status_tips = 2131299187;
        tv_subscript = 2131299201;
        tv_time = 2131299232;
        tv_time_tips = 2131299234;
        tv_tips = 2131299239;
        tv_title = 2131299250;
        tv_toolbar_user_name = 2131299260;
        tv_unbind_reason = 2131299276;
        tv_uninstall = 2131299277;
        tv_use_tip1 = 2131299283;
        tv_use_tip2 = 2131299284;
        tv_user_member_status = 2131299286;
        tv_user_name = 2131299287;
        tv_view_privilege = 2131299296;
        tv_view_welfare_not_login = 2131299297;
        tv_voucher = 2131299308;
        tv_voucher_name = 2131299309;
        tv_voucher_value = 2131299310;
        tv_welfare_apply_record = 2131299317;
        tv_welfare_describe = 2131299320;
        tv_welfare_footer_title = 2131299321;
        tv_welfare_header_title = 2131299322;
        tv_welfare_tips = 2131299324;
        tv_welfare_title = 2131299325;
        tv_withdraw_sign = 2131299332;
        tv_withdraw_sign_tips = 2131299333;
        tv_withdraw_type = 2131299334;
        view_guide = 2131299426;
        view_line_group = 2131299433;
        view_pager = 2131299437;
        view_pager_game = 2131299440;
        view_red_dot = 2131299449;
        view_status_bar = 2131299451;
        view_tab_background_1 = 2131299452;
        view_tab_background_2 = 2131299453;
        view_tab_background_3 = 2131299454;
        view_tab_background_4 = 2131299455;
        viewpager = 2131299465;
        viewpager_active = 2131299466;
        // Last assignment. Once it has run, class initialization is complete and every
        // block-assigned field holds its value.
        webView = 2131299475;
    }

    /**
     * Private and empty, so no code outside this class can create an R$id, and all access goes
     * through the static fields.
     */
    private R$id() {
    }
}
