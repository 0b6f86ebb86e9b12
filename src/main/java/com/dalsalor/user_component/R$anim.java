/*
 * Maps each animation resource name to an int ID, so code can pass a compile-time constant to
 * Android resource lookups instead of a string name. Each value follows the Android resource ID
 * layout 0xPPTTEEEE: 0x7f is the package byte, 0x01 is the type byte shared by every field here,
 * and the low 16 bits are the entry index. The class holds only static final constants, with no
 * state and no logic, so reading a field does no work.
 */
package com.dalsalor.user_component;

public final class R$anim {
  /**
   * This is the lowest entry, index 0x0000 under type 0x01. Adding an index to 0x7f010000 gives a
   * valid ID only when that index is actually declared below.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * Index 0x000d comes right after 0x000b on the previous field, so the indices have gaps. Always
   * refer to a field by name; never compute an ID by adding to a neighbour.
   */
  public static final int alpha_in = 0x7f01000d;

  public static final int alpha_out = 0x7f01000e;

  public static final int anim_activity_enter = 0x7f01000f;

  public static final int anim_activity_exit = 0x7f010010;

  public static final int anime_popup_enter = 0x7f010013;

  public static final int anime_popup_out = 0x7f010014;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010016;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010017;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010018;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010019;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001a;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001b;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001c;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001d;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001e;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001f;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010020;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010021;

  public static final int design_bottom_sheet_slide_in = 0x7f010022;

  public static final int design_bottom_sheet_slide_out = 0x7f010023;

  public static final int design_snackbar_in = 0x7f010024;

  public static final int design_snackbar_out = 0x7f010025;

  public static final int fragment_fast_out_extra_slow_in = 0x7f01002d;

  /**
   * Names ending in interpolator share type byte 0x01 with the animations, so the type byte alone
   * cannot tell an interpolator from an animation.
   */
  public static final int linear_indeterminate_line1_head_interpolator = 0x7f01002f;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010030;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7f010031;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010032;

  public static final int m3_bottom_sheet_slide_in = 0x7f010036;

  public static final int m3_bottom_sheet_slide_out = 0x7f010037;

  public static final int m3_motion_fade_enter = 0x7f010038;

  public static final int m3_motion_fade_exit = 0x7f010039;

  public static final int m3_side_sheet_slide_in = 0x7f01003a;

  public static final int m3_side_sheet_slide_out = 0x7f01003b;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f01003c;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f01003d;

  public static final int mtrl_card_lowers_interpolator = 0x7f01003e;

  /**
   * The fields run in ascending ID order, which here matches alphabetical name order. Resource
   * lookups use the ID, never a field's position in the class.
   */
  public static final int ps_anim_album_dismiss = 0x7f010047;

  public static final int ps_anim_album_show = 0x7f010048;

  public static final int ps_anim_alpha_enter = 0x7f010049;

  public static final int ps_anim_alpha_exit = 0x7f01004a;

  public static final int ps_anim_anticipate_interpolator = 0x7f01004b;

  public static final int ps_anim_down_out = 0x7f01004c;

  public static final int ps_anim_enter = 0x7f01004d;

  public static final int ps_anim_exit = 0x7f01004e;

  public static final int ps_anim_fade_in = 0x7f01004f;

  public static final int ps_anim_fade_out = 0x7f010050;

  public static final int ps_anim_fall_enter = 0x7f010051;

  public static final int ps_anim_layout_fall_enter = 0x7f010052;

  public static final int ps_anim_modal_in = 0x7f010053;

  public static final int ps_anim_modal_out = 0x7f010054;

  public static final int ps_anim_overshoot_interpolator = 0x7f010055;

  public static final int ps_anim_up_in = 0x7f010056;

  public static final int ucrop_item_animation_fall_down = 0x7f01005b;

  public static final int ucrop_layout_animation_fall_down = 0x7f01005c;

  public static final int ucrop_loader_circle_path = 0x7f01005d;

  public static final int ucrop_loader_circle_scale = 0x7f01005e;

  /**
   * The private constructor blocks instantiation, because callers only read the static fields.
   */
  private R$anim() {
  }
}
