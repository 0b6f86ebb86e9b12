/*
 * Maps each named piece of text to an int identifier, which code passes to Android's
 * Context.getString or Resources.getString to fetch that text. The class has no methods and no
 * mutable state: every member is a public static final int, and the private constructor prevents
 * instances, so callers only ever read these fields. Each initializer is a compile-time constant,
 * so Java copies the value into every class that reads it, and a changed value reaches those
 * callers only once they are recompiled. The values rise strictly in declaration order, which also
 * makes them all distinct, but there are gaps between some of them, so no caller should work out
 * one id by adding to another.
 */
package com.dalsalor.welfare_component;

public final class R$string {
  /**
   * The abc_ ids run without a gap from 0x7f120001 up to 0x7f12001b: 27 fields, one for each step
   * of one. That run is an exception in this class.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  public static final int abc_search_hint = 0x7f120013;

  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * Here the sequence jumps from 0x7f12001b straight to 0x7f120035, and the next step, to
   * 0x7f120037, skips 0x7f120036. An id can therefore not be derived from its neighbour, and the
   * fields must be referenced by name.
   */
  public static final int androidx_startup = 0x7f120035;

  public static final int app_name = 0x7f120037;

  public static final int appbar_scrolling_view_behavior = 0x7f120038;

  /**
   * award sits at 0x7f12006a, so the gap before it, after appbar_scrolling_view_behavior at
   * 0x7f120038, spans 0x31 unused values.
   */
  public static final int award = 0x7f12006a;

  public static final int bottom_sheet_behavior = 0x7f120073;

  public static final int bottomsheet_action_collapse = 0x7f120074;

  public static final int bottomsheet_action_expand = 0x7f120075;

  public static final int bottomsheet_action_expand_halfway = 0x7f120076;

  public static final int bottomsheet_drag_handle_clicked = 0x7f120077;

  public static final int bottomsheet_drag_handle_content_description = 0x7f120078;

  public static final int call_notification_answer_action = 0x7f120084;

  public static final int call_notification_answer_video_action = 0x7f120085;

  public static final int call_notification_decline_action = 0x7f120086;

  public static final int call_notification_hang_up_action = 0x7f120087;

  public static final int call_notification_incoming_text = 0x7f120088;

  public static final int call_notification_ongoing_text = 0x7f120089;

  public static final int call_notification_screening_text = 0x7f12008a;

  /**
   * Any of these ids can be handed to Resources.getString(int). The framework throws
   * Resources.NotFoundException for an id that its resource table does not contain, so each value
   * here must match the resources the app is packaged with.
   */
  public static final int cancel = 0x7f12008c;

  public static final int character_counter_content_description = 0x7f12009f;

  public static final int character_counter_overflowed_content_description = 0x7f1200a0;

  public static final int character_counter_pattern = 0x7f1200a1;

  public static final int clear_text_end_icon_content_description = 0x7f1200b0;

  public static final int common_received = 0x7f1200c8;

  public static final int confirm = 0x7f1200cd;

  public static final int download = 0x7f1200f0;

  public static final int download_has_been_completed = 0x7f1200f1;

  public static final int error_a11y_label = 0x7f120109;

  public static final int error_icon_content_description = 0x7f12010a;

  public static final int error_occurred = 0x7f12010b;

  public static final int exclusive_discount_tips = 0x7f12010e;

  public static final int exposed_dropdown_menu_content_description = 0x7f120110;

  public static final int fab_transformation_scrim_behavior = 0x7f120111;

  public static final int fab_transformation_sheet_behavior = 0x7f120112;

  public static final int first_recharge_cps_tip = 0x7f12011a;

  public static final int growingio_project_id = 0x7f12014a;

  public static final int growingio_url_scheme = 0x7f12014b;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120153;

  public static final int hint = 0x7f120154;

  public static final int icon_content_description = 0x7f12015a;

  public static final int install = 0x7f120162;

  public static final int install_issue = 0x7f120164;

  public static final int item_view_role_description = 0x7f120167;

  public static final int kind_tips = 0x7f12016b;

  public static final int knowed = 0x7f12016d;

  public static final int loading = 0x7f120178;

  public static final int login = 0x7f120180;

  /**
   * The m3_ ids form one unbroken run from 0x7f120186 to 0x7f120194, 15 fields in all.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f120186;

  public static final int m3_ref_typeface_brand_regular = 0x7f120187;

  public static final int m3_ref_typeface_plain_medium = 0x7f120188;

  public static final int m3_ref_typeface_plain_regular = 0x7f120189;

  public static final int m3_sys_motion_easing_emphasized = 0x7f12018a;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f12018b;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f12018c;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f12018d;

  public static final int m3_sys_motion_easing_legacy = 0x7f12018e;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f12018f;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f120190;

  public static final int m3_sys_motion_easing_linear = 0x7f120191;

  public static final int m3_sys_motion_easing_standard = 0x7f120192;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f120193;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f120194;

  /**
   * The material_ ids likewise run without a gap from 0x7f120198 to 0x7f1201ad: 22 fields, where
   * 0x1ad minus 0x198 is 21 steps.
   */
  public static final int material_clock_display_divider = 0x7f120198;

  public static final int material_clock_toggle_content_description = 0x7f120199;

  public static final int material_hour_24h_suffix = 0x7f12019a;

  public static final int material_hour_selection = 0x7f12019b;

  public static final int material_hour_suffix = 0x7f12019c;

  public static final int material_minute_selection = 0x7f12019d;

  public static final int material_minute_suffix = 0x7f12019e;

  public static final int material_motion_easing_accelerated = 0x7f12019f;

  public static final int material_motion_easing_decelerated = 0x7f1201a0;

  public static final int material_motion_easing_emphasized = 0x7f1201a1;

  public static final int material_motion_easing_linear = 0x7f1201a2;

  public static final int material_motion_easing_standard = 0x7f1201a3;

  public static final int material_slider_range_end = 0x7f1201a4;

  public static final int material_slider_range_start = 0x7f1201a5;

  public static final int material_slider_value = 0x7f1201a6;

  public static final int material_timepicker_am = 0x7f1201a7;

  public static final int material_timepicker_clock_mode_description = 0x7f1201a8;

  public static final int material_timepicker_hour = 0x7f1201a9;

  public static final int material_timepicker_minute = 0x7f1201aa;

  public static final int material_timepicker_pm = 0x7f1201ab;

  public static final int material_timepicker_select_time = 0x7f1201ac;

  public static final int material_timepicker_text_input_mode_description = 0x7f1201ad;

  public static final int more = 0x7f1201bb;

  /**
   * The mtrl_ block is the second-longest unbroken run: 62 fields from 0x7f1201bf to 0x7f1201fc,
   * since 0x1fc minus 0x1bf is 0x3d, or 61 steps. Inside it, the values keep to the alphabetical
   * order of the names.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1201bf;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1201c0;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1201c1;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1201c2;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1201c3;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1201c4;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1201c5;

  public static final int mtrl_checkbox_button_path_name = 0x7f1201c6;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1201c7;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1201c8;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1201c9;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1201ca;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1201cb;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1201cc;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1201cd;

  public static final int mtrl_picker_a11y_next_month = 0x7f1201ce;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1201cf;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1201d0;

  public static final int mtrl_picker_announce_current_selection = 0x7f1201d1;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1201d2;

  public static final int mtrl_picker_cancel = 0x7f1201d3;

  public static final int mtrl_picker_confirm = 0x7f1201d4;

  public static final int mtrl_picker_date_header_selected = 0x7f1201d5;

  public static final int mtrl_picker_date_header_title = 0x7f1201d6;

  public static final int mtrl_picker_date_header_unselected = 0x7f1201d7;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1201d8;

  public static final int mtrl_picker_end_date_description = 0x7f1201d9;

  public static final int mtrl_picker_invalid_format = 0x7f1201da;

  public static final int mtrl_picker_invalid_format_example = 0x7f1201db;

  public static final int mtrl_picker_invalid_format_use = 0x7f1201dc;

  public static final int mtrl_picker_invalid_range = 0x7f1201dd;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1201de;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1201df;

  public static final int mtrl_picker_out_of_range = 0x7f1201e0;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1201e1;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1201e2;

  public static final int mtrl_picker_range_header_selected = 0x7f1201e3;

  public static final int mtrl_picker_range_header_title = 0x7f1201e4;

  public static final int mtrl_picker_range_header_unselected = 0x7f1201e5;

  public static final int mtrl_picker_save = 0x7f1201e6;

  public static final int mtrl_picker_start_date_description = 0x7f1201e7;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1201e8;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1201e9;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1201ea;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1201eb;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1201ec;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1201ed;

  public static final int mtrl_picker_today_description = 0x7f1201ee;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1201ef;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1201f0;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1201f1;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1201f2;

  public static final int mtrl_switch_thumb_group_name = 0x7f1201f3;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1201f4;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1201f5;

  public static final int mtrl_switch_thumb_path_name = 0x7f1201f6;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1201f7;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1201f8;

  public static final int mtrl_switch_track_decoration_path = 0x7f1201f9;

  public static final int mtrl_switch_track_path = 0x7f1201fa;

  public static final int mtrl_timepicker_cancel = 0x7f1201fb;

  public static final int mtrl_timepicker_confirm = 0x7f1201fc;

  /**
   * After the mtrl_ run, the ids skip again: 0x7f1201fc is followed by 0x7f1201fe, then by
   * 0x7f120205 and 0x7f120209.
   */
  public static final int network_error_retry = 0x7f1201fe;

  public static final int no_data = 0x7f120205;

  public static final int not_more = 0x7f120209;

  public static final int other_award = 0x7f120214;

  public static final int password_toggle_content_description = 0x7f12021e;

  public static final int path_password_eye = 0x7f120220;

  public static final int path_password_eye_mask_strike_through = 0x7f120221;

  public static final int path_password_eye_mask_visible = 0x7f120222;

  public static final int path_password_strike_through = 0x7f120223;

  /**
   * personal_use_only at 0x7f120249 is followed by a jump of 0xfd to the ps_ block at 0x7f120346.
   * This is the widest gap in the class.
   */
  public static final int personal_use_only = 0x7f120249;

  /**
   * The ps_ ids are the longest unbroken run: 76 fields from 0x7f120346 to 0x7f120391, since 0x391
   * minus 0x346 is 0x4b, or 75 steps.
   */
  public static final int ps_all_audio = 0x7f120346;

  public static final int ps_audio = 0x7f120347;

  public static final int ps_audio_empty = 0x7f120348;

  public static final int ps_audio_error = 0x7f120349;

  public static final int ps_camera = 0x7f12034a;

  public static final int ps_camera_roll = 0x7f12034b;

  public static final int ps_camera_roll_num = 0x7f12034c;

  public static final int ps_cancel = 0x7f12034d;

  public static final int ps_choose_limit_seconds = 0x7f12034e;

  public static final int ps_choose_max_seconds = 0x7f12034f;

  public static final int ps_choose_min_seconds = 0x7f120350;

  public static final int ps_completed = 0x7f120351;

  public static final int ps_confirm = 0x7f120352;

  public static final int ps_current_month = 0x7f120353;

  public static final int ps_current_week = 0x7f120354;

  public static final int ps_data_exception = 0x7f120355;

  public static final int ps_data_null = 0x7f120356;

  public static final int ps_default_original_image = 0x7f120357;

  public static final int ps_done = 0x7f120358;

  public static final int ps_done_front_num = 0x7f120359;

  public static final int ps_editor = 0x7f12035a;

  public static final int ps_empty = 0x7f12035b;

  public static final int ps_empty_audio_title = 0x7f12035c;

  public static final int ps_empty_title = 0x7f12035d;

  public static final int ps_error = 0x7f12035e;

  public static final int ps_gif_tag = 0x7f12035f;

  public static final int ps_go_setting = 0x7f120360;

  public static final int ps_jurisdiction = 0x7f120361;

  public static final int ps_know = 0x7f120362;

  public static final int ps_long_chart = 0x7f120363;

  public static final int ps_message_audio_max_num = 0x7f120364;

  public static final int ps_message_max_num = 0x7f120365;

  public static final int ps_message_video_max_num = 0x7f120366;

  public static final int ps_min_audio_num = 0x7f120367;

  public static final int ps_min_img_num = 0x7f120368;

  public static final int ps_min_video_num = 0x7f120369;

  public static final int ps_not_crop_data = 0x7f12036a;

  public static final int ps_original_image = 0x7f12036b;

  public static final int ps_pause_audio = 0x7f12036c;

  public static final int ps_photograph = 0x7f12036d;

  public static final int ps_play_audio = 0x7f12036e;

  public static final int ps_please = 0x7f12036f;

  public static final int ps_please_select = 0x7f120370;

  public static final int ps_preview = 0x7f120371;

  public static final int ps_preview_image_num = 0x7f120372;

  public static final int ps_preview_num = 0x7f120373;

  public static final int ps_prompt = 0x7f120374;

  public static final int ps_prompt_audio_content = 0x7f120375;

  public static final int ps_prompt_image_content = 0x7f120376;

  public static final int ps_prompt_video_content = 0x7f120377;

  public static final int ps_quit_audio = 0x7f120378;

  public static final int ps_record_video = 0x7f120379;

  public static final int ps_rule = 0x7f12037a;

  public static final int ps_save_audio_error = 0x7f12037b;

  public static final int ps_save_image_error = 0x7f12037c;

  public static final int ps_save_success = 0x7f12037d;

  public static final int ps_save_video_error = 0x7f12037e;

  public static final int ps_select = 0x7f12037f;

  public static final int ps_select_audio_max_second = 0x7f120380;

  public static final int ps_select_audio_min_second = 0x7f120381;

  public static final int ps_select_max_size = 0x7f120382;

  public static final int ps_select_min_size = 0x7f120383;

  public static final int ps_select_no_support = 0x7f120384;

  public static final int ps_select_video_max_second = 0x7f120385;

  public static final int ps_select_video_min_second = 0x7f120386;

  public static final int ps_send = 0x7f120387;

  public static final int ps_send_num = 0x7f120388;

  public static final int ps_stop_audio = 0x7f120389;

  public static final int ps_take_picture = 0x7f12038a;

  public static final int ps_tape = 0x7f12038b;

  public static final int ps_use_camera = 0x7f12038c;

  public static final int ps_use_sound = 0x7f12038d;

  public static final int ps_video_error = 0x7f12038e;

  public static final int ps_video_toast = 0x7f12038f;

  public static final int ps_warning = 0x7f120390;

  public static final int ps_webp_tag = 0x7f120391;

  public static final int quick_delivery = 0x7f120393;

  /**
   * retry jumps from 0x7f120393 to 0x7f1203ed. As in every other case here, the order of the
   * values still follows declaration order.
   */
  public static final int retry = 0x7f1203ed;

  public static final int search_menu_title = 0x7f1203f9;

  public static final int searchbar_scrolling_view_behavior = 0x7f1203fc;

  public static final int searchview_clear_text_content_description = 0x7f1203fd;

  public static final int searchview_navigation_content_description = 0x7f1203fe;

  public static final int side_sheet_accessibility_pane_title = 0x7f12041b;

  public static final int side_sheet_behavior = 0x7f12041c;

  /**
   * The ssdk_oks_ ids run without a gap from 0x7f120464 to 0x7f12046f, 12 fields.
   */
  public static final int ssdk_oks_cancel = 0x7f120464;

  public static final int ssdk_oks_confirm = 0x7f120465;

  public static final int ssdk_oks_contacts = 0x7f120466;

  public static final int ssdk_oks_multi_share = 0x7f120467;

  public static final int ssdk_oks_pull_to_refresh = 0x7f120468;

  public static final int ssdk_oks_refreshing = 0x7f120469;

  public static final int ssdk_oks_release_to_refresh = 0x7f12046a;

  public static final int ssdk_oks_share = 0x7f12046b;

  public static final int ssdk_oks_share_canceled = 0x7f12046c;

  public static final int ssdk_oks_share_completed = 0x7f12046d;

  public static final int ssdk_oks_share_failed = 0x7f12046e;

  public static final int ssdk_oks_sharing = 0x7f12046f;

  /**
   * The values stay strictly increasing even across wide jumps like this one from 0x7f12046f to
   * 0x7f1204d9. So any two fields of this class differ, and they can serve as distinct map keys or
   * switch labels.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1204d9;

  public static final int submit = 0x7f120528;

  public static final int tip_special_discount_attention = 0x7f120549;

  public static final int tip_special_discount_desc = 0x7f12054a;

  public static final int to_suggest = 0x7f120560;

  /**
   * The ucrop_ ids run without a gap from 0x7f120569 to 0x7f120572, 10 fields.
   */
  public static final int ucrop_crop = 0x7f120569;

  public static final int ucrop_error_input_data_is_absent = 0x7f12056a;

  public static final int ucrop_gif_tag = 0x7f12056b;

  public static final int ucrop_label_edit_photo = 0x7f12056c;

  public static final int ucrop_label_original = 0x7f12056d;

  public static final int ucrop_menu_crop = 0x7f12056e;

  public static final int ucrop_mutate_exception_hint = 0x7f12056f;

  public static final int ucrop_not_crop = 0x7f120570;

  public static final int ucrop_rotate = 0x7f120571;

  public static final int ucrop_scale = 0x7f120572;

  public static final int version_introduction = 0x7f12057c;

  public static final int vip_discount_exclusive_tips = 0x7f12057f;

  public static final int warm_tip = 0x7f120582;

  /**
   * welfare_apply holds the highest value in the class, 0x7f120585.
   */
  public static final int welfare_apply = 0x7f120585;

  /**
   * The constructor is empty and private, so no outside code can create an instance. Every use
   * goes through the static fields, which need no object.
   */
  private R$string() {}
}
