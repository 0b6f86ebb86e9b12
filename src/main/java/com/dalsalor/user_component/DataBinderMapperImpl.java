/*
 * Maps this module's Android layout resource ids and view tags to binding objects, and lists the
 * other mappers it relies on. A layout id is first turned into a local number from 1 to 52 through
 * layoutIds. getDataBinder then checks the root view's tag against the one expected string for
 * that number and constructs the matching binding class, throwing when the tag is missing or
 * different. getLayoutId runs the other way, from a tag string back to a layout resource id,
 * through the LayoutIdLookup table, which is filled on first use. The two tables, the switch cases
 * and the tag strings must all describe the same 52 layouts in step, and unknown ids or tags yield
 * null or 0 rather than an error.
 */
package com.dalsalor.user_component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import user.binding.ActivityAddEarningsBankCardAlipayBinding;
import user.binding.ActivityWithdrawSignManagerBinding;
import user.binding.ActivityWithdrawSignStatusBinding;
import user.binding.AccountItemBindingImpl;
import user.binding.AccountListBinding;
import user.binding.PayAccountListBinding;
import user.binding.ActionBinding;
import user.binding.ActiveTabPagerBinding;
import user.binding.BindStatusBindingImpl;
import user.binding.BindWithdrawAccountBindingImpl;
import user.binding.CodeRecordItemBindingImpl;
import user.binding.DescContentBinding;
import user.binding.DialogBinding;
import user.binding.DialogBuff3MyGuideBinding;
import user.binding.FlGroupBinding;
import user.binding.FragmentUserGameFollowedBinding;
import user.binding.FragmentUserGameInstalledBinding;
import user.binding.FunctionsBinding;
import user.binding.GameListBinding;
import user.binding.GameReservedBinding;
import user.binding.ActiveCenterGameFragmentBinding;
import user.binding.GameTabBinding;
import user.binding.ItemUserDownloadingGameBinding;
import user.binding.ItemUserDownloadingGameFooterBinding;
import user.binding.LayoutUserMemberLevelBinding;
import user.binding.MessageItemBinding;
import user.binding.MessageListBinding;
import user.binding.PageFooterBindingImpl;
import user.binding.PageHeaderBinding;
import user.binding.PlatformActiveBinding;
import user.binding.QrCodeBinding;
import user.binding.RecordItemBindingImpl;
import user.binding.RecordListBinding;
import user.binding.RecyclerLoadingBinding;
import user.binding.TabLayoutBinding;
import user.binding.TabPagerBinding;
import user.binding.TextOnlyBinding;
import user.binding.TipsBinding;
import user.binding.TitleTextBinding;
import user.binding.UninstallMenuBinding;
import user.binding.UnbindDialogBinding;
import databinding.FragmentMyBinding;
import user.binding.UserInfoBinding;
import user.binding.UserToolbarBinding;
import user.binding.VoucherHistoryBindingImpl;
import user.binding.VoucherListBindingImpl;
import user.binding.WebViewActivityBinding;
import user.binding.WelfareBinding;
import user.binding.WithdrawAccountBinding;
import user.binding.WithdrawBinding;
import user.binding.WithdrawQrBinding;
import user.binding.WithdrawSignBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every lookup reads the static tables below and any number of
 * instances behave alike. Each override either answers for one of the 52 layouts listed here or
 * returns null, 0 or a fixed result for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local number from 1 to 52, which drives the switch in
     * getDataBinder. SparseIntArray.get returns 0 for an absent key, and no entry stores 0, so a 0
     * result means the layout is not one of this module's. The initial capacity of 52 equals the
     * number of entries put in the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(52);

    /**
     * Sits in its own nested class, so its static block runs only when the class is first touched,
     * which happens in getLayoutId. Code that only calls getDataBinder never fills this table.
     */
    public static final class LayoutIdLookup {

        /**
         * Keys are the exact tag strings that getDataBinder also compares against, and values are
         * R.layout ids. A tag missing from this map makes getLayoutId return 0.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(52);

        static {
            // Entries are listed alphabetically by layout name, the same order as layoutIds below,
            // so the tag table, layoutIds and the switch cases can be checked against each other
            // entry for entry. A layout added to one of them has to be added to all three, or
            // getLayoutId and getDataBinder will disagree about it.
            tagToLayoutId.put("layout/activity_add_earnings_bank_card_alipay_0", R.layout.activity_add_earnings_bank_card_alipay);
            tagToLayoutId.put("layout/activity_message_center_0", R.layout.activity_message_center);
            tagToLayoutId.put("layout/activity_pay_account_bank_0", R.layout.activity_pay_account_bank);
            tagToLayoutId.put("layout/activity_pay_account_bind_0", R.layout.activity_pay_account_bind);
            tagToLayoutId.put("layout/activity_pay_account_manage_0", R.layout.activity_pay_account_manage);
            tagToLayoutId.put("layout/activity_sign_web_0", R.layout.activity_sign_web);
            tagToLayoutId.put("layout/activity_user_active_center_0", R.layout.activity_user_active_center);
            tagToLayoutId.put("layout/activity_user_voucher_0", R.layout.activity_user_voucher);
            tagToLayoutId.put("layout/activity_user_voucher_history_0", R.layout.activity_user_voucher_history);
            tagToLayoutId.put("layout/activity_withdraw_income_0", R.layout.activity_withdraw_income);
            tagToLayoutId.put("layout/activity_withdraw_record_detail_0", R.layout.activity_withdraw_record_detail);
            tagToLayoutId.put("layout/activity_withdraw_record_list_0", R.layout.activity_withdraw_record_list);
            tagToLayoutId.put("layout/activity_withdraw_sign_0", R.layout.activity_withdraw_sign);
            tagToLayoutId.put("layout/activity_withdraw_sign_manager_0", R.layout.activity_withdraw_sign_manager);
            tagToLayoutId.put("layout/activity_withdraw_sign_status_0", R.layout.activity_withdraw_sign_status);
            tagToLayoutId.put("layout/dialog_buff_3_my_guide_0", R.layout.dialog_buff_3_my_guide);
            tagToLayoutId.put("layout/dialog_pay_account_unbind_0", R.layout.dialog_pay_account_unbind);
            tagToLayoutId.put("layout/dialog_withdraw_tip_0", R.layout.dialog_withdraw_tip);
            tagToLayoutId.put("layout/fragment_account_bank_0", R.layout.fragment_account_bank);
            tagToLayoutId.put("layout/fragment_active_center_game_0", R.layout.fragment_active_center_game);
            tagToLayoutId.put("layout/fragment_active_center_platform_0", R.layout.fragment_active_center_platform);
            tagToLayoutId.put("layout/fragment_add_earnings_bank_card_alipay_0", R.layout.fragment_add_earnings_bank_card_alipay);
            tagToLayoutId.put("layout/fragment_add_earnings_bank_card_alipay_status_0", R.layout.fragment_add_earnings_bank_card_alipay_status);
            tagToLayoutId.put("layout/fragment_my_0", R.layout.fragment_my);
            tagToLayoutId.put("layout/fragment_pay_account_list_0", R.layout.fragment_pay_account_list);
            tagToLayoutId.put("layout/fragment_user_game_0", R.layout.fragment_user_game);
            tagToLayoutId.put("layout/fragment_user_game_downloading_0", R.layout.fragment_user_game_downloading);
            tagToLayoutId.put("layout/fragment_user_game_followed_0", R.layout.fragment_user_game_followed);
            tagToLayoutId.put("layout/fragment_user_game_installed_0", R.layout.fragment_user_game_installed);
            tagToLayoutId.put("layout/fragment_user_game_reserved_0", R.layout.fragment_user_game_reserved);
            tagToLayoutId.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
            tagToLayoutId.put("layout/fragment_withdraw_add_alipay_0", R.layout.fragment_withdraw_add_alipay);
            tagToLayoutId.put("layout/fragment_withdraw_sign_0", R.layout.fragment_withdraw_sign);
            tagToLayoutId.put("layout/fragment_withdraw_sign_status_0", R.layout.fragment_withdraw_sign_status);
            tagToLayoutId.put("layout/item_pay_account_bank_0", R.layout.item_pay_account_bank);
            tagToLayoutId.put("layout/item_pay_account_bound_0", R.layout.item_pay_account_bound);
            tagToLayoutId.put("layout/item_rv_user_game_footer_layout_0", R.layout.item_rv_user_game_footer_layout);
            tagToLayoutId.put("layout/item_rv_user_game_header_layout_0", R.layout.item_rv_user_game_header_layout);
            tagToLayoutId.put("layout/item_user_action_0", R.layout.item_user_action);
            tagToLayoutId.put("layout/item_user_action_header_0", R.layout.item_user_action_header);
            tagToLayoutId.put("layout/item_user_downloading_game_0", R.layout.item_user_downloading_game);
            tagToLayoutId.put("layout/item_user_downloading_game_footer_0", R.layout.item_user_downloading_game_footer);
            tagToLayoutId.put("layout/item_user_downloading_game_header_0", R.layout.item_user_downloading_game_header);
            tagToLayoutId.put("layout/item_user_installed_game_0", R.layout.item_user_installed_game);
            tagToLayoutId.put("layout/item_user_message_0", R.layout.item_user_message);
            tagToLayoutId.put("layout/item_withdraw_des_0", R.layout.item_withdraw_des);
            tagToLayoutId.put("layout/item_withdraw_detail_0", R.layout.item_withdraw_detail);
            tagToLayoutId.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
            tagToLayoutId.put("layout/layout_user_info_0", R.layout.layout_user_info);
            tagToLayoutId.put("layout/layout_user_member_level_0", R.layout.layout_user_member_level);
            tagToLayoutId.put("layout/layout_user_toolbar_0", R.layout.layout_user_toolbar);
            tagToLayoutId.put("layout/popup_window_remove_game_0", R.layout.popup_window_remove_game);
        }
    }
    static {
        // Local numbers run from 1 to 52 in the same alphabetical order as the tag table. The
        // number picks both the outer group and the inner case in getDataBinder, so renumbering an
        // entry here without moving its case would construct the wrong binding class for that
        // layout.
        layoutIds.put(R.layout.activity_add_earnings_bank_card_alipay, 1);
        layoutIds.put(R.layout.activity_message_center, 2);
        layoutIds.put(R.layout.activity_pay_account_bank, 3);
        layoutIds.put(R.layout.activity_pay_account_bind, 4);
        layoutIds.put(R.layout.activity_pay_account_manage, 5);
        layoutIds.put(R.layout.activity_sign_web, 6);
        layoutIds.put(R.layout.activity_user_active_center, 7);
        layoutIds.put(R.layout.activity_user_voucher, 8);
        layoutIds.put(R.layout.activity_user_voucher_history, 9);
        layoutIds.put(R.layout.activity_withdraw_income, 10);
        layoutIds.put(R.layout.activity_withdraw_record_detail, 11);
        layoutIds.put(R.layout.activity_withdraw_record_list, 12);
        layoutIds.put(R.layout.activity_withdraw_sign, 13);
        layoutIds.put(R.layout.activity_withdraw_sign_manager, 14);
        layoutIds.put(R.layout.activity_withdraw_sign_status, 15);
        layoutIds.put(R.layout.dialog_buff_3_my_guide, 16);
        layoutIds.put(R.layout.dialog_pay_account_unbind, 17);
        layoutIds.put(R.layout.dialog_withdraw_tip, 18);
        layoutIds.put(R.layout.fragment_account_bank, 19);
        layoutIds.put(R.layout.fragment_active_center_game, 20);
        layoutIds.put(R.layout.fragment_active_center_platform, 21);
        layoutIds.put(R.layout.fragment_add_earnings_bank_card_alipay, 22);
        layoutIds.put(R.layout.fragment_add_earnings_bank_card_alipay_status, 23);
        layoutIds.put(R.layout.fragment_my, 24);
        layoutIds.put(R.layout.fragment_pay_account_list, 25);
        layoutIds.put(R.layout.fragment_user_game, 26);
        layoutIds.put(R.layout.fragment_user_game_downloading, 27);
        layoutIds.put(R.layout.fragment_user_game_followed, 28);
        layoutIds.put(R.layout.fragment_user_game_installed, 29);
        layoutIds.put(R.layout.fragment_user_game_reserved, 30);
        layoutIds.put(R.layout.fragment_user_info, 31);
        layoutIds.put(R.layout.fragment_withdraw_add_alipay, 32);
        layoutIds.put(R.layout.fragment_withdraw_sign, 33);
        layoutIds.put(R.layout.fragment_withdraw_sign_status, 34);
        layoutIds.put(R.layout.item_pay_account_bank, 35);
        layoutIds.put(R.layout.item_pay_account_bound, 36);
        layoutIds.put(R.layout.item_rv_user_game_footer_layout, 37);
        layoutIds.put(R.layout.item_rv_user_game_header_layout, 38);
        layoutIds.put(R.layout.item_user_action, 39);
        layoutIds.put(R.layout.item_user_action_header, 40);
        layoutIds.put(R.layout.item_user_downloading_game, 41);
        layoutIds.put(R.layout.item_user_downloading_game_footer, 42);
        layoutIds.put(R.layout.item_user_downloading_game_header, 43);
        layoutIds.put(R.layout.item_user_installed_game, 44);
        layoutIds.put(R.layout.item_user_message, 45);
        layoutIds.put(R.layout.item_withdraw_des, 46);
        layoutIds.put(R.layout.item_withdraw_detail, 47);
        layoutIds.put(R.layout.item_withdraw_record, 48);
        layoutIds.put(R.layout.layout_user_info, 49);
        layoutIds.put(R.layout.layout_user_member_level, 50);
        layoutIds.put(R.layout.layout_user_toolbar, 51);
        // 52 is the highest number in use. A new layout would take 53, and because (53 - 1) / 50 =
        // 1 its case would belong in the second group of the switch in getDataBinder, not the
        // first.
        layoutIds.put(R.layout.popup_window_remove_game, 52);
    }

    /**
     * Builds and returns a new list of five other mappers on every call, so a caller can keep or
     * change the list without affecting later calls. A layout id that this class maps to 0 can
     * only be bound through one of these mappers. The list keeps the order in which they are
     * added.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 5 matches the five adds that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalsalor.buff.sdk.DataBinderMapperImpl());
        result.add(new com.dalsalor.common_component.DataBinderMapperImpl());
        result.add(new com.dalsalor.data_component.DataBinderMapperImpl());
        result.add(new com.dalsalor.player.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binds a single root view. It translates layoutId to the local number and returns null when
     * that number is 0. It then requires a non-null tag, picks the group and case for the number,
     * and constructs the binding only if the tag is exactly the expected string. A null tag throws
     * RuntimeException before any group is picked, and a wrong tag throws IllegalArgumentException
     * naming the layout and the tag it received.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId from another module, or any unknown id such as 0, gives 0 here because
        // SparseIntArray.get returns 0 for absent keys.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive numbers reach the tag check. For unknown layouts the view's tag is never
        // read, so an untagged view belonging to another module does not throw here.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without this check a null tag would still fail every string comparison below, but it
            // would surface as IllegalArgumentException with "Received: null" instead of this
            // RuntimeException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the local numbers into groups of fifty. For example, 1 gives (1 - 1) / 50 =
            // 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1 and 52 gives 51 / 50 = 1. Group 0
            // therefore covers 1 to 50 and group 1 covers 51 and 52.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    switch(localizedLayoutId) {
                        // Every case has the same shape. The tag must equal the expected string
                        // exactly, and the literal sits on the left of equals, so a tag that is
                        // not a String simply fails to match instead of throwing. On a match, the
                        // binding is constructed from the component and the view; otherwise an
                        // IllegalArgumentException reports the layout name.
                        case  1: {
                            if("layout/activity_add_earnings_bank_card_alipay_0".equals(tag)) {
                                return new ActivityAddEarningsBankCardAlipayBinding(component, view);
                            }
                            // The tag is concatenated into the message, so its string form shows
                            // what was actually set on the view.
                            throw new IllegalArgumentException("The tag for activity_add_earnings_bank_card_alipay is invalid. Received: " + tag);
                        }
                        // The class constructed here, MessageListBinding, does not share the
                        // layout's name. Many cases below pair a layout with a differently named
                        // class, so trace a layout by its tag string or case number rather than by
                        // class name.
                        case  2: {
                            if("layout/activity_message_center_0".equals(tag)) {
                                return new MessageListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
                        }
                        case  3: {
                            if("layout/activity_pay_account_bank_0".equals(tag)) {
                                return new TabPagerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_pay_account_bank is invalid. Received: " + tag);
                        }
                        case  4: {
                            if("layout/activity_pay_account_bind_0".equals(tag)) {
                                return new QrCodeBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_pay_account_bind is invalid. Received: " + tag);
                        }
                        case  5: {
                            if("layout/activity_pay_account_manage_0".equals(tag)) {
                                return new TabLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_pay_account_manage is invalid. Received: " + tag);
                        }
                        case  6: {
                            if("layout/activity_sign_web_0".equals(tag)) {
                                return new WebViewActivityBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sign_web is invalid. Received: " + tag);
                        }
                        case  7: {
                            if("layout/activity_user_active_center_0".equals(tag)) {
                                return new ActiveTabPagerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_user_active_center is invalid. Received: " + tag);
                        }
                        case  8: {
                            if("layout/activity_user_voucher_0".equals(tag)) {
                                // Some cases construct classes whose names end in Impl and others
                                // do not. The switch treats both the same way, passing the
                                // component and the view to the constructor.
                                return new VoucherListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_user_voucher is invalid. Received: " + tag);
                        }
                        case  9: {
                            if("layout/activity_user_voucher_history_0".equals(tag)) {
                                return new VoucherHistoryBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_user_voucher_history is invalid. Received: " + tag);
                        }
                        // Local number 10 maps the withdraw income layout to WithdrawBinding. Like
                        // every case, it accepts only the one tag string spelled out beside it.
                        case  10: {
                            if("layout/activity_withdraw_income_0".equals(tag)) {
                                return new WithdrawBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_withdraw_income is invalid. Received: " + tag);
                        }
                        case  11: {
                            if("layout/activity_withdraw_record_detail_0".equals(tag)) {
                                return new RecyclerLoadingBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_withdraw_record_detail is invalid. Received: " + tag);
                        }
                        case  12: {
                            if("layout/activity_withdraw_record_list_0".equals(tag)) {
                                return new RecordListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_withdraw_record_list is invalid. Received: " + tag);
                        }
                        case  13: {
                            if("layout/activity_withdraw_sign_0".equals(tag)) {
                                return new FlGroupBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_withdraw_sign is invalid. Received: " + tag);
                        }
                        case  14: {
                            if("layout/activity_withdraw_sign_manager_0".equals(tag)) {
                                return new ActivityWithdrawSignManagerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_withdraw_sign_manager is invalid. Received: " + tag);
                        }
                        case  15: {
                            if("layout/activity_withdraw_sign_status_0".equals(tag)) {
                                return new ActivityWithdrawSignStatusBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_withdraw_sign_status is invalid. Received: " + tag);
                        }
                        case  16: {
                            if("layout/dialog_buff_3_my_guide_0".equals(tag)) {
                                return new DialogBuff3MyGuideBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_buff_3_my_guide is invalid. Received: " + tag);
                        }
                        case  17: {
                            if("layout/dialog_pay_account_unbind_0".equals(tag)) {
                                return new UnbindDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_pay_account_unbind is invalid. Received: " + tag);
                        }
                        case  18: {
                            if("layout/dialog_withdraw_tip_0".equals(tag)) {
                                return new DialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_withdraw_tip is invalid. Received: " + tag);
                        }
                        case  19: {
                            if("layout/fragment_account_bank_0".equals(tag)) {
                                return new AccountListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_account_bank is invalid. Received: " + tag);
                        }
                        case  20: {
                            if("layout/fragment_active_center_game_0".equals(tag)) {
                                return new ActiveCenterGameFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_active_center_game is invalid. Received: " + tag);
                        }
                        case  21: {
                            if("layout/fragment_active_center_platform_0".equals(tag)) {
                                return new PlatformActiveBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_active_center_platform is invalid. Received: " + tag);
                        }
                        case  22: {
                            if("layout/fragment_add_earnings_bank_card_alipay_0".equals(tag)) {
                                return new BindWithdrawAccountBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_add_earnings_bank_card_alipay is invalid. Received: " + tag);
                        }
                        case  23: {
                            if("layout/fragment_add_earnings_bank_card_alipay_status_0".equals(tag)) {
                                return new BindStatusBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_add_earnings_bank_card_alipay_status is invalid. Received: " + tag);
                        }
                        // This case constructs FragmentMyBinding, which is imported from the
                        // databinding package rather than user.binding like the other bindings.
                        // Its tag string still follows the same pattern as the rest.
                        case  24: {
                            if("layout/fragment_my_0".equals(tag)) {
                                return new FragmentMyBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                        }
                        case  25: {
                            if("layout/fragment_pay_account_list_0".equals(tag)) {
                                return new PayAccountListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_pay_account_list is invalid. Received: " + tag);
                        }
                        case  26: {
                            if("layout/fragment_user_game_0".equals(tag)) {
                                return new GameTabBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_user_game is invalid. Received: " + tag);
                        }
                        case  27: {
                            if("layout/fragment_user_game_downloading_0".equals(tag)) {
                                return new GameListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_user_game_downloading is invalid. Received: " + tag);
                        }
                        case  28: {
                            if("layout/fragment_user_game_followed_0".equals(tag)) {
                                return new FragmentUserGameFollowedBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_user_game_followed is invalid. Received: " + tag);
                        }
                        case  29: {
                            if("layout/fragment_user_game_installed_0".equals(tag)) {
                                return new FragmentUserGameInstalledBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_user_game_installed is invalid. Received: " + tag);
                        }
                        case  30: {
                            if("layout/fragment_user_game_reserved_0".equals(tag)) {
                                return new GameReservedBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_user_game_reserved is invalid. Received: " + tag);
                        }
                        case  31: {
                            if("layout/fragment_user_info_0".equals(tag)) {
                                return new FunctionsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
                        }
                        case  32: {
                            if("layout/fragment_withdraw_add_alipay_0".equals(tag)) {
                                return new WithdrawQrBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_withdraw_add_alipay is invalid. Received: " + tag);
                        }
                        case  33: {
                            if("layout/fragment_withdraw_sign_0".equals(tag)) {
                                return new WithdrawAccountBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_withdraw_sign is invalid. Received: " + tag);
                        }
                        case  34: {
                            if("layout/fragment_withdraw_sign_status_0".equals(tag)) {
                                return new WithdrawSignBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_withdraw_sign_status is invalid. Received: " + tag);
                        }
                        case  35: {
                            if("layout/item_pay_account_bank_0".equals(tag)) {
                                return new AccountItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_account_bank is invalid. Received: " + tag);
                        }
                        // The bound-account item layout constructs CodeRecordItemBindingImpl,
                        // another pairing where the class name gives no hint of the layout.
                        case  36: {
                            if("layout/item_pay_account_bound_0".equals(tag)) {
                                return new CodeRecordItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_pay_account_bound is invalid. Received: " + tag);
                        }
                        case  37: {
                            if("layout/item_rv_user_game_footer_layout_0".equals(tag)) {
                                return new PageFooterBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_rv_user_game_footer_layout is invalid. Received: " + tag);
                        }
                        case  38: {
                            if("layout/item_rv_user_game_header_layout_0".equals(tag)) {
                                return new PageHeaderBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_rv_user_game_header_layout is invalid. Received: " + tag);
                        }
                        case  39: {
                            if("layout/item_user_action_0".equals(tag)) {
                                return new ActionBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_user_action is invalid. Received: " + tag);
                        }
                        case  40: {
                            if("layout/item_user_action_header_0".equals(tag)) {
                                return new TitleTextBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_user_action_header is invalid. Received: " + tag);
                        }
                        case  41: {
                            if("layout/item_user_downloading_game_0".equals(tag)) {
                                return new ItemUserDownloadingGameBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_user_downloading_game is invalid. Received: " + tag);
                        }
                        case  42: {
                            if("layout/item_user_downloading_game_footer_0".equals(tag)) {
                                return new ItemUserDownloadingGameFooterBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_user_downloading_game_footer is invalid. Received: " + tag);
                        }
                        // The downloading-game header layout constructs TipsBinding, while the
                        // downloading-game row and footer at 41 and 42 use classes named after
                        // their layouts.
                        case  43: {
                            if("layout/item_user_downloading_game_header_0".equals(tag)) {
                                return new TipsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_user_downloading_game_header is invalid. Received: " + tag);
                        }
                        case  44: {
                            if("layout/item_user_installed_game_0".equals(tag)) {
                                return new WelfareBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_user_installed_game is invalid. Received: " + tag);
                        }
                        case  45: {
                            if("layout/item_user_message_0".equals(tag)) {
                                return new MessageItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_user_message is invalid. Received: " + tag);
                        }
                        case  46: {
                            if("layout/item_withdraw_des_0".equals(tag)) {
                                return new TextOnlyBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_withdraw_des is invalid. Received: " + tag);
                        }
                        case  47: {
                            if("layout/item_withdraw_detail_0".equals(tag)) {
                                return new DescContentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_withdraw_detail is invalid. Received: " + tag);
                        }
                        case  48: {
                            if("layout/item_withdraw_record_0".equals(tag)) {
                                return new RecordItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
                        }
                        case  49: {
                            if("layout/layout_user_info_0".equals(tag)) {
                                return new UserInfoBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
                        }
                        // Number 50 is the last case in group 0, since (50 - 1) / 50 = 0; number
                        // 51 already computes to group 1.
                        case  50: {
                            if("layout/layout_user_member_level_0".equals(tag)) {
                                return new LayoutUserMemberLevelBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_user_member_level is invalid. Received: " + tag);
                        }
                    }
                    // Numbers 1 to 50 each have a case above, and every case either returns or
                    // throws. This break is therefore reached only by a number in group 0 with no
                    // case, and it falls through to return null.
                    break;
                }
                // The second group holds local numbers 51 and 52. Any new number from 53 to 100
                // would also land here and would need its own case added.
                case 1: {
                    switch(localizedLayoutId) {
                        case  51: {
                            if("layout/layout_user_toolbar_0".equals(tag)) {
                                return new UserToolbarBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_user_toolbar is invalid. Received: " + tag);
                        }
                        case  52: {
                            if("layout/popup_window_remove_game_0".equals(tag)) {
                                return new UninstallMenuBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for popup_window_remove_game is invalid. Received: " + tag);
                        }
                    }
                    // As in group 0, a number in this group that matches no case ends at return
                    // null.
                    break;
                }
            }
        }
        // Null means this mapper has no binding for the layout. The set of layouts it does know is
        // fixed by layoutIds above.
        return null;
    }

    /**
     * Handles a layout whose binding takes an array of root views. It returns null at once for a
     * null or empty array. Otherwise, for a layout of this module, it checks that the first view
     * carries a tag and throws RuntimeException if not. No binding is constructed on any path, so
     * this overload returns null whenever it does not throw.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and empty checks must come before views[0] is read; without them an empty array
        // would throw ArrayIndexOutOfBoundsException instead of returning null.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same translation as the single-view overload. A 0 means the layout is not one
        // of this module's, and the tag is then never read.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags of any later views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a view tag to its layout resource id, the inverse of the tag check in
     * getDataBinder. A null tag returns 0 before LayoutIdLookup is touched, so that table is not
     * loaded for it. An unknown tag also returns 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // The first access to LayoutIdLookup here runs its static block, which fills all 52
        // entries before get executes.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        // The Integer is unboxed only after the null check; returning a missing entry directly as
        // an int would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name through BrIdLookup. Only id 0 is mapped, to
     * "_all". Every other id yields null, because SparseArray.get returns null for an absent key.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = BrIdLookup.brNames.get(localId);
        return tmpVal;
    }

    /**
     * Nested like LayoutIdLookup, so its table is filled on the first call to convertBrIdToString
     * and not when the outer class loads.
     */
    public static final class BrIdLookup {
        /**
         * A capacity of 1 matches the single entry put in the static block.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            brNames.put(0, "_all");
        }
    }
}
