/*
 * Maps this module's data-bound layout resources to the binding classes that wrap their inflated
 * views, and turns a view's layout tag back into a resource id. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 34. That number picks a switch case,
 * which checks the root view's tag string before building the binding. InnerLayoutIdLookup holds
 * the same 34 layouts keyed by tag, and InnerBrLookup turns binding variable ids into names. Ids
 * or tags this mapper does not know yield null or 0, and collectDependencies lists five other
 * mappers that can be asked instead.
 */
package com.dalsalor.game_component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.AppCompatImageBinding;
import app.binding2.BannerAnchorBinding;
import app.binding2.BannerBinding;
import app.binding2.FragmentContainerBinding;
import app.binding2.DialogInputBinding;
import app.binding2.GameDetailBindingImpl;
import bindings.GameDownloadPlatformBinding;
import app.binding2.GameInfoBinding;
import bindings.GameInformationBinding;
import bindings.GameInfoRecommendBinding;
import bindings.GameOpenServerBinding;
import bindings.GameSearchPreviewBinding;
import bindings.GameSearchResultBinding;
import bindings.GameTransactionBinding;
import app.binding2.GuideBinding;
import app.binding2.ImageBinding;
import app.binding2.IconItemBindingImpl;
import app.binding2.ItemGroupBinding;
import app.binding2.LevelMoneyBindingImpl;
import app.binding2.OrderItemBinding;
import app.binding2.PlatformListBindingImpl;
import app.binding2.PlatformRechargeBinding;
import app.binding2.RechargeTipsBindingImpl;
import app.binding2.ReservationBinding;
import app.binding2.SaleItemBindingImpl;
import app.binding2.SearchHotBindingImpl;
import app.binding2.ServerListBinding;
import app.binding2.SingleTextBinding;
import app.binding2.TagItemBindingImpl;
import app.binding2.TipsDialogBindingImpl;
import app.binding2.TitleContentBindingImpl;
import app.binding2.VideoPlayerBinding;
import app.binding2.VipDescriptionBinding;
import bindings.VipTableHeaderBinding;

/**
 * Four tables list the same 34 layouts: the local constants, the resource-to-constant array, the
 * switch in the single-view getDataBinder, and the tag map. Adding or removing a layout means
 * changing all four together. A layout present in only some of them is either never bound, or
 * fails the tag check when bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats anything not above 0 as unknown. A layout mapped to 0 would therefore
   * look unknown and get null. The numbers must also stay distinct, since each one selects exactly
   * one switch case.
   */
  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYGAMESEARCH = 2;

  private static final int LAYOUT_ACTIVITYNEWGAMEOPENSERVER = 3;

  private static final int LAYOUT_DIALOGAPPLYGAME = 4;

  private static final int LAYOUT_DIALOGGAMEDETAILGUIDE = 5;

  private static final int LAYOUT_DIALOGRESERVESUCCESS = 6;

  private static final int LAYOUT_DIALOGSELECTDOWNLOADPLATFORM = 7;

  private static final int LAYOUT_DIALOGSELECTRECHARGEPLATFORM = 8;

  private static final int LAYOUT_FRAGMENTGAMEINFORMATION = 9;

  private static final int LAYOUT_FRAGMENTGAMESEARCHPREVIEW = 10;

  private static final int LAYOUT_FRAGMENTGAMESEARCHRESULT = 11;

  private static final int LAYOUT_FRAGMENTGAMETRANSACTION = 12;

  private static final int LAYOUT_FRAGMENTGAMEVIP = 13;

  /**
   * From here on the constants cover list-item and small included layouts. Their order only
   * decides the numbers and sets no lookup priority, since each resource id maps to exactly one
   * constant.
   */
  private static final int LAYOUT_ITEMAPPLYFORFLOATPOPUP = 14;

  private static final int LAYOUT_ITEMBANNERIMAGEHORIZONTAL = 15;

  private static final int LAYOUT_ITEMBANNERIMAGEVERTICAL = 16;

  private static final int LAYOUT_ITEMBANNERVIDEO = 17;

  private static final int LAYOUT_ITEMGAMECLASSIFYTAG = 18;

  private static final int LAYOUT_ITEMGAMECLASSIFYTAGRANK = 19;

  private static final int LAYOUT_ITEMGAMEDETAILSTRANSACTION = 20;

  private static final int LAYOUT_ITEMGAMEDETAILSVIPTABLE = 21;

  private static final int LAYOUT_ITEMGAMEDETAILSVIPTABLEHEADER = 22;

  private static final int LAYOUT_ITEMGAMEDOWNLOADPLATFORM = 23;

  private static final int LAYOUT_ITEMGAMEINFORECOMMEND = 24;

  private static final int LAYOUT_ITEMGAMEOPENSERVER = 25;

  private static final int LAYOUT_ITEMGAMERECHAREPLATFORM = 26;

  private static final int LAYOUT_ITEMGAMETOPIC = 27;

  private static final int LAYOUT_ITEMNEWGAMEOPENSERVER = 28;

  private static final int LAYOUT_ITEMSEARCHHOTRECOMMEND = 29;

  private static final int LAYOUT_ITEMSEARCHRECENTPLAY = 30;

  private static final int LAYOUT_ITEMSEARCHRESULTGAME = 31;

  private static final int LAYOUT_ITEMSEARCHRESULTSEPARATOR = 32;

  private static final int LAYOUT_ITEMXYDISCOUNTFLOAT = 33;

  /**
   * The highest constant, 34, equals the entry count used as the initial capacity of both lookup
   * tables below.
   */
  private static final int LAYOUT_LAYOUTGAMECOPYRIGHT = 34;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The array is public
   * and mutable, so a put from outside this class would change which binding a resource id
   * produces. The capacity of 34 matches the static block, so filling it needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // The static block runs once when the class is loaded, so the table is complete before any
    // getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.activity_game_search, LAYOUT_ACTIVITYGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.activity_new_game_open_server, LAYOUT_ACTIVITYNEWGAMEOPENSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.dialog_apply_game, LAYOUT_DIALOGAPPLYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.dialog_game_detail_guide, LAYOUT_DIALOGGAMEDETAILGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.dialog_reserve_success, LAYOUT_DIALOGRESERVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.dialog_select_download_platform, LAYOUT_DIALOGSELECTDOWNLOADPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.dialog_select_recharge_platform, LAYOUT_DIALOGSELECTRECHARGEPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.fragment_game_information, LAYOUT_FRAGMENTGAMEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.fragment_game_search_preview, LAYOUT_FRAGMENTGAMESEARCHPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.fragment_game_search_result, LAYOUT_FRAGMENTGAMESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.fragment_game_transaction, LAYOUT_FRAGMENTGAMETRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.fragment_game_vip, LAYOUT_FRAGMENTGAMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_apply_for_float_popup, LAYOUT_ITEMAPPLYFORFLOATPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_banner_image_horizontal, LAYOUT_ITEMBANNERIMAGEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_banner_image_vertical, LAYOUT_ITEMBANNERIMAGEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_banner_video, LAYOUT_ITEMBANNERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_game_classify_tag, LAYOUT_ITEMGAMECLASSIFYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_game_classify_tag_rank, LAYOUT_ITEMGAMECLASSIFYTAGRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_game_details_transaction, LAYOUT_ITEMGAMEDETAILSTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_game_details_vip_table, LAYOUT_ITEMGAMEDETAILSVIPTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_game_details_vip_table_header, LAYOUT_ITEMGAMEDETAILSVIPTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_game_download_platform, LAYOUT_ITEMGAMEDOWNLOADPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_game_info_recommend, LAYOUT_ITEMGAMEINFORECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_game_open_server, LAYOUT_ITEMGAMEOPENSERVER);
    // The resource name is used exactly as spelled. It must agree with the tag
    // "layout/item_game_rechare_platform_0" checked in the switch and stored in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_game_rechare_platform, LAYOUT_ITEMGAMERECHAREPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_game_topic, LAYOUT_ITEMGAMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_new_game_open_server, LAYOUT_ITEMNEWGAMEOPENSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_search_hot_recommend, LAYOUT_ITEMSEARCHHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_search_recent_play, LAYOUT_ITEMSEARCHRECENTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_search_result_game, LAYOUT_ITEMSEARCHRESULTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_search_result_separator, LAYOUT_ITEMSEARCHRESULTSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.item_xy_discount_float, LAYOUT_ITEMXYDISCOUNTFLOAT);
    // After this last put the array holds 34 pairs, and no two resource ids share a constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalsalor.game_component.R.layout.layout_game_copyright, LAYOUT_LAYOUTGAMECOPYRIGHT);
  }

  /**
   * Builds the binding for one inflated root view. Example: R.layout.fragment_game_vip maps to 13,
   * and the switch picks LAYOUT_FRAGMENTGAMEVIP. If the view's tag equals
   * "layout/fragment_game_vip_0", a VipDescriptionBinding is returned. Any other tag throws
   * IllegalArgumentException naming the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table comes back as 0. That skips the whole block and falls through
    // to return null, so the caller can try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view with no tag and an unknown layout id
      // gets null rather than an exception.
      final Object tag = view.getTag();
      // For a layout this mapper owns, a missing tag is an error rather than a miss, and it is
      // thrown as a plain RuntimeException before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on the expected tag literal, not on the tag. A tag that is not a
      // String, such as an Integer, therefore just fails the comparison and leads to the
      // IllegalArgumentException, not a ClassCastException. Each literal must match the string
      // stored for the same layout in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAMEDETAIL: {
          if ("layout/activity_game_detail_0".equals(tag)) {
            // The component passed in goes to the binding constructor unchanged, together with the
            // same root view whose tag was just checked.
            return new GameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMESEARCH: {
          if ("layout/activity_game_search_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGAMEOPENSERVER: {
          if ("layout/activity_new_game_open_server_0".equals(tag)) {
            return new ServerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_game_open_server is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYGAME: {
          if ("layout/dialog_apply_game_0".equals(tag)) {
            return new DialogInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEDETAILGUIDE: {
          if ("layout/dialog_game_detail_guide_0".equals(tag)) {
            return new GuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_detail_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESERVESUCCESS: {
          if ("layout/dialog_reserve_success_0".equals(tag)) {
            return new TipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reserve_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDOWNLOADPLATFORM: {
          if ("layout/dialog_select_download_platform_0".equals(tag)) {
            return new PlatformListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_download_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTRECHARGEPLATFORM: {
          if ("layout/dialog_select_recharge_platform_0".equals(tag)) {
            return new RechargeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_recharge_platform is invalid. Received: " + tag);
        }
        // This case and several others build classes from the bindings package rather than
        // app.binding2. Both packages are imported at the top, so moving a class between them
        // changes only its import line.
        case  LAYOUT_FRAGMENTGAMEINFORMATION: {
          if ("layout/fragment_game_information_0".equals(tag)) {
            return new GameInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESEARCHPREVIEW: {
          if ("layout/fragment_game_search_preview_0".equals(tag)) {
            return new GameSearchPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_search_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMESEARCHRESULT: {
          if ("layout/fragment_game_search_result_0".equals(tag)) {
            return new GameSearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMETRANSACTION: {
          if ("layout/fragment_game_transaction_0".equals(tag)) {
            return new GameTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEVIP: {
          if ("layout/fragment_game_vip_0".equals(tag)) {
            return new VipDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYFORFLOATPOPUP: {
          if ("layout/item_apply_for_float_popup_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_for_float_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERIMAGEHORIZONTAL: {
          if ("layout/item_banner_image_horizontal_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_image_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERIMAGEVERTICAL: {
          if ("layout/item_banner_image_vertical_0".equals(tag)) {
            return new BannerAnchorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_image_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERVIDEO: {
          if ("layout/item_banner_video_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMECLASSIFYTAG: {
          if ("layout/item_game_classify_tag_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_classify_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMECLASSIFYTAGRANK: {
          if ("layout/item_game_classify_tag_rank_0".equals(tag)) {
            return new TagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_classify_tag_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDETAILSTRANSACTION: {
          if ("layout/item_game_details_transaction_0".equals(tag)) {
            return new SaleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_details_transaction is invalid. Received: " + tag);
        }
        // The table rows and their header are separate layouts with constants 21 and 22. Each row
        // view and the header view is checked against its own tag.
        case  LAYOUT_ITEMGAMEDETAILSVIPTABLE: {
          if ("layout/item_game_details_vip_table_0".equals(tag)) {
            return new LevelMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_details_vip_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDETAILSVIPTABLEHEADER: {
          if ("layout/item_game_details_vip_table_header_0".equals(tag)) {
            return new VipTableHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_details_vip_table_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDOWNLOADPLATFORM: {
          if ("layout/item_game_download_platform_0".equals(tag)) {
            return new GameDownloadPlatformBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_download_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEINFORECOMMEND: {
          if ("layout/item_game_info_recommend_0".equals(tag)) {
            return new GameInfoRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_info_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEOPENSERVER: {
          if ("layout/item_game_open_server_0".equals(tag)) {
            return new GameOpenServerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_open_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMERECHAREPLATFORM: {
          if ("layout/item_game_rechare_platform_0".equals(tag)) {
            return new PlatformRechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_rechare_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMETOPIC: {
          if ("layout/item_game_topic_0".equals(tag)) {
            return new AppCompatImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWGAMEOPENSERVER: {
          if ("layout/item_new_game_open_server_0".equals(tag)) {
            return new ReservationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_game_open_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOTRECOMMEND: {
          if ("layout/item_search_hot_recommend_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRECENTPLAY: {
          if ("layout/item_search_recent_play_0".equals(tag)) {
            return new GameInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_recent_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTGAME: {
          if ("layout/item_search_result_game_0".equals(tag)) {
            return new ItemGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_game is invalid. Received: " + tag);
        }
        // The resource id alone picks the case; the tag is only checked against it. A view
        // inflated from item_search_result_separator but tagged "layout/item_search_result_game_0"
        // still reaches this case and throws, rather than being bound as a result-game item.
        case  LAYOUT_ITEMSEARCHRESULTSEPARATOR: {
          if ("layout/item_search_result_separator_0".equals(tag)) {
            return new SearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXYDISCOUNTFLOAT: {
          if ("layout/item_xy_discount_float_0".equals(tag)) {
            return new IconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xy_discount_float is invalid. Received: " + tag);
        }
        // This is the last case, for constant 34. The switch has no default, but every constant
        // from 1 to 34 has a case, so any positive local number either returns or throws.
        case  LAYOUT_LAYOUTGAMECOPYRIGHT: {
          if ("layout/layout_game_copyright_0".equals(tag)) {
            return new TitleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_copyright is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array gives null. For a
   * known layout id, the first view's tag is checked and a missing tag throws. After that the
   * method returns null in every case, so this mapper builds no binding from a view array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check must come first so that views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check, turning a root view's tag string into its R.layout id.
   * Example: "layout/item_banner_video_0" gives R.layout.item_banner_video. Null, or a tag missing
   * from the map such as one without the "_0" suffix, gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing. HashMap.get returns null for a missing key, and unboxing
    // null into the int return would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id. Only id 0 is registered, as "_all".
   * SparseArray.get returns null for any other id, and that null is returned unchanged to the
   * caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the androidx base adapters and four other modules, creating new instances
   * on every call. Lookups this class answers with null or 0 can be passed on to these mappers.
   * The list capacity of 5 matches the five adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsalor.buff.sdk.DataBinderMapperImpl());
    result.add(new com.dalsalor.common_component.DataBinderMapperImpl());
    result.add(new com.dalsalor.data_component.DataBinderMapperImpl());
    result.add(new com.dalsalor.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read by convertBrIdToString. It is filled once, when the nested class is
   * first loaded.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the single entry, so the array is created with capacity 1.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys are the same literals the switch
   * compares against. A tag accepted by getDataBinder therefore resolves here, and every key here
   * names a layout the switch handles.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * This table is loaded on the first getLayoutId call, separately from
     * INTERNAL_LAYOUT_ID_LOOKUP in the outer class. HashMap rounds the initial capacity of 34 up
     * to 64. With the default load factor its resize threshold is 48, above the 34 entries, so
     * filling it causes no rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is "layout/", then the resource name, then "_0". A duplicate key would silently
      // overwrite the earlier entry, so each layout appears once.
      sKeys.put("layout/activity_game_detail_0", com.dalsalor.game_component.R.layout.activity_game_detail);
      sKeys.put("layout/activity_game_search_0", com.dalsalor.game_component.R.layout.activity_game_search);
      sKeys.put("layout/activity_new_game_open_server_0", com.dalsalor.game_component.R.layout.activity_new_game_open_server);
      sKeys.put("layout/dialog_apply_game_0", com.dalsalor.game_component.R.layout.dialog_apply_game);
      sKeys.put("layout/dialog_game_detail_guide_0", com.dalsalor.game_component.R.layout.dialog_game_detail_guide);
      sKeys.put("layout/dialog_reserve_success_0", com.dalsalor.game_component.R.layout.dialog_reserve_success);
      sKeys.put("layout/dialog_select_download_platform_0", com.dalsalor.game_component.R.layout.dialog_select_download_platform);
      sKeys.put("layout/dialog_select_recharge_platform_0", com.dalsalor.game_component.R.layout.dialog_select_recharge_platform);
      sKeys.put("layout/fragment_game_information_0", com.dalsalor.game_component.R.layout.fragment_game_information);
      sKeys.put("layout/fragment_game_search_preview_0", com.dalsalor.game_component.R.layout.fragment_game_search_preview);
      sKeys.put("layout/fragment_game_search_result_0", com.dalsalor.game_component.R.layout.fragment_game_search_result);
      sKeys.put("layout/fragment_game_transaction_0", com.dalsalor.game_component.R.layout.fragment_game_transaction);
      sKeys.put("layout/fragment_game_vip_0", com.dalsalor.game_component.R.layout.fragment_game_vip);
      sKeys.put("layout/item_apply_for_float_popup_0", com.dalsalor.game_component.R.layout.item_apply_for_float_popup);
      sKeys.put("layout/item_banner_image_horizontal_0", com.dalsalor.game_component.R.layout.item_banner_image_horizontal);
      sKeys.put("layout/item_banner_image_vertical_0", com.dalsalor.game_component.R.layout.item_banner_image_vertical);
      sKeys.put("layout/item_banner_video_0", com.dalsalor.game_component.R.layout.item_banner_video);
      sKeys.put("layout/item_game_classify_tag_0", com.dalsalor.game_component.R.layout.item_game_classify_tag);
      sKeys.put("layout/item_game_classify_tag_rank_0", com.dalsalor.game_component.R.layout.item_game_classify_tag_rank);
      sKeys.put("layout/item_game_details_transaction_0", com.dalsalor.game_component.R.layout.item_game_details_transaction);
      sKeys.put("layout/item_game_details_vip_table_0", com.dalsalor.game_component.R.layout.item_game_details_vip_table);
      sKeys.put("layout/item_game_details_vip_table_header_0", com.dalsalor.game_component.R.layout.item_game_details_vip_table_header);
      sKeys.put("layout/item_game_download_platform_0", com.dalsalor.game_component.R.layout.item_game_download_platform);
      sKeys.put("layout/item_game_info_recommend_0", com.dalsalor.game_component.R.layout.item_game_info_recommend);
      sKeys.put("layout/item_game_open_server_0", com.dalsalor.game_component.R.layout.item_game_open_server);
      sKeys.put("layout/item_game_rechare_platform_0", com.dalsalor.game_component.R.layout.item_game_rechare_platform);
      sKeys.put("layout/item_game_topic_0", com.dalsalor.game_component.R.layout.item_game_topic);
      sKeys.put("layout/item_new_game_open_server_0", com.dalsalor.game_component.R.layout.item_new_game_open_server);
      sKeys.put("layout/item_search_hot_recommend_0", com.dalsalor.game_component.R.layout.item_search_hot_recommend);
      sKeys.put("layout/item_search_recent_play_0", com.dalsalor.game_component.R.layout.item_search_recent_play);
      sKeys.put("layout/item_search_result_game_0", com.dalsalor.game_component.R.layout.item_search_result_game);
      sKeys.put("layout/item_search_result_separator_0", com.dalsalor.game_component.R.layout.item_search_result_separator);
      sKeys.put("layout/item_xy_discount_float_0", com.dalsalor.game_component.R.layout.item_xy_discount_float);
      // The last of the 34 entries, matching LAYOUT_LAYOUTGAMECOPYRIGHT, which is both the last
      // constant and the last switch case.
      sKeys.put("layout/layout_game_copyright_0", com.dalsalor.game_component.R.layout.layout_game_copyright);
    }
  }
}
