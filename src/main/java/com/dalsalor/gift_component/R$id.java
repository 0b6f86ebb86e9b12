/*
 * Defines a fixed table of named int constants for the package com.dalsalor.gift_component, with
 * no methods, no instances and no mutable state. Other code reads a value by name, such as
 * R$id.tv_gift_code. Each field is a static final int set from an int literal, so javac copies the
 * number straight into every class that uses it instead of reading this class at run time. A
 * changed value here therefore only takes effect in code that is compiled again against it. Every
 * field is final and set once, so no call order or shared state needs managing.
 */
package com.dalsalor.gift_component;

/**
 * Being final stops subclassing, and the private constructor below stops instantiation. Members
 * are reached only through the class name, as static fields, so there is never an object of this
 * type to pass around or hold on to.
 */
public final class R$id {
    /**
     * Names that start with capital letters come first in the table, ahead of the lowercase ones.
     * Case matters in Java, so NONE here (2131296271) and none further down (2131297818) are two
     * unrelated constants with different values, and swapping one for the other compiles without
     * error.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * Values are not dense: BOTTOM_START is 2131296258 but MULTI jumps to 2131296270. Subtracting
     * or counting between neighbours gives no useful number, and neither does looping over a range
     * of values. Refer to each constant by its name.
     */
    public static final int MULTI = 2131296270;
    public static final int NONE = 2131296271;
    public static final int NO_DEBUG = 2131296272;
    public static final int SHOW_ALL = 2131296274;
    public static final int SHOW_PATH = 2131296275;
    public static final int SHOW_PROGRESS = 2131296276;
    public static final int SINGLE = 2131296277;
    public static final int SINGLE_IRREVOCABLY = 2131296278;
    public static final int STYLE_BALL_JUMP = 2131296279;
    public static final int STYLE_BALL_PULSE = 2131296280;
    public static final int TOP_END = 2131296282;
    public static final int TOP_START = 2131296283;
    /**
     * Lowercase names start here. Their values keep rising in the order the names are listed,
     * continuing on from the capitalised group above.
     */
    public static final int accelerate = 2131296285;
    public static final int accessibility_action_clickable_span = 2131296286;
    /**
     * The 32 accessibility_custom_action constants, suffixes 0 to 31, are listed in text order,
     * not numeric order, and the values follow that text order. So _10 (2131296289) sits right
     * after _1 (2131296288), while _2 only comes later at 2131296299. The suffix number cannot be
     * turned into a value by arithmetic; code that needs the Nth one has to name it or list all 32
     * explicitly.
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
    public static final int accessibility_custom_action_9 = 2131296318;
    /**
     * Constant int fields like these can serve as case labels in a switch statement, because each
     * is a compile-time constant. For the same reason two case labels naming different constants
     * here compile without a duplicate-label error.
     */
    public static final int action0 = 2131296324;
    public static final int actionDown = 2131296325;
    public static final int actionDownUp = 2131296326;
    public static final int actionUp = 2131296327;
    public static final int action_bar = 2131296328;
    public static final int action_bar_activity_content = 2131296329;
    public static final int action_bar_container = 2131296330;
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
    /**
     * Short names such as add, arc, auto and back are plain ints like the rest. The name alone
     * says nothing about how callers use the value; check the code that reads it.
     */
    public static final int add = 2131296354;
    public static final int alertTitle = 2131296358;
    public static final int aligned = 2131296359;
    public static final int allStates = 2131296361;
    public static final int animateToEnd = 2131296377;
    public static final int animateToStart = 2131296378;
    public static final int antiClockwise = 2131296379;
    public static final int anticipate = 2131296380;
    public static final int arc = 2131296388;
    public static final int asConfigured = 2131296392;
    public static final int async = 2131296394;
    public static final int auto = 2131296417;
    public static final int autoComplete = 2131296418;
    public static final int autoCompleteToEnd = 2131296419;
    public static final int autoCompleteToStart = 2131296420;
    public static final int automatic = 2131296421;
    public static final int b2t = 2131296423;
    public static final int back = 2131296424;
    public static final int barrier = 2131296437;
    public static final int baseline = 2131296439;
    public static final int bestChoice = 2131296442;
    public static final int blocking = 2131296448;
    public static final int bold = 2131296452;
    public static final int bold_italic = 2131296453;
    /**
     * bottom, bottom_container, bottom_line, bottom_nar_bar and bottom_progress each have their
     * own value (2131296454, 2131296460, 2131296463, 2131296464, 2131296465). A shared prefix does
     * not tie them together in any way the code enforces.
     */
    public static final int bottom = 2131296454;
    public static final int bottom_container = 2131296460;
    public static final int bottom_line = 2131296463;
    public static final int bottom_nar_bar = 2131296464;
    public static final int bottom_progress = 2131296465;
    public static final int bounce = 2131296468;
    /**
     * Names spelled differently for similar-sounding items stay distinct values. btn_cancel
     * (2131296512), cancel_button (2131296573), tv_btn_cancel (2131298601) and tv_cancel
     * (2131298605) are four separate constants, so code written against one will not match a value
     * produced by another.
     */
    public static final int bt_download = 2131296485;
    public static final int btnCheck = 2131296504;
    public static final int btnOk = 2131296505;
    public static final int btn_cancel = 2131296512;
    public static final int btn_commit = 2131296518;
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
    public static final int cl_centre_group = 2131296608;
    public static final int cl_exclusive_first_recharge_tag = 2131296614;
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
    public static final int divider = 2131296710;
    public static final int divider_1 = 2131296711;
    public static final int divider_2 = 2131296712;
    public static final int divider_account = 2131296713;
    public static final int divider_horizontal = 2131296719;
    public static final int divider_vertical = 2131296724;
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
    public static final int et_search = 2131296826;
    public static final int expand_activities_button = 2131296841;
    public static final int expanded_menu = 2131296845;
    public static final int fade = 2131296846;
    public static final int fill = 2131296850;
    /**
     * fill_parent (2131296852) and match_parent further down (2131297681) are separate constants
     * with different values. Code comparing against one of them will not accept the other.
     */
    public static final int fill_parent = 2131296852;
    public static final int filled = 2131296854;
    public static final int first_image = 2131296855;
    public static final int fitCenter = 2131296856;
    public static final int fitEnd = 2131296857;
    public static final int fitStart = 2131296858;
    public static final int fitXY = 2131296860;
    public static final int fixed = 2131296861;
    public static final int fl_background = 2131296865;
    public static final int fl_game_info = 2131296870;
    public static final int fl_gift_code = 2131296871;
    public static final int fl_gift_footer = 2131296872;
    public static final int fl_gift_header = 2131296873;
    public static final int fl_gradient = 2131296874;
    public static final int fl_point = 2131296880;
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
    public static final int ghost_view = 2131296905;
    public static final int ghost_view_holder = 2131296906;
    public static final int gone = 2131296909;
    public static final int gray = 2131296913;
    public static final int group_divider = 2131296923;
    public static final int group_empty = 2131296925;
    public static final int group_error = 2131296926;
    public static final int group_fan_account = 2131296928;
    public static final int group_gift_progress = 2131296940;
    public static final int group_login = 2131296944;
    public static final int group_progress = 2131296953;
    public static final int hardware = 2131296977;
    public static final int header_title = 2131296979;
    public static final int home = 2131296983;
    public static final int honorRequest = 2131296986;
    public static final int horizontal = 2131296987;
    public static final int horizontal_only = 2131296989;
    public static final int icon = 2131296991;
    public static final int icon_group = 2131296992;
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
    public static final int included = 2131297025;
    public static final int indeterminate = 2131297026;
    public static final int info = 2131297028;
    public static final int invisible = 2131297034;
    public static final int inward = 2131297035;
    public static final int italic = 2131297037;
    public static final int item_receive_history = 2131297039;
    public static final int item_touch_helper_previous_elevation = 2131297040;
    public static final int item_vip_discount = 2131297041;
    public static final int ivEditor = 2131297053;
    public static final int ivImage = 2131297054;
    public static final int ivPicture = 2131297055;
    public static final int ivPlay = 2131297056;
    public static final int iv_background = 2131297080;
    public static final int iv_battery = 2131297087;
    public static final int iv_bg_top = 2131297089;
    public static final int iv_close = 2131297097;
    public static final int iv_empty = 2131297118;
    public static final int iv_error = 2131297119;
    public static final int iv_game_cover = 2131297160;
    public static final int iv_game_icon = 2131297164;
    public static final int iv_game_logo = 2131297166;
    public static final int iv_guide = 2131297176;
    public static final int iv_icon = 2131297183;
    public static final int iv_image_notloading = 2131297194;
    public static final int iv_login = 2131297211;
    public static final int iv_permission_icon = 2131297234;
    public static final int iv_photo = 2131297235;
    public static final int iv_platform = 2131297236;
    public static final int iv_platform_icon = 2131297237;
    public static final int iv_play = 2131297239;
    public static final int iv_play_back = 2131297240;
    public static final int iv_play_fast = 2131297241;
    public static final int iv_play_video = 2131297242;
    public static final int iv_refresh = 2131297262;
    public static final int iv_replay = 2131297265;
    /**
     * iv_tips_1 to iv_tips_3 have consecutive values, 2131297298 to 2131297300. This only holds
     * for this trio; the accessibility group above shows that a numbered suffix does not imply
     * adjacent values in general.
     */
    public static final int iv_tips_1 = 2131297298;
    public static final int iv_tips_2 = 2131297299;
    public static final int iv_tips_3 = 2131297300;
    public static final int iv_vip = 2131297315;
    public static final int iv_vip_discount = 2131297316;
    public static final int iv_vip_discount_tips = 2131297317;
    public static final int iv_volume = 2131297318;
    public static final int jumpToEnd = 2131297337;
    public static final int jumpToStart = 2131297338;
    public static final int l2r = 2131297343;
    public static final int label_tags = 2131297346;
    public static final int labeled = 2131297347;
    public static final int layout = 2131297350;
    public static final int layout_aspect_ratio = 2131297356;
    public static final int layout_content = 2131297363;
    public static final int layout_discount = 2131297367;
    public static final int layout_rotate_wheel = 2131297406;
    public static final int layout_scale_wheel = 2131297407;
    public static final int layout_vip_discount = 2131297424;
    public static final int left = 2131297433;
    public static final int leftToRight = 2131297435;
    public static final int legacy = 2131297436;
    public static final int light = 2131297438;
    public static final int line1 = 2131297440;
    public static final int line3 = 2131297442;
    public static final int linear = 2131297446;
    public static final int listMode = 2131297449;
    public static final int list_item = 2131297450;
    public static final int ll_change_platform = 2131297472;
    public static final int ll_content_group = 2131297483;
    public static final int ll_empty = 2131297495;
    public static final int ll_fullscreen = 2131297510;
    public static final int ll_play = 2131297573;
    public static final int ll_play_menu = 2131297574;
    public static final int ll_recharge_residue = 2131297580;
    public static final int ll_recharge_residue_time = 2131297581;
    public static final int loading = 2131297651;
    public static final int loading_pb = 2131297653;
    public static final int loading_view = 2131297656;
    public static final int lottie_layer_name = 2131297661;
    public static final int lv_game_tabs = 2131297665;
    public static final int m3_side_sheet = 2131297669;
    public static final int magical = 2131297670;
    public static final int marquee = 2131297678;
    public static final int masked = 2131297679;
    public static final int match_constraint = 2131297680;
    public static final int match_parent = 2131297681;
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
    public static final int navigation_bar_item_active_indicator_view = 2131297787;
    public static final int navigation_bar_item_icon_container = 2131297788;
    public static final int navigation_bar_item_icon_view = 2131297789;
    public static final int navigation_bar_item_labels_group = 2131297790;
    public static final int navigation_bar_item_large_label_view = 2131297791;
    public static final int navigation_bar_item_small_label_view = 2131297792;
    public static final int navigation_header_container = 2131297793;
    public static final int net_warning_layout = 2131297798;
    public static final int neverCompleteToEnd = 2131297800;
    public static final int neverCompleteToStart = 2131297801;
    /**
     * noState, none and normal are three independent values (2131297817, 2131297818, 2131297819).
     * none is also distinct from the capitalised NONE near the top.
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
    public static final int pin = 2131297909;
    public static final int position = 2131297927;
    public static final int postLayout = 2131297929;
    public static final int prepareView = 2131297930;
    public static final int pressed = 2131297931;
    public static final int preview_image = 2131297932;
    public static final int progress = 2131297950;
    public static final int progress_bar_gift = 2131297951;
    public static final int progress_bar_loading = 2131297952;
    public static final int progress_circular = 2131297953;
    public static final int progress_horizontal = 2131297954;
    public static final int progress_iv = 2131297955;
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
    public static final int refresh_layout = 2131298005;
    public static final int restart = 2131298008;
    public static final int reverse = 2131298009;
    public static final int reverseSawtooth = 2131298010;
    public static final int right = 2131298011;
    public static final int rightToLeft = 2131298013;
    public static final int right_icon = 2131298014;
    public static final int right_side = 2131298015;
    public static final int right_trapezoid = 2131298016;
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
    public static final int rv = 2131298145;
    public static final int rv_account = 2131298146;
    public static final int rv_discount = 2131298161;
    public static final int rv_gift = 2131298170;
    public static final int rv_gift_describe = 2131298172;
    public static final int rv_gift_type = 2131298173;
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
    public static final int space_bottom = 2131298285;
    public static final int space_game_name = 2131298290;
    public static final int space_gift_name = 2131298292;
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
    public static final int tag_accessibility_actions = 2131298386;
    public static final int tag_accessibility_clickable_spans = 2131298387;
    public static final int tag_accessibility_heading = 2131298388;
    public static final int tag_accessibility_pane_title = 2131298389;
    /**
     * tag_key_data (2131298391) and tag_key_position (2131298392) are adjacent values. Code that
     * uses both must keep them apart by name, since any int comparison between them only checks
     * equality.
     */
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
    public static final int toolbar = 2131298465;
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
    public static final int tvCamera = 2131298508;
    public static final int tvCheck = 2131298509;
    public static final int tvTitle = 2131298511;
    public static final int tv_account = 2131298520;
    public static final int tv_action = 2131298524;
    public static final int tv_address_name = 2131298533;
    public static final int tv_agree = 2131298535;
    public static final int tv_audio_name = 2131298559;
    public static final int tv_btn_cancel = 2131298601;
    public static final int tv_cancel = 2131298605;
    public static final int tv_city = 2131298620;
    public static final int tv_close = 2131298626;
    public static final int tv_commit = 2131298640;
    public static final int tv_confirm = 2131298645;
    public static final int tv_content = 2131298648;
    public static final int tv_copy = 2131298649;
    public static final int tv_county = 2131298652;
    public static final int tv_current_data_time = 2131298661;
    public static final int tv_current_discount = 2131298662;
    public static final int tv_current_time = 2131298663;
    public static final int tv_data_empty = 2131298668;
    public static final int tv_discount = 2131298679;
    public static final int tv_discount_num = 2131298681;
    public static final int tv_discount_unit = 2131298686;
    public static final int tv_downloaded_tips = 2131298697;
    public static final int tv_duration = 2131298706;
    public static final int tv_empty = 2131298716;
    public static final int tv_error = 2131298718;
    public static final int tv_expire_time = 2131298722;
    public static final int tv_fan_account = 2131298728;
    public static final int tv_first_discount = 2131298742;
    public static final int tv_first_recharge_residue = 2131298744;
    public static final int tv_first_recharge_residue_time = 2131298745;
    public static final int tv_folder_name = 2131298746;
    public static final int tv_game_centre_first = 2131298752;
    public static final int tv_game_centre_second = 2131298753;
    public static final int tv_game_name = 2131298765;
    public static final int tv_game_name_prefix = 2131298767;
    public static final int tv_game_name_suffix = 2131298768;
    public static final int tv_game_tips = 2131298779;
    public static final int tv_game_type_name = 2131298781;
    public static final int tv_gift_code = 2131298797;
    public static final int tv_gift_code_tips = 2131298798;
    public static final int tv_gift_describe = 2131298799;
    public static final int tv_gift_name = 2131298803;
    public static final int tv_gift_no_1 = 2131298804;
    public static final int tv_gift_no_2 = 2131298805;
    public static final int tv_gift_progress = 2131298806;
    public static final int tv_gift_type = 2131298808;
    public static final int tv_know = 2131298869;
    public static final int tv_level = 2131298875;
    public static final int tv_login = 2131298891;
    public static final int tv_media_tag = 2131298904;
    public static final int tv_message = 2131298905;
    public static final int tv_moments = 2131298910;
    public static final int tv_money = 2131298911;
    public static final int tv_name = 2131298928;
    public static final int tv_negative = 2131298931;
    public static final int tv_no_tip_1 = 2131298946;
    public static final int tv_no_tip_2 = 2131298947;
    public static final int tv_pages_tip = 2131298978;
    public static final int tv_pay_money = 2131298984;
    public static final int tv_permission_content = 2131298995;
    public static final int tv_permission_tip = 2131298996;
    public static final int tv_platform_name = 2131299011;
    public static final int tv_positive = 2131299017;
    public static final int tv_progress = 2131299039;
    public static final int tv_province = 2131299049;
    public static final int tv_qq = 2131299054;
    public static final int tv_quickly_tag = 2131299060;
    public static final int tv_qzone = 2131299061;
    public static final int tv_recharge_gift_tag = 2131299083;
    public static final int tv_recharge_money = 2131299085;
    public static final int tv_retry = 2131299117;
    public static final int tv_save_btn = 2131299132;
    public static final int tv_second_discount = 2131299141;
    public static final int tv_select_tag = 2131299154;
    public static final int tv_street = 2131299191;
    public static final int tv_subContent = 2131299193;
    public static final int tv_tips = 2131299239;
    /**
     * tv_tips_1 to tv_tips_3 (2131299240 to 2131299242) are separate from iv_tips_1 to iv_tips_3
     * above. The same suffix under a different prefix gives a different number.
     */
    public static final int tv_tips_1 = 2131299240;
    public static final int tv_tips_2 = 2131299241;
    public static final int tv_tips_3 = 2131299242;
    public static final int tv_title = 2131299250;
    public static final int tv_to_suggest = 2131299257;
    public static final int tv_total_duration = 2131299268;
    public static final int tv_version = 2131299295;
    public static final int tv_vip_discount = 2131299299;
    public static final int tv_vip_recharge_tips = 2131299302;
    public static final int tv_vip_remark = 2131299303;
    public static final int tv_warning = 2131299311;
    public static final int tv_wechat = 2131299312;
    /**
     * type_16_9 and type_4_3 are ordinary identifiers. The digits are part of the name only and
     * are not stored anywhere in the value, which is just 2131299346 or 2131299347.
     */
    public static final int type_16_9 = 2131299346;
    public static final int type_4_3 = 2131299347;
    public static final int type_center_crop = 2131299348;
    public static final int type_default = 2131299349;
    public static final int type_match_parent = 2131299350;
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
    public static final int view_offset_helper = 2131299435;
    public static final int view_overlay = 2131299436;
    public static final int view_transition = 2131299456;
    public static final int view_tree_lifecycle_owner = 2131299457;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131299458;
    public static final int view_tree_saved_state_registry_owner = 2131299459;
    public static final int view_tree_view_model_store_owner = 2131299460;
    public static final int visible = 2131299467;
    public static final int visible_removing_fragment_view_tag = 2131299468;
    public static final int vp_image_reader = 2131299470;
    public static final int vp_main = 2131299471;
    public static final int webView = 2131299475;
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
     * zoom_image_view is the largest value in the table, 2131300113. It is 621 above the constant
     * before it, x_right at 2131299492, the widest gap shown. This is why code should not assume
     * the table ends at some fixed offset from its first entry.
     */
    public static final int zoom_image_view = 2131300113;

    /**
     * Private and empty, so no code outside this class can create an instance. Together with the
     * final class modifier, this limits the type to being a holder of the static constants above.
     */
    private R$id() {
    }
}
