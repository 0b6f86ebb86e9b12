/*
 * Maps integer resource names to int IDs, all with package byte 0x7f and type byte 0x0a in the
 * 0xPPTTEEEE layout. Each field holds the ID of a resource, not the integer that resource defines.
 * For example, bottom_sheet_slide_duration is 0x7f0a0003, which is entry index 3 and not a
 * duration; the real number has to be read through Resources.getInteger(id). The class keeps no
 * state and runs no code.
 */
package com.dalsalor.user_component;

public final class R$integer {
  /**
   * Index 0 under type 0x0a is a different resource from index 0 under type 0x01 (0x7f010000 in
   * R$anim). The type byte keeps IDs from different resource types from colliding.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0a0000;

  public static final int abc_config_activityShortDur = 0x7f0a0001;

  public static final int app_bar_elevation_anim_duration = 0x7f0a0002;

  public static final int bottom_sheet_slide_duration = 0x7f0a0003;

  public static final int cancel_button_image_alpha = 0x7f0a0004;

  public static final int config_tooltipAnimTime = 0x7f0a0005;

  public static final int design_snackbar_text_max_lines = 0x7f0a0006;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0a0007;

  /**
   * Index 0x0009 follows 0x0007, so this sequence has gaps as well, and an ID cannot be worked out
   * from its neighbours.
   */
  public static final int hide_password_duration = 0x7f0a0009;

  public static final int m3_btn_anim_delay_ms = 0x7f0a000a;

  public static final int m3_btn_anim_duration_ms = 0x7f0a000b;

  public static final int m3_card_anim_delay_ms = 0x7f0a000c;

  public static final int m3_card_anim_duration_ms = 0x7f0a000d;

  public static final int m3_chip_anim_duration = 0x7f0a000e;

  /**
   * The numbered suffixes are separate IDs and carry no ordering of the values. For example, long1
   * is 0x7f0a0013 and long2 is 0x7f0a0014; these are adjacent indices that say nothing about which
   * duration is longer.
   */
  public static final int m3_sys_motion_duration_extra_long1 = 0x7f0a000f;

  public static final int m3_sys_motion_duration_extra_long2 = 0x7f0a0010;

  public static final int m3_sys_motion_duration_extra_long3 = 0x7f0a0011;

  public static final int m3_sys_motion_duration_extra_long4 = 0x7f0a0012;

  public static final int m3_sys_motion_duration_long1 = 0x7f0a0013;

  public static final int m3_sys_motion_duration_long2 = 0x7f0a0014;

  public static final int m3_sys_motion_duration_long3 = 0x7f0a0015;

  public static final int m3_sys_motion_duration_long4 = 0x7f0a0016;

  public static final int m3_sys_motion_duration_medium1 = 0x7f0a0017;

  public static final int m3_sys_motion_duration_medium2 = 0x7f0a0018;

  public static final int m3_sys_motion_duration_medium3 = 0x7f0a0019;

  public static final int m3_sys_motion_duration_medium4 = 0x7f0a001a;

  public static final int m3_sys_motion_duration_short1 = 0x7f0a001b;

  public static final int m3_sys_motion_duration_short2 = 0x7f0a001c;

  public static final int m3_sys_motion_duration_short3 = 0x7f0a001d;

  public static final int m3_sys_motion_duration_short4 = 0x7f0a001e;

  public static final int m3_sys_motion_path = 0x7f0a001f;

  public static final int m3_sys_shape_corner_extra_large_corner_family = 0x7f0a0020;

  public static final int m3_sys_shape_corner_extra_small_corner_family = 0x7f0a0021;

  public static final int m3_sys_shape_corner_full_corner_family = 0x7f0a0022;

  public static final int m3_sys_shape_corner_large_corner_family = 0x7f0a0023;

  public static final int m3_sys_shape_corner_medium_corner_family = 0x7f0a0024;

  public static final int m3_sys_shape_corner_small_corner_family = 0x7f0a0025;

  public static final int material_motion_duration_long_1 = 0x7f0a0026;

  public static final int material_motion_duration_long_2 = 0x7f0a0027;

  public static final int material_motion_duration_medium_1 = 0x7f0a0028;

  public static final int material_motion_duration_medium_2 = 0x7f0a0029;

  public static final int material_motion_duration_short_1 = 0x7f0a002a;

  public static final int material_motion_duration_short_2 = 0x7f0a002b;

  public static final int material_motion_path = 0x7f0a002c;

  public static final int mtrl_badge_max_character_count = 0x7f0a002d;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0a002e;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0a002f;

  public static final int mtrl_calendar_header_orientation = 0x7f0a0030;

  public static final int mtrl_calendar_selection_text_lines = 0x7f0a0031;

  public static final int mtrl_calendar_year_selector_span = 0x7f0a0032;

  public static final int mtrl_card_anim_delay_ms = 0x7f0a0033;

  public static final int mtrl_card_anim_duration_ms = 0x7f0a0034;

  public static final int mtrl_chip_anim_duration = 0x7f0a0035;

  public static final int mtrl_switch_thumb_motion_duration = 0x7f0a0036;

  public static final int mtrl_switch_thumb_post_morphing_duration = 0x7f0a0037;

  public static final int mtrl_switch_thumb_pre_morphing_duration = 0x7f0a0038;

  public static final int mtrl_switch_thumb_pressed_duration = 0x7f0a0039;

  public static final int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0a003a;

  public static final int mtrl_switch_thumb_viewport_size = 0x7f0a003b;

  public static final int mtrl_switch_track_viewport_height = 0x7f0a003c;

  public static final int mtrl_switch_track_viewport_width = 0x7f0a003d;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0a003e;

  /**
   * These three IDs (0x7f0a003f to 0x7f0a0041) are not visibility values in themselves. Passing
   * one straight to a setter would pass the ID, not the resource's content, so read the content
   * with getInteger first.
   */
  public static final int mtrl_view_gone = 0x7f0a003f;

  public static final int mtrl_view_invisible = 0x7f0a0040;

  public static final int mtrl_view_visible = 0x7f0a0041;

  public static final int show_password_duration = 0x7f0a0042;

  public static final int status_bar_notification_info_maxnum = 0x7f0a0043;

  /**
   * IDs can change when resources are added or removed. Persisted data should therefore store
   * resource names, not these numbers.
   */
  public static final int ucrop_progress_loading_anim_time = 0x7f0a0044;

  /**
   * The private constructor blocks instantiation, because only the static fields are used.
   */
  private R$integer() {
  }
}
