/*
 * Maps a set of gift-related layouts to their data binding classes for the androidx data binding
 * library. A static table turns each R.layout id into a local index from 1 to 13. getDataBinder
 * switches on that index, checks the root view's tag, and builds the matching binding. getLayoutId
 * works the other way, turning a tag string into a layout id through a second static table, and
 * convertBrIdToString resolves variable ids to names. collectDependencies returns the other
 * mappers that are listed alongside this one.
 */
package com.dalsalor.gift_component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import gift.binding.GiftCodeBinding;
import gift.binding.GiftCodeDialogBinding;
import gift.binding.AccountListBinding;
import gift.binding.GiftItemBinding;
import gift.binding.FrameContainerBinding;
import gift.binding.GameTypePointBinding;
import gift.binding.TextOnlyBinding;
import gift.binding.GiftProgressBinding;
import gift.binding.TitleContentBinding;
import gift.binding.GiftCodeItemBindingImpl;
import gift.binding.GiftDetailBinding;
import gift.binding.GiftTypeBinding;
import gift.binding.RefreshGiftListBinding;

/**
 * Both lookup tables are filled by static initializers when their class loads, and the methods
 * shown here only read them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYGAMEGIFT = 1;

  private static final int LAYOUT_ACTIVITYGAMEGIFTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMYGIFT = 3;

  private static final int LAYOUT_ACTIVITYMYGIFTDETAIL = 4;

  private static final int LAYOUT_DIALOGGIFTRECEIVESUCCESS = 5;

  private static final int LAYOUT_DIALOGGIFTSELECTACCOUNT = 6;

  private static final int LAYOUT_ITEMGAMEGIFT = 7;

  private static final int LAYOUT_ITEMGAMEGIFTDIVIDER = 8;

  private static final int LAYOUT_ITEMGAMEGIFTHEADER = 9;

  private static final int LAYOUT_ITEMGAMEGIFTTYPE = 10;

  private static final int LAYOUT_ITEMGIFTACCOUNT = 11;

  private static final int LAYOUT_ITEMGIFTDESCRIBE = 12;

  private static final int LAYOUT_ITEMMYGIFT = 13;

  /**
   * Keyed by R.layout id with the local index as value; the capacity of 13 matches the thirteen
   * puts below.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(13);

  static {
    // A layout added here also needs a case in getDataBinder; without one, the switch matches
    // nothing and the method returns null.
    sLayoutIds.put(R.layout.activity_game_gift, LAYOUT_ACTIVITYGAMEGIFT);
    sLayoutIds.put(R.layout.activity_game_gift_detail, LAYOUT_ACTIVITYGAMEGIFTDETAIL);
    sLayoutIds.put(R.layout.activity_my_gift, LAYOUT_ACTIVITYMYGIFT);
    sLayoutIds.put(R.layout.activity_my_gift_detail, LAYOUT_ACTIVITYMYGIFTDETAIL);
    sLayoutIds.put(R.layout.dialog_gift_receive_success, LAYOUT_DIALOGGIFTRECEIVESUCCESS);
    sLayoutIds.put(R.layout.dialog_gift_select_account, LAYOUT_DIALOGGIFTSELECTACCOUNT);
    sLayoutIds.put(R.layout.item_game_gift, LAYOUT_ITEMGAMEGIFT);
    sLayoutIds.put(R.layout.item_game_gift_divider, LAYOUT_ITEMGAMEGIFTDIVIDER);
    sLayoutIds.put(R.layout.item_game_gift_header, LAYOUT_ITEMGAMEGIFTHEADER);
    sLayoutIds.put(R.layout.item_game_gift_type, LAYOUT_ITEMGAMEGIFTTYPE);
    sLayoutIds.put(R.layout.item_gift_account, LAYOUT_ITEMGIFTACCOUNT);
    sLayoutIds.put(R.layout.item_gift_describe, LAYOUT_ITEMGIFTDESCRIBE);
    sLayoutIds.put(R.layout.item_my_gift, LAYOUT_ITEMMYGIFT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_my_gift gives 13 and reaches the last case, while an id missing
    // from the table gives 0 and skips straight to return null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is expected to be a string of the form "layout/<name>_0". A mapped layout whose
      // root view has no tag fails here with a RuntimeException before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAMEGIFT: {
          // equals is called on the literal, so a tag that is not a String, or is a different
          // string, fails the match and reaches the IllegalArgumentException, which quotes the
          // received tag.
          if ("layout/activity_game_gift_0".equals(tag)) {
            // The binding class for each layout is fixed by this switch, not by the layout's name;
            // activity_game_gift yields GiftTypeBinding, for instance.
            return new GiftTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEGIFTDETAIL: {
          if ("layout/activity_game_gift_detail_0".equals(tag)) {
            return new GiftDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGIFT: {
          if ("layout/activity_my_gift_0".equals(tag)) {
            return new RefreshGiftListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGIFTDETAIL: {
          if ("layout/activity_my_gift_detail_0".equals(tag)) {
            return new GiftCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTRECEIVESUCCESS: {
          if ("layout/dialog_gift_receive_success_0".equals(tag)) {
            return new GiftCodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_receive_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTSELECTACCOUNT: {
          if ("layout/dialog_gift_select_account_0".equals(tag)) {
            return new AccountListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_select_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEGIFT: {
          if ("layout/item_game_gift_0".equals(tag)) {
            return new GiftItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEGIFTDIVIDER: {
          if ("layout/item_game_gift_divider_0".equals(tag)) {
            return new FrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_gift_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEGIFTHEADER: {
          if ("layout/item_game_gift_header_0".equals(tag)) {
            return new GameTypePointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_gift_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEGIFTTYPE: {
          if ("layout/item_game_gift_type_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_gift_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTACCOUNT: {
          if ("layout/item_gift_account_0".equals(tag)) {
            return new GiftProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTDESCRIBE: {
          if ("layout/item_gift_describe_0".equals(tag)) {
            return new TitleContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_describe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGIFT: {
          if ("layout/item_my_gift_0".equals(tag)) {
            return new GiftCodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in sLayoutIds, since every case in the switch
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a mapped layout whose first view has a tag still falls through
      // to return null; only the missing-tag check can throw in this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a lookup miss, so callers treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException when unboxing a miss. For example,
    // "layout/item_my_gift_0" gives R.layout.item_my_gift, while "layout/item_my_gift_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; SparseArray.get returns null for any other id,
    // and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mapper instances on every call. The capacity of 5 matches the five
    // adds: the library's base adapters mapper first, then four other module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsalor.buff.sdk.DataBinderMapperImpl());
    result.add(new com.dalsalor.common_component.DataBinderMapperImpl());
    result.add(new com.dalsalor.data_component.DataBinderMapperImpl());
    result.add(new com.dalsalor.player.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Holds the single id-to-name pair used by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Its keys are the same thirteen "_0" tag strings that getDataBinder compares against. A tag
     * looked up here therefore leads to a layout id that sLayoutIds maps back to the matching
     * case, and a renamed tag must change in both places.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_game_gift_0", R.layout.activity_game_gift);
      sKeys.put("layout/activity_game_gift_detail_0", R.layout.activity_game_gift_detail);
      sKeys.put("layout/activity_my_gift_0", R.layout.activity_my_gift);
      sKeys.put("layout/activity_my_gift_detail_0", R.layout.activity_my_gift_detail);
      sKeys.put("layout/dialog_gift_receive_success_0", R.layout.dialog_gift_receive_success);
      sKeys.put("layout/dialog_gift_select_account_0", R.layout.dialog_gift_select_account);
      sKeys.put("layout/item_game_gift_0", R.layout.item_game_gift);
      sKeys.put("layout/item_game_gift_divider_0", R.layout.item_game_gift_divider);
      sKeys.put("layout/item_game_gift_header_0", R.layout.item_game_gift_header);
      sKeys.put("layout/item_game_gift_type_0", R.layout.item_game_gift_type);
      sKeys.put("layout/item_gift_account_0", R.layout.item_gift_account);
      sKeys.put("layout/item_gift_describe_0", R.layout.item_gift_describe);
      sKeys.put("layout/item_my_gift_0", R.layout.item_my_gift);
    }
  }
}
