package com.dalsalor.buff;

public final class R {
    public static final class anim {
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int abc_tooltip_enter = 2130771978;
        public static final int abc_tooltip_exit = 2130771979;
        public static final int add_one_animation = 2130771980;
        public static final int alpha_in = 2130771981;
        public static final int alpha_out = 2130771982;
        public static final int anim_activity_enter = 2130771983;
        public static final int anim_activity_exit = 2130771984;
        public static final int anim_bottom_in = 2130771985;
        public static final int anim_top_out = 2130771986;
        public static final int anime_popup_enter = 2130771987;
        public static final int anime_popup_out = 2130771988;
        public static final int authsdk_anim_loading = 2130771989;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771990;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771991;
        public static final int btn_checkbox_to_checked_icon_null_animation = 2130771992;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771993;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771994;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771995;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771996;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771997;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771998;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771999;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772000;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772001;
        public static final int design_bottom_sheet_slide_in = 2130772002;
        public static final int design_bottom_sheet_slide_out = 2130772003;
        public static final int design_snackbar_in = 2130772004;
        public static final int design_snackbar_out = 2130772005;
        public static final int dialog_load_animation = 2130772006;
        public static final int dialog_lower = 2130772007;
        public static final int dialog_upper = 2130772008;
        public static final int display_view_setting_slide_in = 2130772009;
        public static final int display_view_setting_slide_out = 2130772010;
        public static final int float_anim_left = 2130772011;
        public static final int float_anim_right = 2130772012;
        public static final int fragment_fast_out_extra_slow_in = 2130772013;
        public static final int in_activity = 2130772014;
        public static final int linear_indeterminate_line1_head_interpolator = 2130772015;
        public static final int linear_indeterminate_line1_tail_interpolator = 2130772016;
        public static final int linear_indeterminate_line2_head_interpolator = 2130772017;
        public static final int linear_indeterminate_line2_tail_interpolator = 2130772018;
        public static final int loading = 2130772019;
        public static final int lottery_enter = 2130772020;
        public static final int lottery_exit = 2130772021;
        public static final int m3_bottom_sheet_slide_in = 2130772022;
        public static final int m3_bottom_sheet_slide_out = 2130772023;
        public static final int m3_motion_fade_enter = 2130772024;
        public static final int m3_motion_fade_exit = 2130772025;
        public static final int m3_side_sheet_slide_in = 2130772026;
        public static final int m3_side_sheet_slide_out = 2130772027;
        public static final int mtrl_bottom_sheet_slide_in = 2130772028;
        public static final int mtrl_bottom_sheet_slide_out = 2130772029;
        public static final int mtrl_card_lowers_interpolator = 2130772030;
        public static final int out_activity = 2130772031;
        public static final int png_big_animation = 2130772032;
        public static final int popup_enter = 2130772033;
        public static final int popup_getin = 2130772034;
        public static final int popup_getout = 2130772035;
        public static final int popup_inout = 2130772036;
        public static final int popup_inout_exit = 2130772037;
        public static final int popup_out = 2130772038;
        public static final int ps_anim_album_dismiss = 2130772039;
        public static final int ps_anim_album_show = 2130772040;
        public static final int ps_anim_alpha_enter = 2130772041;
        public static final int ps_anim_alpha_exit = 2130772042;
        public static final int ps_anim_anticipate_interpolator = 2130772043;
        public static final int ps_anim_down_out = 2130772044;
        public static final int ps_anim_enter = 2130772045;
        public static final int ps_anim_exit = 2130772046;
        public static final int ps_anim_fade_in = 2130772047;
        public static final int ps_anim_fade_out = 2130772048;
        public static final int ps_anim_fall_enter = 2130772049;
        public static final int ps_anim_layout_fall_enter = 2130772050;
        public static final int ps_anim_modal_in = 2130772051;
        public static final int ps_anim_modal_out = 2130772052;
        public static final int ps_anim_overshoot_interpolator = 2130772053;
        public static final int ps_anim_up_in = 2130772054;
        public static final int scale_with_alpha = 2130772055;
        public static final int slide_in = 2130772056;
        public static final int slide_in_hce = 2130772057;
        public static final int slide_out = 2130772058;
        public static final int ucrop_item_animation_fall_down = 2130772059;
        public static final int ucrop_layout_animation_fall_down = 2130772060;
        public static final int ucrop_loader_circle_path = 2130772061;
        public static final int ucrop_loader_circle_scale = 2130772062;
        public static final int ysf_anim_popup_in = 2130772063;
        public static final int ysf_anim_popup_out = 2130772064;

        private anim() {
        }
    }

    public static final class array {
        public static final int smssdk_country_group_a = 2130903040;
        public static final int smssdk_country_group_b = 2130903041;
        public static final int smssdk_country_group_c = 2130903042;
        public static final int smssdk_country_group_d = 2130903043;
        public static final int smssdk_country_group_e = 2130903044;
        public static final int smssdk_country_group_f = 2130903045;
        public static final int smssdk_country_group_g = 2130903046;
        public static final int smssdk_country_group_h = 2130903047;
        public static final int smssdk_country_group_i = 2130903048;
        public static final int smssdk_country_group_j = 2130903049;
        public static final int smssdk_country_group_k = 2130903050;
        public static final int smssdk_country_group_l = 2130903051;
        public static final int smssdk_country_group_m = 2130903052;
        public static final int smssdk_country_group_n = 2130903053;
        public static final int smssdk_country_group_o = 2130903054;
        public static final int smssdk_country_group_p = 2130903055;
        public static final int smssdk_country_group_q = 2130903056;
        public static final int smssdk_country_group_r = 2130903057;
        public static final int smssdk_country_group_s = 2130903058;
        public static final int smssdk_country_group_t = 2130903059;
        public static final int smssdk_country_group_u = 2130903060;
        public static final int smssdk_country_group_v = 2130903061;
        public static final int smssdk_country_group_w = 2130903062;
        public static final int smssdk_country_group_x = 2130903063;
        public static final int smssdk_country_group_y = 2130903064;
        public static final int smssdk_country_group_z = 2130903065;
        public static final int snap_connect_scopes = 2130903066;

        private array() {
        }
    }

    public static final class mipmap {
        public static final int ic_bank_logo_pab = 2131689472;
        public static final int ic_launcher = 2131689473;
        public static final int left = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int ps_click_music = 2131820544;
        public static final int ysf_audio_end_tip = 2131820545;

        private raw() {
        }
    }

    public static final class xml {
        public static final int aid_list = 2132082688;
        public static final int network_security_config = 2132082689;
        public static final int provider_paths = 2132082690;
        public static final int ps_file_paths = 2132082691;
        public static final int ysf_provider = 2132082692;

        private xml() {
        }
    }

    private R() {
    }
}
