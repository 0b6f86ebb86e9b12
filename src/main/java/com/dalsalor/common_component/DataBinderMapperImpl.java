/*
 * Resolves data-binding objects for this module's layouts: given a layout resource id and its root
 * view, it picks and constructs the matching ViewDataBinding subclass. Two lookup tables drive
 * this. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local index that selects a
 * switch case. InnerLayoutIdLookup turns a root-view tag string back into that resource id. Each
 * case checks the view's tag against an expected string before building, so a mismatch fails fast.
 * InnerBrLookup names binding-variable ids, and collectDependencies supplies the mappers of the
 * base adapters and three other packages.
 */
package com.dalsalor.common_component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ImageReaderBinding;
import app.databinding.AddressPickerBinding;
import app.databinding.SearchListBinding;
import app.databinding.EmptyListBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.CommonDialogBindingImpl;
import app.databinding.ProgressBinding;
import app.databinding.TitleDialogBindingImpl;
import app.databinding.ShareOptionsBindingImpl;
import app.databinding.GameDetailBindingImpl;
import app.databinding.CloseBindingImpl;
import app.databinding.WebViewDialogBindingImpl;
import app.databinding.GuideBindingImpl;
import app.databinding.KnowDialogBinding;
import app.databinding.MessageCancelBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CurrentDiscountBinding;
import app.databinding.AgreementBinding;
import app.databinding.TwoOptionsTipDialogBinding;
import app.databinding.TipsDialogBinding;
import app.databinding.IconNameBindingImpl;
import app.databinding.TextOnlyBindingImpl;
import app.databinding.PriceDiscountBindingImpl;
import app.databinding.GameCentreHeaderBindingImpl;
import app.databinding.LoadingBindingImpl;
import app.databinding.LoadingImageBinding;
import app.databinding.RechargeLevelBinding;
import app.databinding.GameCentreBinding;
import app.databinding.LoadingPageBinding;
import app.databinding.FrameTextBinding;
import app.databinding.VipDiscountBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table is filled once in a static initializer and only read afterwards. The constants, both
 * lookup tables and the switch in getDataBinder must stay in step. A layout missing from the
 * switch makes getDataBinder return null. A layout found by getLayoutId but missing from
 * INTERNAL_LAYOUT_ID_LOOKUP also ends in null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run 1 through 31 with no gaps or repeats. They must stay above zero, because
   * SparseIntArray.get yields 0 for a missing key and getDataBinder reads 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_ACTIVITYIMAGEREADER = 1;

  private static final int LAYOUT_DIALOGADDRESSSELECT = 2;

  private static final int LAYOUT_DIALOGBANKLIST = 3;

  private static final int LAYOUT_DIALOGBOTTOMOPTIONSSELECTED = 4;

  private static final int LAYOUT_DIALOGBUFFUPDATE = 5;

  private static final int LAYOUT_DIALOGCOMMON = 6;

  private static final int LAYOUT_DIALOGCOMMONLOADING = 7;

  private static final int LAYOUT_DIALOGCOMMONPERMISSION = 8;

  private static final int LAYOUT_DIALOGCOMMONSHARE = 9;

  private static final int LAYOUT_DIALOGEXCLUSIVEDISCOUNT = 10;

  private static final int LAYOUT_DIALOGFACEVOUCHERDESC = 11;

  private static final int LAYOUT_DIALOGHUMANVERIFY = 12;

  private static final int LAYOUT_DIALOGINSTALLFAILGUIDE = 13;

  private static final int LAYOUT_DIALOGKNOW = 14;

  private static final int LAYOUT_DIALOGMESSAGETIP = 15;

  private static final int LAYOUT_DIALOGREBATECONFIRM = 16;

  private static final int LAYOUT_DIALOGRECHARGEEXCLUSIVEDISCOUNT = 17;

  private static final int LAYOUT_DIALOGSETTINGPERMISSION = 18;

  private static final int LAYOUT_DIALOGTWOOPTIONSTIP = 19;

  private static final int LAYOUT_DIALOGVIPDISCOUNTTIPS = 20;

  private static final int LAYOUT_ITEMBANKLIST = 21;

  private static final int LAYOUT_ITEMBOTTOMOPTIONSSELECTED = 22;

  private static final int LAYOUT_ITEMEXCLUSIVEDISCOUNT = 23;

  private static final int LAYOUT_ITEMGAMEINFOLAYOUT = 24;

  private static final int LAYOUT_ITEMPAGINGFOOTER = 25;

  private static final int LAYOUT_ITEMPAGINGFOOTERENDIMAGE = 26;

  private static final int LAYOUT_ITEMRECHARGEEXCLUSIVEDISCOUNT = 27;

  private static final int LAYOUT_LAYOUTGAMEINFOSMALLER = 28;

  private static final int LAYOUT_LAYOUTLOADING = 29;

  private static final int LAYOUT_LAYOUTTOASTCENTER = 30;

  private static final int LAYOUT_LAYOUTVIPDISCOUNT = 31;

  /**
   * Maps R.layout ids to the local indices above. The argument 31 is only an initial capacity
   * matching the current entry count; the array grows, so adding a layout works without changing
   * it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each resource id is put once. A second put for the same id would overwrite the first index,
    // leaving that earlier case unreachable through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_reader, LAYOUT_ACTIVITYIMAGEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_select, LAYOUT_DIALOGADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank_list, LAYOUT_DIALOGBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_options_selected, LAYOUT_DIALOGBOTTOMOPTIONSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buff_update, LAYOUT_DIALOGBUFFUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_loading, LAYOUT_DIALOGCOMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_permission, LAYOUT_DIALOGCOMMONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_share, LAYOUT_DIALOGCOMMONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exclusive_discount, LAYOUT_DIALOGEXCLUSIVEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_facevoucher_desc, LAYOUT_DIALOGFACEVOUCHERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_human_verify, LAYOUT_DIALOGHUMANVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_install_fail_guide, LAYOUT_DIALOGINSTALLFAILGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_know, LAYOUT_DIALOGKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_tip, LAYOUT_DIALOGMESSAGETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rebate_confirm, LAYOUT_DIALOGREBATECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_exclusive_discount, LAYOUT_DIALOGRECHARGEEXCLUSIVEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_permission, LAYOUT_DIALOGSETTINGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_options_tip, LAYOUT_DIALOGTWOOPTIONSTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_discount_tips, LAYOUT_DIALOGVIPDISCOUNTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_list, LAYOUT_ITEMBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_options_selected, LAYOUT_ITEMBOTTOMOPTIONSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exclusive_discount, LAYOUT_ITEMEXCLUSIVEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_info_layout, LAYOUT_ITEMGAMEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paging_footer, LAYOUT_ITEMPAGINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paging_footer_end_image, LAYOUT_ITEMPAGINGFOOTERENDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_exclusive_discount, LAYOUT_ITEMRECHARGEEXCLUSIVEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info_smaller, LAYOUT_LAYOUTGAMEINFOSMALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_center, LAYOUT_LAYOUTTOASTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_discount, LAYOUT_LAYOUTVIPDISCOUNT);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.dialog_common looks up to 6,
   * and the view's tag must equal "layout/dialog_common_0". The result is a new
   * CommonDialogBindingImpl. Any other tag throws IllegalArgumentException naming dialog_common
   * and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0. The method then goes straight to returning null
    // without reading the view's tag, so an untagged view of a foreign layout does not throw here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be local. From that point, a root view
      // without a tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local index with one binding class, and the class names do not follow
      // the layout names. For example, dialog_bank_list builds SearchListBinding and
      // dialog_exclusive_discount builds GameDetailBindingImpl. Trace the case, not the name, to
      // see which class a layout gets.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEREADER: {
          // The literal's equals is called with the tag as argument. A tag of another type, such
          // as an Integer, never matches and goes to the exception below.
          if ("layout/activity_image_reader_0".equals(tag)) {
            return new ImageReaderBinding(component, view);
          }
          // Reaching this line means the layout id and the view's tag disagree. The message
          // carries the received tag to show what the view actually holds.
          throw new IllegalArgumentException("The tag for activity_image_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSSELECT: {
          if ("layout/dialog_address_select_0".equals(tag)) {
            return new AddressPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBANKLIST: {
          if ("layout/dialog_bank_list_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMOPTIONSSELECTED: {
          if ("layout/dialog_bottom_options_selected_0".equals(tag)) {
            // This layout builds EmptyListBinding, while its row layout
            // item_bottom_options_selected builds TextOnlyBindingImpl further down. Keep the two
            // pairings distinct when editing either.
            return new EmptyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_options_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUFFUPDATE: {
          if ("layout/dialog_buff_update_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buff_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLOADING: {
          if ("layout/dialog_common_loading_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONPERMISSION: {
          if ("layout/dialog_common_permission_0".equals(tag)) {
            return new TitleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONSHARE: {
          if ("layout/dialog_common_share_0".equals(tag)) {
            return new ShareOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCLUSIVEDISCOUNT: {
          if ("layout/dialog_exclusive_discount_0".equals(tag)) {
            // The exclusive-discount dialog and its row item_exclusive_discount build different
            // classes: GameDetailBindingImpl here, PriceDiscountBindingImpl for the row.
            return new GameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exclusive_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACEVOUCHERDESC: {
          if ("layout/dialog_facevoucher_desc_0".equals(tag)) {
            return new CloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_facevoucher_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHUMANVERIFY: {
          if ("layout/dialog_human_verify_0".equals(tag)) {
            return new WebViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_human_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLFAILGUIDE: {
          if ("layout/dialog_install_fail_guide_0".equals(tag)) {
            return new GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install_fail_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKNOW: {
          if ("layout/dialog_know_0".equals(tag)) {
            return new KnowDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_know is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGETIP: {
          if ("layout/dialog_message_tip_0".equals(tag)) {
            return new MessageCancelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREBATECONFIRM: {
          if ("layout/dialog_rebate_confirm_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rebate_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGEEXCLUSIVEDISCOUNT: {
          if ("layout/dialog_recharge_exclusive_discount_0".equals(tag)) {
            return new CurrentDiscountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_exclusive_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGPERMISSION: {
          if ("layout/dialog_setting_permission_0".equals(tag)) {
            return new AgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOOPTIONSTIP: {
          if ("layout/dialog_two_options_tip_0".equals(tag)) {
            return new TwoOptionsTipDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_options_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPDISCOUNTTIPS: {
          if ("layout/dialog_vip_discount_tips_0".equals(tag)) {
            return new TipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_discount_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKLIST: {
          if ("layout/item_bank_list_0".equals(tag)) {
            return new IconNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMOPTIONSSELECTED: {
          if ("layout/item_bottom_options_selected_0".equals(tag)) {
            return new TextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_options_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCLUSIVEDISCOUNT: {
          if ("layout/item_exclusive_discount_0".equals(tag)) {
            return new PriceDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exclusive_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEINFOLAYOUT: {
          if ("layout/item_game_info_layout_0".equals(tag)) {
            return new GameCentreHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGINGFOOTER: {
          if ("layout/item_paging_footer_0".equals(tag)) {
            // The paging footer: its progress bar and message (LoadStateViewHolder's binding).
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paging_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGINGFOOTERENDIMAGE: {
          if ("layout/item_paging_footer_end_image_0".equals(tag)) {
            // The end-image footer has its own class, LoadingImageBinding, separate from the plain
            // paging footer's LoadingBindingImpl above. A view carrying the other footer's tag
            // throws here rather than being bound with the wrong class.
            return new LoadingImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paging_footer_end_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEEXCLUSIVEDISCOUNT: {
          if ("layout/item_recharge_exclusive_discount_0".equals(tag)) {
            return new RechargeLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_exclusive_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEINFOSMALLER: {
          if ("layout/layout_game_info_smaller_0".equals(tag)) {
            return new GameCentreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_info_smaller is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LoadingPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOASTCENTER: {
          if ("layout/layout_toast_center_0".equals(tag)) {
            return new FrameTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast_center is invalid. Received: " + tag);
        }
        // Last case, index 31. A new layout needs a case like this one, a constant above, and
        // entries in both lookup tables.
        case  LAYOUT_LAYOUTVIPDISCOUNT: {
          if ("layout/layout_vip_discount_0".equals(tag)) {
            return new VipDiscountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_discount is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside INTERNAL_LAYOUT_ID_LOOKUP. It is also reached for a local
    // index that has no case in the switch.
    return null;
  }

  /**
   * Overload for several root views. Only the first view's tag is ever read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 exists when it is read
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload, with 0 again meaning a layout this
    // mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view overload, a missing tag on a local layout throws RuntimeException
      // instead of returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. For every local layout whose first view is tagged, the
      // method falls through to null; no layout here is built from several roots.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to an R.layout id, pairing with getDataBinder. For
   * example, "layout/dialog_know_0" yields R.layout.dialog_know, which getDataBinder then maps to
   * index 14.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and an unknown tag also returns 0. Zero is
    // never a local index, so callers can treat it as "not found".
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag cannot cause a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id to its name. Only id 0 is stored, and SparseArray.get gives
   * null for any other id, which is returned unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers for the data-binding base adapters and three other packages so their
   * layouts can be resolved as well. Each call builds fresh instances and a fresh list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. Adding a fifth only costs a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsalor.buff.sdk.DataBinderMapperImpl());
    result.add(new com.dalsalor.data_component.DataBinderMapperImpl());
    result.add(new com.dalsalor.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable name table read by convertBrIdToString. Its single entry maps id 0 to "_all".
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys must match, character for character,
   * the literals compared in getDataBinder; otherwise a tag found here would still fail that check
   * and throw.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 31 is only an initial capacity; the HashMap resizes as entries are added, so it needs no
     * change when layouts are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key is "layout/" plus the layout name plus "_0". This is the same string the
      // matching case in getDataBinder compares against.
      sKeys.put("layout/activity_image_reader_0", R.layout.activity_image_reader);
      sKeys.put("layout/dialog_address_select_0", R.layout.dialog_address_select);
      sKeys.put("layout/dialog_bank_list_0", R.layout.dialog_bank_list);
      sKeys.put("layout/dialog_bottom_options_selected_0", R.layout.dialog_bottom_options_selected);
      sKeys.put("layout/dialog_buff_update_0", R.layout.dialog_buff_update);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_common_loading_0", R.layout.dialog_common_loading);
      sKeys.put("layout/dialog_common_permission_0", R.layout.dialog_common_permission);
      sKeys.put("layout/dialog_common_share_0", R.layout.dialog_common_share);
      sKeys.put("layout/dialog_exclusive_discount_0", R.layout.dialog_exclusive_discount);
      sKeys.put("layout/dialog_facevoucher_desc_0", R.layout.dialog_facevoucher_desc);
      sKeys.put("layout/dialog_human_verify_0", R.layout.dialog_human_verify);
      sKeys.put("layout/dialog_install_fail_guide_0", R.layout.dialog_install_fail_guide);
      sKeys.put("layout/dialog_know_0", R.layout.dialog_know);
      sKeys.put("layout/dialog_message_tip_0", R.layout.dialog_message_tip);
      sKeys.put("layout/dialog_rebate_confirm_0", R.layout.dialog_rebate_confirm);
      sKeys.put("layout/dialog_recharge_exclusive_discount_0", R.layout.dialog_recharge_exclusive_discount);
      sKeys.put("layout/dialog_setting_permission_0", R.layout.dialog_setting_permission);
      sKeys.put("layout/dialog_two_options_tip_0", R.layout.dialog_two_options_tip);
      sKeys.put("layout/dialog_vip_discount_tips_0", R.layout.dialog_vip_discount_tips);
      sKeys.put("layout/item_bank_list_0", R.layout.item_bank_list);
      sKeys.put("layout/item_bottom_options_selected_0", R.layout.item_bottom_options_selected);
      sKeys.put("layout/item_exclusive_discount_0", R.layout.item_exclusive_discount);
      sKeys.put("layout/item_game_info_layout_0", R.layout.item_game_info_layout);
      sKeys.put("layout/item_paging_footer_0", R.layout.item_paging_footer);
      sKeys.put("layout/item_paging_footer_end_image_0", R.layout.item_paging_footer_end_image);
      sKeys.put("layout/item_recharge_exclusive_discount_0", R.layout.item_recharge_exclusive_discount);
      sKeys.put("layout/layout_game_info_smaller_0", R.layout.layout_game_info_smaller);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/layout_toast_center_0", R.layout.layout_toast_center);
      sKeys.put("layout/layout_vip_discount_0", R.layout.layout_vip_discount);
    }
  }
}
