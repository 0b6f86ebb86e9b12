/*
 * Turns a layout resource id plus its inflated root view into the matching generated binding
 * object, for this module's 21 layouts. getDataBinder first maps the resource id through
 * layoutCodes to a dense code from 1 to 21, then checks that the view's tag is the expected
 * "layout/<name>_0" string before constructing the binding. LayoutIdMap does the reverse lookup
 * from a tag to a resource id for getLayoutId. collectDependencies names the mappers of the other
 * modules, and a null result here means the layout is not one of this module's. BrIdStrings maps
 * binding variable ids to their names.
 */
package com.dalsalor.compat_component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.AvatarItemBindingImpl;
import app.databinding2.ChargeGearBinding;
import app.databinding2.ConfirmDialogBindingImpl;
import app.databinding2.ContentDialogBindingImpl;
import app.databinding2.CustomizedInputBinding;
import app.databinding2.DialogConfirmBinding;
import app.databinding2.DialogServiceGuideBinding;
import app.databinding2.IconItemBindingImpl;
import app.databinding2.ImageItemBindingImpl;
import app.databinding2.PayTypeItemBindingImpl;
import app.databinding2.PaymentQrDialogBindingImpl;
import app.databinding2.PrivacyDialogBindingImpl;
import app.databinding2.QrcodeBindingImpl;
import app.databinding2.RechargeDialogBindingImpl;
import app.databinding2.SelectRoleDialogBinding;
import app.databinding2.RewardBinding;
import app.databinding2.RoleItemBindingImpl;
import app.databinding2.RoundImageLayoutBinding;
import app.databinding2.SelectItemBinding;
import app.databinding2.SuccessDialogBinding;
import app.databinding2.VoucherBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id, with values 1 to 21 used as the switch cases in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, so 0 means "not this module's layout". The
     * capacity of 21 matches the number of entries.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(21);
    /**
     * Holder class for the tag-to-layout table; Java initialises it, and so fills the map, on
     * first access, which is the first getLayoutId call.
     */
    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(21);
        static {
            // Each key is the layout name with a "layout/" prefix and a "_0" suffix, the same
            // string getDataBinder compares against the view tag; the value is that layout's
            // resource id.
            tagToLayoutId.put("layout/dialog_platform_balance_recharge_info_0", R.layout.dialog_platform_balance_recharge_info);
            tagToLayoutId.put("layout/dialog_platfrom_balance_qr_code_0", R.layout.dialog_platfrom_balance_qr_code);
            tagToLayoutId.put("layout/dialog_protrocl_ask_agree_0", R.layout.dialog_protrocl_ask_agree);
            tagToLayoutId.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
            tagToLayoutId.put("layout/dialog_record_confirm_0", R.layout.dialog_record_confirm);
            tagToLayoutId.put("layout/dialog_record_delete_0", R.layout.dialog_record_delete);
            tagToLayoutId.put("layout/dialog_select_role_0", R.layout.dialog_select_role);
            tagToLayoutId.put("layout/dialog_service_guide_0", R.layout.dialog_service_guide);
            tagToLayoutId.put("layout/dialog_verify_result_0", R.layout.dialog_verify_result);
            tagToLayoutId.put("layout/dialog_voucher_receive_0", R.layout.dialog_voucher_receive);
            tagToLayoutId.put("layout/dialog_welfare_supplement_0", R.layout.dialog_welfare_supplement);
            tagToLayoutId.put("layout/item_received_voucher_0", R.layout.item_received_voucher);
            tagToLayoutId.put("layout/item_recharge_add_img_0", R.layout.item_recharge_add_img);
            tagToLayoutId.put("layout/item_recharge_balance_pay_type_0", R.layout.item_recharge_balance_pay_type);
            tagToLayoutId.put("layout/item_recharge_default_img_0", R.layout.item_recharge_default_img);
            tagToLayoutId.put("layout/item_role_select_0", R.layout.item_role_select);
            tagToLayoutId.put("layout/item_welfare_add_img_0", R.layout.item_welfare_add_img);
            tagToLayoutId.put("layout/item_welfare_default_img_0", R.layout.item_welfare_default_img);
            tagToLayoutId.put("layout/item_welfare_detail_img_0", R.layout.item_welfare_detail_img);
            tagToLayoutId.put("layout/item_welfare_prize_content_0", R.layout.item_welfare_prize_content);
            tagToLayoutId.put("layout/item_welfare_prize_title_0", R.layout.item_welfare_prize_title);
        }
    }
    static {
        // A new layout has to be added in three places: here with the next free code, in
        // tagToLayoutId, and as a case in getDataBinder. The numbers here must equal the case
        // labels there.
        layoutCodes.put(R.layout.dialog_platform_balance_recharge_info, 1);
        layoutCodes.put(R.layout.dialog_platfrom_balance_qr_code, 2);
        layoutCodes.put(R.layout.dialog_protrocl_ask_agree, 3);
        layoutCodes.put(R.layout.dialog_recharge, 4);
        layoutCodes.put(R.layout.dialog_record_confirm, 5);
        layoutCodes.put(R.layout.dialog_record_delete, 6);
        layoutCodes.put(R.layout.dialog_select_role, 7);
        layoutCodes.put(R.layout.dialog_service_guide, 8);
        layoutCodes.put(R.layout.dialog_verify_result, 9);
        layoutCodes.put(R.layout.dialog_voucher_receive, 10);
        layoutCodes.put(R.layout.dialog_welfare_supplement, 11);
        layoutCodes.put(R.layout.item_received_voucher, 12);
        layoutCodes.put(R.layout.item_recharge_add_img, 13);
        layoutCodes.put(R.layout.item_recharge_balance_pay_type, 14);
        layoutCodes.put(R.layout.item_recharge_default_img, 15);
        layoutCodes.put(R.layout.item_role_select, 16);
        layoutCodes.put(R.layout.item_welfare_add_img, 17);
        layoutCodes.put(R.layout.item_welfare_default_img, 18);
        layoutCodes.put(R.layout.item_welfare_detail_img, 19);
        layoutCodes.put(R.layout.item_welfare_prize_content, 20);
        layoutCodes.put(R.layout.item_welfare_prize_title, 21);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalsalor.buff.sdk.DataBinderMapperImpl());
        result.add(new com.dalsalor.common_component.DataBinderMapperImpl());
        result.add(new com.dalsalor.data_component.DataBinderMapperImpl());
        result.add(new com.dalsalor.player.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read and checked once, before the switch, so the null check covers every
            // case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the literal, so a tag that is not a String simply
                    // compares false and reaches the throw below instead of failing on a cast.
                    if("layout/dialog_platform_balance_recharge_info_0".equals(tag)) {
                        return new RechargeDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_platform_balance_recharge_info is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/dialog_platfrom_balance_qr_code_0".equals(tag)) {
                        return new PaymentQrDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_platfrom_balance_qr_code is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/dialog_protrocl_ask_agree_0".equals(tag)) {
                        return new PrivacyDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_protrocl_ask_agree is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/dialog_recharge_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/dialog_record_confirm_0".equals(tag)) {
                        return new ContentDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_record_confirm is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/dialog_record_delete_0".equals(tag)) {
                        return new DialogConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_record_delete is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/dialog_select_role_0".equals(tag)) {
                        return new SelectRoleDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_role is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/dialog_service_guide_0".equals(tag)) {
                        return new DialogServiceGuideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_service_guide is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/dialog_verify_result_0".equals(tag)) {
                        return new SuccessDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_verify_result is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/dialog_voucher_receive_0".equals(tag)) {
                        return new VoucherBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_voucher_receive is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/dialog_welfare_supplement_0".equals(tag)) {
                        return new CustomizedInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_welfare_supplement is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/item_received_voucher_0".equals(tag)) {
                        return new RewardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_received_voucher is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/item_recharge_add_img_0".equals(tag)) {
                        return new ImageItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_add_img is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/item_recharge_balance_pay_type_0".equals(tag)) {
                        return new PayTypeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_balance_pay_type is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/item_recharge_default_img_0".equals(tag)) {
                        return new QrcodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_default_img is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/item_role_select_0".equals(tag)) {
                        return new RoleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_role_select is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/item_welfare_add_img_0".equals(tag)) {
                        return new AvatarItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_welfare_add_img is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/item_welfare_default_img_0".equals(tag)) {
                        return new IconItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_welfare_default_img is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/item_welfare_detail_img_0".equals(tag)) {
                        return new RoundImageLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_welfare_detail_img is invalid. Received: " + tag);
                }
                case  20: {
                    if("layout/item_welfare_prize_content_0".equals(tag)) {
                        return new SelectItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_welfare_prize_content is invalid. Received: " + tag);
                }
                case  21: {
                    if("layout/item_welfare_prize_title_0".equals(tag)) {
                        return new ChargeGearBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_welfare_prize_title is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutCodes has no entry for layoutId.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the layout is looked up, so views[0] below
        // always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        // Returned for every input that passes the tag check, since the switch above has no cases.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
        // The map value is boxed, so it is unboxed only after the null check; an unknown tag
        // returns 0 rather than throwing.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 and 1, so callers get null for
        // unknown ids.
        String tmpVal = BrIdStrings.brIdToName.get(localId);
        return tmpVal;
    }

    public static final class BrIdStrings {
        /**
         * Id 0 is the "_all" entry and id 1 is "bean"; the capacity of 2 matches these two
         * entries.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(2);
        static {
            brIdToName.put(0, "_all");
            brIdToName.put(1, "bean");
        }
    }
}
