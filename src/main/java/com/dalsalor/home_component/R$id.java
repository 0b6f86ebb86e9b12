/*
 * Maps view and resource id names to fixed int values, held in one class that cannot be
 * instantiated and is read only through its static fields. The upper group of fields has literal
 * initializers, so they are compile-time constants: the compiler copies those numbers into every
 * class that reads them. The lower group is declared without a value and filled in a single static
 * block, so readers fetch those values from this class at run time. Reading a lower-group field
 * therefore triggers this class's initialization on first access. All fields are final, so no
 * value changes once initialization completes.
 */
package com.dalsalor.home_component;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated. Every
 * member is a public static final int reached by qualified name, for example R$id.tvTitle, never
 * through an instance.
 */
public final class R$id {
  /**
   * Fields from here down to zoom_image_view are compile-time constants, because each initializer
   * is a literal. Any class compiled against them embeds the number directly and keeps the old
   * value until it is itself recompiled, so changing a value here without rebuilding the readers
   * leaves them out of step. These names may appear as switch case labels or annotation arguments,
   * and reading one does not run this class's static initializer.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  public static final int MULTI = 0x7f09000e;

  /**
   * Field names are case-sensitive, so NONE here (0x7f09000f) and none further down (0x7f09061a)
   * are two separate ids. Using the wrong one compiles without complaint and silently yields a
   * different value.
   */
  public static final int NONE = 0x7f09000f;

  public static final int NO_DEBUG = 0x7f090010;

  public static final int SHOW_ALL = 0x7f090012;

  public static final int SHOW_PATH = 0x7f090013;

  public static final int SHOW_PROGRESS = 0x7f090014;

  public static final int SINGLE = 0x7f090015;

  public static final int SINGLE_IRREVOCABLY = 0x7f090016;

  public static final int STYLE_BALL_JUMP = 0x7f090017;

  public static final int STYLE_BALL_PULSE = 0x7f090018;

  public static final int TOP_END = 0x7f09001a;

  public static final int TOP_START = 0x7f09001b;

  public static final int accelerate = 0x7f09001d;

  public static final int accessibility_action_clickable_span = 0x7f09001e;

  /**
   * The numbered accessibility_custom_action fields are valued in the text order of their names,
   * not in numeric order. _0 is 0x7f09001f and _1 is 0x7f090020, then _10 to _19 take 0x7f090021
   * to 0x7f09002a, and _2 only comes at 0x7f09002b. So accessibility_custom_action_0 + 2 gives
   * 0x7f090021, which is _10, not _2. Pick each field by its name and never by offset from a base.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001f;

  public static final int accessibility_custom_action_1 = 0x7f090020;

  public static final int accessibility_custom_action_10 = 0x7f090021;

  public static final int accessibility_custom_action_11 = 0x7f090022;

  public static final int accessibility_custom_action_12 = 0x7f090023;

  public static final int accessibility_custom_action_13 = 0x7f090024;

  public static final int accessibility_custom_action_14 = 0x7f090025;

  public static final int accessibility_custom_action_15 = 0x7f090026;

  public static final int accessibility_custom_action_16 = 0x7f090027;

  public static final int accessibility_custom_action_17 = 0x7f090028;

  public static final int accessibility_custom_action_18 = 0x7f090029;

  public static final int accessibility_custom_action_19 = 0x7f09002a;

  public static final int accessibility_custom_action_2 = 0x7f09002b;

  public static final int accessibility_custom_action_20 = 0x7f09002c;

  public static final int accessibility_custom_action_21 = 0x7f09002d;

  public static final int accessibility_custom_action_22 = 0x7f09002e;

  public static final int accessibility_custom_action_23 = 0x7f09002f;

  public static final int accessibility_custom_action_24 = 0x7f090030;

  public static final int accessibility_custom_action_25 = 0x7f090031;

  public static final int accessibility_custom_action_26 = 0x7f090032;

  public static final int accessibility_custom_action_27 = 0x7f090033;

  public static final int accessibility_custom_action_28 = 0x7f090034;

  public static final int accessibility_custom_action_29 = 0x7f090035;

  public static final int accessibility_custom_action_3 = 0x7f090036;

  public static final int accessibility_custom_action_30 = 0x7f090037;

  public static final int accessibility_custom_action_31 = 0x7f090038;

  public static final int accessibility_custom_action_4 = 0x7f090039;

  public static final int accessibility_custom_action_5 = 0x7f09003a;

  public static final int accessibility_custom_action_6 = 0x7f09003b;

  public static final int accessibility_custom_action_7 = 0x7f09003c;

  public static final int accessibility_custom_action_8 = 0x7f09003d;

  public static final int accessibility_custom_action_9 = 0x7f09003e;

  public static final int action0 = 0x7f090044;

  public static final int actionDown = 0x7f090045;

  public static final int actionDownUp = 0x7f090046;

  public static final int actionUp = 0x7f090047;

  public static final int action_bar = 0x7f090048;

  public static final int action_bar_activity_content = 0x7f090049;

  public static final int action_bar_container = 0x7f09004a;

  public static final int action_bar_root = 0x7f09004c;

  public static final int action_bar_spinner = 0x7f09004d;

  public static final int action_bar_subtitle = 0x7f09004e;

  public static final int action_bar_title = 0x7f09004f;

  public static final int action_container = 0x7f090050;

  public static final int action_context_bar = 0x7f090051;

  public static final int action_divider = 0x7f090052;

  public static final int action_image = 0x7f090053;

  public static final int action_menu_divider = 0x7f090055;

  public static final int action_menu_presenter = 0x7f090056;

  public static final int action_mode_bar = 0x7f090057;

  public static final int action_mode_bar_stub = 0x7f090058;

  public static final int action_mode_close_button = 0x7f090059;

  public static final int action_text = 0x7f09005a;

  public static final int actions = 0x7f09005b;

  public static final int activity_chooser_view_content = 0x7f09005f;

  public static final int add = 0x7f090062;

  public static final int alertTitle = 0x7f090066;

  public static final int aligned = 0x7f090067;

  public static final int allStates = 0x7f090069;

  public static final int animateToEnd = 0x7f090079;

  public static final int animateToStart = 0x7f09007a;

  public static final int antiClockwise = 0x7f09007b;

  public static final int anticipate = 0x7f09007c;

  public static final int arc = 0x7f090084;

  public static final int asConfigured = 0x7f090088;

  public static final int async = 0x7f09008a;

  public static final int auto = 0x7f0900a1;

  public static final int autoComplete = 0x7f0900a2;

  public static final int autoCompleteToEnd = 0x7f0900a3;

  public static final int autoCompleteToStart = 0x7f0900a4;

  public static final int automatic = 0x7f0900a5;

  public static final int b2t = 0x7f0900a7;

  public static final int back = 0x7f0900a8;

  public static final int barrier = 0x7f0900b5;

  public static final int baseline = 0x7f0900b7;

  public static final int bestChoice = 0x7f0900ba;

  public static final int blocking = 0x7f0900c0;

  public static final int bold = 0x7f0900c4;

  public static final int bold_italic = 0x7f0900c5;

  public static final int bottom = 0x7f0900c6;

  public static final int bottom_container = 0x7f0900cc;

  public static final int bottom_line = 0x7f0900cf;

  public static final int bottom_nar_bar = 0x7f0900d0;

  public static final int bottom_progress = 0x7f0900d1;

  public static final int bounce = 0x7f0900d4;

  public static final int btnCheck = 0x7f0900f8;

  public static final int btnOk = 0x7f0900f9;

  public static final int btn_cancel = 0x7f090100;

  public static final int btn_commit = 0x7f090106;

  public static final int buttonPanel = 0x7f090129;

  public static final int bvp_layout_indicator = 0x7f090137;

  public static final int callMeasure = 0x7f090139;

  public static final int cancel_action = 0x7f09013b;

  public static final int cancel_button = 0x7f09013d;

  public static final int card_update = 0x7f090140;

  public static final int carryVelocity = 0x7f090142;

  public static final int cb_original = 0x7f090147;

  public static final int center = 0x7f09014d;

  public static final int centerCrop = 0x7f09014e;

  public static final int centerInside = 0x7f09014f;

  public static final int chain = 0x7f090152;

  public static final int chain2 = 0x7f090153;

  public static final int checkbox = 0x7f090158;

  public static final int checked = 0x7f090159;

  public static final int chronometer = 0x7f09015a;

  public static final int circle = 0x7f09015b;

  public static final int circle_center = 0x7f09015c;

  public static final int cl_centre_group = 0x7f090160;

  public static final int cl_exclusive_first_recharge_tag = 0x7f090166;

  public static final int cl_root = 0x7f09016d;

  public static final int cl_tab_root = 0x7f090170;

  public static final int clear_text = 0x7f090173;

  public static final int clockwise = 0x7f090176;

  public static final int closest = 0x7f090177;

  public static final int color = 0x7f09017f;

  public static final int complete_container = 0x7f090183;

  public static final int compress = 0x7f090184;

  public static final int confirm_button = 0x7f090187;

  public static final int constraint = 0x7f090189;

  public static final int container = 0x7f09018b;

  public static final int content = 0x7f09018d;

  public static final int contentPanel = 0x7f09018e;

  public static final int contiguous = 0x7f090192;

  public static final int continuousVelocity = 0x7f090193;

  public static final int controls_shadow = 0x7f090195;

  public static final int controls_wrapper = 0x7f090196;

  public static final int coordinator = 0x7f090197;

  public static final int cos = 0x7f090199;

  public static final int counterclockwise = 0x7f09019a;

  public static final int cradle = 0x7f09019b;

  public static final int curr_time = 0x7f09019c;

  public static final int currentState = 0x7f09019d;

  public static final int custom = 0x7f09019e;

  public static final int customPanel = 0x7f09019f;

  public static final int cut = 0x7f0901a0;

  public static final int cv = 0x7f0901a1;

  public static final int dark = 0x7f0901a3;

  public static final int dash = 0x7f0901a4;

  public static final int dataBinding = 0x7f0901a5;

  public static final int date_picker_actions = 0x7f0901a6;

  public static final int decelerate = 0x7f0901a9;

  public static final int decelerateAndComplete = 0x7f0901aa;

  public static final int decor_content_parent = 0x7f0901ab;

  public static final int default_activity_button = 0x7f0901ac;

  public static final int deltaRelative = 0x7f0901ad;

  public static final int design_bottom_sheet = 0x7f0901b0;

  public static final int design_menu_item_action_area = 0x7f0901b1;

  public static final int design_menu_item_action_area_stub = 0x7f0901b2;

  public static final int design_menu_item_text = 0x7f0901b3;

  public static final int design_navigation_view = 0x7f0901b4;

  public static final int disabled = 0x7f0901c2;

  public static final int disjoint = 0x7f0901c5;

  public static final int divider_horizontal = 0x7f0901cf;

  public static final int divider_vertical = 0x7f0901d4;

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

  public static final int dropdown_menu = 0x7f0901ea;

  public static final int easeIn = 0x7f0901eb;

  public static final int easeInOut = 0x7f0901ec;

  public static final int easeOut = 0x7f0901ed;

  public static final int east = 0x7f0901ee;

  public static final int edge = 0x7f0901ef;

  public static final int edit_query = 0x7f0901f1;

  public static final int elastic = 0x7f0901f3;

  public static final int embed = 0x7f0901f4;

  public static final int enabled = 0x7f0901fd;

  public static final int end = 0x7f0901fe;

  public static final int endToStart = 0x7f0901ff;

  public static final int end_padder = 0x7f090200;

  public static final int et_search = 0x7f09023a;

  public static final int expand_activities_button = 0x7f090249;

  public static final int expanded_menu = 0x7f09024d;

  public static final int fade = 0x7f09024e;

  public static final int fill = 0x7f090252;

  /**
   * fill_parent (0x7f090254) and match_parent (0x7f090591) are distinct ids in this class, so a
   * comparison against one will never match the other.
   */
  public static final int fill_parent = 0x7f090254;

  public static final int filled = 0x7f090256;

  public static final int first_image = 0x7f090257;

  public static final int fitCenter = 0x7f090258;

  public static final int fitEnd = 0x7f090259;

  public static final int fitStart = 0x7f09025a;

  public static final int fitXY = 0x7f09025c;

  public static final int fixed = 0x7f09025d;

  public static final int fl_game_info = 0x7f090266;

  public static final int fl_right_extend = 0x7f090271;

  public static final int flip = 0x7f090275;

  public static final int floating = 0x7f090276;

  public static final int folder_list = 0x7f090277;

  public static final int forever = 0x7f090278;

  public static final int fragment_container = 0x7f090279;

  public static final int fragment_container_view_tag = 0x7f09027a;

  public static final int frost = 0x7f09027b;

  public static final int fullscreen = 0x7f09027d;

  public static final int fullscreen_header = 0x7f09027e;

  public static final int ghost_view = 0x7f090289;

  public static final int ghost_view_holder = 0x7f09028a;

  public static final int gone = 0x7f09028d;

  public static final int gray = 0x7f090291;

  public static final int group_divider = 0x7f09029b;

  public static final int group_empty = 0x7f09029d;

  public static final int group_error = 0x7f09029e;

  public static final int group_login = 0x7f0902b0;

  public static final int group_progress = 0x7f0902b9;

  public static final int hardware = 0x7f0902d1;

  public static final int header_title = 0x7f0902d3;

  public static final int home = 0x7f0902d7;

  public static final int honorRequest = 0x7f0902da;

  public static final int horizontal = 0x7f0902db;

  public static final int horizontal_only = 0x7f0902dd;

  public static final int icon = 0x7f0902df;

  public static final int icon_group = 0x7f0902e0;

  public static final int ignore = 0x7f0902e7;

  public static final int ignoreRequest = 0x7f0902e8;

  public static final int image = 0x7f0902e9;

  public static final int image_view = 0x7f0902f0;

  public static final int image_view_crop = 0x7f0902f1;

  public static final int image_view_logo = 0x7f0902f2;

  public static final int image_view_state_aspect_ratio = 0x7f0902f3;

  public static final int image_view_state_rotate = 0x7f0902f4;

  public static final int image_view_state_scale = 0x7f0902f5;

  public static final int immediateStop = 0x7f0902fa;

  public static final int immersion_fits_layout_overlap = 0x7f0902fb;

  public static final int immersion_navigation_bar_view = 0x7f0902fc;

  public static final int immersion_status_bar_view = 0x7f0902fd;

  public static final int included = 0x7f090301;

  public static final int indeterminate = 0x7f090302;

  public static final int info = 0x7f090304;

  public static final int invisible = 0x7f09030a;

  public static final int inward = 0x7f09030b;

  public static final int italic = 0x7f09030d;

  public static final int item_touch_helper_previous_elevation = 0x7f090310;

  public static final int item_vip_discount = 0x7f090311;

  public static final int ivEditor = 0x7f09031d;

  public static final int ivImage = 0x7f09031e;

  public static final int ivPicture = 0x7f09031f;

  public static final int ivPlay = 0x7f090320;

  public static final int iv_background = 0x7f090338;

  public static final int iv_banner_image = 0x7f09033e;

  public static final int iv_battery = 0x7f09033f;

  public static final int iv_bg_top = 0x7f090341;

  public static final int iv_close = 0x7f090349;

  public static final int iv_empty = 0x7f09035e;

  public static final int iv_error = 0x7f09035f;

  public static final int iv_game_logo = 0x7f09038e;

  public static final int iv_guide = 0x7f090398;

  public static final int iv_icon = 0x7f09039f;

  public static final int iv_image_notloading = 0x7f0903aa;

  public static final int iv_login = 0x7f0903bb;

  public static final int iv_permission_icon = 0x7f0903d2;

  public static final int iv_photo = 0x7f0903d3;

  public static final int iv_platform = 0x7f0903d4;

  /**
   * iv_play (0x7f0903d7) and ivPlay (0x7f090320) differ only in spelling style but hold unrelated
   * values. Each must be referenced by exactly its own spelling.
   */
  public static final int iv_play = 0x7f0903d7;

  public static final int iv_play_back = 0x7f0903d8;

  public static final int iv_play_fast = 0x7f0903d9;

  public static final int iv_play_video = 0x7f0903da;

  public static final int iv_refresh = 0x7f0903ee;

  public static final int iv_replay = 0x7f0903f1;

  /**
   * iv_tips_1 to iv_tips_3 happen to be consecutive (0x7f090412 to 0x7f090414). As the
   * accessibility_custom_action series shows, a numeric suffix does not guarantee that, so no
   * arithmetic between these fields should be relied on.
   */
  public static final int iv_tips_1 = 0x7f090412;

  public static final int iv_tips_2 = 0x7f090413;

  public static final int iv_tips_3 = 0x7f090414;

  public static final int iv_vip_discount = 0x7f090424;

  public static final int iv_vip_discount_tips = 0x7f090425;

  public static final int iv_volume = 0x7f090426;

  public static final int jumpToEnd = 0x7f090439;

  public static final int jumpToStart = 0x7f09043a;

  public static final int l2r = 0x7f09043f;

  public static final int labeled = 0x7f090443;

  public static final int layout = 0x7f090446;

  public static final int layout_aspect_ratio = 0x7f09044c;

  public static final int layout_discount = 0x7f090457;

  public static final int layout_game_info = 0x7f090464;

  public static final int layout_page = 0x7f090474;

  public static final int layout_rotate_wheel = 0x7f09047e;

  public static final int layout_scale_wheel = 0x7f09047f;

  public static final int layout_title = 0x7f090487;

  public static final int layout_vip_discount = 0x7f090490;

  public static final int left = 0x7f090499;

  public static final int leftToRight = 0x7f09049b;

  public static final int legacy = 0x7f09049c;

  public static final int light = 0x7f09049e;

  public static final int line1 = 0x7f0904a0;

  public static final int line3 = 0x7f0904a2;

  public static final int linear = 0x7f0904a6;

  public static final int listMode = 0x7f0904a9;

  public static final int list_item = 0x7f0904aa;

  public static final int ll_change_platform = 0x7f0904c0;

  public static final int ll_content_group = 0x7f0904cb;

  public static final int ll_empty = 0x7f0904d7;

  public static final int ll_fullscreen = 0x7f0904e6;

  public static final int ll_play = 0x7f090525;

  public static final int ll_play_menu = 0x7f090526;

  public static final int ll_recharge_residue = 0x7f09052c;

  public static final int ll_recharge_residue_time = 0x7f09052d;

  public static final int loading = 0x7f090573;

  public static final int loading_pb = 0x7f090575;

  public static final int lottie_layer_name = 0x7f09057d;

  public static final int lv_game_tabs = 0x7f090581;

  public static final int m3_side_sheet = 0x7f090585;

  public static final int magical = 0x7f090586;

  public static final int marquee = 0x7f09058e;

  public static final int masked = 0x7f09058f;

  public static final int match_constraint = 0x7f090590;

  public static final int match_parent = 0x7f090591;

  public static final int material_clock_display = 0x7f090592;

  public static final int material_clock_display_and_toggle = 0x7f090593;

  public static final int material_clock_face = 0x7f090594;

  public static final int material_clock_hand = 0x7f090595;

  public static final int material_clock_level = 0x7f090596;

  public static final int material_clock_period_am_button = 0x7f090597;

  public static final int material_clock_period_pm_button = 0x7f090598;

  public static final int material_clock_period_toggle = 0x7f090599;

  public static final int material_hour_text_input = 0x7f09059a;

  public static final int material_hour_tv = 0x7f09059b;

  public static final int material_label = 0x7f09059c;

  public static final int material_minute_text_input = 0x7f09059d;

  public static final int material_minute_tv = 0x7f09059e;

  public static final int material_textinput_timepicker = 0x7f09059f;

  public static final int material_timepicker_cancel_button = 0x7f0905a0;

  public static final int material_timepicker_container = 0x7f0905a1;

  public static final int material_timepicker_mode_button = 0x7f0905a2;

  public static final int material_timepicker_ok_button = 0x7f0905a3;

  public static final int material_timepicker_view = 0x7f0905a4;

  public static final int material_value_index = 0x7f0905a5;

  public static final int matrix = 0x7f0905a6;

  public static final int media_actions = 0x7f0905a9;

  public static final int menu_crop = 0x7f0905aa;

  public static final int menu_loader = 0x7f0905ab;

  public static final int message = 0x7f0905ac;

  public static final int middle = 0x7f0905c6;

  public static final int mini = 0x7f0905c9;

  public static final int month_grid = 0x7f0905cf;

  public static final int month_navigation_bar = 0x7f0905d0;

  public static final int month_navigation_fragment_toggle = 0x7f0905d1;

  public static final int month_navigation_next = 0x7f0905d2;

  public static final int month_navigation_previous = 0x7f0905d3;

  public static final int month_title = 0x7f0905d5;

  public static final int motion_base = 0x7f0905d7;

  public static final int msg_tv = 0x7f0905d9;

  public static final int mtrl_anchor_parent = 0x7f0905dc;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0905dd;

  public static final int mtrl_calendar_days_of_week = 0x7f0905de;

  public static final int mtrl_calendar_frame = 0x7f0905df;

  public static final int mtrl_calendar_main_pane = 0x7f0905e0;

  public static final int mtrl_calendar_months = 0x7f0905e1;

  public static final int mtrl_calendar_selection_frame = 0x7f0905e2;

  public static final int mtrl_calendar_text_input_frame = 0x7f0905e3;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0905e4;

  public static final int mtrl_card_checked_layer_id = 0x7f0905e5;

  public static final int mtrl_child_content_container = 0x7f0905e6;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0905e7;

  public static final int mtrl_motion_snapshot_view = 0x7f0905e8;

  public static final int mtrl_picker_fullscreen = 0x7f0905e9;

  public static final int mtrl_picker_header = 0x7f0905ea;

  public static final int mtrl_picker_header_selection_text = 0x7f0905eb;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0905ec;

  public static final int mtrl_picker_header_toggle = 0x7f0905ed;

  public static final int mtrl_picker_text_input_date = 0x7f0905ee;

  public static final int mtrl_picker_text_input_range_end = 0x7f0905ef;

  public static final int mtrl_picker_text_input_range_start = 0x7f0905f0;

  public static final int mtrl_picker_title_text = 0x7f0905f1;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0905f2;

  public static final int multi_page = 0x7f0905f3;

  public static final int multi_page_overlap = 0x7f0905f4;

  public static final int multi_page_scale = 0x7f0905f5;

  public static final int multiply = 0x7f0905f6;

  public static final int music_seek_bar = 0x7f0905f7;

  public static final int my_player_container = 0x7f0905f8;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0905fb;

  public static final int navigation_bar_item_icon_container = 0x7f0905fc;

  public static final int navigation_bar_item_icon_view = 0x7f0905fd;

  public static final int navigation_bar_item_labels_group = 0x7f0905fe;

  public static final int navigation_bar_item_large_label_view = 0x7f0905ff;

  public static final int navigation_bar_item_small_label_view = 0x7f090600;

  public static final int navigation_header_container = 0x7f090601;

  public static final int net_warning_layout = 0x7f090606;

  public static final int neverCompleteToEnd = 0x7f090608;

  public static final int neverCompleteToStart = 0x7f090609;

  public static final int noState = 0x7f090619;

  public static final int none = 0x7f09061a;

  public static final int normal = 0x7f09061b;

  public static final int north = 0x7f09061c;

  public static final int notification_background = 0x7f09061d;

  public static final int notification_main_column = 0x7f09061e;

  public static final int notification_main_column_container = 0x7f09061f;

  public static final int nsv = 0x7f090620;

  public static final int off = 0x7f090625;

  public static final int on = 0x7f09062c;

  public static final int onAttachStateChangeListener = 0x7f09062d;

  public static final int onDateChanged = 0x7f09062e;

  public static final int outline = 0x7f090638;

  public static final int outward = 0x7f090639;

  public static final int overshoot = 0x7f09063a;

  public static final int packed = 0x7f090641;

  public static final int parallax = 0x7f090647;

  public static final int parallelogram = 0x7f090648;

  public static final int parent = 0x7f090649;

  public static final int parentPanel = 0x7f09064a;

  public static final int parentRelative = 0x7f09064b;

  public static final int parent_matrix = 0x7f09064c;

  public static final int password_toggle = 0x7f09064d;

  public static final int path = 0x7f09064e;

  public static final int pathRelative = 0x7f09064f;

  public static final int percent = 0x7f090658;

  public static final int pin = 0x7f090675;

  public static final int position = 0x7f090687;

  public static final int postLayout = 0x7f090689;

  public static final int prepareView = 0x7f09068a;

  public static final int pressed = 0x7f09068b;

  public static final int preview_image = 0x7f09068c;

  public static final int progress = 0x7f09069e;

  public static final int progress_bar_loading = 0x7f0906a0;

  public static final int progress_circular = 0x7f0906a1;

  public static final int progress_horizontal = 0x7f0906a2;

  public static final int progress_iv = 0x7f0906a3;

  public static final int ps_complete_select = 0x7f0906a7;

  public static final int ps_iv_arrow = 0x7f0906a8;

  public static final int ps_iv_delete = 0x7f0906a9;

  public static final int ps_iv_left_back = 0x7f0906aa;

  public static final int ps_rl_album_bg = 0x7f0906ab;

  public static final int ps_rl_album_click = 0x7f0906ac;

  public static final int ps_tv_cancel = 0x7f0906ad;

  public static final int ps_tv_complete = 0x7f0906ae;

  public static final int ps_tv_editor = 0x7f0906af;

  public static final int ps_tv_photo = 0x7f0906b0;

  public static final int ps_tv_preview = 0x7f0906b1;

  public static final int ps_tv_select_num = 0x7f0906b2;

  public static final int ps_tv_selected = 0x7f0906b3;

  public static final int ps_tv_selected_word = 0x7f0906b4;

  public static final int ps_tv_title = 0x7f0906b5;

  public static final int ps_tv_video = 0x7f0906b6;

  public static final int quadrilateralLayout = 0x7f0906ba;

  public static final int r2l = 0x7f0906bb;

  public static final int radio = 0x7f0906bc;

  public static final int rectangles = 0x7f0906cd;

  public static final int recycler = 0x7f0906ce;

  public static final int recycler_gallery = 0x7f0906d0;

  public static final int recycler_view = 0x7f0906d1;

  public static final int restart = 0x7f0906d8;

  public static final int reverse = 0x7f0906d9;

  public static final int reverseSawtooth = 0x7f0906da;

  public static final int right = 0x7f0906db;

  public static final int rightToLeft = 0x7f0906dd;

  public static final int right_icon = 0x7f0906de;

  public static final int right_side = 0x7f0906df;

  public static final int right_trapezoid = 0x7f0906e0;

  public static final int rl_title_bar = 0x7f090745;

  public static final int rootView = 0x7f090758;

  public static final int rootViewBg = 0x7f090759;

  public static final int rotate_scroll_wheel = 0x7f09075a;

  public static final int round = 0x7f09075b;

  public static final int round_group = 0x7f09075c;

  public static final int round_rect = 0x7f09075d;

  public static final int rounded = 0x7f09075e;

  public static final int row_index_key = 0x7f09075f;

  public static final int rtl = 0x7f090760;

  public static final int rv = 0x7f090761;

  public static final int rv_discount = 0x7f090771;

  public static final int save_non_transition_alpha = 0x7f0907a3;

  public static final int save_overlay_view = 0x7f0907a4;

  public static final int sawtooth = 0x7f0907a5;

  public static final int scale = 0x7f0907a6;

  public static final int scale_scroll_wheel = 0x7f0907a7;

  public static final int screen = 0x7f0907a8;

  public static final int scroll = 0x7f0907aa;

  public static final int scrollIndicatorDown = 0x7f0907ab;

  public static final int scrollIndicatorUp = 0x7f0907ac;

  public static final int scrollView = 0x7f0907ad;

  public static final int scrollable = 0x7f0907af;

  public static final int search_badge = 0x7f0907b2;

  public static final int search_bar = 0x7f0907b3;

  public static final int search_bar_text_view = 0x7f0907b4;

  public static final int search_button = 0x7f0907b5;

  public static final int search_close_btn = 0x7f0907b6;

  public static final int search_edit_frame = 0x7f0907b7;

  public static final int search_go_btn = 0x7f0907b8;

  public static final int search_mag_icon = 0x7f0907b9;

  public static final int search_plate = 0x7f0907ba;

  public static final int search_src_text = 0x7f0907bb;

  public static final int search_view_background = 0x7f0907bc;

  public static final int search_view_clear_button = 0x7f0907bd;

  public static final int search_view_content_container = 0x7f0907be;

  public static final int search_view_divider = 0x7f0907bf;

  public static final int search_view_dummy_toolbar = 0x7f0907c0;

  public static final int search_view_edit_text = 0x7f0907c1;

  public static final int search_view_header_container = 0x7f0907c2;

  public static final int search_view_root = 0x7f0907c3;

  public static final int search_view_scrim = 0x7f0907c4;

  public static final int search_view_search_prefix = 0x7f0907c5;

  public static final int search_view_status_bar_spacer = 0x7f0907c6;

  public static final int search_view_toolbar = 0x7f0907c7;

  public static final int search_view_toolbar_container = 0x7f0907c8;

  public static final int search_voice_btn = 0x7f0907c9;

  public static final int seekBar = 0x7f0907ca;

  public static final int select_click_area = 0x7f0907cb;

  public static final int select_dialog_listview = 0x7f0907cc;

  public static final int selected = 0x7f0907d0;

  public static final int selection_type = 0x7f0907d1;

  public static final int sharedValueSet = 0x7f0907d5;

  public static final int sharedValueUnset = 0x7f0907d6;

  public static final int shortcut = 0x7f0907d9;

  public static final int sin = 0x7f0907df;

  public static final int skipped = 0x7f0907e2;

  public static final int slide = 0x7f0907e3;

  public static final int smooth = 0x7f0907e5;

  public static final int snackbar_action = 0x7f0907e6;

  public static final int snackbar_text = 0x7f0907e7;

  public static final int software = 0x7f0907ea;

  public static final int south = 0x7f0907eb;

  public static final int space = 0x7f0907ec;

  public static final int space_bottom = 0x7f0907ed;

  public static final int space_left = 0x7f0907f5;

  public static final int space_right = 0x7f0907f7;

  public static final int spacer = 0x7f0907fd;

  public static final int special_effects_controller_view_tag = 0x7f0907fe;

  public static final int spline = 0x7f0907ff;

  public static final int split_action_bar = 0x7f090803;

  public static final int spread = 0x7f090804;

  public static final int spread_inside = 0x7f090805;

  public static final int spring = 0x7f090806;

  public static final int square = 0x7f090807;

  public static final int src_atop = 0x7f090808;

  public static final int src_in = 0x7f090809;

  public static final int src_over = 0x7f09080a;

  public static final int standard = 0x7f090815;

  public static final int start = 0x7f090816;

  public static final int startHorizontal = 0x7f090817;

  public static final int startToEnd = 0x7f090818;

  public static final int startVertical = 0x7f090819;

  public static final int start_play = 0x7f09081a;

  public static final int state_aspect_ratio = 0x7f09081b;

  public static final int state_rotate = 0x7f09081c;

  public static final int state_scale = 0x7f09081d;

  public static final int staticLayout = 0x7f09081e;

  public static final int staticPostLayout = 0x7f09081f;

  public static final int status_bar_latest_event_content = 0x7f090820;

  public static final int status_btn = 0x7f090822;

  public static final int stop = 0x7f090827;

  public static final int stop_fullscreen = 0x7f090828;

  public static final int stretch = 0x7f090829;

  public static final int submenuarrow = 0x7f09082d;

  public static final int submit_area = 0x7f09082e;

  public static final int support_container = 0x7f090831;

  public static final int sys_time = 0x7f090847;

  public static final int t2b = 0x7f090848;

  public static final int tabMode = 0x7f09084b;

  public static final int tag_accessibility_actions = 0x7f090852;

  public static final int tag_accessibility_clickable_spans = 0x7f090853;

  public static final int tag_accessibility_heading = 0x7f090854;

  public static final int tag_accessibility_pane_title = 0x7f090855;

  public static final int tag_key_data = 0x7f090857;

  public static final int tag_key_position = 0x7f090858;

  public static final int tag_on_apply_window_listener = 0x7f090859;

  public static final int tag_on_receive_content_listener = 0x7f09085a;

  public static final int tag_on_receive_content_mime_types = 0x7f09085b;

  public static final int tag_screen_reader_focusable = 0x7f09085c;

  public static final int tag_state_description = 0x7f09085d;

  public static final int tag_transition_group = 0x7f09085f;

  public static final int tag_unhandled_key_event_manager = 0x7f090860;

  public static final int tag_unhandled_key_listeners = 0x7f090861;

  public static final int tag_window_insets_animation_callback = 0x7f090862;

  public static final int text = 0x7f090864;

  public static final int text2 = 0x7f090865;

  public static final int textSpacerNoButtons = 0x7f090869;

  public static final int textSpacerNoTitle = 0x7f09086a;

  public static final int textWatcher = 0x7f090874;

  public static final int text_input_end_icon = 0x7f090875;

  public static final int text_input_error_icon = 0x7f090876;

  public static final int text_input_start_icon = 0x7f090877;

  public static final int text_view = 0x7f09087a;

  public static final int text_view_crop = 0x7f09087b;

  public static final int text_view_rotate = 0x7f09087c;

  public static final int text_view_scale = 0x7f09087d;

  public static final int textinput_counter = 0x7f09087e;

  public static final int textinput_error = 0x7f09087f;

  public static final int textinput_helper_text = 0x7f090880;

  public static final int textinput_placeholder = 0x7f090881;

  public static final int textinput_prefix_text = 0x7f090882;

  public static final int textinput_suffix_text = 0x7f090883;

  public static final int thumb = 0x7f090885;

  public static final int time = 0x7f090886;

  public static final int title = 0x7f09088f;

  public static final int titleDividerNoCustom = 0x7f090890;

  public static final int title_bar = 0x7f090893;

  public static final int title_bar_line = 0x7f090894;

  public static final int title_container = 0x7f090895;

  public static final int title_template = 0x7f090897;

  public static final int toolbar = 0x7f0908a1;

  public static final int toolbar_title = 0x7f0908a3;

  public static final int top = 0x7f0908a4;

  public static final int topPanel = 0x7f0908a7;

  public static final int top_line = 0x7f0908ad;

  public static final int top_status_bar = 0x7f0908b0;

  public static final int total_time = 0x7f0908b3;

  public static final int touch_outside = 0x7f0908b4;

  public static final int track_listener = 0x7f0908b7;

  public static final int track_node = 0x7f0908b8;

  public static final int transition_current_scene = 0x7f0908bb;

  public static final int transition_layout_save = 0x7f0908bc;

  public static final int transition_position = 0x7f0908bd;

  public static final int transition_scene_layoutid_cache = 0x7f0908be;

  public static final int transition_transform = 0x7f0908bf;

  public static final int triangle = 0x7f0908c3;

  public static final int tvCamera = 0x7f0908cc;

  public static final int tvCheck = 0x7f0908cd;

  /**
   * tvTitle (0x7f0908cf) is a constant in this upper group, while tv_title (0x7f090bb2) is a blank
   * final set in the static block. Besides naming a different id, only tvTitle can serve as a
   * switch case label.
   */
  public static final int tvTitle = 0x7f0908cf;

  public static final int tv_address_name = 0x7f0908e5;

  public static final int tv_agree = 0x7f0908e7;

  public static final int tv_audio_name = 0x7f0908ff;

  public static final int tv_btn_cancel = 0x7f090929;

  public static final int tv_cancel = 0x7f09092d;

  public static final int tv_city = 0x7f09093c;

  public static final int tv_close = 0x7f090942;

  public static final int tv_commit = 0x7f090950;

  public static final int tv_confirm = 0x7f090955;

  public static final int tv_content = 0x7f090958;

  public static final int tv_county = 0x7f09095c;

  public static final int tv_current_data_time = 0x7f090965;

  public static final int tv_current_discount = 0x7f090966;

  public static final int tv_current_time = 0x7f090967;

  public static final int tv_data_empty = 0x7f09096c;

  public static final int tv_discount = 0x7f090977;

  public static final int tv_discount_num = 0x7f090979;

  public static final int tv_discount_unit = 0x7f09097e;

  public static final int tv_downloaded_tips = 0x7f090989;

  public static final int tv_duration = 0x7f090992;

  public static final int tv_empty = 0x7f09099c;

  public static final int tv_error = 0x7f09099e;

  public static final int tv_first_discount = 0x7f0909b6;

  public static final int tv_first_recharge_residue = 0x7f0909b8;

  public static final int tv_first_recharge_residue_time = 0x7f0909b9;

  public static final int tv_folder_name = 0x7f0909ba;

  public static final int tv_game_centre_first = 0x7f0909c0;

  public static final int tv_game_centre_second = 0x7f0909c1;

  public static final int tv_game_name_prefix = 0x7f0909cf;

  public static final int tv_game_name_suffix = 0x7f0909d0;

  public static final int tv_know = 0x7f090a35;

  public static final int tv_level = 0x7f090a3b;

  public static final int tv_login = 0x7f090a4b;

  public static final int tv_media_tag = 0x7f090a58;

  public static final int tv_message = 0x7f090a59;

  public static final int tv_moments = 0x7f090a5e;

  public static final int tv_money = 0x7f090a5f;

  public static final int tv_name = 0x7f090a70;

  public static final int tv_negative = 0x7f090a73;

  public static final int tv_pages_tip = 0x7f090aa2;

  public static final int tv_pay_money = 0x7f090aa8;

  public static final int tv_permission_content = 0x7f090ab3;

  public static final int tv_permission_tip = 0x7f090ab4;

  public static final int tv_positive = 0x7f090ac9;

  public static final int tv_progress = 0x7f090adf;

  public static final int tv_province = 0x7f090ae9;

  public static final int tv_qq = 0x7f090aee;

  public static final int tv_quickly_tag = 0x7f090af4;

  public static final int tv_qzone = 0x7f090af5;

  public static final int tv_recharge_money = 0x7f090b0d;

  public static final int tv_retry = 0x7f090b2d;

  public static final int tv_save_btn = 0x7f090b3c;

  public static final int tv_second_discount = 0x7f090b45;

  public static final int tv_select_tag = 0x7f090b52;

  public static final int tv_street = 0x7f090b77;

  public static final int tv_subContent = 0x7f090b79;

  public static final int tv_tips_1 = 0x7f090ba8;

  public static final int tv_tips_2 = 0x7f090ba9;

  public static final int tv_tips_3 = 0x7f090baa;

  public static final int tv_to_suggest = 0x7f090bb9;

  public static final int tv_total_duration = 0x7f090bc4;

  public static final int tv_version = 0x7f090bdf;

  public static final int tv_vip_discount = 0x7f090be3;

  public static final int tv_vip_recharge_tips = 0x7f090be6;

  public static final int tv_wechat = 0x7f090bf0;

  public static final int type_16_9 = 0x7f090c12;

  public static final int type_4_3 = 0x7f090c13;

  public static final int type_center_crop = 0x7f090c14;

  public static final int type_default = 0x7f090c15;

  public static final int type_match_parent = 0x7f090c16;

  public static final int type_original = 0x7f090c18;

  public static final int ucrop = 0x7f090c19;

  public static final int ucrop_frame = 0x7f090c1a;

  public static final int ucrop_multiple = 0x7f090c1b;

  public static final int ucrop_photobox = 0x7f090c1c;

  public static final int unchecked = 0x7f090c1e;

  public static final int uniform = 0x7f090c1f;

  public static final int unlabeled = 0x7f090c20;

  public static final int up = 0x7f090c21;

  public static final int v_mark = 0x7f090c3f;

  public static final int vertical = 0x7f090c48;

  public static final int vertical_only = 0x7f090c4a;

  public static final int video_line = 0x7f090c4f;

  public static final int viewBorder = 0x7f090c55;

  public static final int view_current_select = 0x7f090c5c;

  public static final int view_offset_helper = 0x7f090c6b;

  public static final int view_overlay = 0x7f090c6c;

  public static final int view_transition = 0x7f090c80;

  public static final int view_tree_lifecycle_owner = 0x7f090c81;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f090c82;

  public static final int view_tree_saved_state_registry_owner = 0x7f090c83;

  public static final int view_tree_view_model_store_owner = 0x7f090c84;

  public static final int visible = 0x7f090c8b;

  public static final int visible_removing_fragment_view_tag = 0x7f090c8c;

  public static final int vp_image_reader = 0x7f090c8e;

  public static final int vp_main = 0x7f090c8f;

  /**
   * webView (0x7f090c93) and the later web_view (0x7f090c94) have adjacent values but are separate
   * ids. web_view belongs to the run-time-assigned lower group, so it cannot stand in for webView
   * in a case label.
   */
  public static final int webView = 0x7f090c93;

  public static final int west = 0x7f090c95;

  public static final int with_icon = 0x7f090c99;

  public static final int withinBounds = 0x7f090c9a;

  public static final int worm = 0x7f090c9b;

  public static final int wrap = 0x7f090c9c;

  public static final int wrap_content = 0x7f090c9d;

  public static final int wrap_content_constrained = 0x7f090c9e;

  public static final int wrapper_controls = 0x7f090c9f;

  public static final int wrapper_reset_rotate = 0x7f090ca0;

  public static final int wrapper_rotate_by_angle = 0x7f090ca1;

  public static final int wrapper_states = 0x7f090ca2;

  public static final int x_left = 0x7f090ca3;

  public static final int x_right = 0x7f090ca4;

  /**
   * Last of the constant-initialized fields. Its value 0x7f090f11 jumps well past the preceding
   * x_right at 0x7f090ca4, so the ids have gaps and cannot be enumerated by looping over a numeric
   * span.
   */
  public static final int zoom_image_view = 0x7f090f11;

  /**
   * Fields from here to web_view are blank finals. Java requires each to be assigned exactly once
   * in the static block below, so adding a name here without a matching assignment, or assigning
   * one twice, fails to compile. Their values are not constant expressions, so code that
   * dispatches on ids must compare these names with if-else rather than switch case labels.
   */
  public static final int anchor;

  public static final int anchor_count_down;

  public static final int blur_view;

  public static final int bt_download;

  public static final int divider;

  public static final int fl_background;

  public static final int fl_game_bg;

  public static final int fl_open_server;

  public static final int game_container;

  public static final int group_icon;

  public static final int group_more;

  public static final int group_open_server;

  public static final int group_sort;

  public static final int include_game_info;

  public static final int iv_action;

  public static final int iv_activity_cover;

  public static final int iv_cover;

  public static final int iv_game_cover;

  public static final int iv_game_icon;

  public static final int iv_game_sort_num;

  public static final int iv_guide_line;

  public static final int iv_icon1;

  public static final int iv_icon2;

  public static final int iv_icon3;

  public static final int iv_more;

  public static final int iv_open_server;

  public static final int iv_recharge;

  public static final int iv_recommend_focus_title;

  public static final int iv_search;

  public static final int label_tags;

  public static final int layout_content;

  public static final int layout_guide_describe;

  public static final int layout_nested_host;

  public static final int ll_more;

  public static final int loading_view;

  public static final int nested_scrollable_host;

  public static final int player_view;

  public static final int refresh_layout;

  public static final int rv_card;

  public static final int rv_classify_details;

  public static final int rv_classify_reserver;

  public static final int rv_classify_server;

  public static final int rv_classify_tags;

  public static final int rv_game;

  public static final int rv_home_actions;

  public static final int rv_rank_details;

  public static final int space_start;

  public static final int space_top;

  public static final int space_top_bar;

  public static final int tab_layout;

  public static final int tab_layout_container;

  public static final int tab_layout_home;

  public static final int tag_template_type;

  public static final int tv_action;

  public static final int tv_activity_name;

  public static final int tv_classify_tag;

  public static final int tv_day;

  public static final int tv_describe;

  public static final int tv_game_name;

  public static final int tv_game_sort_num;

  public static final int tv_hot;

  public static final int tv_hour;

  public static final int tv_minute;

  public static final int tv_more;

  public static final int tv_new;

  public static final int tv_next;

  public static final int tv_open_server;

  public static final int tv_origin_discount;

  public static final int tv_seconds;

  public static final int tv_step;

  public static final int tv_tab_name;

  public static final int tv_tabs;

  public static final int tv_title;

  public static final int tv_today_first;

  public static final int view_count_down;

  public static final int view_discount;

  public static final int view_guide;

  public static final int view_header;

  public static final int view_header_bg;

  public static final int view_home_header;

  public static final int view_indicator;

  public static final int view_pager;

  public static final int view_pager_banner;

  public static final int view_pager_classify;

  public static final int view_pager_tags;

  public static final int view_pager_test_open;

  public static final int view_status_bar;

  public static final int view_tab_background_1;

  public static final int view_tab_background_2;

  public static final int view_tab_background_3;

  public static final int web_view;

  // Assigned here rather than inline so that they are not compile-time constants.
  static {
    // The assignments run top to bottom during class initialization, before any read of these
    // fields completes, so callers never observe the default zero. They follow the declaration
    // order above, which keeps a missing or doubled entry easy to spot against the list.
    anchor = 0x7f090070;
    anchor_count_down = 0x7f090075;
    blur_view = 0x7f0900c3;
    bt_download = 0x7f0900e5;
    // divider (0x7f0901c6), set here, is a separate id from the constants divider_horizontal
    // (0x7f0901cf) and divider_vertical (0x7f0901d4) in the upper group.
    divider = 0x7f0901c6;
    fl_background = 0x7f090261;
    fl_game_bg = 0x7f090265;
    fl_open_server = 0x7f09026c;
    game_container = 0x7f09027f;
    group_icon = 0x7f0902ad;
    group_more = 0x7f0902b4;
    group_open_server = 0x7f0902b7;
    group_sort = 0x7f0902c1;
    include_game_info = 0x7f090300;
    iv_action = 0x7f090322;
    iv_activity_cover = 0x7f090325;
    iv_cover = 0x7f090350;
    iv_game_cover = 0x7f090388;
    iv_game_icon = 0x7f09038c;
    iv_game_sort_num = 0x7f090392;
    iv_guide_line = 0x7f090399;
    iv_icon1 = 0x7f0903a0;
    iv_icon2 = 0x7f0903a1;
    iv_icon3 = 0x7f0903a2;
    iv_more = 0x7f0903c2;
    iv_open_server = 0x7f0903c9;
    iv_recharge = 0x7f0903e4;
    iv_recommend_focus_title = 0x7f0903ea;
    iv_search = 0x7f0903f9;
    label_tags = 0x7f090442;
    layout_content = 0x7f090453;
    layout_guide_describe = 0x7f09046b;
    layout_nested_host = 0x7f090472;
    ll_more = 0x7f090514;
    loading_view = 0x7f090578;
    nested_scrollable_host = 0x7f090605;
    player_view = 0x7f09067a;
    refresh_layout = 0x7f0906d5;
    rv_card = 0x7f090768;
    rv_classify_details = 0x7f090769;
    rv_classify_reserver = 0x7f09076a;
    rv_classify_server = 0x7f09076b;
    rv_classify_tags = 0x7f09076c;
    rv_game = 0x7f090772;
    rv_home_actions = 0x7f09077f;
    rv_rank_details = 0x7f09078e;
    space_start = 0x7f0907f9;
    space_top = 0x7f0907fa;
    space_top_bar = 0x7f0907fb;
    // tab_layout, tab_layout_container and tab_layout_home take 0x7f09084e, 0x7f09084f and
    // 0x7f090851. The skipped 0x7f090850 is another example of gaps between values, so code should
    // not assume the next name holds the next number.
    tab_layout = 0x7f09084e;
    tab_layout_container = 0x7f09084f;
    tab_layout_home = 0x7f090851;
    tag_template_type = 0x7f09085e;
    tv_action = 0x7f0908dc;
    tv_activity_name = 0x7f0908e1;
    tv_classify_tag = 0x7f090940;
    tv_day = 0x7f09096e;
    tv_describe = 0x7f090974;
    tv_game_name = 0x7f0909cd;
    tv_game_sort_num = 0x7f0909d7;
    tv_hot = 0x7f090a0e;
    tv_hour = 0x7f090a0f;
    tv_minute = 0x7f090a5c;
    tv_more = 0x7f090a67;
    tv_new = 0x7f090a76;
    tv_next = 0x7f090a7a;
    tv_open_server = 0x7f090a8d;
    tv_origin_discount = 0x7f090a9e;
    tv_seconds = 0x7f090b47;
    tv_step = 0x7f090b74;
    tv_tab_name = 0x7f090b88;
    tv_tabs = 0x7f090b8c;
    tv_title = 0x7f090bb2;
    tv_today_first = 0x7f090bbb;
    view_count_down = 0x7f090c5b;
    view_discount = 0x7f090c5d;
    view_guide = 0x7f090c62;
    view_header = 0x7f090c64;
    view_header_bg = 0x7f090c65;
    view_home_header = 0x7f090c66;
    view_indicator = 0x7f090c67;
    view_pager = 0x7f090c6d;
    view_pager_banner = 0x7f090c6e;
    view_pager_classify = 0x7f090c6f;
    view_pager_tags = 0x7f090c73;
    view_pager_test_open = 0x7f090c74;
    view_status_bar = 0x7f090c7b;
    view_tab_background_1 = 0x7f090c7c;
    view_tab_background_2 = 0x7f090c7d;
    view_tab_background_3 = 0x7f090c7e;
    web_view = 0x7f090c94;
  }

  /**
   * Private and empty, so no instance can be created from outside and the class acts only as a
   * namespace for the static ids.
   */
  private R$id() {}
}
