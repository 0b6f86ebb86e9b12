/*
 * Maps each color resource name to the int identifier that the Android resource system uses to
 * find that color. The class holds only public static final int constants and a private
 * constructor. It has no methods, no mutable state and no required call order. A caller passes one
 * of these ints to a lookup such as ContextCompat.getColor or Resources.getColorStateList to get
 * the color itself, so the int is an identifier and not an ARGB value. All 961 fields share the
 * upper half 0x7f06, and their values rise strictly from the first line to the last.
 */
package com.dalsalor.game_component;

/**
 * Final, with a private constructor, so it can be neither subclassed nor instantiated; it only
 * groups the constants under one name. Every field is a static final int set from a literal, so
 * each is a compile-time constant. The Java compiler copies the value into any class that reads
 * it, so a changed value reaches a caller only after that caller is recompiled. For the same
 * reason any field here can serve as a switch case label or an annotation argument.
 */
public final class R$color {

        /**
         * Each value packs three parts as 0xPPTTEEEE: a package byte, a type byte and a 16-bit
         * entry index. Tracing this first field, 0x7f060006 splits into package 0x7f, type 0x06
         * and entry 0x0006. That entry, 6, is the smallest entry index in the class. The
         * twenty-five abc_ fields that start here run without a break from entry 6 to entry 0x1e,
         * which is 30.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060006;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060007;
        public static final int abc_btn_colored_borderless_text_material = 0x7f060008;
        public static final int abc_btn_colored_text_material = 0x7f060009;
        public static final int abc_color_highlight_material = 0x7f06000a;
        public static final int abc_decor_view_status_guard = 0x7f06000b;
        public static final int abc_decor_view_status_guard_light = 0x7f06000c;
        public static final int abc_hint_foreground_material_dark = 0x7f06000d;
        public static final int abc_hint_foreground_material_light = 0x7f06000e;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f06000f;
        public static final int abc_primary_text_disable_only_material_light = 0x7f060010;
        public static final int abc_primary_text_material_dark = 0x7f060011;
        public static final int abc_primary_text_material_light = 0x7f060012;
        public static final int abc_search_url_text = 0x7f060013;
        public static final int abc_search_url_text_normal = 0x7f060014;
        public static final int abc_search_url_text_pressed = 0x7f060015;
        public static final int abc_search_url_text_selected = 0x7f060016;
        public static final int abc_secondary_text_material_dark = 0x7f060017;
        public static final int abc_secondary_text_material_light = 0x7f060018;
        public static final int abc_tint_btn_checkable = 0x7f060019;
        public static final int abc_tint_default = 0x7f06001a;
        public static final int abc_tint_edittext = 0x7f06001b;
        public static final int abc_tint_seek_thumb = 0x7f06001c;
        public static final int abc_tint_spinner = 0x7f06001d;
        public static final int abc_tint_switch_track = 0x7f06001e;
        /**
         * This pair continues the run straight on from the abc_ fields, taking entries 0x1f and
         * 0x20. From the first abc_ line through accent_material_light there are 27 identifiers,
         * each exactly one above the one before. accent_ follows abc_ because, at the second
         * character, 'c' sorts after 'b'.
         */
        public static final int accent_material_dark = 0x7f06001f;
        public static final int accent_material_light = 0x7f060020;
        /**
         * The two androidx_core_ fields take entries 0x23 and 0x24, and appColor follows at 0x25.
         * These three are consecutive although their names have different prefixes; only their
         * alphabetical place holds them together. androidx_ comes before appColor because 'n'
         * sorts before 'p' at the second character.
         */
        public static final int androidx_core_ripple_material_light = 0x7f060023;
        public static final int androidx_core_secondary_text_default_material_light = 0x7f060024;
        public static final int appColor = 0x7f060025;
        /**
         * Four background_ identifiers fill entries 0x29 through 0x2c. In each pair dark comes
         * before light, because 'd' sorts before 'l'. The same dark-then-light order holds for
         * every _material_dark/_material_light pair further down, so either member of a pair is
         * always one line from the other.
         */
        public static final int background_floating_material_dark = 0x7f060029;
        public static final int background_floating_material_light = 0x7f06002a;
        public static final int background_material_dark = 0x7f06002b;
        public static final int background_material_light = 0x7f06002c;
        /**
         * black (0x7f06003a) and blue (0x7f06003d) are single-word names but are still only
         * identifiers. Code that needs the color must resolve it through a Resources or Context
         * lookup. Passing 0x7f06003a straight to a method that expects a packed ARGB color would
         * use the identifier's bits as the color.
         */
        public static final int black = 0x7f06003a;
        public static final int blue = 0x7f06003d;
        /**
         * Six bright_foreground_ identifiers take entries 0x45 to 0x4a in a row. The names compare
         * character by character after the shared prefix: at the first differing position 'd' <
         * 'i' < 'm'. So the disabled pair comes first, then inverse, then the bare material pair.
         */
        public static final int bright_foreground_disabled_material_dark = 0x7f060045;
        public static final int bright_foreground_disabled_material_light = 0x7f060046;
        public static final int bright_foreground_inverse_material_dark = 0x7f060047;
        public static final int bright_foreground_inverse_material_light = 0x7f060048;
        public static final int bright_foreground_material_dark = 0x7f060049;
        public static final int bright_foreground_material_light = 0x7f06004a;
        /**
         * button_material_dark and button_material_light hold entries 0x54 and 0x55. The
         * call_notification_ and cardview_ fields after them go on to 0x5b without a break, which
         * gives eight consecutive identifiers across three prefixes.
         */
        public static final int button_material_dark = 0x7f060054;
        public static final int button_material_light = 0x7f060055;
        /**
         * The answer entry (0x56) comes before the decline entry (0x57) because the names first
         * differ at their last word, and 'a' sorts before 'd'.
         */
        public static final int call_notification_answer_color = 0x7f060056;
        public static final int call_notification_decline_color = 0x7f060057;
        /**
         * cardview_ has four consecutive identifiers, 0x58 to 0x5b. Between the two shadow fields,
         * end comes before start because 'e' sorts before 's'.
         */
        public static final int cardview_dark_background = 0x7f060058;
        public static final int cardview_light_background = 0x7f060059;
        public static final int cardview_shadow_end_color = 0x7f06005a;
        public static final int cardview_shadow_start_color = 0x7f06005b;
        /**
         * colorAccent (0x5d) comes before every color_ field because capital 'A' has code 0x41 and
         * the underscore has code 0x5f. Values in this class rise in the same order as the names.
         * Any mixed-case name that shares a prefix with underscore names therefore sits, and
         * numbers, ahead of them.
         */
        public static final int colorAccent = 0x7f06005d;
        /**
         * The color_ group runs from color_030200 to color_white_black: 124 fields, with values
         * from 0x7f060062 to 0x7f060180. Suffixes made of digits and letters are ordered as text,
         * not as numbers, so color_9b9b9b sits above color_C4C4C5, which sits above color_a2a7b0.
         * The int stored for each name comes from the name's place in this order, not from the
         * characters of the suffix.
         */
        public static final int color_030200 = 0x7f060062;
        public static final int color_091d3c = 0x7f060063;
        public static final int color_141c20 = 0x7f060067;
        public static final int color_161615 = 0x7f060068;
        public static final int color_191203 = 0x7f060069;
        public static final int color_19191a = 0x7f06006a;
        public static final int color_1e1e1e = 0x7f060070;
        public static final int color_242934 = 0x7f060072;
        public static final int color_26ac23 = 0x7f060074;
        public static final int color_2ba2f9 = 0x7f060078;
        public static final int color_2fbb58 = 0x7f060079;
        public static final int color_31090e = 0x7f06007b;
        public static final int color_31353d = 0x7f06007c;
        /**
         * Suffix length does not change placement. color_33030200 has eight characters after the
         * underscore, yet it falls between color_31353d ('1' < '3' at the second character) and
         * color_333333 ('0' < '3' at the third character).
         */
        public static final int color_33030200 = 0x7f06007d;
        public static final int color_333333 = 0x7f06007e;
        public static final int color_342404 = 0x7f06007f;
        public static final int color_36b449 = 0x7f060082;
        public static final int color_3e2e1a = 0x7f060089;
        public static final int color_444444 = 0x7f06008a;
        public static final int color_45bc0e = 0x7f06008c;
        public static final int color_485b4a = 0x7f06008e;
        public static final int color_4b000000 = 0x7f060090;
        public static final int color_4dffffff = 0x7f060093;
        public static final int color_4f5257 = 0x7f060094;
        public static final int color_50505c = 0x7f060095;
        public static final int color_51a692 = 0x7f060096;
        public static final int color_5f5f5f = 0x7f06009d;
        public static final int color_5f6061 = 0x7f06009e;
        public static final int color_63636b = 0x7f06009f;
        public static final int color_646566 = 0x7f0600a0;
        public static final int color_666666 = 0x7f0600a2;
        public static final int color_676539 = 0x7f0600a4;
        public static final int color_706f66 = 0x7f0600a8;
        public static final int color_71787E = 0x7f0600a9;
        public static final int color_737466 = 0x7f0600ac;
        public static final int color_748594 = 0x7f0600ad;
        public static final int color_758390 = 0x7f0600ae;
        public static final int color_7a7a7a = 0x7f0600af;
        public static final int color_8051a692 = 0x7f0600b4;
        public static final int color_80ffffff = 0x7f0600b5;
        public static final int color_815c14 = 0x7f0600b6;
        public static final int color_828287 = 0x7f0600b7;
        public static final int color_82898f = 0x7f0600b8;
        public static final int color_844b08 = 0x7f0600b9;
        public static final int color_8790a1 = 0x7f0600bb;
        /**
         * color_8F9090 comes before color_8a8a8f because 'F' (0x46) sorts lower than 'a' (0x61).
         * Two suffixes that differ only in letter case would therefore end up far apart, so a
         * search by eye should check both cases.
         */
        public static final int color_8F9090 = 0x7f0600bd;
        public static final int color_8a8a8f = 0x7f0600be;
        public static final int color_999b9d = 0x7f0600c6;
        public static final int color_9b9b9b = 0x7f0600c9;
        public static final int color_9da0a6 = 0x7f0600ca;
        /**
         * The five names with capital suffixes, from color_C4C4C5 through color_FFF8F8FA, sit
         * between the digit-led names and the lowercase ones. Capital letters sort after digits
         * and before lowercase letters, and each of these starts with a capital in its first
         * suffix character.
         */
        public static final int color_C4C4C5 = 0x7f0600cb;
        public static final int color_F0F0F0 = 0x7f0600cd;
        public static final int color_F1F5F8 = 0x7f0600ce;
        public static final int color_FF191B1B = 0x7f0600d3;
        public static final int color_FFF8F8FA = 0x7f0600d9;
        public static final int color_a2a7b0 = 0x7f0600dd;
        /**
         * color_address_select sits among hex-like suffixes because the order is purely by
         * character. It follows color_a2a7b0 ('2' < 'd') and comes before color_af9898 ('d' <
         * 'f'). Its value, 0x7f0600de, is just the next identifier in that order.
         */
        public static final int color_address_select = 0x7f0600de;
        public static final int color_af9898 = 0x7f0600df;
        public static final int color_b0b17e = 0x7f0600e0;
        public static final int color_b0fcfbf6 = 0x7f0600e1;
        public static final int color_b2b9bf = 0x7f0600e3;
        public static final int color_d5d5d6 = 0x7f0600ee;
        public static final int color_d68c38 = 0x7f0600ef;
        public static final int color_d8d8d8 = 0x7f0600f0;
        public static final int color_d9a000 = 0x7f0600f1;
        public static final int color_de852b = 0x7f0600f3;
        public static final int color_e05252 = 0x7f0600f5;
        public static final int color_e0e0e0 = 0x7f0600f6;
        public static final int color_e4e8ec = 0x7f0600fa;
        public static final int color_e79d15 = 0x7f0600fc;
        public static final int color_ebeef5 = 0x7f060102;
        public static final int color_ee7744 = 0x7f060104;
        public static final int color_eff9f4 = 0x7f060107;
        public static final int color_f1f3f7 = 0x7f06010a;
        public static final int color_f2f4f8 = 0x7f06010b;
        public static final int color_f3f3f3 = 0x7f06010c;
        public static final int color_f3f4f8 = 0x7f06010e;
        public static final int color_f4b400 = 0x7f060110;
        public static final int color_f5f5f6 = 0x7f060113;
        public static final int color_f5f7fa = 0x7f060114;
        public static final int color_f6f9f9 = 0x7f060116;
        public static final int color_f7f8f9 = 0x7f060119;
        public static final int color_f8f8f9 = 0x7f06011c;
        public static final int color_f8f8fb = 0x7f06011d;
        public static final int color_f9e4d8 = 0x7f06011f;
        public static final int color_f9f9f9 = 0x7f060120;
        public static final int color_f9f9fa = 0x7f060121;
        public static final int color_fa5a5a = 0x7f060122;
        public static final int color_fb5449 = 0x7f060125;
        public static final int color_fbeeee = 0x7f060126;
        public static final int color_fceee0 = 0x7f060127;
        public static final int color_fcf8f8 = 0x7f060128;
        public static final int color_fcfbf6 = 0x7f060129;
        public static final int color_fdf15d = 0x7f06012b;
        public static final int color_fefae9 = 0x7f06012c;
        public static final int color_ff4747 = 0x7f06012d;
        public static final int color_ff5f1c = 0x7f06012e;
        public static final int color_ff6d6d = 0x7f06012f;
        public static final int color_ffb5b5 = 0x7f060130;
        public static final int color_ffc200 = 0x7f060133;
        public static final int color_ffd43b = 0x7f060136;
        public static final int color_ffd780 = 0x7f060138;
        public static final int color_ffdddd = 0x7f060139;
        public static final int color_ffe5b3 = 0x7f06013b;
        public static final int color_ffe5e3 = 0x7f06013c;
        public static final int color_ffebad = 0x7f06013e;
        public static final int color_ffecec = 0x7f06013f;
        public static final int color_fff0f0 = 0x7f060140;
        public static final int color_fff2f2 = 0x7f060141;
        public static final int color_fff5e0 = 0x7f060142;
        public static final int color_fff6d1 = 0x7f060143;
        public static final int color_fff7e1 = 0x7f060144;
        public static final int color_fff7f7 = 0x7f060146;
        public static final int color_fffac2 = 0x7f060149;
        public static final int color_fffcd6 = 0x7f06014a;
        public static final int color_fffcd7 = 0x7f06014b;
        public static final int color_fffcda = 0x7f06014c;
        public static final int color_fffcdd = 0x7f06014d;
        public static final int color_fffdec = 0x7f06014e;
        public static final int color_fffdfa = 0x7f06014f;
        public static final int color_fffee7 = 0x7f060150;
        /**
         * The three word-named fields at the end of the color_ group come after color_fffee7
         * because 'g', 's' and 'w' all sort after 'f'. color_white_black, at 0x7f060180, has the
         * largest value in the group.
         */
        public static final int color_game_welfare_value = 0x7f060152;
        public static final int color_search_recommend_index = 0x7f060175;
        public static final int color_white_black = 0x7f060180;
        /**
         * cyan, at 0x18c, is followed at once by the 38 design_ fields at 0x18d through 0x1b2. The
         * 39 identifiers from cyan to design_snackbar_background_color form one unbroken run.
         */
        public static final int cyan = 0x7f06018c;
        public static final int design_bottom_navigation_shadow_color = 0x7f06018d;
        public static final int design_box_stroke_color = 0x7f06018e;
        /**
         * The design_dark_default_ entries come before the design_default_ ones because, after
         * "design_d", 'a' sorts before 'e'. Each set has thirteen names in the same suffix order,
         * the dark set at 0x18f–0x19b and the plain set at 0x19c–0x1a8. So the nth dark entry and
         * the nth plain entry always differ by 13; for example, background goes 0x18f to 0x19c.
         */
        public static final int design_dark_default_color_background = 0x7f06018f;
        public static final int design_dark_default_color_error = 0x7f060190;
        public static final int design_dark_default_color_on_background = 0x7f060191;
        public static final int design_dark_default_color_on_error = 0x7f060192;
        public static final int design_dark_default_color_on_primary = 0x7f060193;
        public static final int design_dark_default_color_on_secondary = 0x7f060194;
        public static final int design_dark_default_color_on_surface = 0x7f060195;
        public static final int design_dark_default_color_primary = 0x7f060196;
        public static final int design_dark_default_color_primary_dark = 0x7f060197;
        public static final int design_dark_default_color_primary_variant = 0x7f060198;
        public static final int design_dark_default_color_secondary = 0x7f060199;
        public static final int design_dark_default_color_secondary_variant = 0x7f06019a;
        public static final int design_dark_default_color_surface = 0x7f06019b;
        public static final int design_default_color_background = 0x7f06019c;
        public static final int design_default_color_error = 0x7f06019d;
        public static final int design_default_color_on_background = 0x7f06019e;
        public static final int design_default_color_on_error = 0x7f06019f;
        public static final int design_default_color_on_primary = 0x7f0601a0;
        public static final int design_default_color_on_secondary = 0x7f0601a1;
        public static final int design_default_color_on_surface = 0x7f0601a2;
        public static final int design_default_color_primary = 0x7f0601a3;
        public static final int design_default_color_primary_dark = 0x7f0601a4;
        public static final int design_default_color_primary_variant = 0x7f0601a5;
        public static final int design_default_color_secondary = 0x7f0601a6;
        public static final int design_default_color_secondary_variant = 0x7f0601a7;
        public static final int design_default_color_surface = 0x7f0601a8;
        /**
         * design_error sorts after all the design_default_ names because 'e' follows 'd'. The fab_
         * entries after it list shadow end, mid and start, then four stroke entries. Each sub-run
         * is ordered by letters, not by where the parts sit on screen.
         */
        public static final int design_error = 0x7f0601a9;
        public static final int design_fab_shadow_end_color = 0x7f0601aa;
        public static final int design_fab_shadow_mid_color = 0x7f0601ab;
        public static final int design_fab_shadow_start_color = 0x7f0601ac;
        public static final int design_fab_stroke_end_inner_color = 0x7f0601ad;
        public static final int design_fab_stroke_end_outer_color = 0x7f0601ae;
        public static final int design_fab_stroke_top_inner_color = 0x7f0601af;
        public static final int design_fab_stroke_top_outer_color = 0x7f0601b0;
        public static final int design_icon_tint = 0x7f0601b1;
        public static final int design_snackbar_background_color = 0x7f0601b2;
        /**
         * dialog_mask (0x1b4) comes after the design_ fields because 'i' follows 'e'. It comes
         * before the dim_foreground_ fields because 'a' precedes 'm' at the third character.
         */
        public static final int dialog_mask = 0x7f0601b4;
        /**
         * The four dim_foreground_ fields take 0x1b6–0x1b9. The disabled pair sorts ahead of the
         * bare material pair, just as in the bright_foreground_ group, because 'd' sorts before
         * 'm'.
         */
        public static final int dim_foreground_disabled_material_dark = 0x7f0601b6;
        public static final int dim_foreground_disabled_material_light = 0x7f0601b7;
        public static final int dim_foreground_material_dark = 0x7f0601b8;
        public static final int dim_foreground_material_light = 0x7f0601b9;
        /**
         * The error_color_ pair and the foreground_ pair, at 0x1bc–0x1bd and 0x1bf–0x1c0, keep the
         * dark-then-light order. gray takes 0x1c1, one above foreground_material_light.
         */
        public static final int error_color_material_dark = 0x7f0601bc;
        public static final int error_color_material_light = 0x7f0601bd;
        public static final int foreground_material_dark = 0x7f0601bf;
        public static final int foreground_material_light = 0x7f0601c0;
        public static final int gray = 0x7f0601c1;
        /**
         * highlighted_text_material_dark and _light hold 0x1d3 and 0x1d4 and follow the same
         * dark-first order as the other _material_ pairs.
         */
        public static final int highlighted_text_material_dark = 0x7f0601d3;
        public static final int highlighted_text_material_light = 0x7f0601d4;
        /**
         * The label_ fields are four consecutive entries, 0x1dc to 0x1df. bg_ sorts before text_,
         * and grey before light, which gives the order bg grey, bg light, text grey, text light.
         */
        public static final int label_bg_tab_grey = 0x7f0601dc;
        public static final int label_bg_tab_light = 0x7f0601dd;
        public static final int label_text_tab_grey = 0x7f0601de;
        public static final int label_text_tab_light = 0x7f0601df;
        /**
         * m3_ is the largest group in the class: 412 fields from 0x7f0601e7 to 0x7f060382, each
         * value exactly one above the one before. Sub-prefixes such as ref_palette_ and sys_color_
         * fall wherever the alphabet puts them among names like button_, chip_ and tabs_.
         */
        public static final int m3_appbar_overlay_color = 0x7f0601e7;
        public static final int m3_assist_chip_icon_tint_color = 0x7f0601e8;
        public static final int m3_assist_chip_stroke_color = 0x7f0601e9;
        /**
         * A name that is a prefix of another comes first, so m3_button_ripple_color (0x1ed) comes
         * before m3_button_ripple_color_selector (0x1ee). Resources.getColorStateList accepts
         * either a single color or a state-list resource, so it resolves any of these identifiers
         * whatever the resource defines.
         */
        public static final int m3_button_background_color_selector = 0x7f0601ea;
        public static final int m3_button_foreground_color_selector = 0x7f0601eb;
        public static final int m3_button_outline_color_selector = 0x7f0601ec;
        public static final int m3_button_ripple_color = 0x7f0601ed;
        public static final int m3_button_ripple_color_selector = 0x7f0601ee;
        public static final int m3_calendar_item_disabled_text = 0x7f0601ef;
        public static final int m3_calendar_item_stroke_color = 0x7f0601f0;
        public static final int m3_card_foreground_color = 0x7f0601f1;
        public static final int m3_card_ripple_color = 0x7f0601f2;
        public static final int m3_card_stroke_color = 0x7f0601f3;
        /**
         * The checkbox and chip entries follow the same rule: m3_checkbox_button_icon_tint comes
         * before m3_checkbox_button_tint because 'i' sorts before 't' at the first differing
         * character.
         */
        public static final int m3_checkbox_button_icon_tint = 0x7f0601f4;
        public static final int m3_checkbox_button_tint = 0x7f0601f5;
        public static final int m3_chip_assist_text_color = 0x7f0601f6;
        public static final int m3_chip_background_color = 0x7f0601f7;
        public static final int m3_chip_ripple_color = 0x7f0601f8;
        public static final int m3_chip_stroke_color = 0x7f0601f9;
        public static final int m3_chip_text_color = 0x7f0601fa;
        /**
         * The five m3_dark_ names (0x1fb–0x1ff) have five m3_dynamic_dark_ twins (0x202–0x206)
         * with the same suffixes in the same order. So paired entries always differ by 7; for
         * example, primary_text_disable_only goes 0x1ff to 0x206.
         */
        public static final int m3_dark_default_color_primary_text = 0x7f0601fb;
        public static final int m3_dark_default_color_secondary_text = 0x7f0601fc;
        public static final int m3_dark_highlighted_text = 0x7f0601fd;
        public static final int m3_dark_hint_foreground = 0x7f0601fe;
        public static final int m3_dark_primary_text_disable_only = 0x7f0601ff;
        /**
         * m3_default_color_primary_text (0x200) and m3_default_color_secondary_text (0x201) are
         * paired in the same way with m3_dynamic_default_ entries at 0x207 and 0x208, again 7
         * apart.
         */
        public static final int m3_default_color_primary_text = 0x7f060200;
        public static final int m3_default_color_secondary_text = 0x7f060201;
        public static final int m3_dynamic_dark_default_color_primary_text = 0x7f060202;
        public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f060203;
        public static final int m3_dynamic_dark_highlighted_text = 0x7f060204;
        public static final int m3_dynamic_dark_hint_foreground = 0x7f060205;
        public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f060206;
        public static final int m3_dynamic_default_color_primary_text = 0x7f060207;
        public static final int m3_dynamic_default_color_secondary_text = 0x7f060208;
        public static final int m3_dynamic_highlighted_text = 0x7f060209;
        public static final int m3_dynamic_hint_foreground = 0x7f06020a;
        public static final int m3_dynamic_primary_text_disable_only = 0x7f06020b;
        /**
         * m3_efab_, m3_elevated_ and the fab entries fall by letter: "ef" and "el" both sort
         * before "fa", and "fab_efab" comes before "fab_ripple". Every step from 0x20c to 0x210 is
         * one.
         */
        public static final int m3_efab_ripple_color_selector = 0x7f06020c;
        public static final int m3_elevated_chip_background_color = 0x7f06020d;
        public static final int m3_fab_efab_background_color_selector = 0x7f06020e;
        public static final int m3_fab_efab_foreground_color_selector = 0x7f06020f;
        public static final int m3_fab_ripple_color_selector = 0x7f060210;
        public static final int m3_filled_icon_button_container_color_selector = 0x7f060211;
        public static final int m3_highlighted_text = 0x7f060212;
        public static final int m3_hint_foreground = 0x7f060213;
        public static final int m3_icon_button_icon_color_selector = 0x7f060214;
        /**
         * The navigation_bar_, navigation_item_ and navigation_rail_ entries interleave only by
         * their third word: 'b' < 'i' < 'r'. They take 0x215 through 0x21e in that order.
         */
        public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060215;
        public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060216;
        public static final int m3_navigation_bar_ripple_color_selector = 0x7f060217;
        public static final int m3_navigation_item_background_color = 0x7f060218;
        public static final int m3_navigation_item_icon_tint = 0x7f060219;
        public static final int m3_navigation_item_ripple_color = 0x7f06021a;
        public static final int m3_navigation_item_text_color = 0x7f06021b;
        public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f06021c;
        public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f06021d;
        public static final int m3_navigation_rail_ripple_color_selector = 0x7f06021e;
        public static final int m3_popupmenu_overlay_color = 0x7f06021f;
        public static final int m3_primary_text_disable_only = 0x7f060220;
        public static final int m3_radiobutton_button_tint = 0x7f060221;
        public static final int m3_radiobutton_ripple_tint = 0x7f060222;
        /**
         * m3_ref_palette_ spans 167 fields, from black at 0x223 to white at 0x2c9. Under this
         * prefix, black comes first and white last because 'b' and 'w' bound the other
         * sub-prefixes: dynamic_, error, neutral, primary, secondary and tertiary.
         */
        public static final int m3_ref_palette_black = 0x7f060223;
        /**
         * Tone suffixes are ordered as text, not as numbers. Here 100 sits between 10 and 12, 4
         * between 30 and 40, and 6 between 50 and 60, so the tone of an entry cannot be read from
         * its position. This neutral list has 24 tones, at 0x224 through 0x23b.
         */
        public static final int m3_ref_palette_dynamic_neutral0 = 0x7f060224;
        public static final int m3_ref_palette_dynamic_neutral10 = 0x7f060225;
        public static final int m3_ref_palette_dynamic_neutral100 = 0x7f060226;
        public static final int m3_ref_palette_dynamic_neutral12 = 0x7f060227;
        public static final int m3_ref_palette_dynamic_neutral17 = 0x7f060228;
        public static final int m3_ref_palette_dynamic_neutral20 = 0x7f060229;
        public static final int m3_ref_palette_dynamic_neutral22 = 0x7f06022a;
        public static final int m3_ref_palette_dynamic_neutral24 = 0x7f06022b;
        public static final int m3_ref_palette_dynamic_neutral30 = 0x7f06022c;
        public static final int m3_ref_palette_dynamic_neutral4 = 0x7f06022d;
        public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06022e;
        public static final int m3_ref_palette_dynamic_neutral50 = 0x7f06022f;
        public static final int m3_ref_palette_dynamic_neutral6 = 0x7f060230;
        public static final int m3_ref_palette_dynamic_neutral60 = 0x7f060231;
        public static final int m3_ref_palette_dynamic_neutral70 = 0x7f060232;
        public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060233;
        public static final int m3_ref_palette_dynamic_neutral87 = 0x7f060234;
        public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060235;
        public static final int m3_ref_palette_dynamic_neutral92 = 0x7f060236;
        public static final int m3_ref_palette_dynamic_neutral94 = 0x7f060237;
        public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060238;
        public static final int m3_ref_palette_dynamic_neutral96 = 0x7f060239;
        public static final int m3_ref_palette_dynamic_neutral98 = 0x7f06023a;
        public static final int m3_ref_palette_dynamic_neutral99 = 0x7f06023b;
        /**
         * neutral_variant0 comes after neutral99 because the underscore (0x5f) sorts after the
         * digit '9' (0x39). The neutral_variant list has the thirteen tones 0, 10, 100, 20 to 90
         * in steps of ten, 95 and 99.
         */
        public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f06023c;
        public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f06023d;
        public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f06023e;
        public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06023f;
        public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060240;
        public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060241;
        public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060242;
        public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060243;
        public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060244;
        public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060245;
        public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060246;
        public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060247;
        public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060248;
        /**
         * The dynamic primary, secondary and tertiary lists each hold the same thirteen tones in
         * the same order, at 0x249, 0x256 and 0x263. Tone 100 is always the third entry, so
         * dynamic_primary100 is 0x249 + 2 = 0x24b.
         */
        public static final int m3_ref_palette_dynamic_primary0 = 0x7f060249;
        public static final int m3_ref_palette_dynamic_primary10 = 0x7f06024a;
        public static final int m3_ref_palette_dynamic_primary100 = 0x7f06024b;
        public static final int m3_ref_palette_dynamic_primary20 = 0x7f06024c;
        public static final int m3_ref_palette_dynamic_primary30 = 0x7f06024d;
        public static final int m3_ref_palette_dynamic_primary40 = 0x7f06024e;
        public static final int m3_ref_palette_dynamic_primary50 = 0x7f06024f;
        public static final int m3_ref_palette_dynamic_primary60 = 0x7f060250;
        public static final int m3_ref_palette_dynamic_primary70 = 0x7f060251;
        public static final int m3_ref_palette_dynamic_primary80 = 0x7f060252;
        public static final int m3_ref_palette_dynamic_primary90 = 0x7f060253;
        public static final int m3_ref_palette_dynamic_primary95 = 0x7f060254;
        public static final int m3_ref_palette_dynamic_primary99 = 0x7f060255;
        public static final int m3_ref_palette_dynamic_secondary0 = 0x7f060256;
        public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060257;
        public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060258;
        public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060259;
        public static final int m3_ref_palette_dynamic_secondary30 = 0x7f06025a;
        public static final int m3_ref_palette_dynamic_secondary40 = 0x7f06025b;
        public static final int m3_ref_palette_dynamic_secondary50 = 0x7f06025c;
        public static final int m3_ref_palette_dynamic_secondary60 = 0x7f06025d;
        public static final int m3_ref_palette_dynamic_secondary70 = 0x7f06025e;
        public static final int m3_ref_palette_dynamic_secondary80 = 0x7f06025f;
        public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060260;
        public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060261;
        public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060262;
        public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f060263;
        public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f060264;
        public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060265;
        public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060266;
        public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060267;
        public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060268;
        public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060269;
        public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f06026a;
        public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f06026b;
        public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f06026c;
        public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f06026d;
        public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f06026e;
        public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f06026f;
        /**
         * Each non-dynamic palette entry sits 89 (0x59) entries after its dynamic twin: the 76
         * dynamic entries plus the 13 error entries come between them. For example,
         * dynamic_neutral0 at 0x224 pairs with neutral0 at 0x27d, and dynamic_tertiary99 at 0x26f
         * pairs with tertiary99 at 0x2c8.
         */
        public static final int m3_ref_palette_error0 = 0x7f060270;
        public static final int m3_ref_palette_error10 = 0x7f060271;
        public static final int m3_ref_palette_error100 = 0x7f060272;
        public static final int m3_ref_palette_error20 = 0x7f060273;
        public static final int m3_ref_palette_error30 = 0x7f060274;
        public static final int m3_ref_palette_error40 = 0x7f060275;
        public static final int m3_ref_palette_error50 = 0x7f060276;
        public static final int m3_ref_palette_error60 = 0x7f060277;
        public static final int m3_ref_palette_error70 = 0x7f060278;
        public static final int m3_ref_palette_error80 = 0x7f060279;
        public static final int m3_ref_palette_error90 = 0x7f06027a;
        public static final int m3_ref_palette_error95 = 0x7f06027b;
        public static final int m3_ref_palette_error99 = 0x7f06027c;
        /**
         * The neutral list has 24 tones, where the other non-dynamic lists have 13. The 11 extra
         * tones are 4, 6, 12, 17, 22, 24, 87, 92, 94, 96 and 98, mixed in by text order. They are
         * the same tones as in the dynamic neutral list, which is why the offset of 89 holds
         * across the two.
         */
        public static final int m3_ref_palette_neutral0 = 0x7f06027d;
        public static final int m3_ref_palette_neutral10 = 0x7f06027e;
        public static final int m3_ref_palette_neutral100 = 0x7f06027f;
        public static final int m3_ref_palette_neutral12 = 0x7f060280;
        public static final int m3_ref_palette_neutral17 = 0x7f060281;
        public static final int m3_ref_palette_neutral20 = 0x7f060282;
        public static final int m3_ref_palette_neutral22 = 0x7f060283;
        public static final int m3_ref_palette_neutral24 = 0x7f060284;
        public static final int m3_ref_palette_neutral30 = 0x7f060285;
        public static final int m3_ref_palette_neutral4 = 0x7f060286;
        public static final int m3_ref_palette_neutral40 = 0x7f060287;
        public static final int m3_ref_palette_neutral50 = 0x7f060288;
        public static final int m3_ref_palette_neutral6 = 0x7f060289;
        public static final int m3_ref_palette_neutral60 = 0x7f06028a;
        public static final int m3_ref_palette_neutral70 = 0x7f06028b;
        public static final int m3_ref_palette_neutral80 = 0x7f06028c;
        public static final int m3_ref_palette_neutral87 = 0x7f06028d;
        public static final int m3_ref_palette_neutral90 = 0x7f06028e;
        public static final int m3_ref_palette_neutral92 = 0x7f06028f;
        public static final int m3_ref_palette_neutral94 = 0x7f060290;
        public static final int m3_ref_palette_neutral95 = 0x7f060291;
        public static final int m3_ref_palette_neutral96 = 0x7f060292;
        public static final int m3_ref_palette_neutral98 = 0x7f060293;
        public static final int m3_ref_palette_neutral99 = 0x7f060294;
        /**
         * neutral_variant, primary, secondary and tertiary follow with 13 entries each.
         * neutral_variant0 at 0x295 and tertiary99 at 0x2c8 mark the range before the final white
         * entry.
         */
        public static final int m3_ref_palette_neutral_variant0 = 0x7f060295;
        public static final int m3_ref_palette_neutral_variant10 = 0x7f060296;
        public static final int m3_ref_palette_neutral_variant100 = 0x7f060297;
        public static final int m3_ref_palette_neutral_variant20 = 0x7f060298;
        public static final int m3_ref_palette_neutral_variant30 = 0x7f060299;
        public static final int m3_ref_palette_neutral_variant40 = 0x7f06029a;
        public static final int m3_ref_palette_neutral_variant50 = 0x7f06029b;
        public static final int m3_ref_palette_neutral_variant60 = 0x7f06029c;
        public static final int m3_ref_palette_neutral_variant70 = 0x7f06029d;
        public static final int m3_ref_palette_neutral_variant80 = 0x7f06029e;
        public static final int m3_ref_palette_neutral_variant90 = 0x7f06029f;
        public static final int m3_ref_palette_neutral_variant95 = 0x7f0602a0;
        public static final int m3_ref_palette_neutral_variant99 = 0x7f0602a1;
        public static final int m3_ref_palette_primary0 = 0x7f0602a2;
        public static final int m3_ref_palette_primary10 = 0x7f0602a3;
        public static final int m3_ref_palette_primary100 = 0x7f0602a4;
        public static final int m3_ref_palette_primary20 = 0x7f0602a5;
        public static final int m3_ref_palette_primary30 = 0x7f0602a6;
        public static final int m3_ref_palette_primary40 = 0x7f0602a7;
        public static final int m3_ref_palette_primary50 = 0x7f0602a8;
        public static final int m3_ref_palette_primary60 = 0x7f0602a9;
        public static final int m3_ref_palette_primary70 = 0x7f0602aa;
        public static final int m3_ref_palette_primary80 = 0x7f0602ab;
        public static final int m3_ref_palette_primary90 = 0x7f0602ac;
        public static final int m3_ref_palette_primary95 = 0x7f0602ad;
        public static final int m3_ref_palette_primary99 = 0x7f0602ae;
        public static final int m3_ref_palette_secondary0 = 0x7f0602af;
        public static final int m3_ref_palette_secondary10 = 0x7f0602b0;
        public static final int m3_ref_palette_secondary100 = 0x7f0602b1;
        public static final int m3_ref_palette_secondary20 = 0x7f0602b2;
        public static final int m3_ref_palette_secondary30 = 0x7f0602b3;
        public static final int m3_ref_palette_secondary40 = 0x7f0602b4;
        public static final int m3_ref_palette_secondary50 = 0x7f0602b5;
        public static final int m3_ref_palette_secondary60 = 0x7f0602b6;
        public static final int m3_ref_palette_secondary70 = 0x7f0602b7;
        public static final int m3_ref_palette_secondary80 = 0x7f0602b8;
        public static final int m3_ref_palette_secondary90 = 0x7f0602b9;
        public static final int m3_ref_palette_secondary95 = 0x7f0602ba;
        public static final int m3_ref_palette_secondary99 = 0x7f0602bb;
        public static final int m3_ref_palette_tertiary0 = 0x7f0602bc;
        public static final int m3_ref_palette_tertiary10 = 0x7f0602bd;
        public static final int m3_ref_palette_tertiary100 = 0x7f0602be;
        public static final int m3_ref_palette_tertiary20 = 0x7f0602bf;
        public static final int m3_ref_palette_tertiary30 = 0x7f0602c0;
        public static final int m3_ref_palette_tertiary40 = 0x7f0602c1;
        public static final int m3_ref_palette_tertiary50 = 0x7f0602c2;
        public static final int m3_ref_palette_tertiary60 = 0x7f0602c3;
        public static final int m3_ref_palette_tertiary70 = 0x7f0602c4;
        public static final int m3_ref_palette_tertiary80 = 0x7f0602c5;
        public static final int m3_ref_palette_tertiary90 = 0x7f0602c6;
        public static final int m3_ref_palette_tertiary95 = 0x7f0602c7;
        public static final int m3_ref_palette_tertiary99 = 0x7f0602c8;
        /**
         * white, at 0x2c9, closes the ref_palette_ prefix. It sorts after tertiary99 because 'w'
         * follows 't'.
         */
        public static final int m3_ref_palette_white = 0x7f0602c9;
        /**
         * The selection_control_, simple_item_, slider_ and switch_ entries take 0x2ca–0x2d1 in
         * order. slider_ sorts between simple_ and switch_ because 'l' falls between 'i' and 'w'
         * at the second letter.
         */
        public static final int m3_selection_control_ripple_color_selector = 0x7f0602ca;
        public static final int m3_simple_item_ripple_color = 0x7f0602cb;
        public static final int m3_slider_active_track_color = 0x7f0602cc;
        public static final int m3_slider_halo_color = 0x7f0602cd;
        public static final int m3_slider_inactive_track_color = 0x7f0602ce;
        public static final int m3_slider_thumb_color = 0x7f0602cf;
        public static final int m3_switch_thumb_tint = 0x7f0602d0;
        public static final int m3_switch_track_tint = 0x7f0602d1;
        /**
         * m3_sys_color_ has 152 fields, from 0x2d2 to 0x369, in six runs: dark (34), dynamic_dark
         * (30), dynamic_light (30), dynamic fixed (12), light (34) and fixed (12). These add up to
         * 152.
         */
        public static final int m3_sys_color_dark_background = 0x7f0602d2;
        /**
         * The dark run has four error names (error, error_container, on_error, on_error_container)
         * that the dynamic_dark run lacks. So the offset between paired names varies: background
         * goes from 0x2d2 to 0x2f4 (34 apart), while tertiary_container goes from 0x2f3 to 0x311
         * (30 apart).
         */
        public static final int m3_sys_color_dark_error = 0x7f0602d3;
        public static final int m3_sys_color_dark_error_container = 0x7f0602d4;
        public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0602d5;
        public static final int m3_sys_color_dark_inverse_primary = 0x7f0602d6;
        public static final int m3_sys_color_dark_inverse_surface = 0x7f0602d7;
        public static final int m3_sys_color_dark_on_background = 0x7f0602d8;
        public static final int m3_sys_color_dark_on_error = 0x7f0602d9;
        public static final int m3_sys_color_dark_on_error_container = 0x7f0602da;
        public static final int m3_sys_color_dark_on_primary = 0x7f0602db;
        public static final int m3_sys_color_dark_on_primary_container = 0x7f0602dc;
        public static final int m3_sys_color_dark_on_secondary = 0x7f0602dd;
        public static final int m3_sys_color_dark_on_secondary_container = 0x7f0602de;
        public static final int m3_sys_color_dark_on_surface = 0x7f0602df;
        public static final int m3_sys_color_dark_on_surface_variant = 0x7f0602e0;
        public static final int m3_sys_color_dark_on_tertiary = 0x7f0602e1;
        public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0602e2;
        public static final int m3_sys_color_dark_outline = 0x7f0602e3;
        public static final int m3_sys_color_dark_outline_variant = 0x7f0602e4;
        public static final int m3_sys_color_dark_primary = 0x7f0602e5;
        public static final int m3_sys_color_dark_primary_container = 0x7f0602e6;
        public static final int m3_sys_color_dark_secondary = 0x7f0602e7;
        public static final int m3_sys_color_dark_secondary_container = 0x7f0602e8;
        public static final int m3_sys_color_dark_surface = 0x7f0602e9;
        public static final int m3_sys_color_dark_surface_bright = 0x7f0602ea;
        public static final int m3_sys_color_dark_surface_container = 0x7f0602eb;
        public static final int m3_sys_color_dark_surface_container_high = 0x7f0602ec;
        public static final int m3_sys_color_dark_surface_container_highest = 0x7f0602ed;
        public static final int m3_sys_color_dark_surface_container_low = 0x7f0602ee;
        public static final int m3_sys_color_dark_surface_container_lowest = 0x7f0602ef;
        public static final int m3_sys_color_dark_surface_dim = 0x7f0602f0;
        public static final int m3_sys_color_dark_surface_variant = 0x7f0602f1;
        public static final int m3_sys_color_dark_tertiary = 0x7f0602f2;
        public static final int m3_sys_color_dark_tertiary_container = 0x7f0602f3;
        /**
         * dynamic_dark and dynamic_light share the same thirty suffixes in the same order. So each
         * light entry is exactly 30 above its dark twin; background, for example, goes from 0x2f4
         * to 0x312.
         */
        public static final int m3_sys_color_dynamic_dark_background = 0x7f0602f4;
        public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0602f5;
        public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602f6;
        public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602f7;
        public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0602f8;
        public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0602f9;
        public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602fa;
        public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602fb;
        public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602fc;
        public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0602fd;
        public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602fe;
        public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602ff;
        public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060300;
        public static final int m3_sys_color_dynamic_dark_outline = 0x7f060301;
        public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f060302;
        public static final int m3_sys_color_dynamic_dark_primary = 0x7f060303;
        public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060304;
        public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060305;
        public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060306;
        public static final int m3_sys_color_dynamic_dark_surface = 0x7f060307;
        public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f060308;
        public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f060309;
        public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f06030a;
        public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f06030b;
        public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f06030c;
        public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f06030d;
        public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f06030e;
        public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f06030f;
        public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f060310;
        public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060311;
        public static final int m3_sys_color_dynamic_light_background = 0x7f060312;
        public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060313;
        public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060314;
        public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060315;
        public static final int m3_sys_color_dynamic_light_on_background = 0x7f060316;
        public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060317;
        public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060318;
        public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f060319;
        public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06031a;
        public static final int m3_sys_color_dynamic_light_on_surface = 0x7f06031b;
        public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06031c;
        public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f06031d;
        public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06031e;
        public static final int m3_sys_color_dynamic_light_outline = 0x7f06031f;
        public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f060320;
        public static final int m3_sys_color_dynamic_light_primary = 0x7f060321;
        public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060322;
        public static final int m3_sys_color_dynamic_light_secondary = 0x7f060323;
        public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060324;
        public static final int m3_sys_color_dynamic_light_surface = 0x7f060325;
        public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f060326;
        public static final int m3_sys_color_dynamic_light_surface_container = 0x7f060327;
        public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f060328;
        public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060329;
        public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f06032a;
        public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f06032b;
        public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f06032c;
        public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f06032d;
        public static final int m3_sys_color_dynamic_light_tertiary = 0x7f06032e;
        public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f06032f;
        /**
         * The twelve dynamic fixed names put the on_ entries first because 'o' sorts before 'p',
         * 's' and 't'. Each fixed entry comes before its fixed_dim or fixed_variant partner
         * because the shorter name is a prefix of the longer.
         */
        public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f060330;
        public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f060331;
        public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f060332;
        public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060333;
        public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060334;
        public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060335;
        public static final int m3_sys_color_dynamic_primary_fixed = 0x7f060336;
        public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060337;
        public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f060338;
        public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060339;
        public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f06033a;
        public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f06033b;
        /**
         * The light run repeats the 34 suffixes of the dark run in the same order, 106 (0x6a)
         * entries later. That gap is the 30 + 30 + 12 entries between the two runs. For example,
         * dark_tertiary_container at 0x2f3 pairs with light_tertiary_container at 0x35d.
         */
        public static final int m3_sys_color_light_background = 0x7f06033c;
        public static final int m3_sys_color_light_error = 0x7f06033d;
        public static final int m3_sys_color_light_error_container = 0x7f06033e;
        public static final int m3_sys_color_light_inverse_on_surface = 0x7f06033f;
        public static final int m3_sys_color_light_inverse_primary = 0x7f060340;
        public static final int m3_sys_color_light_inverse_surface = 0x7f060341;
        public static final int m3_sys_color_light_on_background = 0x7f060342;
        public static final int m3_sys_color_light_on_error = 0x7f060343;
        public static final int m3_sys_color_light_on_error_container = 0x7f060344;
        public static final int m3_sys_color_light_on_primary = 0x7f060345;
        public static final int m3_sys_color_light_on_primary_container = 0x7f060346;
        public static final int m3_sys_color_light_on_secondary = 0x7f060347;
        public static final int m3_sys_color_light_on_secondary_container = 0x7f060348;
        public static final int m3_sys_color_light_on_surface = 0x7f060349;
        public static final int m3_sys_color_light_on_surface_variant = 0x7f06034a;
        public static final int m3_sys_color_light_on_tertiary = 0x7f06034b;
        public static final int m3_sys_color_light_on_tertiary_container = 0x7f06034c;
        public static final int m3_sys_color_light_outline = 0x7f06034d;
        public static final int m3_sys_color_light_outline_variant = 0x7f06034e;
        public static final int m3_sys_color_light_primary = 0x7f06034f;
        public static final int m3_sys_color_light_primary_container = 0x7f060350;
        public static final int m3_sys_color_light_secondary = 0x7f060351;
        public static final int m3_sys_color_light_secondary_container = 0x7f060352;
        public static final int m3_sys_color_light_surface = 0x7f060353;
        public static final int m3_sys_color_light_surface_bright = 0x7f060354;
        public static final int m3_sys_color_light_surface_container = 0x7f060355;
        public static final int m3_sys_color_light_surface_container_high = 0x7f060356;
        public static final int m3_sys_color_light_surface_container_highest = 0x7f060357;
        public static final int m3_sys_color_light_surface_container_low = 0x7f060358;
        public static final int m3_sys_color_light_surface_container_lowest = 0x7f060359;
        public static final int m3_sys_color_light_surface_dim = 0x7f06035a;
        public static final int m3_sys_color_light_surface_variant = 0x7f06035b;
        public static final int m3_sys_color_light_tertiary = 0x7f06035c;
        public static final int m3_sys_color_light_tertiary_container = 0x7f06035d;
        /**
         * The non-dynamic fixed names mirror the dynamic ones 46 entries on, which is 12 plus the
         * 34 light entries. on_primary_fixed goes from 0x330 to 0x35e, and tertiary_fixed_dim from
         * 0x33b to 0x369.
         */
        public static final int m3_sys_color_on_primary_fixed = 0x7f06035e;
        public static final int m3_sys_color_on_primary_fixed_variant = 0x7f06035f;
        public static final int m3_sys_color_on_secondary_fixed = 0x7f060360;
        public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f060361;
        public static final int m3_sys_color_on_tertiary_fixed = 0x7f060362;
        public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f060363;
        public static final int m3_sys_color_primary_fixed = 0x7f060364;
        public static final int m3_sys_color_primary_fixed_dim = 0x7f060365;
        public static final int m3_sys_color_secondary_fixed = 0x7f060366;
        public static final int m3_sys_color_secondary_fixed_dim = 0x7f060367;
        public static final int m3_sys_color_tertiary_fixed = 0x7f060368;
        public static final int m3_sys_color_tertiary_fixed_dim = 0x7f060369;
        /**
         * The tabs_, text_button_, textfield_, timepicker_ and tonal_ entries close the m3_ group
         * at 0x382. "tabs" comes before "text" because 'a' < 'e', and "textfield" comes after
         * "text_button" because 'f' follows the underscore.
         */
        public static final int m3_tabs_icon_color = 0x7f06036a;
        public static final int m3_tabs_icon_color_secondary = 0x7f06036b;
        public static final int m3_tabs_ripple_color = 0x7f06036c;
        public static final int m3_tabs_ripple_color_secondary = 0x7f06036d;
        public static final int m3_tabs_text_color = 0x7f06036e;
        public static final int m3_tabs_text_color_secondary = 0x7f06036f;
        public static final int m3_text_button_background_color_selector = 0x7f060370;
        public static final int m3_text_button_foreground_color_selector = 0x7f060371;
        public static final int m3_text_button_ripple_color_selector = 0x7f060372;
        public static final int m3_textfield_filled_background_color = 0x7f060373;
        public static final int m3_textfield_indicator_text_color = 0x7f060374;
        public static final int m3_textfield_input_text_color = 0x7f060375;
        public static final int m3_textfield_label_color = 0x7f060376;
        public static final int m3_textfield_stroke_color = 0x7f060377;
        public static final int m3_timepicker_button_background_color = 0x7f060378;
        public static final int m3_timepicker_button_ripple_color = 0x7f060379;
        public static final int m3_timepicker_button_text_color = 0x7f06037a;
        public static final int m3_timepicker_clock_text_color = 0x7f06037b;
        public static final int m3_timepicker_display_background_color = 0x7f06037c;
        public static final int m3_timepicker_display_ripple_color = 0x7f06037d;
        public static final int m3_timepicker_display_text_color = 0x7f06037e;
        public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f06037f;
        public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060380;
        public static final int m3_timepicker_time_input_stroke_color = 0x7f060381;
        public static final int m3_tonal_button_ripple_color_selector = 0x7f060382;
        /**
         * The material_ group holds 156 fields from 0x384 to 0x41f. The mtrl_ group then starts at
         * 0x420, so the 211 identifiers from material_blue_grey_800 to
         * mtrl_textinput_hovered_box_stroke_color run without a break.
         */
        public static final int material_blue_grey_800 = 0x7f060384;
        public static final int material_blue_grey_900 = 0x7f060385;
        public static final int material_blue_grey_950 = 0x7f060386;
        public static final int material_cursor_color = 0x7f060387;
        public static final int material_deep_teal_200 = 0x7f060388;
        public static final int material_deep_teal_500 = 0x7f060389;
        public static final int material_divider_color = 0x7f06038a;
        /**
         * The material_dynamic_ lists hold 65 fields, five lists of 13 with the tones 0, 10, 100,
         * 20 to 90, 95 and 99. Unlike the m3_ref_palette neutral list, the neutral list here has
         * only those 13, so material_dynamic_neutral99 is already at 0x397.
         */
        public static final int material_dynamic_neutral0 = 0x7f06038b;
        public static final int material_dynamic_neutral10 = 0x7f06038c;
        public static final int material_dynamic_neutral100 = 0x7f06038d;
        public static final int material_dynamic_neutral20 = 0x7f06038e;
        public static final int material_dynamic_neutral30 = 0x7f06038f;
        public static final int material_dynamic_neutral40 = 0x7f060390;
        public static final int material_dynamic_neutral50 = 0x7f060391;
        public static final int material_dynamic_neutral60 = 0x7f060392;
        public static final int material_dynamic_neutral70 = 0x7f060393;
        public static final int material_dynamic_neutral80 = 0x7f060394;
        public static final int material_dynamic_neutral90 = 0x7f060395;
        public static final int material_dynamic_neutral95 = 0x7f060396;
        public static final int material_dynamic_neutral99 = 0x7f060397;
        public static final int material_dynamic_neutral_variant0 = 0x7f060398;
        public static final int material_dynamic_neutral_variant10 = 0x7f060399;
        public static final int material_dynamic_neutral_variant100 = 0x7f06039a;
        public static final int material_dynamic_neutral_variant20 = 0x7f06039b;
        public static final int material_dynamic_neutral_variant30 = 0x7f06039c;
        public static final int material_dynamic_neutral_variant40 = 0x7f06039d;
        public static final int material_dynamic_neutral_variant50 = 0x7f06039e;
        public static final int material_dynamic_neutral_variant60 = 0x7f06039f;
        public static final int material_dynamic_neutral_variant70 = 0x7f0603a0;
        public static final int material_dynamic_neutral_variant80 = 0x7f0603a1;
        public static final int material_dynamic_neutral_variant90 = 0x7f0603a2;
        public static final int material_dynamic_neutral_variant95 = 0x7f0603a3;
        public static final int material_dynamic_neutral_variant99 = 0x7f0603a4;
        public static final int material_dynamic_primary0 = 0x7f0603a5;
        public static final int material_dynamic_primary10 = 0x7f0603a6;
        public static final int material_dynamic_primary100 = 0x7f0603a7;
        public static final int material_dynamic_primary20 = 0x7f0603a8;
        public static final int material_dynamic_primary30 = 0x7f0603a9;
        public static final int material_dynamic_primary40 = 0x7f0603aa;
        public static final int material_dynamic_primary50 = 0x7f0603ab;
        public static final int material_dynamic_primary60 = 0x7f0603ac;
        public static final int material_dynamic_primary70 = 0x7f0603ad;
        public static final int material_dynamic_primary80 = 0x7f0603ae;
        public static final int material_dynamic_primary90 = 0x7f0603af;
        public static final int material_dynamic_primary95 = 0x7f0603b0;
        public static final int material_dynamic_primary99 = 0x7f0603b1;
        public static final int material_dynamic_secondary0 = 0x7f0603b2;
        public static final int material_dynamic_secondary10 = 0x7f0603b3;
        public static final int material_dynamic_secondary100 = 0x7f0603b4;
        public static final int material_dynamic_secondary20 = 0x7f0603b5;
        public static final int material_dynamic_secondary30 = 0x7f0603b6;
        public static final int material_dynamic_secondary40 = 0x7f0603b7;
        public static final int material_dynamic_secondary50 = 0x7f0603b8;
        public static final int material_dynamic_secondary60 = 0x7f0603b9;
        public static final int material_dynamic_secondary70 = 0x7f0603ba;
        public static final int material_dynamic_secondary80 = 0x7f0603bb;
        public static final int material_dynamic_secondary90 = 0x7f0603bc;
        public static final int material_dynamic_secondary95 = 0x7f0603bd;
        public static final int material_dynamic_secondary99 = 0x7f0603be;
        public static final int material_dynamic_tertiary0 = 0x7f0603bf;
        public static final int material_dynamic_tertiary10 = 0x7f0603c0;
        public static final int material_dynamic_tertiary100 = 0x7f0603c1;
        public static final int material_dynamic_tertiary20 = 0x7f0603c2;
        public static final int material_dynamic_tertiary30 = 0x7f0603c3;
        public static final int material_dynamic_tertiary40 = 0x7f0603c4;
        public static final int material_dynamic_tertiary50 = 0x7f0603c5;
        public static final int material_dynamic_tertiary60 = 0x7f0603c6;
        public static final int material_dynamic_tertiary70 = 0x7f0603c7;
        public static final int material_dynamic_tertiary80 = 0x7f0603c8;
        public static final int material_dynamic_tertiary90 = 0x7f0603c9;
        public static final int material_dynamic_tertiary95 = 0x7f0603ca;
        public static final int material_dynamic_tertiary99 = 0x7f0603cb;
        /**
         * The material_grey_ names are ordered as text: 50 comes after 300 and before 600, because
         * '5' sorts between '3' and '6'. The seven entries take 0x3cc through 0x3d2.
         */
        public static final int material_grey_100 = 0x7f0603cc;
        public static final int material_grey_300 = 0x7f0603cd;
        public static final int material_grey_50 = 0x7f0603ce;
        public static final int material_grey_600 = 0x7f0603cf;
        public static final int material_grey_800 = 0x7f0603d0;
        public static final int material_grey_850 = 0x7f0603d1;
        public static final int material_grey_900 = 0x7f0603d2;
        /**
         * The four harmonized entries take 0x3d3–0x3d6. Names starting "error" come before those
         * starting "on_error", and each bare name comes before its _container form.
         */
        public static final int material_harmonized_color_error = 0x7f0603d3;
        public static final int material_harmonized_color_error_container = 0x7f0603d4;
        public static final int material_harmonized_color_on_error = 0x7f0603d5;
        public static final int material_harmonized_color_on_error_container = 0x7f0603d6;
        /**
         * The on_background, on_primary and on_surface triples list disabled, emphasis_high_type
         * and emphasis_medium in that order. on_surface_stroke (0x3e0) follows because 't' sorts
         * after 'e'.
         */
        public static final int material_on_background_disabled = 0x7f0603d7;
        public static final int material_on_background_emphasis_high_type = 0x7f0603d8;
        public static final int material_on_background_emphasis_medium = 0x7f0603d9;
        public static final int material_on_primary_disabled = 0x7f0603da;
        public static final int material_on_primary_emphasis_high_type = 0x7f0603db;
        public static final int material_on_primary_emphasis_medium = 0x7f0603dc;
        public static final int material_on_surface_disabled = 0x7f0603dd;
        public static final int material_on_surface_emphasis_high_type = 0x7f0603de;
        public static final int material_on_surface_emphasis_medium = 0x7f0603df;
        public static final int material_on_surface_stroke = 0x7f0603e0;
        /**
         * The personalized entries span 52 fields, 0x3e1 to 0x414. The double-underscore name
         * comes first because the second underscore (0x5f) sorts before the 'c' of "color". After
         * it come the _color_ names, then the hint and disable_only names.
         */
        public static final int material_personalized__highlighted_text = 0x7f0603e1;
        public static final int material_personalized__highlighted_text_inverse = 0x7f0603e2;
        public static final int material_personalized_color_background = 0x7f0603e3;
        public static final int material_personalized_color_control_activated = 0x7f0603e4;
        public static final int material_personalized_color_control_highlight = 0x7f0603e5;
        public static final int material_personalized_color_control_normal = 0x7f0603e6;
        public static final int material_personalized_color_error = 0x7f0603e7;
        public static final int material_personalized_color_error_container = 0x7f0603e8;
        public static final int material_personalized_color_on_background = 0x7f0603e9;
        public static final int material_personalized_color_on_error = 0x7f0603ea;
        public static final int material_personalized_color_on_error_container = 0x7f0603eb;
        public static final int material_personalized_color_on_primary = 0x7f0603ec;
        public static final int material_personalized_color_on_primary_container = 0x7f0603ed;
        public static final int material_personalized_color_on_secondary = 0x7f0603ee;
        public static final int material_personalized_color_on_secondary_container = 0x7f0603ef;
        public static final int material_personalized_color_on_surface = 0x7f0603f0;
        public static final int material_personalized_color_on_surface_inverse = 0x7f0603f1;
        public static final int material_personalized_color_on_surface_variant = 0x7f0603f2;
        public static final int material_personalized_color_on_tertiary = 0x7f0603f3;
        public static final int material_personalized_color_on_tertiary_container = 0x7f0603f4;
        public static final int material_personalized_color_outline = 0x7f0603f5;
        public static final int material_personalized_color_outline_variant = 0x7f0603f6;
        public static final int material_personalized_color_primary = 0x7f0603f7;
        public static final int material_personalized_color_primary_container = 0x7f0603f8;
        public static final int material_personalized_color_primary_inverse = 0x7f0603f9;
        public static final int material_personalized_color_primary_text = 0x7f0603fa;
        public static final int material_personalized_color_primary_text_inverse = 0x7f0603fb;
        public static final int material_personalized_color_secondary = 0x7f0603fc;
        public static final int material_personalized_color_secondary_container = 0x7f0603fd;
        public static final int material_personalized_color_secondary_text = 0x7f0603fe;
        public static final int material_personalized_color_secondary_text_inverse = 0x7f0603ff;
        public static final int material_personalized_color_surface = 0x7f060400;
        public static final int material_personalized_color_surface_bright = 0x7f060401;
        public static final int material_personalized_color_surface_container = 0x7f060402;
        public static final int material_personalized_color_surface_container_high = 0x7f060403;
        public static final int material_personalized_color_surface_container_highest = 0x7f060404;
        public static final int material_personalized_color_surface_container_low = 0x7f060405;
        public static final int material_personalized_color_surface_container_lowest = 0x7f060406;
        public static final int material_personalized_color_surface_dim = 0x7f060407;
        public static final int material_personalized_color_surface_inverse = 0x7f060408;
        public static final int material_personalized_color_surface_variant = 0x7f060409;
        public static final int material_personalized_color_tertiary = 0x7f06040a;
        public static final int material_personalized_color_tertiary_container = 0x7f06040b;
        public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f06040c;
        public static final int material_personalized_color_text_primary_inverse = 0x7f06040d;
        public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f06040e;
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f06040f;
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060410;
        public static final int material_personalized_hint_foreground = 0x7f060411;
        public static final int material_personalized_hint_foreground_inverse = 0x7f060412;
        public static final int material_personalized_primary_inverse_text_disable_only = 0x7f060413;
        public static final int material_personalized_primary_text_disable_only = 0x7f060414;
        /**
         * The six material_slider_ entries take 0x415–0x41a. active_ sorts before halo_ and
         * inactive_, and tick_marks_ before track_ because 'i' sorts before 'r'.
         */
        public static final int material_slider_active_tick_marks_color = 0x7f060415;
        public static final int material_slider_active_track_color = 0x7f060416;
        public static final int material_slider_halo_color = 0x7f060417;
        public static final int material_slider_inactive_tick_marks_color = 0x7f060418;
        public static final int material_slider_inactive_track_color = 0x7f060419;
        public static final int material_slider_thumb_color = 0x7f06041a;
        /**
         * The five material_timepicker_ entries end the material_ group at 0x41f.
         * button_background comes before button_stroke, and clock_text_color before clockface
         * because the underscore sorts before 'f'.
         */
        public static final int material_timepicker_button_background = 0x7f06041b;
        public static final int material_timepicker_button_stroke = 0x7f06041c;
        public static final int material_timepicker_clock_text_color = 0x7f06041d;
        public static final int material_timepicker_clockface = 0x7f06041e;
        public static final int material_timepicker_modebutton_tint = 0x7f06041f;
        /**
         * The mtrl_ group holds 55 fields from 0x420 to 0x456, each one above the last.
         * Sub-prefixes such as btn_, chip_, navigation_ and textinput_ follow text order, so
         * mtrl_error sits between the choice_chip_ and fab_ entries.
         */
        public static final int mtrl_btn_bg_color_selector = 0x7f060420;
        public static final int mtrl_btn_ripple_color = 0x7f060421;
        public static final int mtrl_btn_stroke_color_selector = 0x7f060422;
        public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060423;
        public static final int mtrl_btn_text_btn_ripple_color = 0x7f060424;
        public static final int mtrl_btn_text_color_disabled = 0x7f060425;
        public static final int mtrl_btn_text_color_selector = 0x7f060426;
        public static final int mtrl_btn_transparent_bg_color = 0x7f060427;
        public static final int mtrl_calendar_item_stroke_color = 0x7f060428;
        public static final int mtrl_calendar_selected_range = 0x7f060429;
        public static final int mtrl_card_view_foreground = 0x7f06042a;
        public static final int mtrl_card_view_ripple = 0x7f06042b;
        public static final int mtrl_chip_background_color = 0x7f06042c;
        public static final int mtrl_chip_close_icon_tint = 0x7f06042d;
        public static final int mtrl_chip_surface_color = 0x7f06042e;
        public static final int mtrl_chip_text_color = 0x7f06042f;
        public static final int mtrl_choice_chip_background_color = 0x7f060430;
        public static final int mtrl_choice_chip_ripple_color = 0x7f060431;
        public static final int mtrl_choice_chip_text_color = 0x7f060432;
        public static final int mtrl_error = 0x7f060433;
        public static final int mtrl_fab_bg_color_selector = 0x7f060434;
        public static final int mtrl_fab_icon_text_color_selector = 0x7f060435;
        public static final int mtrl_fab_ripple_color = 0x7f060436;
        public static final int mtrl_filled_background_color = 0x7f060437;
        public static final int mtrl_filled_icon_tint = 0x7f060438;
        public static final int mtrl_filled_stroke_color = 0x7f060439;
        public static final int mtrl_indicator_text_color = 0x7f06043a;
        public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06043b;
        public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06043c;
        public static final int mtrl_navigation_bar_item_tint = 0x7f06043d;
        public static final int mtrl_navigation_bar_ripple_color = 0x7f06043e;
        public static final int mtrl_navigation_item_background_color = 0x7f06043f;
        public static final int mtrl_navigation_item_icon_tint = 0x7f060440;
        public static final int mtrl_navigation_item_text_color = 0x7f060441;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060442;
        public static final int mtrl_on_surface_ripple_color = 0x7f060443;
        public static final int mtrl_outlined_icon_tint = 0x7f060444;
        public static final int mtrl_outlined_stroke_color = 0x7f060445;
        public static final int mtrl_popupmenu_overlay_color = 0x7f060446;
        public static final int mtrl_scrim_color = 0x7f060447;
        public static final int mtrl_switch_thumb_icon_tint = 0x7f060448;
        public static final int mtrl_switch_thumb_tint = 0x7f060449;
        public static final int mtrl_switch_track_decoration_tint = 0x7f06044a;
        public static final int mtrl_switch_track_tint = 0x7f06044b;
        public static final int mtrl_tabs_colored_ripple_color = 0x7f06044c;
        public static final int mtrl_tabs_icon_color_selector = 0x7f06044d;
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06044e;
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06044f;
        public static final int mtrl_tabs_ripple_color = 0x7f060450;
        public static final int mtrl_text_btn_text_color_selector = 0x7f060451;
        public static final int mtrl_textinput_default_box_stroke_color = 0x7f060452;
        public static final int mtrl_textinput_disabled_color = 0x7f060453;
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060454;
        public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060455;
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060456;
        /**
         * The three notification_ entries hold 0x45c–0x45e. action_ sorts before icon_, and icon_
         * before material_.
         */
        public static final int notification_action_color_filter = 0x7f06045c;
        public static final int notification_icon_bg_color = 0x7f06045d;
        public static final int notification_material_background_media_default_color = 0x7f06045e;
        /**
         * orange is at 0x462 and pink at 0x46a. Like other single-word names, they sit by letter
         * among the prefixed groups.
         */
        public static final int orange = 0x7f060462;
        public static final int pink = 0x7f06046a;
        /**
         * The eight primary_ fields take 0x46d–0x474, and the ps_color_ fields continue from
         * 0x475. That makes 51 consecutive identifiers from primary_dark_material_dark to
         * ps_color_white.
         */
        public static final int primary_dark_material_dark = 0x7f06046d;
        public static final int primary_dark_material_light = 0x7f06046e;
        public static final int primary_material_dark = 0x7f06046f;
        public static final int primary_material_light = 0x7f060470;
        public static final int primary_text_default_material_dark = 0x7f060471;
        public static final int primary_text_default_material_light = 0x7f060472;
        public static final int primary_text_disabled_material_dark = 0x7f060473;
        public static final int primary_text_disabled_material_light = 0x7f060474;
        /**
         * ps_color_ holds 43 fields, 0x475 to 0x49f. A shorter suffix that is a prefix of a longer
         * one comes first: ps_color_20 (0x476) comes before ps_color_20c064 (0x477), and
         * ps_color_e before ps_color_e0ff6100.
         */
        public static final int ps_color_0077F6 = 0x7f060475;
        public static final int ps_color_20 = 0x7f060476;
        public static final int ps_color_20c064 = 0x7f060477;
        public static final int ps_color_33 = 0x7f060478;
        public static final int ps_color_394a3e = 0x7f060479;
        public static final int ps_color_4d = 0x7f06047a;
        public static final int ps_color_4e4d4e = 0x7f06047b;
        public static final int ps_color_529BeA = 0x7f06047c;
        public static final int ps_color_53575e = 0x7f06047d;
        public static final int ps_color_66 = 0x7f06047e;
        public static final int ps_color_70 = 0x7f06047f;
        public static final int ps_color_80 = 0x7f060480;
        public static final int ps_color_8D57FC = 0x7f060481;
        /**
         * ps_color_99_black comes before ps_color_9b because '9' sorts before 'b' at the second
         * suffix character. Whatever follows that point, including the underscore, has no effect
         * on the order.
         */
        public static final int ps_color_99_black = 0x7f060482;
        public static final int ps_color_9b = 0x7f060483;
        /**
         * ps_color_E4E4E4 (0x484) sits before ps_color_a83 (0x485) because capitals sort before
         * lowercase. The run from a83 through bfe85d then comes before the word-named black and
         * blue.
         */
        public static final int ps_color_E4E4E4 = 0x7f060484;
        public static final int ps_color_a83 = 0x7f060485;
        public static final int ps_color_aab2bd = 0x7f060486;
        public static final int ps_color_ba3 = 0x7f060487;
        public static final int ps_color_bd = 0x7f060488;
        public static final int ps_color_bfe85d = 0x7f060489;
        public static final int ps_color_black = 0x7f06048a;
        public static final int ps_color_blue = 0x7f06048b;
        public static final int ps_color_e = 0x7f06048c;
        public static final int ps_color_e0ff6100 = 0x7f06048d;
        public static final int ps_color_eb = 0x7f06048e;
        public static final int ps_color_ec = 0x7f06048f;
        public static final int ps_color_f0 = 0x7f060490;
        public static final int ps_color_f2 = 0x7f060491;
        public static final int ps_color_fa = 0x7f060492;
        public static final int ps_color_fa632d = 0x7f060493;
        public static final int ps_color_ff572e = 0x7f060494;
        public static final int ps_color_ffd042 = 0x7f060495;
        public static final int ps_color_ffe85d = 0x7f060496;
        /**
         * The word-named ps_color_ entries close the group: grey, then grey_3e, then half_,
         * light_, transparent and white. transparent comes before transparent_e0db and
         * transparent_white because it is their prefix.
         */
        public static final int ps_color_grey = 0x7f060497;
        public static final int ps_color_grey_3e = 0x7f060498;
        public static final int ps_color_half_grey = 0x7f060499;
        public static final int ps_color_half_white = 0x7f06049a;
        public static final int ps_color_light_grey = 0x7f06049b;
        public static final int ps_color_transparent = 0x7f06049c;
        public static final int ps_color_transparent_e0db = 0x7f06049d;
        public static final int ps_color_transparent_white = 0x7f06049e;
        public static final int ps_color_white = 0x7f06049f;
        /**
         * red takes 0x4ba. It sorts after every ps_color_ name because 'r' follows 'p'.
         */
        public static final int red = 0x7f0604ba;
        /**
         * The ripple_ and secondary_ pairs, at 0x4c8–0x4c9 and 0x4cb–0x4ce, keep the
         * dark-then-light order. In the secondary group, text_default comes before text_disabled
         * because 'e' sorts before 'i'.
         */
        public static final int ripple_material_dark = 0x7f0604c8;
        public static final int ripple_material_light = 0x7f0604c9;
        public static final int secondary_text_default_material_dark = 0x7f0604cb;
        public static final int secondary_text_default_material_light = 0x7f0604cc;
        public static final int secondary_text_disabled_material_dark = 0x7f0604cd;
        public static final int secondary_text_disabled_material_light = 0x7f0604ce;
        /**
         * The switch_thumb_ entries run from 0x4d4 to 0x4d9 as three dark/light pairs. disabled
         * comes before material, and material before normal, by the letters 'd', 'm' and 'n'.
         */
        public static final int switch_thumb_disabled_material_dark = 0x7f0604d4;
        public static final int switch_thumb_disabled_material_light = 0x7f0604d5;
        public static final int switch_thumb_material_dark = 0x7f0604d6;
        public static final int switch_thumb_material_light = 0x7f0604d7;
        public static final int switch_thumb_normal_material_dark = 0x7f0604d8;
        public static final int switch_thumb_normal_material_light = 0x7f0604d9;
        /**
         * textColor (0x4dd) comes before text_black (0x4df) because capital 'C' (0x43) sorts
         * before the underscore (0x5f). text_white lands at 0x4ef, after text_black_dark, because
         * 'w' follows 'b'.
         */
        public static final int textColor = 0x7f0604dd;
        public static final int text_black = 0x7f0604df;
        public static final int text_black_dark = 0x7f0604e0;
        public static final int text_white = 0x7f0604ef;
        /**
         * theme is at 0x4f1, and its two longer names follow at 0x4f2 and 0x4f3 because theme is
         * their prefix. button_ sorts before game_ by 'b' < 'g'.
         */
        public static final int theme = 0x7f0604f1;
        public static final int theme_button_text_color = 0x7f0604f2;
        public static final int theme_game_label_tab_color = 0x7f0604f3;
        /**
         * The tooltip pair takes 0x4f5 and 0x4f6, dark first, following the same rule as the
         * _material_ pairs.
         */
        public static final int tooltip_background_dark = 0x7f0604f5;
        public static final int tooltip_background_light = 0x7f0604f6;
        /**
         * transparent takes 0x501. It sorts after tooltip_ because 'r' follows 'o' at the second
         * character.
         */
        public static final int transparent = 0x7f060501;
        /**
         * ucrop_ holds 28 fields, from 0x51c to 0x537, each one above the last.
         * ucrop_scale_text_view_selector comes last because 's' follows the 'c' of every
         * ucrop_color_ name.
         */
        public static final int ucrop_color_20 = 0x7f06051c;
        public static final int ucrop_color_80 = 0x7f06051d;
        public static final int ucrop_color_active_aspect_ratio = 0x7f06051e;
        public static final int ucrop_color_active_controls_color = 0x7f06051f;
        public static final int ucrop_color_black = 0x7f060520;
        public static final int ucrop_color_blaze_orange = 0x7f060521;
        public static final int ucrop_color_crop_background = 0x7f060522;
        public static final int ucrop_color_default_crop_frame = 0x7f060523;
        public static final int ucrop_color_default_crop_grid = 0x7f060524;
        public static final int ucrop_color_default_dimmed = 0x7f060525;
        public static final int ucrop_color_default_logo = 0x7f060526;
        public static final int ucrop_color_divider_line = 0x7f060527;
        public static final int ucrop_color_ebony_clay = 0x7f060528;
        public static final int ucrop_color_heather = 0x7f060529;
        public static final int ucrop_color_inactive_aspect_ratio = 0x7f06052a;
        public static final int ucrop_color_inactive_controls_color = 0x7f06052b;
        public static final int ucrop_color_progress_wheel_line = 0x7f06052c;
        public static final int ucrop_color_statusbar = 0x7f06052d;
        public static final int ucrop_color_toolbar = 0x7f06052e;
        public static final int ucrop_color_toolbar_widget = 0x7f06052f;
        public static final int ucrop_color_white = 0x7f060530;
        public static final int ucrop_color_widget = 0x7f060531;
        public static final int ucrop_color_widget_active = 0x7f060532;
        public static final int ucrop_color_widget_background = 0x7f060533;
        public static final int ucrop_color_widget_rotate_angle = 0x7f060534;
        public static final int ucrop_color_widget_rotate_mid_line = 0x7f060535;
        public static final int ucrop_color_widget_text = 0x7f060536;
        public static final int ucrop_scale_text_view_selector = 0x7f060537;
        /**
         * white has the largest value in the class, 0x7f06053d. Split as before, this is package
         * 0x7f, type 0x06 and entry 0x053d, which is 1341. So the entry indices here run from 6 to
         * 1341.
         */
        public static final int white = 0x7f06053d;
        /**
         * This is the only constructor, and it is private, so no code outside the class can create
         * an instance. No instance would be of use anyway, because every member is static.
         */
        private R$color() {}
}
