/*
 * Defines one public int constant per named color resource, for code that passes these ids to
 * Android resource lookups such as Resources.getColor or ContextCompat.getColor instead of holding
 * color values itself. The class holds no state and no logic: every field is a static final int
 * set from a literal, and a private constructor blocks instances, so callers only read fields by
 * name. Field order follows a character-by-character ordering of the names, and the values rise in
 * that same order. That ordering is what lets the worked numbers below place a field among its
 * neighbours.
 */
package com.dalsalor.common_component;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so every use is a static read such as R$color.white. Each field is a compile-time
 * constant, so javac copies the literal into every class that reads it. Changing a value here
 * therefore has no effect on callers until they are recompiled too. The same property lets these
 * names appear as case labels in a switch statement.
 */
public final class R$color {
  /**
   * Each value is a resource id, not a color. Passing it straight to a method that expects an ARGB
   * int, such as a paint or view color setter, would draw an arbitrary color. Resolve it through
   * the resource system first. Names ending in selector are looked up the same way, and may
   * resolve to a state list rather than a single color.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099654;

  /**
   * Dark and light pairs often sit one apart. This light entry is 2131099655 and its dark twin
   * above is 2131099654. The gap is a result of the name ordering only, so code must not compute
   * one variant by adding or subtracting 1 from the other.
   */
  public static final int abc_background_cache_hint_selector_material_light = 2131099655;

  public static final int abc_btn_colored_borderless_text_material = 2131099656;

  public static final int abc_btn_colored_text_material = 2131099657;

  public static final int abc_color_highlight_material = 2131099658;

  public static final int abc_decor_view_status_guard = 2131099659;

  public static final int abc_decor_view_status_guard_light = 2131099660;

  public static final int abc_hint_foreground_material_dark = 2131099661;

  public static final int abc_hint_foreground_material_light = 2131099662;

  public static final int abc_primary_text_disable_only_material_dark = 2131099663;

  public static final int abc_primary_text_disable_only_material_light = 2131099664;

  public static final int abc_primary_text_material_dark = 2131099665;

  public static final int abc_primary_text_material_light = 2131099666;

  /**
   * The four search_url_text names take four consecutive values, from 2131099667 to 2131099670.
   * The plain name sorts first because it is a prefix of the other three, and a shorter prefix
   * comes before any longer name that extends it.
   */
  public static final int abc_search_url_text = 2131099667;

  public static final int abc_search_url_text_normal = 2131099668;

  public static final int abc_search_url_text_pressed = 2131099669;

  public static final int abc_search_url_text_selected = 2131099670;

  public static final int abc_secondary_text_material_dark = 2131099671;

  public static final int abc_secondary_text_material_light = 2131099672;

  /**
   * The tint names run from 2131099673 for abc_tint_btn_checkable to 2131099678 for
   * abc_tint_switch_track. Within that run each field is exactly one above the field before it.
   */
  public static final int abc_tint_btn_checkable = 2131099673;

  public static final int abc_tint_default = 2131099674;

  public static final int abc_tint_edittext = 2131099675;

  public static final int abc_tint_seek_thumb = 2131099676;

  public static final int abc_tint_spinner = 2131099677;

  public static final int abc_tint_switch_track = 2131099678;

  /**
   * The ids are not contiguous across the whole class. accent_material_light is 2131099680 and the
   * next field is 2131099683, so 2131099681 and 2131099682 belong to no field here. Any loop that
   * walks ids by counting upward would therefore hit values with no name in this class.
   */
  public static final int accent_material_dark = 2131099679;

  public static final int accent_material_light = 2131099680;

  /**
   * Names beginning androidx_core sort after accent because 'n' follows 'c' in the third character
   * of each name. That ordering places them at 2131099683 and 2131099684.
   */
  public static final int androidx_core_ripple_material_light = 2131099683;

  public static final int androidx_core_secondary_text_default_material_light = 2131099684;

  /**
   * appColor is 2131099685, one past the field above it. The next field,
   * background_floating_material_dark, is 2131099689, so this gap is 4.
   */
  public static final int appColor = 2131099685;

  public static final int background_floating_material_dark = 2131099689;

  public static final int background_floating_material_light = 2131099690;

  public static final int background_material_dark = 2131099691;

  public static final int background_material_light = 2131099692;

  /**
   * The single-word names black, blue, cyan, gray, orange, pink, red and white are ordered among
   * the prefixed names by their letters, not grouped together. For example, black is 2131099706
   * and blue is 2131099709.
   */
  public static final int black = 2131099706;

  public static final int blue = 2131099709;

  public static final int bright_foreground_disabled_material_dark = 2131099717;

  public static final int bright_foreground_disabled_material_light = 2131099718;

  public static final int bright_foreground_inverse_material_dark = 2131099719;

  public static final int bright_foreground_inverse_material_light = 2131099720;

  public static final int bright_foreground_material_dark = 2131099721;

  public static final int bright_foreground_material_light = 2131099722;

  public static final int button_material_dark = 2131099732;

  public static final int button_material_light = 2131099733;

  public static final int call_notification_answer_color = 2131099734;

  public static final int call_notification_decline_color = 2131099735;

  public static final int cardview_dark_background = 2131099736;

  public static final int cardview_light_background = 2131099737;

  public static final int cardview_shadow_end_color = 2131099738;

  public static final int cardview_shadow_start_color = 2131099739;

  /**
   * colorAccent, at 2131099741, comes before every color_ name, such as color_030200 at
   * 2131099746. The reason is that 'A' is character 65 and '_' is character 95, so it sorts first.
   */
  public static final int colorAccent = 2131099741;

  /**
   * The color_ suffixes are kept exactly as written. Digits sort before letters, so color_030200
   * at 2131099746 opens this run and color_fffee7 at 2131099984 closes it.
   */
  public static final int color_030200 = 2131099746;

  public static final int color_091d3c = 2131099747;

  public static final int color_141c20 = 2131099751;

  public static final int color_161615 = 2131099752;

  public static final int color_191203 = 2131099753;

  public static final int color_19191a = 2131099754;

  public static final int color_1e1e1e = 2131099760;

  public static final int color_242934 = 2131099762;

  public static final int color_26ac23 = 2131099764;

  public static final int color_2ba2f9 = 2131099768;

  public static final int color_2fbb58 = 2131099769;

  public static final int color_31090e = 2131099771;

  public static final int color_31353d = 2131099772;

  public static final int color_333333 = 2131099774;

  public static final int color_342404 = 2131099775;

  public static final int color_36b449 = 2131099778;

  public static final int color_3e2e1a = 2131099785;

  public static final int color_444444 = 2131099786;

  public static final int color_45bc0e = 2131099788;

  public static final int color_485b4a = 2131099790;

  /**
   * Suffixes here are not all the same length. color_4dffffff, at 2131099795, has eight characters
   * after the underscore where most have six. Code that parses these names would have to allow
   * both lengths.
   */
  public static final int color_4dffffff = 2131099795;

  public static final int color_4f5257 = 2131099796;

  public static final int color_50505c = 2131099797;

  public static final int color_51a692 = 2131099798;

  public static final int color_5f5f5f = 2131099805;

  public static final int color_5f6061 = 2131099806;

  public static final int color_63636b = 2131099807;

  public static final int color_646566 = 2131099808;

  public static final int color_666666 = 2131099810;

  public static final int color_676539 = 2131099812;

  public static final int color_706f66 = 2131099816;

  /**
   * Upper and lower case in a suffix make different identifiers. color_71787E is 2131099817, and
   * the next field, color_737466, is 2131099820. Nothing here maps a name to another spelling of
   * the same letters.
   */
  public static final int color_71787E = 2131099817;

  public static final int color_737466 = 2131099820;

  public static final int color_748594 = 2131099821;

  public static final int color_758390 = 2131099822;

  public static final int color_7a7a7a = 2131099823;

  /**
   * color_8051a692 at 2131099828 and color_51a692 at 2131099798 share their last six characters,
   * but they are separate fields. Their ids differ by 30, so neither can stand in for the other.
   */
  public static final int color_8051a692 = 2131099828;

  public static final int color_80ffffff = 2131099829;

  public static final int color_815c14 = 2131099830;

  public static final int color_828287 = 2131099831;

  public static final int color_82898f = 2131099832;

  public static final int color_844b08 = 2131099833;

  public static final int color_8790a1 = 2131099835;

  /**
   * Uppercase letters sort before lowercase ones. That is why color_8F9090 is 2131099837 and
   * color_8a8a8f, placed just after it, is 2131099838: 'F' is character 70 and 'a' is character
   * 97.
   */
  public static final int color_8F9090 = 2131099837;

  public static final int color_8a8a8f = 2131099838;

  public static final int color_999b9d = 2131099846;

  public static final int color_9b9b9b = 2131099849;

  public static final int color_9da0a6 = 2131099850;

  /**
   * A block of names with uppercase suffixes follows all digit-led suffixes. It starts at
   * color_C4C4C5, 2131099851, directly after color_9da0a6 at 2131099850. It ends at
   * color_FFF8F8FA, 2131099865. Lowercase suffixes then resume with color_a2a7b0 at 2131099869.
   */
  public static final int color_C4C4C5 = 2131099851;

  public static final int color_F0F0F0 = 2131099853;

  public static final int color_F1F5F8 = 2131099854;

  /**
   * color_FF191B1B and color_FFF8F8FA have eight-character suffixes among six-character ones. They
   * still sort by character, so FF1 comes before FFF: 2131099859 before 2131099865.
   */
  public static final int color_FF191B1B = 2131099859;

  public static final int color_FFF8F8FA = 2131099865;

  public static final int color_a2a7b0 = 2131099869;

  /**
   * A word suffix is ordered among the letter-and-digit suffixes by its characters.
   * color_address_select is 2131099870, between color_a2a7b0 at 2131099869 and color_af9898 at
   * 2131099871, because "a2" comes before "ad", which comes before "af".
   */
  public static final int color_address_select = 2131099870;

  public static final int color_af9898 = 2131099871;

  public static final int color_b0b17e = 2131099872;

  public static final int color_b0fcfbf6 = 2131099873;

  /**
   * Within one leading letter, the second character decides the order. color_d5d5d6 is 2131099886,
   * then color_d68c38 is 2131099887, then color_d8d8d8 is 2131099888.
   */
  public static final int color_d5d5d6 = 2131099886;

  public static final int color_d68c38 = 2131099887;

  public static final int color_d8d8d8 = 2131099888;

  public static final int color_d9a000 = 2131099889;

  public static final int color_de852b = 2131099891;

  public static final int color_e05252 = 2131099893;

  public static final int color_e0e0e0 = 2131099894;

  public static final int color_e4e8ec = 2131099898;

  public static final int color_e79d15 = 2131099900;

  public static final int color_ebeef5 = 2131099906;

  public static final int color_ee7744 = 2131099908;

  /**
   * Ids skip numbers even inside the color_ run. color_ee7744 is 2131099908 and color_eff9f4 is
   * 2131099911, so nothing here uses 2131099909 or 2131099910.
   */
  public static final int color_eff9f4 = 2131099911;

  public static final int color_f1f3f7 = 2131099914;

  public static final int color_f2f4f8 = 2131099915;

  public static final int color_f3f3f3 = 2131099916;

  public static final int color_f3f4f8 = 2131099918;

  public static final int color_f4b400 = 2131099920;

  public static final int color_f5f5f6 = 2131099923;

  public static final int color_f5f7fa = 2131099924;

  public static final int color_f6f9f9 = 2131099926;

  public static final int color_f7f8f9 = 2131099929;

  public static final int color_f8f8f9 = 2131099932;

  public static final int color_f8f8fb = 2131099933;

  public static final int color_f9e4d8 = 2131099935;

  public static final int color_f9f9f9 = 2131099936;

  public static final int color_f9f9fa = 2131099937;

  public static final int color_fa5a5a = 2131099938;

  public static final int color_fb5449 = 2131099941;

  public static final int color_fbeeee = 2131099942;

  public static final int color_fceee0 = 2131099943;

  public static final int color_fcf8f8 = 2131099944;

  public static final int color_fcfbf6 = 2131099945;

  /**
   * color_fdf15d, at 2131099947, sorts before the long run of names starting color_ff. In the
   * third character of the suffix, 'd' comes before 'f'.
   */
  public static final int color_fdf15d = 2131099947;

  public static final int color_fefae9 = 2131099948;

  public static final int color_ff4747 = 2131099949;

  public static final int color_ff5f1c = 2131099950;

  public static final int color_ff6d6d = 2131099951;

  public static final int color_ffb5b5 = 2131099952;

  public static final int color_ffc200 = 2131099955;

  public static final int color_ffd43b = 2131099958;

  public static final int color_ffd780 = 2131099960;

  public static final int color_ffdddd = 2131099961;

  public static final int color_ffe5b3 = 2131099963;

  public static final int color_ffe5e3 = 2131099964;

  public static final int color_ffebad = 2131099966;

  public static final int color_ffecec = 2131099967;

  public static final int color_fff0f0 = 2131099968;

  public static final int color_fff2f2 = 2131099969;

  public static final int color_fff5e0 = 2131099970;

  public static final int color_fff6d1 = 2131099971;

  public static final int color_fff7e1 = 2131099972;

  public static final int color_fff7f7 = 2131099974;

  public static final int color_fffac2 = 2131099977;

  public static final int color_fffcd6 = 2131099978;

  public static final int color_fffcd7 = 2131099979;

  public static final int color_fffcda = 2131099980;

  public static final int color_fffcdd = 2131099981;

  public static final int color_fffdec = 2131099982;

  public static final int color_fffdfa = 2131099983;

  public static final int color_fffee7 = 2131099984;

  /**
   * A name with a word suffix comes after every hex-looking suffix starting with f, because 'w'
   * follows 'f'. color_white_black is 2131100032, which is 48 above color_fffee7 at 2131099984.
   */
  public static final int color_white_black = 2131100032;

  /**
   * cyan is 2131100044. It falls between the color_ names and the design_ names because "cy" sorts
   * after "co" and before "de".
   */
  public static final int cyan = 2131100044;

  /**
   * The design_ fields take consecutive values from 2131100045 to 2131100082. That is 38 fields
   * and 38 values, with no gaps inside the run.
   */
  public static final int design_bottom_navigation_shadow_color = 2131100045;

  public static final int design_box_stroke_color = 2131100046;

  /**
   * The dark variants come first because "dark" sorts before "default". They take 13 values,
   * 2131100047 to 2131100059.
   */
  public static final int design_dark_default_color_background = 2131100047;

  public static final int design_dark_default_color_error = 2131100048;

  public static final int design_dark_default_color_on_background = 2131100049;

  public static final int design_dark_default_color_on_error = 2131100050;

  public static final int design_dark_default_color_on_primary = 2131100051;

  public static final int design_dark_default_color_on_secondary = 2131100052;

  public static final int design_dark_default_color_on_surface = 2131100053;

  public static final int design_dark_default_color_primary = 2131100054;

  public static final int design_dark_default_color_primary_dark = 2131100055;

  public static final int design_dark_default_color_primary_variant = 2131100056;

  public static final int design_dark_default_color_secondary = 2131100057;

  public static final int design_dark_default_color_secondary_variant = 2131100058;

  public static final int design_dark_default_color_surface = 2131100059;

  /**
   * The light design_default_color_ fields mirror the 13 dark ones in the same order. Each is 13
   * above its twin: design_dark_default_color_primary is 2131100054 and
   * design_default_color_primary is 2131100067. That offset depends only on both lists having the
   * same length.
   */
  public static final int design_default_color_background = 2131100060;

  public static final int design_default_color_error = 2131100061;

  public static final int design_default_color_on_background = 2131100062;

  public static final int design_default_color_on_error = 2131100063;

  public static final int design_default_color_on_primary = 2131100064;

  public static final int design_default_color_on_secondary = 2131100065;

  public static final int design_default_color_on_surface = 2131100066;

  public static final int design_default_color_primary = 2131100067;

  public static final int design_default_color_primary_dark = 2131100068;

  public static final int design_default_color_primary_variant = 2131100069;

  public static final int design_default_color_secondary = 2131100070;

  public static final int design_default_color_secondary_variant = 2131100071;

  public static final int design_default_color_surface = 2131100072;

  public static final int design_error = 2131100073;

  /**
   * The fab shadow names sort as end, mid, start, and the stroke names as end_inner, end_outer,
   * top_inner, top_outer. This is plain letter order, so the ids from 2131100074 to 2131100080 do
   * not follow drawing order.
   */
  public static final int design_fab_shadow_end_color = 2131100074;

  public static final int design_fab_shadow_mid_color = 2131100075;

  public static final int design_fab_shadow_start_color = 2131100076;

  public static final int design_fab_stroke_end_inner_color = 2131100077;

  public static final int design_fab_stroke_end_outer_color = 2131100078;

  public static final int design_fab_stroke_top_inner_color = 2131100079;

  public static final int design_fab_stroke_top_outer_color = 2131100080;

  public static final int design_icon_tint = 2131100081;

  public static final int design_snackbar_background_color = 2131100082;

  /**
   * dialog_mask is 2131100084, two above design_snackbar_background_color at 2131100082. The value
   * 2131100083 belongs to no field here.
   */
  public static final int dialog_mask = 2131100084;

  public static final int dim_foreground_disabled_material_dark = 2131100086;

  public static final int dim_foreground_disabled_material_light = 2131100087;

  public static final int dim_foreground_material_dark = 2131100088;

  public static final int dim_foreground_material_light = 2131100089;

  public static final int error_color_material_dark = 2131100092;

  public static final int error_color_material_light = 2131100093;

  public static final int foreground_material_dark = 2131100095;

  public static final int foreground_material_light = 2131100096;

  /**
   * gray is 2131100097 and the next field, highlighted_text_material_dark, is 2131100115. The jump
   * of 18 shows how widely the ids can be spaced between neighbouring names.
   */
  public static final int gray = 2131100097;

  public static final int highlighted_text_material_dark = 2131100115;

  public static final int highlighted_text_material_light = 2131100116;

  /**
   * The four label_ fields run consecutively from 2131100124 to 2131100127. The bg pair sorts
   * before the text pair, and within each pair grey sorts before light.
   */
  public static final int label_bg_tab_grey = 2131100124;

  public static final int label_bg_tab_light = 2131100125;

  public static final int label_text_tab_grey = 2131100126;

  public static final int label_text_tab_light = 2131100127;

  /**
   * The m3_ fields form one unbroken run of 412 values, from 2131100135 here to 2131100546 at
   * m3_tonal_button_ripple_color_selector. There are 412 fields from here to that one, so each
   * value in the range is used exactly once.
   */
  public static final int m3_appbar_overlay_color = 2131100135;

  public static final int m3_assist_chip_icon_tint_color = 2131100136;

  public static final int m3_assist_chip_stroke_color = 2131100137;

  public static final int m3_button_background_color_selector = 2131100138;

  public static final int m3_button_foreground_color_selector = 2131100139;

  public static final int m3_button_outline_color_selector = 2131100140;

  public static final int m3_button_ripple_color = 2131100141;

  public static final int m3_button_ripple_color_selector = 2131100142;

  public static final int m3_calendar_item_disabled_text = 2131100143;

  public static final int m3_calendar_item_stroke_color = 2131100144;

  public static final int m3_card_foreground_color = 2131100145;

  public static final int m3_card_ripple_color = 2131100146;

  public static final int m3_card_stroke_color = 2131100147;

  public static final int m3_checkbox_button_icon_tint = 2131100148;

  public static final int m3_checkbox_button_tint = 2131100149;

  public static final int m3_chip_assist_text_color = 2131100150;

  public static final int m3_chip_background_color = 2131100151;

  public static final int m3_chip_ripple_color = 2131100152;

  public static final int m3_chip_stroke_color = 2131100153;

  public static final int m3_chip_text_color = 2131100154;

  /**
   * m3_dark_ names sort before m3_default_ names because "dar" comes before "def". So dark primary
   * text is 2131100155 and the default one is 2131100160.
   */
  public static final int m3_dark_default_color_primary_text = 2131100155;

  public static final int m3_dark_default_color_secondary_text = 2131100156;

  public static final int m3_dark_highlighted_text = 2131100157;

  public static final int m3_dark_hint_foreground = 2131100158;

  public static final int m3_dark_primary_text_disable_only = 2131100159;

  public static final int m3_default_color_primary_text = 2131100160;

  public static final int m3_default_color_secondary_text = 2131100161;

  public static final int m3_dynamic_dark_default_color_primary_text = 2131100162;

  public static final int m3_dynamic_dark_default_color_secondary_text = 2131100163;

  public static final int m3_dynamic_dark_highlighted_text = 2131100164;

  public static final int m3_dynamic_dark_hint_foreground = 2131100165;

  public static final int m3_dynamic_dark_primary_text_disable_only = 2131100166;

  public static final int m3_dynamic_default_color_primary_text = 2131100167;

  public static final int m3_dynamic_default_color_secondary_text = 2131100168;

  public static final int m3_dynamic_highlighted_text = 2131100169;

  public static final int m3_dynamic_hint_foreground = 2131100170;

  public static final int m3_dynamic_primary_text_disable_only = 2131100171;

  public static final int m3_efab_ripple_color_selector = 2131100172;

  public static final int m3_elevated_chip_background_color = 2131100173;

  public static final int m3_fab_efab_background_color_selector = 2131100174;

  public static final int m3_fab_efab_foreground_color_selector = 2131100175;

  public static final int m3_fab_ripple_color_selector = 2131100176;

  public static final int m3_filled_icon_button_container_color_selector = 2131100177;

  public static final int m3_highlighted_text = 2131100178;

  public static final int m3_hint_foreground = 2131100179;

  public static final int m3_icon_button_icon_color_selector = 2131100180;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100181;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100182;

  public static final int m3_navigation_bar_ripple_color_selector = 2131100183;

  public static final int m3_navigation_item_background_color = 2131100184;

  public static final int m3_navigation_item_icon_tint = 2131100185;

  public static final int m3_navigation_item_ripple_color = 2131100186;

  public static final int m3_navigation_item_text_color = 2131100187;

  public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100188;

  public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100189;

  public static final int m3_navigation_rail_ripple_color_selector = 2131100190;

  public static final int m3_popupmenu_overlay_color = 2131100191;

  public static final int m3_primary_text_disable_only = 2131100192;

  public static final int m3_radiobutton_button_tint = 2131100193;

  public static final int m3_radiobutton_ripple_tint = 2131100194;

  /**
   * m3_ref_palette_black, at 2131100195, opens the palette block. m3_ref_palette_white, at
   * 2131100361, closes it, because 'b' sorts before the 'd', 'e', 'n', 'p', 's' and 't' that start
   * the other palette names, and 'w' sorts after them all.
   */
  public static final int m3_ref_palette_black = 2131100195;

  /**
   * Tone numbers in these names are ordered as text, not as numbers. neutral0 is 2131100196,
   * neutral10 is 2131100197, neutral100 is 2131100198 and neutral12 is 2131100199. Code that steps
   * through tones must go by name, not by adding to the id.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 2131100196;

  public static final int m3_ref_palette_dynamic_neutral10 = 2131100197;

  public static final int m3_ref_palette_dynamic_neutral100 = 2131100198;

  public static final int m3_ref_palette_dynamic_neutral12 = 2131100199;

  public static final int m3_ref_palette_dynamic_neutral17 = 2131100200;

  public static final int m3_ref_palette_dynamic_neutral20 = 2131100201;

  public static final int m3_ref_palette_dynamic_neutral22 = 2131100202;

  public static final int m3_ref_palette_dynamic_neutral24 = 2131100203;

  public static final int m3_ref_palette_dynamic_neutral30 = 2131100204;

  public static final int m3_ref_palette_dynamic_neutral4 = 2131100205;

  public static final int m3_ref_palette_dynamic_neutral40 = 2131100206;

  public static final int m3_ref_palette_dynamic_neutral50 = 2131100207;

  public static final int m3_ref_palette_dynamic_neutral6 = 2131100208;

  public static final int m3_ref_palette_dynamic_neutral60 = 2131100209;

  public static final int m3_ref_palette_dynamic_neutral70 = 2131100210;

  public static final int m3_ref_palette_dynamic_neutral80 = 2131100211;

  public static final int m3_ref_palette_dynamic_neutral87 = 2131100212;

  public static final int m3_ref_palette_dynamic_neutral90 = 2131100213;

  public static final int m3_ref_palette_dynamic_neutral92 = 2131100214;

  public static final int m3_ref_palette_dynamic_neutral94 = 2131100215;

  public static final int m3_ref_palette_dynamic_neutral95 = 2131100216;

  public static final int m3_ref_palette_dynamic_neutral96 = 2131100217;

  public static final int m3_ref_palette_dynamic_neutral98 = 2131100218;

  public static final int m3_ref_palette_dynamic_neutral99 = 2131100219;

  /**
   * The dynamic neutral_variant group has 13 tones, from 2131100220 to 2131100232. The neutral
   * group above has 24 fields, so the tone lists differ, and an index into one list cannot be
   * reused for the other.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100220;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100221;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100222;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100223;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100224;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100225;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100226;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100227;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100228;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100229;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100230;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100231;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100232;

  /**
   * The dynamic primary, secondary and tertiary groups each hold the same 13 tones in the same
   * text order. So primary0 at 2131100233, secondary0 at 2131100246 and tertiary0 at 2131100259
   * are 13 apart.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 2131100233;

  public static final int m3_ref_palette_dynamic_primary10 = 2131100234;

  public static final int m3_ref_palette_dynamic_primary100 = 2131100235;

  public static final int m3_ref_palette_dynamic_primary20 = 2131100236;

  public static final int m3_ref_palette_dynamic_primary30 = 2131100237;

  public static final int m3_ref_palette_dynamic_primary40 = 2131100238;

  public static final int m3_ref_palette_dynamic_primary50 = 2131100239;

  public static final int m3_ref_palette_dynamic_primary60 = 2131100240;

  public static final int m3_ref_palette_dynamic_primary70 = 2131100241;

  public static final int m3_ref_palette_dynamic_primary80 = 2131100242;

  public static final int m3_ref_palette_dynamic_primary90 = 2131100243;

  public static final int m3_ref_palette_dynamic_primary95 = 2131100244;

  public static final int m3_ref_palette_dynamic_primary99 = 2131100245;

  public static final int m3_ref_palette_dynamic_secondary0 = 2131100246;

  public static final int m3_ref_palette_dynamic_secondary10 = 2131100247;

  public static final int m3_ref_palette_dynamic_secondary100 = 2131100248;

  public static final int m3_ref_palette_dynamic_secondary20 = 2131100249;

  public static final int m3_ref_palette_dynamic_secondary30 = 2131100250;

  public static final int m3_ref_palette_dynamic_secondary40 = 2131100251;

  public static final int m3_ref_palette_dynamic_secondary50 = 2131100252;

  public static final int m3_ref_palette_dynamic_secondary60 = 2131100253;

  public static final int m3_ref_palette_dynamic_secondary70 = 2131100254;

  public static final int m3_ref_palette_dynamic_secondary80 = 2131100255;

  public static final int m3_ref_palette_dynamic_secondary90 = 2131100256;

  public static final int m3_ref_palette_dynamic_secondary95 = 2131100257;

  public static final int m3_ref_palette_dynamic_secondary99 = 2131100258;

  public static final int m3_ref_palette_dynamic_tertiary0 = 2131100259;

  public static final int m3_ref_palette_dynamic_tertiary10 = 2131100260;

  public static final int m3_ref_palette_dynamic_tertiary100 = 2131100261;

  public static final int m3_ref_palette_dynamic_tertiary20 = 2131100262;

  public static final int m3_ref_palette_dynamic_tertiary30 = 2131100263;

  public static final int m3_ref_palette_dynamic_tertiary40 = 2131100264;

  public static final int m3_ref_palette_dynamic_tertiary50 = 2131100265;

  public static final int m3_ref_palette_dynamic_tertiary60 = 2131100266;

  public static final int m3_ref_palette_dynamic_tertiary70 = 2131100267;

  public static final int m3_ref_palette_dynamic_tertiary80 = 2131100268;

  public static final int m3_ref_palette_dynamic_tertiary90 = 2131100269;

  public static final int m3_ref_palette_dynamic_tertiary95 = 2131100270;

  public static final int m3_ref_palette_dynamic_tertiary99 = 2131100271;

  /**
   * The error palette holds 13 tones, from error0 at 2131100272 to error99 at 2131100284. The
   * non-dynamic palettes that follow keep the same per-group tone counts as their dynamic
   * counterparts.
   */
  public static final int m3_ref_palette_error0 = 2131100272;

  public static final int m3_ref_palette_error10 = 2131100273;

  public static final int m3_ref_palette_error100 = 2131100274;

  public static final int m3_ref_palette_error20 = 2131100275;

  public static final int m3_ref_palette_error30 = 2131100276;

  public static final int m3_ref_palette_error40 = 2131100277;

  public static final int m3_ref_palette_error50 = 2131100278;

  public static final int m3_ref_palette_error60 = 2131100279;

  public static final int m3_ref_palette_error70 = 2131100280;

  public static final int m3_ref_palette_error80 = 2131100281;

  public static final int m3_ref_palette_error90 = 2131100282;

  public static final int m3_ref_palette_error95 = 2131100283;

  public static final int m3_ref_palette_error99 = 2131100284;

  /**
   * The non-dynamic neutral palette repeats the 24 tone names of the dynamic one. It takes
   * 2131100285 to 2131100308, and neutral0 here sits 89 above dynamic_neutral0 at 2131100196.
   */
  public static final int m3_ref_palette_neutral0 = 2131100285;

  public static final int m3_ref_palette_neutral10 = 2131100286;

  public static final int m3_ref_palette_neutral100 = 2131100287;

  public static final int m3_ref_palette_neutral12 = 2131100288;

  public static final int m3_ref_palette_neutral17 = 2131100289;

  public static final int m3_ref_palette_neutral20 = 2131100290;

  public static final int m3_ref_palette_neutral22 = 2131100291;

  public static final int m3_ref_palette_neutral24 = 2131100292;

  public static final int m3_ref_palette_neutral30 = 2131100293;

  public static final int m3_ref_palette_neutral4 = 2131100294;

  public static final int m3_ref_palette_neutral40 = 2131100295;

  public static final int m3_ref_palette_neutral50 = 2131100296;

  public static final int m3_ref_palette_neutral6 = 2131100297;

  public static final int m3_ref_palette_neutral60 = 2131100298;

  public static final int m3_ref_palette_neutral70 = 2131100299;

  public static final int m3_ref_palette_neutral80 = 2131100300;

  public static final int m3_ref_palette_neutral87 = 2131100301;

  public static final int m3_ref_palette_neutral90 = 2131100302;

  public static final int m3_ref_palette_neutral92 = 2131100303;

  public static final int m3_ref_palette_neutral94 = 2131100304;

  public static final int m3_ref_palette_neutral95 = 2131100305;

  public static final int m3_ref_palette_neutral96 = 2131100306;

  public static final int m3_ref_palette_neutral98 = 2131100307;

  public static final int m3_ref_palette_neutral99 = 2131100308;

  public static final int m3_ref_palette_neutral_variant0 = 2131100309;

  public static final int m3_ref_palette_neutral_variant10 = 2131100310;

  public static final int m3_ref_palette_neutral_variant100 = 2131100311;

  public static final int m3_ref_palette_neutral_variant20 = 2131100312;

  public static final int m3_ref_palette_neutral_variant30 = 2131100313;

  public static final int m3_ref_palette_neutral_variant40 = 2131100314;

  public static final int m3_ref_palette_neutral_variant50 = 2131100315;

  public static final int m3_ref_palette_neutral_variant60 = 2131100316;

  public static final int m3_ref_palette_neutral_variant70 = 2131100317;

  public static final int m3_ref_palette_neutral_variant80 = 2131100318;

  public static final int m3_ref_palette_neutral_variant90 = 2131100319;

  public static final int m3_ref_palette_neutral_variant95 = 2131100320;

  public static final int m3_ref_palette_neutral_variant99 = 2131100321;

  public static final int m3_ref_palette_primary0 = 2131100322;

  public static final int m3_ref_palette_primary10 = 2131100323;

  public static final int m3_ref_palette_primary100 = 2131100324;

  public static final int m3_ref_palette_primary20 = 2131100325;

  public static final int m3_ref_palette_primary30 = 2131100326;

  public static final int m3_ref_palette_primary40 = 2131100327;

  public static final int m3_ref_palette_primary50 = 2131100328;

  public static final int m3_ref_palette_primary60 = 2131100329;

  public static final int m3_ref_palette_primary70 = 2131100330;

  public static final int m3_ref_palette_primary80 = 2131100331;

  public static final int m3_ref_palette_primary90 = 2131100332;

  public static final int m3_ref_palette_primary95 = 2131100333;

  public static final int m3_ref_palette_primary99 = 2131100334;

  public static final int m3_ref_palette_secondary0 = 2131100335;

  public static final int m3_ref_palette_secondary10 = 2131100336;

  public static final int m3_ref_palette_secondary100 = 2131100337;

  public static final int m3_ref_palette_secondary20 = 2131100338;

  public static final int m3_ref_palette_secondary30 = 2131100339;

  public static final int m3_ref_palette_secondary40 = 2131100340;

  public static final int m3_ref_palette_secondary50 = 2131100341;

  public static final int m3_ref_palette_secondary60 = 2131100342;

  public static final int m3_ref_palette_secondary70 = 2131100343;

  public static final int m3_ref_palette_secondary80 = 2131100344;

  public static final int m3_ref_palette_secondary90 = 2131100345;

  public static final int m3_ref_palette_secondary95 = 2131100346;

  public static final int m3_ref_palette_secondary99 = 2131100347;

  public static final int m3_ref_palette_tertiary0 = 2131100348;

  public static final int m3_ref_palette_tertiary10 = 2131100349;

  public static final int m3_ref_palette_tertiary100 = 2131100350;

  public static final int m3_ref_palette_tertiary20 = 2131100351;

  public static final int m3_ref_palette_tertiary30 = 2131100352;

  public static final int m3_ref_palette_tertiary40 = 2131100353;

  public static final int m3_ref_palette_tertiary50 = 2131100354;

  public static final int m3_ref_palette_tertiary60 = 2131100355;

  public static final int m3_ref_palette_tertiary70 = 2131100356;

  public static final int m3_ref_palette_tertiary80 = 2131100357;

  public static final int m3_ref_palette_tertiary90 = 2131100358;

  public static final int m3_ref_palette_tertiary95 = 2131100359;

  public static final int m3_ref_palette_tertiary99 = 2131100360;

  /**
   * m3_ref_palette_white, at 2131100361, immediately follows tertiary99 at 2131100360. That fits
   * the letter ordering described at the start of the palette block.
   */
  public static final int m3_ref_palette_white = 2131100361;

  public static final int m3_selection_control_ripple_color_selector = 2131100362;

  public static final int m3_simple_item_ripple_color = 2131100363;

  public static final int m3_slider_active_track_color = 2131100364;

  public static final int m3_slider_halo_color = 2131100365;

  public static final int m3_slider_inactive_track_color = 2131100366;

  public static final int m3_slider_thumb_color = 2131100367;

  public static final int m3_switch_thumb_tint = 2131100368;

  public static final int m3_switch_track_tint = 2131100369;

  /**
   * The static dark system colors hold 34 fields, from 2131100370 to 2131100403. They include four
   * error entries: error, error_container, on_error and on_error_container.
   */
  public static final int m3_sys_color_dark_background = 2131100370;

  public static final int m3_sys_color_dark_error = 2131100371;

  public static final int m3_sys_color_dark_error_container = 2131100372;

  public static final int m3_sys_color_dark_inverse_on_surface = 2131100373;

  public static final int m3_sys_color_dark_inverse_primary = 2131100374;

  public static final int m3_sys_color_dark_inverse_surface = 2131100375;

  public static final int m3_sys_color_dark_on_background = 2131100376;

  public static final int m3_sys_color_dark_on_error = 2131100377;

  public static final int m3_sys_color_dark_on_error_container = 2131100378;

  public static final int m3_sys_color_dark_on_primary = 2131100379;

  public static final int m3_sys_color_dark_on_primary_container = 2131100380;

  public static final int m3_sys_color_dark_on_secondary = 2131100381;

  public static final int m3_sys_color_dark_on_secondary_container = 2131100382;

  public static final int m3_sys_color_dark_on_surface = 2131100383;

  public static final int m3_sys_color_dark_on_surface_variant = 2131100384;

  public static final int m3_sys_color_dark_on_tertiary = 2131100385;

  public static final int m3_sys_color_dark_on_tertiary_container = 2131100386;

  public static final int m3_sys_color_dark_outline = 2131100387;

  public static final int m3_sys_color_dark_outline_variant = 2131100388;

  public static final int m3_sys_color_dark_primary = 2131100389;

  public static final int m3_sys_color_dark_primary_container = 2131100390;

  public static final int m3_sys_color_dark_secondary = 2131100391;

  public static final int m3_sys_color_dark_secondary_container = 2131100392;

  public static final int m3_sys_color_dark_surface = 2131100393;

  public static final int m3_sys_color_dark_surface_bright = 2131100394;

  public static final int m3_sys_color_dark_surface_container = 2131100395;

  public static final int m3_sys_color_dark_surface_container_high = 2131100396;

  public static final int m3_sys_color_dark_surface_container_highest = 2131100397;

  public static final int m3_sys_color_dark_surface_container_low = 2131100398;

  public static final int m3_sys_color_dark_surface_container_lowest = 2131100399;

  public static final int m3_sys_color_dark_surface_dim = 2131100400;

  public static final int m3_sys_color_dark_surface_variant = 2131100401;

  public static final int m3_sys_color_dark_tertiary = 2131100402;

  public static final int m3_sys_color_dark_tertiary_container = 2131100403;

  /**
   * The dynamic dark system colors have 30 fields, from 2131100404 to 2131100433. That is 34 minus
   * the four error entries, which appear in the static set but not here. Code switching between
   * the two sets must fall back to a static id for error roles.
   */
  public static final int m3_sys_color_dynamic_dark_background = 2131100404;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100405;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100406;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100407;

  public static final int m3_sys_color_dynamic_dark_on_background = 2131100408;

  public static final int m3_sys_color_dynamic_dark_on_primary = 2131100409;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100410;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100411;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100412;

  public static final int m3_sys_color_dynamic_dark_on_surface = 2131100413;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100414;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100415;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100416;

  public static final int m3_sys_color_dynamic_dark_outline = 2131100417;

  public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100418;

  public static final int m3_sys_color_dynamic_dark_primary = 2131100419;

  public static final int m3_sys_color_dynamic_dark_primary_container = 2131100420;

  public static final int m3_sys_color_dynamic_dark_secondary = 2131100421;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100422;

  public static final int m3_sys_color_dynamic_dark_surface = 2131100423;

  public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100424;

  public static final int m3_sys_color_dynamic_dark_surface_container = 2131100425;

  public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100426;

  public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100427;

  public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100428;

  public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100429;

  public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100430;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100431;

  public static final int m3_sys_color_dynamic_dark_tertiary = 2131100432;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100433;

  /**
   * The dynamic light set mirrors the dynamic dark set, with 30 fields in the same order. Each
   * light id is 30 above its dark twin: dynamic dark background is 2131100404 and dynamic light
   * background is 2131100434.
   */
  public static final int m3_sys_color_dynamic_light_background = 2131100434;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100435;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100436;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100437;

  public static final int m3_sys_color_dynamic_light_on_background = 2131100438;

  public static final int m3_sys_color_dynamic_light_on_primary = 2131100439;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100440;

  public static final int m3_sys_color_dynamic_light_on_secondary = 2131100441;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100442;

  public static final int m3_sys_color_dynamic_light_on_surface = 2131100443;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100444;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100445;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100446;

  public static final int m3_sys_color_dynamic_light_outline = 2131100447;

  public static final int m3_sys_color_dynamic_light_outline_variant = 2131100448;

  public static final int m3_sys_color_dynamic_light_primary = 2131100449;

  public static final int m3_sys_color_dynamic_light_primary_container = 2131100450;

  public static final int m3_sys_color_dynamic_light_secondary = 2131100451;

  public static final int m3_sys_color_dynamic_light_secondary_container = 2131100452;

  public static final int m3_sys_color_dynamic_light_surface = 2131100453;

  public static final int m3_sys_color_dynamic_light_surface_bright = 2131100454;

  public static final int m3_sys_color_dynamic_light_surface_container = 2131100455;

  public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100456;

  public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100457;

  public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100458;

  public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100459;

  public static final int m3_sys_color_dynamic_light_surface_dim = 2131100460;

  public static final int m3_sys_color_dynamic_light_surface_variant = 2131100461;

  public static final int m3_sys_color_dynamic_light_tertiary = 2131100462;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100463;

  /**
   * The twelve dynamic fixed fields take 2131100464 to 2131100475. on_ names sort before the plain
   * primary, secondary and tertiary names because 'o' comes before 'p', 's' and 't'.
   */
  public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100464;

  public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100465;

  public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100466;

  public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100467;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100468;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100469;

  public static final int m3_sys_color_dynamic_primary_fixed = 2131100470;

  public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100471;

  public static final int m3_sys_color_dynamic_secondary_fixed = 2131100472;

  public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100473;

  public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100474;

  public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100475;

  /**
   * The static light system colors repeat the 34 roles of the static dark set. They take
   * 2131100476 to 2131100509, so each is 106 above its dark twin, for example error at 2131100371
   * and 2131100477.
   */
  public static final int m3_sys_color_light_background = 2131100476;

  public static final int m3_sys_color_light_error = 2131100477;

  public static final int m3_sys_color_light_error_container = 2131100478;

  public static final int m3_sys_color_light_inverse_on_surface = 2131100479;

  public static final int m3_sys_color_light_inverse_primary = 2131100480;

  public static final int m3_sys_color_light_inverse_surface = 2131100481;

  public static final int m3_sys_color_light_on_background = 2131100482;

  public static final int m3_sys_color_light_on_error = 2131100483;

  public static final int m3_sys_color_light_on_error_container = 2131100484;

  public static final int m3_sys_color_light_on_primary = 2131100485;

  public static final int m3_sys_color_light_on_primary_container = 2131100486;

  public static final int m3_sys_color_light_on_secondary = 2131100487;

  public static final int m3_sys_color_light_on_secondary_container = 2131100488;

  public static final int m3_sys_color_light_on_surface = 2131100489;

  public static final int m3_sys_color_light_on_surface_variant = 2131100490;

  public static final int m3_sys_color_light_on_tertiary = 2131100491;

  public static final int m3_sys_color_light_on_tertiary_container = 2131100492;

  public static final int m3_sys_color_light_outline = 2131100493;

  public static final int m3_sys_color_light_outline_variant = 2131100494;

  public static final int m3_sys_color_light_primary = 2131100495;

  public static final int m3_sys_color_light_primary_container = 2131100496;

  public static final int m3_sys_color_light_secondary = 2131100497;

  public static final int m3_sys_color_light_secondary_container = 2131100498;

  public static final int m3_sys_color_light_surface = 2131100499;

  public static final int m3_sys_color_light_surface_bright = 2131100500;

  public static final int m3_sys_color_light_surface_container = 2131100501;

  public static final int m3_sys_color_light_surface_container_high = 2131100502;

  public static final int m3_sys_color_light_surface_container_highest = 2131100503;

  public static final int m3_sys_color_light_surface_container_low = 2131100504;

  public static final int m3_sys_color_light_surface_container_lowest = 2131100505;

  public static final int m3_sys_color_light_surface_dim = 2131100506;

  public static final int m3_sys_color_light_surface_variant = 2131100507;

  public static final int m3_sys_color_light_tertiary = 2131100508;

  public static final int m3_sys_color_light_tertiary_container = 2131100509;

  /**
   * The non-dynamic fixed fields repeat the 12 names of the dynamic fixed set. They take
   * 2131100510 to 2131100521, each 46 above its dynamic twin.
   */
  public static final int m3_sys_color_on_primary_fixed = 2131100510;

  public static final int m3_sys_color_on_primary_fixed_variant = 2131100511;

  public static final int m3_sys_color_on_secondary_fixed = 2131100512;

  public static final int m3_sys_color_on_secondary_fixed_variant = 2131100513;

  public static final int m3_sys_color_on_tertiary_fixed = 2131100514;

  public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100515;

  public static final int m3_sys_color_primary_fixed = 2131100516;

  public static final int m3_sys_color_primary_fixed_dim = 2131100517;

  public static final int m3_sys_color_secondary_fixed = 2131100518;

  public static final int m3_sys_color_secondary_fixed_dim = 2131100519;

  public static final int m3_sys_color_tertiary_fixed = 2131100520;

  public static final int m3_sys_color_tertiary_fixed_dim = 2131100521;

  /**
   * Each tab name has a secondary twin exactly one above it. For example, m3_tabs_icon_color is
   * 2131100522 and m3_tabs_icon_color_secondary is 2131100523, because the shorter name is a
   * prefix of the longer.
   */
  public static final int m3_tabs_icon_color = 2131100522;

  public static final int m3_tabs_icon_color_secondary = 2131100523;

  public static final int m3_tabs_ripple_color = 2131100524;

  public static final int m3_tabs_ripple_color_secondary = 2131100525;

  public static final int m3_tabs_text_color = 2131100526;

  public static final int m3_tabs_text_color_secondary = 2131100527;

  public static final int m3_text_button_background_color_selector = 2131100528;

  public static final int m3_text_button_foreground_color_selector = 2131100529;

  public static final int m3_text_button_ripple_color_selector = 2131100530;

  public static final int m3_textfield_filled_background_color = 2131100531;

  public static final int m3_textfield_indicator_text_color = 2131100532;

  public static final int m3_textfield_input_text_color = 2131100533;

  public static final int m3_textfield_label_color = 2131100534;

  public static final int m3_textfield_stroke_color = 2131100535;

  /**
   * The timepicker names run without gaps from 2131100536 to 2131100545. The button names come
   * first, then clock, display, secondary and time_input, in letter order.
   */
  public static final int m3_timepicker_button_background_color = 2131100536;

  public static final int m3_timepicker_button_ripple_color = 2131100537;

  public static final int m3_timepicker_button_text_color = 2131100538;

  public static final int m3_timepicker_clock_text_color = 2131100539;

  public static final int m3_timepicker_display_background_color = 2131100540;

  public static final int m3_timepicker_display_ripple_color = 2131100541;

  public static final int m3_timepicker_display_text_color = 2131100542;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100543;

  public static final int m3_timepicker_secondary_text_button_text_color = 2131100544;

  public static final int m3_timepicker_time_input_stroke_color = 2131100545;

  public static final int m3_tonal_button_ripple_color_selector = 2131100546;

  /**
   * material_blue_grey_800 is 2131100548, two above m3_tonal_button_ripple_color_selector at
   * 2131100546. So the m3_ run ends with one unused value, 2131100547, before the material_ names
   * begin.
   */
  public static final int material_blue_grey_800 = 2131100548;

  public static final int material_blue_grey_900 = 2131100549;

  public static final int material_blue_grey_950 = 2131100550;

  public static final int material_cursor_color = 2131100551;

  public static final int material_deep_teal_200 = 2131100552;

  public static final int material_deep_teal_500 = 2131100553;

  public static final int material_divider_color = 2131100554;

  /**
   * The material_dynamic_ tone groups each hold 13 tones, including the neutral group, which has
   * 24 tones in the m3_ palettes. So neutral covers only 2131100555 to 2131100567 here.
   */
  public static final int material_dynamic_neutral0 = 2131100555;

  public static final int material_dynamic_neutral10 = 2131100556;

  public static final int material_dynamic_neutral100 = 2131100557;

  public static final int material_dynamic_neutral20 = 2131100558;

  public static final int material_dynamic_neutral30 = 2131100559;

  public static final int material_dynamic_neutral40 = 2131100560;

  public static final int material_dynamic_neutral50 = 2131100561;

  public static final int material_dynamic_neutral60 = 2131100562;

  public static final int material_dynamic_neutral70 = 2131100563;

  public static final int material_dynamic_neutral80 = 2131100564;

  public static final int material_dynamic_neutral90 = 2131100565;

  public static final int material_dynamic_neutral95 = 2131100566;

  public static final int material_dynamic_neutral99 = 2131100567;

  public static final int material_dynamic_neutral_variant0 = 2131100568;

  public static final int material_dynamic_neutral_variant10 = 2131100569;

  public static final int material_dynamic_neutral_variant100 = 2131100570;

  public static final int material_dynamic_neutral_variant20 = 2131100571;

  public static final int material_dynamic_neutral_variant30 = 2131100572;

  public static final int material_dynamic_neutral_variant40 = 2131100573;

  public static final int material_dynamic_neutral_variant50 = 2131100574;

  public static final int material_dynamic_neutral_variant60 = 2131100575;

  public static final int material_dynamic_neutral_variant70 = 2131100576;

  public static final int material_dynamic_neutral_variant80 = 2131100577;

  public static final int material_dynamic_neutral_variant90 = 2131100578;

  public static final int material_dynamic_neutral_variant95 = 2131100579;

  public static final int material_dynamic_neutral_variant99 = 2131100580;

  public static final int material_dynamic_primary0 = 2131100581;

  public static final int material_dynamic_primary10 = 2131100582;

  public static final int material_dynamic_primary100 = 2131100583;

  public static final int material_dynamic_primary20 = 2131100584;

  public static final int material_dynamic_primary30 = 2131100585;

  public static final int material_dynamic_primary40 = 2131100586;

  public static final int material_dynamic_primary50 = 2131100587;

  public static final int material_dynamic_primary60 = 2131100588;

  public static final int material_dynamic_primary70 = 2131100589;

  public static final int material_dynamic_primary80 = 2131100590;

  public static final int material_dynamic_primary90 = 2131100591;

  public static final int material_dynamic_primary95 = 2131100592;

  public static final int material_dynamic_primary99 = 2131100593;

  public static final int material_dynamic_secondary0 = 2131100594;

  public static final int material_dynamic_secondary10 = 2131100595;

  public static final int material_dynamic_secondary100 = 2131100596;

  public static final int material_dynamic_secondary20 = 2131100597;

  public static final int material_dynamic_secondary30 = 2131100598;

  public static final int material_dynamic_secondary40 = 2131100599;

  public static final int material_dynamic_secondary50 = 2131100600;

  public static final int material_dynamic_secondary60 = 2131100601;

  public static final int material_dynamic_secondary70 = 2131100602;

  public static final int material_dynamic_secondary80 = 2131100603;

  public static final int material_dynamic_secondary90 = 2131100604;

  public static final int material_dynamic_secondary95 = 2131100605;

  public static final int material_dynamic_secondary99 = 2131100606;

  public static final int material_dynamic_tertiary0 = 2131100607;

  public static final int material_dynamic_tertiary10 = 2131100608;

  public static final int material_dynamic_tertiary100 = 2131100609;

  public static final int material_dynamic_tertiary20 = 2131100610;

  public static final int material_dynamic_tertiary30 = 2131100611;

  public static final int material_dynamic_tertiary40 = 2131100612;

  public static final int material_dynamic_tertiary50 = 2131100613;

  public static final int material_dynamic_tertiary60 = 2131100614;

  public static final int material_dynamic_tertiary70 = 2131100615;

  public static final int material_dynamic_tertiary80 = 2131100616;

  public static final int material_dynamic_tertiary90 = 2131100617;

  public static final int material_dynamic_tertiary95 = 2131100618;

  public static final int material_dynamic_tertiary99 = 2131100619;

  /**
   * The grey tones are ordered as text: 100 at 2131100620, then 300, then 50 at 2131100622. A loop
   * over shades by rising number would not match the id order.
   */
  public static final int material_grey_100 = 2131100620;

  public static final int material_grey_300 = 2131100621;

  public static final int material_grey_50 = 2131100622;

  public static final int material_grey_600 = 2131100623;

  public static final int material_grey_800 = 2131100624;

  public static final int material_grey_850 = 2131100625;

  public static final int material_grey_900 = 2131100626;

  /**
   * The four harmonized error fields run from 2131100627 to 2131100630. They precede material_on_
   * because "h" sorts before "o".
   */
  public static final int material_harmonized_color_error = 2131100627;

  public static final int material_harmonized_color_error_container = 2131100628;

  public static final int material_harmonized_color_on_error = 2131100629;

  public static final int material_harmonized_color_on_error_container = 2131100630;

  /**
   * The on_background, on_primary and on_surface groups each list disabled, emphasis_high_type and
   * emphasis_medium in that order. That puts matching roles three apart, such as 2131100631,
   * 2131100634 and 2131100637 for disabled. on_surface adds a fourth entry, stroke.
   */
  public static final int material_on_background_disabled = 2131100631;

  public static final int material_on_background_emphasis_high_type = 2131100632;

  public static final int material_on_background_emphasis_medium = 2131100633;

  public static final int material_on_primary_disabled = 2131100634;

  public static final int material_on_primary_emphasis_high_type = 2131100635;

  public static final int material_on_primary_emphasis_medium = 2131100636;

  public static final int material_on_surface_disabled = 2131100637;

  public static final int material_on_surface_emphasis_high_type = 2131100638;

  public static final int material_on_surface_emphasis_medium = 2131100639;

  public static final int material_on_surface_stroke = 2131100640;

  /**
   * The double underscore in material_personalized__highlighted_text is part of the identifier and
   * must be kept when referencing it. It also explains the order: '_' (95) sorts before 'c' (99),
   * so this field, at 2131100641, comes before material_personalized_color_background at
   * 2131100643.
   */
  public static final int material_personalized__highlighted_text = 2131100641;

  public static final int material_personalized__highlighted_text_inverse = 2131100642;

  public static final int material_personalized_color_background = 2131100643;

  public static final int material_personalized_color_control_activated = 2131100644;

  public static final int material_personalized_color_control_highlight = 2131100645;

  public static final int material_personalized_color_control_normal = 2131100646;

  public static final int material_personalized_color_error = 2131100647;

  public static final int material_personalized_color_error_container = 2131100648;

  public static final int material_personalized_color_on_background = 2131100649;

  public static final int material_personalized_color_on_error = 2131100650;

  public static final int material_personalized_color_on_error_container = 2131100651;

  public static final int material_personalized_color_on_primary = 2131100652;

  public static final int material_personalized_color_on_primary_container = 2131100653;

  public static final int material_personalized_color_on_secondary = 2131100654;

  public static final int material_personalized_color_on_secondary_container = 2131100655;

  public static final int material_personalized_color_on_surface = 2131100656;

  public static final int material_personalized_color_on_surface_inverse = 2131100657;

  public static final int material_personalized_color_on_surface_variant = 2131100658;

  public static final int material_personalized_color_on_tertiary = 2131100659;

  public static final int material_personalized_color_on_tertiary_container = 2131100660;

  public static final int material_personalized_color_outline = 2131100661;

  public static final int material_personalized_color_outline_variant = 2131100662;

  public static final int material_personalized_color_primary = 2131100663;

  public static final int material_personalized_color_primary_container = 2131100664;

  public static final int material_personalized_color_primary_inverse = 2131100665;

  public static final int material_personalized_color_primary_text = 2131100666;

  public static final int material_personalized_color_primary_text_inverse = 2131100667;

  public static final int material_personalized_color_secondary = 2131100668;

  public static final int material_personalized_color_secondary_container = 2131100669;

  public static final int material_personalized_color_secondary_text = 2131100670;

  public static final int material_personalized_color_secondary_text_inverse = 2131100671;

  public static final int material_personalized_color_surface = 2131100672;

  public static final int material_personalized_color_surface_bright = 2131100673;

  public static final int material_personalized_color_surface_container = 2131100674;

  public static final int material_personalized_color_surface_container_high = 2131100675;

  public static final int material_personalized_color_surface_container_highest = 2131100676;

  public static final int material_personalized_color_surface_container_low = 2131100677;

  public static final int material_personalized_color_surface_container_lowest = 2131100678;

  public static final int material_personalized_color_surface_dim = 2131100679;

  public static final int material_personalized_color_surface_inverse = 2131100680;

  public static final int material_personalized_color_surface_variant = 2131100681;

  public static final int material_personalized_color_tertiary = 2131100682;

  public static final int material_personalized_color_tertiary_container = 2131100683;

  /**
   * The text_ names, from 2131100684 to 2131100688, sort after tertiary_container because "te"
   * plus 'x' follows "te" plus 'r'. The _disabled and _disable_only names follow their shorter
   * prefixes.
   */
  public static final int material_personalized_color_text_hint_foreground_inverse = 2131100684;

  public static final int material_personalized_color_text_primary_inverse = 2131100685;

  public static final int material_personalized_color_text_primary_inverse_disable_only = 2131100686;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100687;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100688;

  public static final int material_personalized_hint_foreground = 2131100689;

  public static final int material_personalized_hint_foreground_inverse = 2131100690;

  public static final int material_personalized_primary_inverse_text_disable_only = 2131100691;

  public static final int material_personalized_primary_text_disable_only = 2131100692;

  /**
   * Tick-mark names sort between halo and track names. So active_tick_marks is 2131100693 and
   * active_track is 2131100694, while the inactive pair sits at 2131100696 and 2131100697.
   */
  public static final int material_slider_active_tick_marks_color = 2131100693;

  public static final int material_slider_active_track_color = 2131100694;

  public static final int material_slider_halo_color = 2131100695;

  public static final int material_slider_inactive_tick_marks_color = 2131100696;

  public static final int material_slider_inactive_track_color = 2131100697;

  public static final int material_slider_thumb_color = 2131100698;

  public static final int material_timepicker_button_background = 2131100699;

  public static final int material_timepicker_button_stroke = 2131100700;

  public static final int material_timepicker_clock_text_color = 2131100701;

  public static final int material_timepicker_clockface = 2131100702;

  public static final int material_timepicker_modebutton_tint = 2131100703;

  /**
   * The mtrl_ fields form an unbroken run of 55 values, from 2131100704 to
   * mtrl_textinput_hovered_box_stroke_color at 2131100758. That matches the count of 55 fields.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100704;

  public static final int mtrl_btn_ripple_color = 2131100705;

  public static final int mtrl_btn_stroke_color_selector = 2131100706;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100707;

  public static final int mtrl_btn_text_btn_ripple_color = 2131100708;

  public static final int mtrl_btn_text_color_disabled = 2131100709;

  public static final int mtrl_btn_text_color_selector = 2131100710;

  public static final int mtrl_btn_transparent_bg_color = 2131100711;

  public static final int mtrl_calendar_item_stroke_color = 2131100712;

  public static final int mtrl_calendar_selected_range = 2131100713;

  public static final int mtrl_card_view_foreground = 2131100714;

  public static final int mtrl_card_view_ripple = 2131100715;

  public static final int mtrl_chip_background_color = 2131100716;

  public static final int mtrl_chip_close_icon_tint = 2131100717;

  public static final int mtrl_chip_surface_color = 2131100718;

  public static final int mtrl_chip_text_color = 2131100719;

  public static final int mtrl_choice_chip_background_color = 2131100720;

  public static final int mtrl_choice_chip_ripple_color = 2131100721;

  public static final int mtrl_choice_chip_text_color = 2131100722;

  public static final int mtrl_error = 2131100723;

  public static final int mtrl_fab_bg_color_selector = 2131100724;

  public static final int mtrl_fab_icon_text_color_selector = 2131100725;

  public static final int mtrl_fab_ripple_color = 2131100726;

  public static final int mtrl_filled_background_color = 2131100727;

  public static final int mtrl_filled_icon_tint = 2131100728;

  public static final int mtrl_filled_stroke_color = 2131100729;

  public static final int mtrl_indicator_text_color = 2131100730;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131100731;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100732;

  public static final int mtrl_navigation_bar_item_tint = 2131100733;

  public static final int mtrl_navigation_bar_ripple_color = 2131100734;

  public static final int mtrl_navigation_item_background_color = 2131100735;

  public static final int mtrl_navigation_item_icon_tint = 2131100736;

  public static final int mtrl_navigation_item_text_color = 2131100737;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100738;

  public static final int mtrl_on_surface_ripple_color = 2131100739;

  public static final int mtrl_outlined_icon_tint = 2131100740;

  public static final int mtrl_outlined_stroke_color = 2131100741;

  public static final int mtrl_popupmenu_overlay_color = 2131100742;

  public static final int mtrl_scrim_color = 2131100743;

  public static final int mtrl_switch_thumb_icon_tint = 2131100744;

  public static final int mtrl_switch_thumb_tint = 2131100745;

  public static final int mtrl_switch_track_decoration_tint = 2131100746;

  public static final int mtrl_switch_track_tint = 2131100747;

  public static final int mtrl_tabs_colored_ripple_color = 2131100748;

  public static final int mtrl_tabs_icon_color_selector = 2131100749;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131100750;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131100751;

  public static final int mtrl_tabs_ripple_color = 2131100752;

  public static final int mtrl_text_btn_text_color_selector = 2131100753;

  public static final int mtrl_textinput_default_box_stroke_color = 2131100754;

  public static final int mtrl_textinput_disabled_color = 2131100755;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131100756;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131100757;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100758;

  /**
   * The three notification_ fields start at 2131100764, six above the last mtrl_ id, 2131100758.
   * The values 2131100759 to 2131100763 belong to no field here.
   */
  public static final int notification_action_color_filter = 2131100764;

  public static final int notification_icon_bg_color = 2131100765;

  public static final int notification_material_background_media_default_color = 2131100766;

  /**
   * orange is 2131100770 and pink is 2131100778. As single-word names, their positions come only
   * from their letters, between notification_ and primary_.
   */
  public static final int orange = 2131100770;

  public static final int pink = 2131100778;

  /**
   * The primary_ names order dark_material before material, and text_default before text_disabled.
   * Each name ends with _dark or _light, and dark sorts first, so dark is always the lower id of
   * its pair, as in 2131100781 and 2131100782.
   */
  public static final int primary_dark_material_dark = 2131100781;

  public static final int primary_dark_material_light = 2131100782;

  public static final int primary_material_dark = 2131100783;

  public static final int primary_material_light = 2131100784;

  public static final int primary_text_default_material_dark = 2131100785;

  public static final int primary_text_default_material_light = 2131100786;

  public static final int primary_text_disabled_material_dark = 2131100787;

  public static final int primary_text_disabled_material_light = 2131100788;

  /**
   * The ps_color_ fields form an unbroken run of 43 values, from 2131100789 to ps_color_white at
   * 2131100831. Suffixes mix digits, upper case and lower case, so their order follows character
   * codes.
   */
  public static final int ps_color_0077F6 = 2131100789;

  /**
   * A suffix that is a prefix of another sorts first. ps_color_20 is 2131100790 and
   * ps_color_20c064 is 2131100791. The same holds for ps_color_e at 2131100812 before
   * ps_color_e0ff6100 at 2131100813.
   */
  public static final int ps_color_20 = 2131100790;

  public static final int ps_color_20c064 = 2131100791;

  public static final int ps_color_33 = 2131100792;

  public static final int ps_color_394a3e = 2131100793;

  public static final int ps_color_4d = 2131100794;

  public static final int ps_color_4e4d4e = 2131100795;

  /**
   * Mixed case inside one suffix is kept exactly as written. ps_color_529BeA is 2131100796, and
   * references must match that spelling because Java names are case-sensitive.
   */
  public static final int ps_color_529BeA = 2131100796;

  public static final int ps_color_53575e = 2131100797;

  public static final int ps_color_66 = 2131100798;

  public static final int ps_color_70 = 2131100799;

  public static final int ps_color_80 = 2131100800;

  public static final int ps_color_8D57FC = 2131100801;

  /**
   * ps_color_99_black, at 2131100802, comes before ps_color_9b, at 2131100803. After the shared
   * '9', '9' (57) sorts before 'b' (98), whatever follows.
   */
  public static final int ps_color_99_black = 2131100802;

  public static final int ps_color_9b = 2131100803;

  /**
   * ps_color_E4E4E4, at 2131100804, is the only suffix in this run that starts with an uppercase
   * letter. It sorts after the digit-led suffixes and before ps_color_a83, at 2131100805.
   */
  public static final int ps_color_E4E4E4 = 2131100804;

  public static final int ps_color_a83 = 2131100805;

  public static final int ps_color_aab2bd = 2131100806;

  public static final int ps_color_ba3 = 2131100807;

  public static final int ps_color_bd = 2131100808;

  public static final int ps_color_bfe85d = 2131100809;

  public static final int ps_color_black = 2131100810;

  public static final int ps_color_blue = 2131100811;

  public static final int ps_color_e = 2131100812;

  public static final int ps_color_e0ff6100 = 2131100813;

  public static final int ps_color_eb = 2131100814;

  public static final int ps_color_ec = 2131100815;

  public static final int ps_color_f0 = 2131100816;

  public static final int ps_color_f2 = 2131100817;

  public static final int ps_color_fa = 2131100818;

  public static final int ps_color_fa632d = 2131100819;

  public static final int ps_color_ff572e = 2131100820;

  public static final int ps_color_ffd042 = 2131100821;

  public static final int ps_color_ffe85d = 2131100822;

  /**
   * The word suffixes grey, grey_3e, half_grey, half_white, light_grey, transparent,
   * transparent_e0db, transparent_white and white follow the hex-looking ones. They are still
   * ordered by letters, from 2131100823 to 2131100831.
   */
  public static final int ps_color_grey = 2131100823;

  public static final int ps_color_grey_3e = 2131100824;

  public static final int ps_color_half_grey = 2131100825;

  public static final int ps_color_half_white = 2131100826;

  public static final int ps_color_light_grey = 2131100827;

  public static final int ps_color_transparent = 2131100828;

  public static final int ps_color_transparent_e0db = 2131100829;

  public static final int ps_color_transparent_white = 2131100830;

  public static final int ps_color_white = 2131100831;

  /**
   * red is 2131100858, 27 above ps_color_white at 2131100831. This is another wide gap between
   * neighbouring fields.
   */
  public static final int red = 2131100858;

  public static final int ripple_material_dark = 2131100872;

  public static final int ripple_material_light = 2131100873;

  public static final int secondary_text_default_material_dark = 2131100875;

  public static final int secondary_text_default_material_light = 2131100876;

  public static final int secondary_text_disabled_material_dark = 2131100877;

  public static final int secondary_text_disabled_material_light = 2131100878;

  /**
   * Every switch_thumb name here ends in _dark or _light, and the dark one is always one lower.
   * For example, 2131100884 and 2131100885 for the disabled pair.
   */
  public static final int switch_thumb_disabled_material_dark = 2131100884;

  public static final int switch_thumb_disabled_material_light = 2131100885;

  public static final int switch_thumb_material_dark = 2131100886;

  public static final int switch_thumb_material_light = 2131100887;

  public static final int switch_thumb_normal_material_dark = 2131100888;

  public static final int switch_thumb_normal_material_light = 2131100889;

  /**
   * textColor, at 2131100893, sorts before text_black, at 2131100895, because 'C' (67) comes
   * before '_' (95). The two are unrelated fields despite the shared start.
   */
  public static final int textColor = 2131100893;

  public static final int text_black = 2131100895;

  public static final int text_black_dark = 2131100896;

  public static final int text_white = 2131100911;

  /**
   * theme, at 2131100913, is a prefix of the two names after it. So it takes the lowest id of the
   * three, with theme_button_text_color at 2131100914 and theme_game_label_tab_color at
   * 2131100915.
   */
  public static final int theme = 2131100913;

  public static final int theme_button_text_color = 2131100914;

  public static final int theme_game_label_tab_color = 2131100915;

  public static final int tooltip_background_dark = 2131100917;

  public static final int tooltip_background_light = 2131100918;

  /**
   * transparent, at 2131100929, is a separate field from ps_color_transparent at 2131100828. The
   * two ids differ by 101, and one cannot be used in place of the other.
   */
  public static final int transparent = 2131100929;

  /**
   * The ucrop_ fields form an unbroken run of 28 values, from 2131100956 to
   * ucrop_scale_text_view_selector at 2131100983. The ucrop_color_ names fill all but the last.
   */
  public static final int ucrop_color_20 = 2131100956;

  public static final int ucrop_color_80 = 2131100957;

  public static final int ucrop_color_active_aspect_ratio = 2131100958;

  public static final int ucrop_color_active_controls_color = 2131100959;

  public static final int ucrop_color_black = 2131100960;

  public static final int ucrop_color_blaze_orange = 2131100961;

  public static final int ucrop_color_crop_background = 2131100962;

  public static final int ucrop_color_default_crop_frame = 2131100963;

  public static final int ucrop_color_default_crop_grid = 2131100964;

  public static final int ucrop_color_default_dimmed = 2131100965;

  public static final int ucrop_color_default_logo = 2131100966;

  public static final int ucrop_color_divider_line = 2131100967;

  public static final int ucrop_color_ebony_clay = 2131100968;

  public static final int ucrop_color_heather = 2131100969;

  public static final int ucrop_color_inactive_aspect_ratio = 2131100970;

  public static final int ucrop_color_inactive_controls_color = 2131100971;

  public static final int ucrop_color_progress_wheel_line = 2131100972;

  public static final int ucrop_color_statusbar = 2131100973;

  public static final int ucrop_color_toolbar = 2131100974;

  public static final int ucrop_color_toolbar_widget = 2131100975;

  public static final int ucrop_color_white = 2131100976;

  public static final int ucrop_color_widget = 2131100977;

  /**
   * ucrop_color_widget, at 2131100977, is a prefix of the five names after it. So it sorts first,
   * and those follow as widget_active, widget_background, widget_rotate_angle,
   * widget_rotate_mid_line and widget_text.
   */
  public static final int ucrop_color_widget_active = 2131100978;

  public static final int ucrop_color_widget_background = 2131100979;

  public static final int ucrop_color_widget_rotate_angle = 2131100980;

  public static final int ucrop_color_widget_rotate_mid_line = 2131100981;

  public static final int ucrop_color_widget_text = 2131100982;

  /**
   * This is the only name in the ucrop_ run without the ucrop_color_ prefix, and the only one with
   * selector in its name. It sorts last because "s" follows "c".
   */
  public static final int ucrop_scale_text_view_selector = 2131100983;

  /**
   * white, at 2131100989, is the largest value in the class. It is still below Integer.MAX_VALUE,
   * 2147483647, by 16382658, so every id here is a positive int and fits an int-typed parameter
   * with no cast.
   */
  public static final int white = 2131100989;

  /**
   * The private constructor replaces the default public one, so no code outside the class can
   * create an instance. All access goes through the static fields.
   */
  private R$color() {}
}
