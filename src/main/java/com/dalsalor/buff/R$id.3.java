/*
 * Defines named int constants in the style of Android view ids, one public static final int per
 * name, with no methods and no state besides these values, so no setup or call order applies. All
 * values here are distinct and form one unbroken run from 0x7f090aaa to 0x7f090c6a. The lines are
 * not in numeric order: the run from tv_pay_price to up covers the low end, and the run from
 * useLogo to view_loading continues it. Read in numeric order, the names rise by character code,
 * so capitals and digits sort before the underscore.
 */
package com.dalsalor.buff;

/**
 * The class is final and holds only static constants, so fields are read as R$id.name and no
 * instance is ever needed. The dollar sign is part of the class name as written, and references
 * must spell it that way. Each field is a compile-time constant, so Java copies its value into any
 * class that uses it. Changing a value here therefore does not reach callers until they are
 * recompiled.
 */
public final class R$id {
    /**
     * This block continues the numbering from the end of the file. up at the last field holds
     * 0x7f090c21, and useLogo takes the next value, 0x7f090c22. useLogo sorts before user_price_iv
     * because uppercase L has a lower character code than lowercase r.
     */
    public static final int useLogo=0x7f090c22;
    public static final int user_price_iv=0x7f090c23;
    public static final int user_price_tv=0x7f090c24;
    /**
     * username comes after user_price_tv because, comparing user_ with usern, the underscore has a
     * lower code than n. The value step from 0x7f090c24 to 0x7f090c25 follows that order.
     */
    public static final int username=0x7f090c25;
    public static final int username_record=0x7f090c26;
    public static final int v=0x7f090c27;
    public static final int v1=0x7f090c28;
    /**
     * The names ending in _new that branch from v1 sort by the text after the first underscore.
     * jiuyou comes before ling_xi, which comes before new, which comes before ying_yong_bao. Their
     * values rise one by one from 0x7f090c29 to 0x7f090c2c.
     */
    public static final int v1_jiuyou_new=0x7f090c29;
    public static final int v1_ling_xi_new=0x7f090c2a;
    public static final int v1_new=0x7f090c2b;
    public static final int v1_ying_yong_bao_new=0x7f090c2c;
    public static final int v2=0x7f090c2d;
    public static final int v2_new=0x7f090c2e;
    public static final int v3=0x7f090c2f;
    public static final int v4=0x7f090c30;
    /**
     * v4_2 directly follows v4 because a longer name sharing the same prefix sorts after it. The
     * values step from 0x7f090c30 to 0x7f090c31.
     */
    public static final int v4_2=0x7f090c31;
    public static final int v5=0x7f090c32;
    public static final int v6=0x7f090c33;
    /**
     * The v_ names start after v6 because the digit 6 has a lower code than the underscore. The
     * value continues from 0x7f090c33 to 0x7f090c34 with no gap.
     */
    public static final int v_0=0x7f090c34;
    public static final int v_1=0x7f090c35;
    public static final int v_2=0x7f090c36;
    public static final int v_3=0x7f090c37;
    public static final int v_left=0x7f090c38;
    public static final int v_line=0x7f090c39;
    public static final int v_line1=0x7f090c3a;
    public static final int v_line2=0x7f090c3b;
    public static final int v_line3=0x7f090c3c;
    public static final int v_line4=0x7f090c3d;
    public static final int v_ll_coupon_bg=0x7f090c3e;
    public static final int v_mark=0x7f090c3f;
    public static final int v_price_space=0x7f090c40;
    public static final int v_right=0x7f090c41;
    /**
     * v_select and v_unselect are separate constants with values 0x7f090c42 and 0x7f090c44. Code
     * that compares a view id against one of them will not match the other.
     */
    public static final int v_select=0x7f090c42;
    public static final int v_transfer_divider=0x7f090c43;
    public static final int v_unselect=0x7f090c44;
    /**
     * verify_code and verify_code_view differ only by a suffix and hold 0x7f090c45 and 0x7f090c46.
     * A lookup with the wrong one targets a different id. On Android, findViewById returns null
     * when no view in the hierarchy carries the id.
     */
    public static final int verify_code=0x7f090c45;
    public static final int verify_code_view=0x7f090c46;
    public static final int verify_pay_psw_code_tv_tip=0x7f090c47;
    /**
     * vertical, vertical_divider and vertical_only take consecutive values 0x7f090c48 to
     * 0x7f090c4a. They sort after verify_pay_psw_code_tv_tip because at the fourth character i
     * comes before t.
     */
    public static final int vertical=0x7f090c48;
    public static final int vertical_divider=0x7f090c49;
    public static final int vertical_only=0x7f090c4a;
    public static final int vf_open_time=0x7f090c4b;
    /**
     * video, videoIcon, videoView, video_line and video_view are five distinct values, from
     * 0x7f090c4c to 0x7f090c53. videoView and video_view differ only in case and underscore and do
     * not refer to the same id. The camel-case names sort first because uppercase letters come
     * before the underscore.
     */
    public static final int video=0x7f090c4c;
    public static final int videoIcon=0x7f090c4d;
    public static final int videoView=0x7f090c4e;
    public static final int video_line=0x7f090c4f;
    public static final int video_protocol_agree_btn=0x7f090c50;
    public static final int video_protocol_deny_btn=0x7f090c51;
    public static final int video_protocol_tv=0x7f090c52;
    public static final int video_view=0x7f090c53;
    /**
     * view2, viewBorder, viewFlipper and viewPager sit before view_arrow because a digit and
     * uppercase letters have lower codes than the underscore. viewFlipper at 0x7f090c56 and
     * view_flipper at 0x7f090c5f are separate ids, so picking the wrong one does not refer to the
     * same view.
     */
    public static final int view2=0x7f090c54;
    public static final int viewBorder=0x7f090c55;
    public static final int viewFlipper=0x7f090c56;
    public static final int viewPager=0x7f090c57;
    public static final int view_arrow=0x7f090c58;
    public static final int view_background=0x7f090c59;
    public static final int view_blur=0x7f090c5a;
    public static final int view_count_down=0x7f090c5b;
    public static final int view_current_select=0x7f090c5c;
    public static final int view_discount=0x7f090c5d;
    public static final int view_divider=0x7f090c5e;
    public static final int view_flipper=0x7f090c5f;
    /**
     * view_game_tiem is used as spelled. A reference must match this exact field name or it will
     * not compile. Its value 0x7f090c60 sits between view_flipper and view_gift_tips in name
     * order.
     */
    public static final int view_game_tiem=0x7f090c60;
    public static final int view_gift_tips=0x7f090c61;
    public static final int view_guide=0x7f090c62;
    public static final int view_head_card=0x7f090c63;
    public static final int view_header=0x7f090c64;
    public static final int view_header_bg=0x7f090c65;
    public static final int view_home_header=0x7f090c66;
    public static final int view_indicator=0x7f090c67;
    public static final int view_line=0x7f090c68;
    public static final int view_line_group=0x7f090c69;
    /**
     * view_loading holds 0x7f090c6a, the largest value in the document. It closes the run that
     * began at useLogo: 0x7f090c6a minus 0x7f090c22 is 0x48, so that run has 73 values, matching
     * its 73 fields.
     */
    public static final int view_loading=0x7f090c6a;
    /**
     * tv_pay_price holds 0x7f090aaa, the smallest value in the document. It starts the lower run
     * that carries on past the blank line to up.
     */
    public static final int tv_pay_price=0x7f090aaa;
    public static final int tv_pay_protocol=0x7f090aab;
    public static final int tv_pay_psw_state=0x7f090aac;

    /**
     * tv_pay_result_tip continues directly from tv_pay_psw_state, 0x7f090aac to 0x7f090aad. The
     * blank line above does not mark a gap in the numbering.
     */
    public static final int tv_pay_result_tip=0x7f090aad;
    public static final int tv_pay_status=0x7f090aae;
    public static final int tv_pay_symbol=0x7f090aaf;
    public static final int tv_pay_text=0x7f090ab0;
    public static final int tv_pay_type=0x7f090ab1;
    public static final int tv_pay_type_text=0x7f090ab2;
    public static final int tv_permission_content=0x7f090ab3;
    public static final int tv_permission_tip=0x7f090ab4;
    public static final int tv_personal_abuse=0x7f090ab5;
    public static final int tv_phone=0x7f090ab6;
    public static final int tv_phone_number=0x7f090ab7;
    public static final int tv_phone_tips=0x7f090ab8;
    public static final int tv_photo=0x7f090ab9;
    public static final int tv_picture=0x7f090aba;
    public static final int tv_pingan_card_tips=0x7f090abb;
    public static final int tv_platform=0x7f090abc;
    public static final int tv_platform_balance=0x7f090abd;
    public static final int tv_platform_balance_tips=0x7f090abe;
    public static final int tv_platform_balance_value=0x7f090abf;
    public static final int tv_platform_coin=0x7f090ac0;
    public static final int tv_platform_coin_value=0x7f090ac1;
    public static final int tv_platform_info=0x7f090ac2;
    public static final int tv_platform_name=0x7f090ac3;
    public static final int tv_platform_status=0x7f090ac4;
    public static final int tv_platform_tag=0x7f090ac5;
    /**
     * tv_platfrom_discount is used as spelled. It sorts after tv_platform_tag because at the ninth
     * character o comes before r. Any reference must use this exact spelling.
     */
    public static final int tv_platfrom_discount=0x7f090ac6;
    public static final int tv_play_directly=0x7f090ac7;
    public static final int tv_policy=0x7f090ac8;
    public static final int tv_positive=0x7f090ac9;
    public static final int tv_praise=0x7f090aca;
    public static final int tv_price=0x7f090acb;
    public static final int tv_price_directions=0x7f090acc;
    public static final int tv_price_discount=0x7f090acd;
    public static final int tv_price_fee=0x7f090ace;
    /**
     * tv_price_fzozz comes before tv_price_fzz because at the third letter after fz the letter o
     * has a lower code than z. tv_price_ozzozzz and tv_price_ozzzz follow tv_price_num by the same
     * character rule.
     */
    public static final int tv_price_fzozz=0x7f090acf;
    public static final int tv_price_fzz=0x7f090ad0;
    public static final int tv_price_get=0x7f090ad1;
    public static final int tv_price_get_hint=0x7f090ad2;
    public static final int tv_price_hold=0x7f090ad3;
    public static final int tv_price_num=0x7f090ad4;
    public static final int tv_price_ozzozzz=0x7f090ad5;
    public static final int tv_price_ozzzz=0x7f090ad6;
    public static final int tv_price_pay=0x7f090ad7;
    public static final int tv_price_paytype=0x7f090ad8;
    public static final int tv_price_status=0x7f090ad9;
    public static final int tv_price_subtraction=0x7f090ada;
    public static final int tv_price_text=0x7f090adb;
    public static final int tv_price_tip=0x7f090adc;
    public static final int tv_privacy=0x7f090add;
    public static final int tv_prize=0x7f090ade;
    public static final int tv_progress=0x7f090adf;
    public static final int tv_prompt=0x7f090ae0;
    public static final int tv_pron_message=0x7f090ae1;
    public static final int tv_prop=0x7f090ae2;
    public static final int tv_prop_good_name=0x7f090ae3;
    public static final int tv_prop_good_num=0x7f090ae4;
    public static final int tv_prop_usetip=0x7f090ae5;
    public static final int tv_property1=0x7f090ae6;
    public static final int tv_property2=0x7f090ae7;
    public static final int tv_protocol=0x7f090ae8;
    public static final int tv_province=0x7f090ae9;
    /**
     * tv_psw_copy, tv_qq_copy and the other _copy, _tip and _value names each hold their own id.
     * They are separate constants, not fields derived from a shared base.
     */
    public static final int tv_psw_copy=0x7f090aea;
    public static final int tv_publish_name=0x7f090aeb;
    public static final int tv_pwd=0x7f090aec;
    public static final int tv_pwd_text=0x7f090aed;
    public static final int tv_qq=0x7f090aee;
    public static final int tv_qq_copy=0x7f090aef;
    public static final int tv_qq_price_tip=0x7f090af0;
    public static final int tv_qq_time=0x7f090af1;
    public static final int tv_qq_tip=0x7f090af2;
    public static final int tv_qr_code_tips=0x7f090af3;
    public static final int tv_quickly_tag=0x7f090af4;
    public static final int tv_qzone=0x7f090af5;
    public static final int tv_rank=0x7f090af6;
    public static final int tv_ratio=0x7f090af7;
    public static final int tv_real_name=0x7f090af8;
    public static final int tv_real_pice_hint=0x7f090af9;
    public static final int tv_reason=0x7f090afa;
    public static final int tv_rebate=0x7f090afb;
    public static final int tv_rebate_content=0x7f090afc;
    public static final int tv_rebate_margin=0x7f090afd;
    public static final int tv_rebate_platform=0x7f090afe;
    public static final int tv_rebate_point=0x7f090aff;
    public static final int tv_rebate_time=0x7f090b00;
    public static final int tv_rebate_title=0x7f090b01;
    public static final int tv_rebate_type=0x7f090b02;
    public static final int tv_received_config=0x7f090b03;
    public static final int tv_received_tips=0x7f090b04;
    public static final int tv_receiver=0x7f090b05;
    public static final int tv_recent_play=0x7f090b06;
    public static final int tv_recharge=0x7f090b07;
    public static final int tv_recharge_amount=0x7f090b08;
    public static final int tv_recharge_desc=0x7f090b09;
    public static final int tv_recharge_describe=0x7f090b0a;
    public static final int tv_recharge_gift_tag=0x7f090b0b;
    public static final int tv_recharge_instructions=0x7f090b0c;
    public static final int tv_recharge_money=0x7f090b0d;
    public static final int tv_recharge_platform_name=0x7f090b0e;
    public static final int tv_recharge_time=0x7f090b0f;
    public static final int tv_recharge_warning_suffix=0x7f090b10;
    public static final int tv_recommend=0x7f090b11;
    public static final int tv_record=0x7f090b12;
    public static final int tv_record_des=0x7f090b13;
    public static final int tv_record_time=0x7f090b14;
    public static final int tv_record_title=0x7f090b15;
    public static final int tv_rectify=0x7f090b16;
    public static final int tv_red1=0x7f090b17;
    public static final int tv_red2=0x7f090b18;
    public static final int tv_red3=0x7f090b19;
    public static final int tv_red4=0x7f090b1a;
    public static final int tv_refill=0x7f090b1b;
    public static final int tv_reget_code=0x7f090b1c;
    public static final int tv_reject=0x7f090b1d;
    public static final int tv_remain=0x7f090b1e;
    public static final int tv_remaining=0x7f090b1f;
    public static final int tv_remark=0x7f090b20;
    /**
     * tv_remark_back_money sorts before tv_remark_text and tv_remark_tips because b comes before
     * t. The values 0x7f090b21 to 0x7f090b23 follow that order.
     */
    public static final int tv_remark_back_money=0x7f090b21;
    public static final int tv_remark_text=0x7f090b22;
    public static final int tv_remark_tips=0x7f090b23;
    public static final int tv_removed_shelves=0x7f090b24;
    public static final int tv_reply=0x7f090b25;
    public static final int tv_reply_name=0x7f090b26;
    public static final int tv_report=0x7f090b27;
    public static final int tv_reservation=0x7f090b28;
    public static final int tv_reset=0x7f090b29;
    /**
     * tv_result, tv_result_psw and tv_result_qq take 0x7f090b2a to 0x7f090b2c. Each is a separate
     * id, so code that handles all three must check each value.
     */
    public static final int tv_result=0x7f090b2a;
    public static final int tv_result_psw=0x7f090b2b;
    public static final int tv_result_qq=0x7f090b2c;
    public static final int tv_retry=0x7f090b2d;
    public static final int tv_return_road=0x7f090b2e;
    public static final int tv_reverse_server=0x7f090b2f;
    public static final int tv_reviewing_tips=0x7f090b30;
    public static final int tv_reward_high=0x7f090b31;
    public static final int tv_reward_lower=0x7f090b32;
    public static final int tv_reward_title=0x7f090b33;
    public static final int tv_right=0x7f090b34;
    public static final int tv_right_top=0x7f090b35;
    public static final int tv_role=0x7f090b36;
    public static final int tv_role_name=0x7f090b37;
    public static final int tv_role_name_text=0x7f090b38;
    public static final int tv_rubbish_advertising=0x7f090b39;
    public static final int tv_salemoney=0x7f090b3a;
    public static final int tv_saletradetitle=0x7f090b3b;
    public static final int tv_save_btn=0x7f090b3c;
    public static final int tv_save_way=0x7f090b3d;
    public static final int tv_scale=0x7f090b3e;
    public static final int tv_search=0x7f090b3f;
    public static final int tv_search_history=0x7f090b40;
    public static final int tv_search_hot=0x7f090b41;
    public static final int tv_search_not_found=0x7f090b42;
    public static final int tv_search_recommend_title=0x7f090b43;
    public static final int tv_second=0x7f090b44;
    public static final int tv_second_discount=0x7f090b45;
    public static final int tv_second_discount_tips=0x7f090b46;
    public static final int tv_seconds=0x7f090b47;
    public static final int tv_select=0x7f090b48;
    public static final int tv_select_address=0x7f090b49;
    public static final int tv_select_address_tips=0x7f090b4a;
    public static final int tv_select_award_content=0x7f090b4b;
    public static final int tv_select_award_tips=0x7f090b4c;
    public static final int tv_select_job=0x7f090b4d;
    public static final int tv_select_limit=0x7f090b4e;
    public static final int tv_select_num=0x7f090b4f;
    public static final int tv_select_price=0x7f090b50;
    public static final int tv_select_role=0x7f090b51;
    public static final int tv_select_tag=0x7f090b52;
    public static final int tv_selected_bank=0x7f090b53;
    public static final int tv_selected_count=0x7f090b54;
    public static final int tv_self=0x7f090b55;
    /**
     * tv_serach_cancle is used as spelled. It follows tv_self because at the fifth character l
     * comes before r.
     */
    public static final int tv_serach_cancle=0x7f090b56;
    public static final int tv_server=0x7f090b57;
    public static final int tv_server_protocol=0x7f090b58;
    public static final int tv_server_text=0x7f090b59;
    public static final int tv_server_value=0x7f090b5a;
    /**
     * The tv_service group pairs label names with _value names. tv_service_group and
     * tv_service_group_value are 0x7f090b5c and 0x7f090b5d, and the phone, qq and wechat pairs
     * follow the same pattern.
     */
    public static final int tv_service=0x7f090b5b;
    public static final int tv_service_group=0x7f090b5c;
    public static final int tv_service_group_value=0x7f090b5d;
    public static final int tv_service_phone=0x7f090b5e;
    public static final int tv_service_phone_value=0x7f090b5f;
    public static final int tv_service_qq=0x7f090b60;
    public static final int tv_service_qq_value=0x7f090b61;
    public static final int tv_service_remark=0x7f090b62;
    public static final int tv_service_wechat=0x7f090b63;
    public static final int tv_service_wechat_value=0x7f090b64;
    public static final int tv_set=0x7f090b65;
    public static final int tv_set_password_tips=0x7f090b66;
    public static final int tv_set_pay_psw=0x7f090b67;
    public static final int tv_ship_time=0x7f090b68;
    public static final int tv_sign_first=0x7f090b69;
    public static final int tv_sign_second=0x7f090b6a;
    public static final int tv_sign_tip=0x7f090b6b;
    public static final int tv_small=0x7f090b6c;
    public static final int tv_sociaty=0x7f090b6d;
    public static final int tv_start=0x7f090b6e;
    /**
     * tv_statue_btn comes before tv_status because the names split at the sixth character, where e
     * has a lower code than s.
     */
    public static final int tv_statue_btn=0x7f090b6f;
    public static final int tv_status=0x7f090b70;
    public static final int tv_status2=0x7f090b71;
    public static final int tv_status_tip=0x7f090b72;
    public static final int tv_status_tips=0x7f090b73;
    public static final int tv_step=0x7f090b74;
    public static final int tv_stock=0x7f090b75;
    public static final int tv_stock_num=0x7f090b76;
    public static final int tv_street=0x7f090b77;
    public static final int tv_sub=0x7f090b78;
    /**
     * tv_subContent sits between tv_sub and tv_sub_content_1 because uppercase C has a lower code
     * than the underscore. Its value 0x7f090b79 is separate from the numbered tv_sub_content
     * fields.
     */
    public static final int tv_subContent=0x7f090b79;
    public static final int tv_sub_content_1=0x7f090b7a;
    public static final int tv_sub_content_2=0x7f090b7b;
    public static final int tv_sub_content_3=0x7f090b7c;
    /**
     * tv_sub_count_1 to tv_sub_count_3 come after all tv_sub_content_ names because at the
     * position after tv_sub_co, n comes before u. Their values 0x7f090b7d to 0x7f090b7f follow
     * 0x7f090b7c.
     */
    public static final int tv_sub_count_1=0x7f090b7d;
    public static final int tv_sub_count_2=0x7f090b7e;
    public static final int tv_sub_count_3=0x7f090b7f;
    public static final int tv_submit=0x7f090b80;
    public static final int tv_subscript=0x7f090b81;
    public static final int tv_success_describe=0x7f090b82;
    public static final int tv_symbol=0x7f090b83;
    public static final int tv_system=0x7f090b84;
    public static final int tv_system_name=0x7f090b85;
    public static final int tv_system_text=0x7f090b86;
    public static final int tv_tab_item=0x7f090b87;
    public static final int tv_tab_name=0x7f090b88;
    public static final int tv_tab_num=0x7f090b89;
    public static final int tv_tab_point=0x7f090b8a;
    public static final int tv_tab_title=0x7f090b8b;
    public static final int tv_tabs=0x7f090b8c;
    public static final int tv_tag=0x7f090b8d;
    public static final int tv_tag1=0x7f090b8e;
    public static final int tv_tag2=0x7f090b8f;
    /**
     * The tv_tag_ position names hold 0x7f090b90 to 0x7f090b95. tv_tag_right_custom follows
     * tv_tag_right because it extends that name.
     */
    public static final int tv_tag_bottom_top=0x7f090b90;
    public static final int tv_tag_left=0x7f090b91;
    public static final int tv_tag_left_top=0x7f090b92;
    public static final int tv_tag_mid_top=0x7f090b93;
    public static final int tv_tag_right=0x7f090b94;
    public static final int tv_tag_right_custom=0x7f090b95;
    public static final int tv_task_award=0x7f090b96;
    public static final int tv_task_describe=0x7f090b97;
    public static final int tv_task_name=0x7f090b98;
    public static final int tv_tencent=0x7f090b99;
    public static final int tv_tencent_change=0x7f090b9a;
    public static final int tv_text_one=0x7f090b9b;
    public static final int tv_text_three=0x7f090b9c;
    public static final int tv_text_two=0x7f090b9d;
    public static final int tv_threshold=0x7f090b9e;
    public static final int tv_tier=0x7f090b9f;
    public static final int tv_time=0x7f090ba0;
    public static final int tv_time_tip=0x7f090ba1;
    public static final int tv_time_tips=0x7f090ba2;
    public static final int tv_tip=0x7f090ba3;
    public static final int tv_tip_close=0x7f090ba4;
    public static final int tv_tip_content=0x7f090ba5;
    public static final int tv_tip_title=0x7f090ba6;
    public static final int tv_tips=0x7f090ba7;
    public static final int tv_tips_1=0x7f090ba8;
    public static final int tv_tips_2=0x7f090ba9;
    public static final int tv_tips_3=0x7f090baa;
    public static final int tv_tips_content_1=0x7f090bab;
    public static final int tv_tips_content_2=0x7f090bac;
    public static final int tv_tips_title=0x7f090bad;
    public static final int tv_tips_title_1=0x7f090bae;
    public static final int tv_tips_title_2=0x7f090baf;
    public static final int tv_tired_content=0x7f090bb0;
    public static final int tv_tired_title=0x7f090bb1;
    public static final int tv_title=0x7f090bb2;
    public static final int tv_title_level=0x7f090bb3;
    /**
     * tv_title_right1 and tv_title_right2 hold consecutive values 0x7f090bb4 and 0x7f090bb5.
     * Numbered siblings stay adjacent and ordered by their digit.
     */
    public static final int tv_title_right1=0x7f090bb4;
    public static final int tv_title_right2=0x7f090bb5;
    public static final int tv_title_tip=0x7f090bb6;
    public static final int tv_title_title=0x7f090bb7;
    public static final int tv_to_qa=0x7f090bb8;
    public static final int tv_to_suggest=0x7f090bb9;
    public static final int tv_toast_success=0x7f090bba;
    public static final int tv_today_first=0x7f090bbb;
    public static final int tv_toolbar_user_name=0x7f090bbc;
    public static final int tv_top=0x7f090bbd;
    public static final int tv_top_login=0x7f090bbe;
    public static final int tv_top_num=0x7f090bbf;
    public static final int tv_topic_name=0x7f090bc0;
    public static final int tv_topic_title=0x7f090bc1;
    public static final int tv_total=0x7f090bc2;
    public static final int tv_total_count=0x7f090bc3;
    public static final int tv_total_duration=0x7f090bc4;
    public static final int tv_trade_method=0x7f090bc5;
    public static final int tv_trade_method_text=0x7f090bc6;
    public static final int tv_transaction=0x7f090bc7;
    public static final int tv_transaction_btn=0x7f090bc8;
    public static final int tv_two_psw=0x7f090bc9;
    public static final int tv_type=0x7f090bca;
    public static final int tv_un_valid_time=0x7f090bcb;
    public static final int tv_unbind_reason=0x7f090bcc;
    public static final int tv_uninstall=0x7f090bcd;
    public static final int tv_unit=0x7f090bce;
    public static final int tv_up_step=0x7f090bcf;
    public static final int tv_upload=0x7f090bd0;
    public static final int tv_upload_desc=0x7f090bd1;
    public static final int tv_upload_title=0x7f090bd2;
    public static final int tv_use_tip1=0x7f090bd3;
    public static final int tv_use_tip2=0x7f090bd4;
    public static final int tv_user_account=0x7f090bd5;
    public static final int tv_user_member_status=0x7f090bd6;
    public static final int tv_user_name=0x7f090bd7;
    public static final int tv_user_num=0x7f090bd8;
    public static final int tv_user_time=0x7f090bd9;
    public static final int tv_user_today=0x7f090bda;
    /**
     * tv_user_yesterday sorts after tv_user_today because t comes before y.
     */
    public static final int tv_user_yesterday=0x7f090bdb;
    public static final int tv_valid_time=0x7f090bdc;
    public static final int tv_verified_status=0x7f090bdd;
    public static final int tv_verify_tip=0x7f090bde;
    public static final int tv_version=0x7f090bdf;
    public static final int tv_view_privilege=0x7f090be0;
    public static final int tv_view_welfare_not_login=0x7f090be1;
    public static final int tv_vip=0x7f090be2;
    public static final int tv_vip_discount=0x7f090be3;
    public static final int tv_vip_discount_limit=0x7f090be4;
    public static final int tv_vip_money=0x7f090be5;
    public static final int tv_vip_recharge_tips=0x7f090be6;
    public static final int tv_vip_remark=0x7f090be7;
    public static final int tv_vip_score=0x7f090be8;
    public static final int tv_vip_tips=0x7f090be9;
    public static final int tv_voice=0x7f090bea;
    public static final int tv_voice2=0x7f090beb;
    public static final int tv_voucher=0x7f090bec;
    public static final int tv_voucher_name=0x7f090bed;
    public static final int tv_voucher_value=0x7f090bee;
    public static final int tv_warning=0x7f090bef;
    public static final int tv_wechat=0x7f090bf0;
    public static final int tv_wechat_limit=0x7f090bf1;
    public static final int tv_wechat_status=0x7f090bf2;
    public static final int tv_wechat_time=0x7f090bf3;
    public static final int tv_wechat_tip=0x7f090bf4;
    public static final int tv_welfare_apply_record=0x7f090bf5;
    public static final int tv_welfare_card_content=0x7f090bf6;
    public static final int tv_welfare_content_expand=0x7f090bf7;
    public static final int tv_welfare_describe=0x7f090bf8;
    public static final int tv_welfare_footer_title=0x7f090bf9;
    public static final int tv_welfare_header_title=0x7f090bfa;
    public static final int tv_welfare_limit=0x7f090bfb;
    public static final int tv_welfare_tips=0x7f090bfc;
    public static final int tv_welfare_title=0x7f090bfd;
    public static final int tv_withdraw=0x7f090bfe;
    public static final int tv_withdraw_all=0x7f090bff;
    public static final int tv_withdraw_desc=0x7f090c00;
    public static final int tv_withdraw_describe=0x7f090c01;
    public static final int tv_withdraw_hint=0x7f090c02;
    public static final int tv_withdraw_money=0x7f090c03;
    public static final int tv_withdraw_sign=0x7f090c04;
    public static final int tv_withdraw_sign_tips=0x7f090c05;
    public static final int tv_withdraw_type=0x7f090c06;
    public static final int tv_ying_yong_bao_title=0x7f090c07;
    /**
     * The tv_ysf_ names take 0x7f090c08 to 0x7f090c0d. tv_ysf_item_ names come before
     * tv_ysf_message_ because i has a lower code than m.
     */
    public static final int tv_ysf_item_message_duration=0x7f090c08;
    public static final int tv_ysf_item_message_goods_reselect=0x7f090c09;
    public static final int tv_ysf_item_message_size=0x7f090c0a;
    public static final int tv_ysf_message_item_text_reference=0x7f090c0b;
    public static final int tv_ysf_message_product_reselect=0x7f090c0c;
    public static final int tv_ysf_message_product_send=0x7f090c0d;
    public static final int tv_zhe=0x7f090c0e;
    /**
     * two_root follows tv_zhe because at the second character v comes before w. This places it, at
     * 0x7f090c0f, after every name starting with tv_.
     */
    public static final int two_root=0x7f090c0f;
    public static final int txjl=0x7f090c10;
    public static final int txt=0x7f090c11;
    /**
     * type_16_9 comes before type_4_3 because names compare character by character, not as
     * numbers: the digit 1 has a lower code than 4.
     */
    public static final int type_16_9=0x7f090c12;
    public static final int type_4_3=0x7f090c13;
    public static final int type_center_crop=0x7f090c14;
    public static final int type_default=0x7f090c15;
    public static final int type_match_parent=0x7f090c16;
    public static final int type_name_tv=0x7f090c17;
    public static final int type_original=0x7f090c18;
    /**
     * ucrop, ucrop_frame, ucrop_multiple and ucrop_photobox hold consecutive values 0x7f090c19 to
     * 0x7f090c1c. The bare name sorts first because it is a prefix of the others.
     */
    public static final int ucrop=0x7f090c19;
    public static final int ucrop_frame=0x7f090c1a;
    public static final int ucrop_multiple=0x7f090c1b;
    public static final int ucrop_photobox=0x7f090c1c;
    public static final int unbind=0x7f090c1d;
    public static final int unchecked=0x7f090c1e;
    public static final int uniform=0x7f090c1f;
    public static final int unlabeled=0x7f090c20;
    /**
     * up holds 0x7f090c21, the top of the lower run. The next value, 0x7f090c22, belongs to
     * useLogo at the start of the class, which joins the two runs. Counting from 0x7f090aaa, this
     * run has 0x178, or 376, values, one for each of its 376 fields.
     */
    public static final int up=0x7f090c21;
}
