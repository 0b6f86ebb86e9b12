/*
 * Maps string resource names to fixed int identifiers that code passes to Android lookups such as
 * Resources.getString or Context.getString to fetch the text. Every member is a static final int
 * constant in one final holder class. There is therefore no mutable state, no method to call and
 * no required order: readers just name a field. The numbers only work while they match the
 * resource table packaged with the app, so any change here has to be made together with that
 * table.
 */
package com.dalsalor.common_component;

/**
 * Declared final and given a private constructor below, so it acts purely as a namespace. Nothing
 * can extend it or create an instance, and every field is read statically, for example
 * R$string.app_name. The dollar sign is an ordinary identifier character in Java, so the name can
 * be written as is in source.
 */
public final class R$string {
    /**
     * Because each field is static final with a literal int initializer, it is a compile-time
     * constant: the Java compiler copies the number itself into every class that reads it. Editing
     * a value here does not reach classes compiled earlier until they are rebuilt. A stale copy
     * would then ask for a different entry, or for one that does not exist, in which case
     * Resources.getString throws Resources.NotFoundException.
     */
    public static final int abc_action_bar_home_description = 2131886081;
    /**
     * Fields appear in ascending name order and their values rise with them. Within a run the step
     * is one, so abc_action_bar_home_description at 2131886081 is followed by this field at
     * 2131886082.
     */
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    public static final int abc_menu_alt_shortcut_label = 2131886089;
    public static final int abc_menu_ctrl_shortcut_label = 2131886090;
    public static final int abc_menu_delete_shortcut_label = 2131886091;
    public static final int abc_menu_enter_shortcut_label = 2131886092;
    public static final int abc_menu_function_shortcut_label = 2131886093;
    public static final int abc_menu_meta_shortcut_label = 2131886094;
    public static final int abc_menu_shift_shortcut_label = 2131886095;
    public static final int abc_menu_space_shortcut_label = 2131886096;
    public static final int abc_menu_sym_shortcut_label = 2131886097;
    public static final int abc_prepend_shortcut_label = 2131886098;
    public static final int abc_search_hint = 2131886099;
    public static final int abc_searchview_description_clear = 2131886100;
    public static final int abc_searchview_description_query = 2131886101;
    public static final int abc_searchview_description_search = 2131886102;
    public static final int abc_searchview_description_submit = 2131886103;
    public static final int abc_searchview_description_voice = 2131886104;
    public static final int abc_shareactionprovider_share_with = 2131886105;
    public static final int abc_shareactionprovider_share_with_application = 2131886106;
    public static final int abc_toolbar_collapse_description = 2131886107;
    /**
     * The run breaks here: the previous field holds 2131886107 and this one 2131886133, a jump of
     * 26. Neighbouring names are therefore not guaranteed neighbouring numbers. No code should
     * derive one identifier from another by adding an offset; each must be read from its own
     * field.
     */
    public static final int androidx_startup = 2131886133;
    public static final int app_name = 2131886135;
    public static final int appbar_scrolling_view_behavior = 2131886136;
    public static final int bottom_sheet_behavior = 2131886195;
    public static final int bottomsheet_action_collapse = 2131886196;
    public static final int bottomsheet_action_expand = 2131886197;
    public static final int bottomsheet_action_expand_halfway = 2131886198;
    public static final int bottomsheet_drag_handle_clicked = 2131886199;
    public static final int bottomsheet_drag_handle_content_description = 2131886200;
    /**
     * These seven call_notification fields take the contiguous values 2131886212 to 2131886218,
     * one per name in alphabetical order, the same pattern as the abc run at the top.
     */
    public static final int call_notification_answer_action = 2131886212;
    public static final int call_notification_answer_video_action = 2131886213;
    public static final int call_notification_decline_action = 2131886214;
    public static final int call_notification_hang_up_action = 2131886215;
    public static final int call_notification_incoming_text = 2131886216;
    public static final int call_notification_ongoing_text = 2131886217;
    public static final int call_notification_screening_text = 2131886218;
    /**
     * Being compile-time constants, these fields can serve as case labels in a switch over a
     * resource id, for example case R$string.cancel, which matches 2131886220. Such a switch would
     * stop compiling if the fields lost their final modifier or their literal initializers.
     */
    public static final int cancel = 2131886220;
    public static final int character_counter_content_description = 2131886239;
    public static final int character_counter_overflowed_content_description = 2131886240;
    public static final int character_counter_pattern = 2131886241;
    public static final int clear_text_end_icon_content_description = 2131886256;
    public static final int common_received = 2131886280;
    public static final int confirm = 2131886285;
    /**
     * download and download_has_been_completed sit at 2131886320 and 2131886321. Like every other
     * field, the value is only a key and carries no text itself. The displayed wording lives in
     * the resource table and can change there without touching this class.
     */
    public static final int download = 2131886320;
    public static final int download_has_been_completed = 2131886321;
    public static final int error_a11y_label = 2131886345;
    public static final int error_icon_content_description = 2131886346;
    public static final int error_occurred = 2131886347;
    public static final int exclusive_discount_tips = 2131886350;
    public static final int exposed_dropdown_menu_content_description = 2131886352;
    public static final int fab_transformation_scrim_behavior = 2131886353;
    public static final int fab_transformation_sheet_behavior = 2131886354;
    public static final int first_recharge_cps_tip = 2131886362;
    public static final int growingio_project_id = 2131886410;
    public static final int growingio_url_scheme = 2131886411;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886419;
    public static final int hint = 2131886420;
    public static final int icon_content_description = 2131886426;
    public static final int install = 2131886434;
    public static final int install_issue = 2131886436;
    public static final int item_view_role_description = 2131886439;
    public static final int kind_tips = 2131886443;
    public static final int knowed = 2131886445;
    public static final int loading = 2131886456;
    public static final int login = 2131886464;
    public static final int m3_ref_typeface_brand_medium = 2131886470;
    public static final int m3_ref_typeface_brand_regular = 2131886471;
    public static final int m3_ref_typeface_plain_medium = 2131886472;
    public static final int m3_ref_typeface_plain_regular = 2131886473;
    public static final int m3_sys_motion_easing_emphasized = 2131886474;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886475;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886476;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131886477;
    public static final int m3_sys_motion_easing_legacy = 2131886478;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131886479;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131886480;
    public static final int m3_sys_motion_easing_linear = 2131886481;
    public static final int m3_sys_motion_easing_standard = 2131886482;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131886483;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131886484;
    public static final int material_clock_display_divider = 2131886488;
    public static final int material_clock_toggle_content_description = 2131886489;
    public static final int material_hour_24h_suffix = 2131886490;
    public static final int material_hour_selection = 2131886491;
    public static final int material_hour_suffix = 2131886492;
    public static final int material_minute_selection = 2131886493;
    public static final int material_minute_suffix = 2131886494;
    public static final int material_motion_easing_accelerated = 2131886495;
    public static final int material_motion_easing_decelerated = 2131886496;
    public static final int material_motion_easing_emphasized = 2131886497;
    public static final int material_motion_easing_linear = 2131886498;
    public static final int material_motion_easing_standard = 2131886499;
    public static final int material_slider_range_end = 2131886500;
    public static final int material_slider_range_start = 2131886501;
    public static final int material_slider_value = 2131886502;
    public static final int material_timepicker_am = 2131886503;
    public static final int material_timepicker_clock_mode_description = 2131886504;
    public static final int material_timepicker_hour = 2131886505;
    public static final int material_timepicker_minute = 2131886506;
    public static final int material_timepicker_pm = 2131886507;
    public static final int material_timepicker_select_time = 2131886508;
    public static final int material_timepicker_text_input_mode_description = 2131886509;
    /**
     * more is at 2131886523 while the next field starts at 2131886527, a gap of four, so counting
     * forward from one field again does not give the next.
     */
    public static final int more = 2131886523;
    public static final int mtrl_badge_numberless_content_description = 2131886527;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131886528;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131886529;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131886530;
    public static final int mtrl_checkbox_button_icon_path_name = 2131886531;
    public static final int mtrl_checkbox_button_path_checked = 2131886532;
    public static final int mtrl_checkbox_button_path_group_name = 2131886533;
    public static final int mtrl_checkbox_button_path_name = 2131886534;
    public static final int mtrl_checkbox_button_path_unchecked = 2131886535;
    public static final int mtrl_checkbox_state_description_checked = 2131886536;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131886537;
    public static final int mtrl_checkbox_state_description_unchecked = 2131886538;
    public static final int mtrl_chip_close_icon_content_description = 2131886539;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886540;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886541;
    /**
     * Java rejects two fields with the same name but accepts two with the same value, so a
     * duplicated number would compile silently and both names would resolve to one resource.
     * Checking that a new value is unused is left to whoever edits this list.
     */
    public static final int mtrl_picker_a11y_next_month = 2131886542;
    public static final int mtrl_picker_a11y_prev_month = 2131886543;
    public static final int mtrl_picker_announce_current_range_selection = 2131886544;
    public static final int mtrl_picker_announce_current_selection = 2131886545;
    public static final int mtrl_picker_announce_current_selection_none = 2131886546;
    public static final int mtrl_picker_cancel = 2131886547;
    public static final int mtrl_picker_confirm = 2131886548;
    public static final int mtrl_picker_date_header_selected = 2131886549;
    public static final int mtrl_picker_date_header_title = 2131886550;
    public static final int mtrl_picker_date_header_unselected = 2131886551;
    public static final int mtrl_picker_day_of_week_column_header = 2131886552;
    public static final int mtrl_picker_end_date_description = 2131886553;
    public static final int mtrl_picker_invalid_format = 2131886554;
    public static final int mtrl_picker_invalid_format_example = 2131886555;
    public static final int mtrl_picker_invalid_format_use = 2131886556;
    public static final int mtrl_picker_invalid_range = 2131886557;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131886558;
    public static final int mtrl_picker_navigate_to_year_description = 2131886559;
    public static final int mtrl_picker_out_of_range = 2131886560;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886561;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886562;
    public static final int mtrl_picker_range_header_selected = 2131886563;
    public static final int mtrl_picker_range_header_title = 2131886564;
    public static final int mtrl_picker_range_header_unselected = 2131886565;
    public static final int mtrl_picker_save = 2131886566;
    public static final int mtrl_picker_start_date_description = 2131886567;
    public static final int mtrl_picker_text_input_date_hint = 2131886568;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886569;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886570;
    public static final int mtrl_picker_text_input_day_abbr = 2131886571;
    public static final int mtrl_picker_text_input_month_abbr = 2131886572;
    public static final int mtrl_picker_text_input_year_abbr = 2131886573;
    public static final int mtrl_picker_today_description = 2131886574;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886575;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886576;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886577;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886578;
    public static final int mtrl_switch_thumb_group_name = 2131886579;
    public static final int mtrl_switch_thumb_path_checked = 2131886580;
    public static final int mtrl_switch_thumb_path_morphing = 2131886581;
    public static final int mtrl_switch_thumb_path_name = 2131886582;
    public static final int mtrl_switch_thumb_path_pressed = 2131886583;
    public static final int mtrl_switch_thumb_path_unchecked = 2131886584;
    public static final int mtrl_switch_track_decoration_path = 2131886585;
    public static final int mtrl_switch_track_path = 2131886586;
    public static final int mtrl_timepicker_cancel = 2131886587;
    public static final int mtrl_timepicker_confirm = 2131886588;
    /**
     * network_error_retry, no_data and not_more hold 2131886590, 2131886597 and 2131886601, gaps
     * of seven and four between neighbours.
     */
    public static final int network_error_retry = 2131886590;
    public static final int no_data = 2131886597;
    public static final int not_more = 2131886601;
    public static final int password_toggle_content_description = 2131886622;
    public static final int path_password_eye = 2131886624;
    public static final int path_password_eye_mask_strike_through = 2131886625;
    public static final int path_password_eye_mask_visible = 2131886626;
    public static final int path_password_strike_through = 2131886627;
    public static final int personal_use_only = 2131886665;
    /**
     * The ps_ fields form the longest contiguous run in the class: 76 names from 2131886918 here
     * to 2131886993 at ps_webp_tag, with no gaps and ordered alphabetically like the rest.
     */
    public static final int ps_all_audio = 2131886918;
    public static final int ps_audio = 2131886919;
    public static final int ps_audio_empty = 2131886920;
    public static final int ps_audio_error = 2131886921;
    public static final int ps_camera = 2131886922;
    public static final int ps_camera_roll = 2131886923;
    public static final int ps_camera_roll_num = 2131886924;
    public static final int ps_cancel = 2131886925;
    public static final int ps_choose_limit_seconds = 2131886926;
    public static final int ps_choose_max_seconds = 2131886927;
    public static final int ps_choose_min_seconds = 2131886928;
    public static final int ps_completed = 2131886929;
    public static final int ps_confirm = 2131886930;
    public static final int ps_current_month = 2131886931;
    public static final int ps_current_week = 2131886932;
    public static final int ps_data_exception = 2131886933;
    public static final int ps_data_null = 2131886934;
    public static final int ps_default_original_image = 2131886935;
    public static final int ps_done = 2131886936;
    public static final int ps_done_front_num = 2131886937;
    public static final int ps_editor = 2131886938;
    public static final int ps_empty = 2131886939;
    public static final int ps_empty_audio_title = 2131886940;
    public static final int ps_empty_title = 2131886941;
    public static final int ps_error = 2131886942;
    public static final int ps_gif_tag = 2131886943;
    public static final int ps_go_setting = 2131886944;
    public static final int ps_jurisdiction = 2131886945;
    public static final int ps_know = 2131886946;
    public static final int ps_long_chart = 2131886947;
    public static final int ps_message_audio_max_num = 2131886948;
    public static final int ps_message_max_num = 2131886949;
    public static final int ps_message_video_max_num = 2131886950;
    public static final int ps_min_audio_num = 2131886951;
    public static final int ps_min_img_num = 2131886952;
    public static final int ps_min_video_num = 2131886953;
    public static final int ps_not_crop_data = 2131886954;
    public static final int ps_original_image = 2131886955;
    public static final int ps_pause_audio = 2131886956;
    public static final int ps_photograph = 2131886957;
    public static final int ps_play_audio = 2131886958;
    public static final int ps_please = 2131886959;
    public static final int ps_please_select = 2131886960;
    public static final int ps_preview = 2131886961;
    public static final int ps_preview_image_num = 2131886962;
    public static final int ps_preview_num = 2131886963;
    public static final int ps_prompt = 2131886964;
    public static final int ps_prompt_audio_content = 2131886965;
    public static final int ps_prompt_image_content = 2131886966;
    public static final int ps_prompt_video_content = 2131886967;
    public static final int ps_quit_audio = 2131886968;
    public static final int ps_record_video = 2131886969;
    public static final int ps_rule = 2131886970;
    public static final int ps_save_audio_error = 2131886971;
    public static final int ps_save_image_error = 2131886972;
    public static final int ps_save_success = 2131886973;
    public static final int ps_save_video_error = 2131886974;
    public static final int ps_select = 2131886975;
    public static final int ps_select_audio_max_second = 2131886976;
    public static final int ps_select_audio_min_second = 2131886977;
    public static final int ps_select_max_size = 2131886978;
    public static final int ps_select_min_size = 2131886979;
    public static final int ps_select_no_support = 2131886980;
    public static final int ps_select_video_max_second = 2131886981;
    public static final int ps_select_video_min_second = 2131886982;
    public static final int ps_send = 2131886983;
    public static final int ps_send_num = 2131886984;
    public static final int ps_stop_audio = 2131886985;
    public static final int ps_take_picture = 2131886986;
    public static final int ps_tape = 2131886987;
    public static final int ps_use_camera = 2131886988;
    public static final int ps_use_sound = 2131886989;
    public static final int ps_video_error = 2131886990;
    public static final int ps_video_toast = 2131886991;
    public static final int ps_warning = 2131886992;
    public static final int ps_webp_tag = 2131886993;
    public static final int quick_delivery = 2131886995;
    public static final int retry = 2131887085;
    public static final int search_menu_title = 2131887097;
    public static final int searchbar_scrolling_view_behavior = 2131887100;
    public static final int searchview_clear_text_content_description = 2131887101;
    public static final int searchview_navigation_content_description = 2131887102;
    public static final int side_sheet_accessibility_pane_title = 2131887131;
    public static final int side_sheet_behavior = 2131887132;
    /**
     * The twelve ssdk_oks_ fields occupy 2131887204 through 2131887215 without a gap, one step per
     * name in alphabetical order.
     */
    public static final int ssdk_oks_cancel = 2131887204;
    public static final int ssdk_oks_confirm = 2131887205;
    public static final int ssdk_oks_contacts = 2131887206;
    public static final int ssdk_oks_multi_share = 2131887207;
    public static final int ssdk_oks_pull_to_refresh = 2131887208;
    public static final int ssdk_oks_refreshing = 2131887209;
    public static final int ssdk_oks_release_to_refresh = 2131887210;
    public static final int ssdk_oks_share = 2131887211;
    public static final int ssdk_oks_share_canceled = 2131887212;
    public static final int ssdk_oks_share_completed = 2131887213;
    public static final int ssdk_oks_share_failed = 2131887214;
    public static final int ssdk_oks_sharing = 2131887215;
    public static final int status_bar_notification_info_overflow = 2131887321;
    public static final int submit = 2131887400;
    public static final int tip_special_discount_attention = 2131887433;
    public static final int tip_special_discount_desc = 2131887434;
    public static final int to_suggest = 2131887456;
    /**
     * The ten ucrop_ fields likewise run contiguously, from 2131887465 here to 2131887474 at
     * ucrop_scale.
     */
    public static final int ucrop_crop = 2131887465;
    public static final int ucrop_error_input_data_is_absent = 2131887466;
    public static final int ucrop_gif_tag = 2131887467;
    public static final int ucrop_label_edit_photo = 2131887468;
    public static final int ucrop_label_original = 2131887469;
    public static final int ucrop_menu_crop = 2131887470;
    public static final int ucrop_mutate_exception_hint = 2131887471;
    public static final int ucrop_not_crop = 2131887472;
    public static final int ucrop_rotate = 2131887473;
    public static final int ucrop_scale = 2131887474;
    public static final int version_introduction = 2131887484;
    public static final int vip_discount_exclusive_tips = 2131887487;
    /**
     * warm_tip holds the largest value in the class, 2131887490, still below Integer.MAX_VALUE of
     * 2147483647. Every identifier here is therefore a positive int and none overflows. Code that
     * treats 0 as no resource will never confuse it with one of these fields.
     */
    public static final int warm_tip = 2131887490;

    /**
     * Private and empty, so no instance can be made from outside. The class only holds the
     * constants above and has nothing to initialise.
     */
    private R$string() {
    }
}
