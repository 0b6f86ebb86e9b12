/*
 * Maps this module's Android layout resource ids and root-view tag strings to their data-binding
 * classes, so the data binding framework can build the right binding object for an inflated view.
 * A resource id is first turned into a small local code from 1 to 38 through layoutIds.
 * getDataBinder then switches on that code, checks the root view's tag and constructs the matching
 * binding. getLayoutId runs the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString resolves binding variable ids through
 * InnerBrLookup. All tables are filled in static initializers, and the shown methods only read
 * them.
 */
package com.dalsalor.home_component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.home.binding.ActionItemBinding;
import app.home.binding.ActivityCoverBinding;
import app.home.binding.BannerBinding;
import app.home.binding.BlurGameItemBinding;
import app.home.binding.ClassifyDetailsBinding;
import app.home.binding.ClassifyServerBinding;
import app.home.binding.DialogBuff3HomeGuideBinding;
import app.home.binding.FragmentClassifyBinding;
import app.home.binding.FragmentRevenueCenterBinding;
import app.home.binding.FrameBinding;
import app.home.binding.GameCardItemBinding;
import app.home.binding.GameDownloadItemBinding;
import app.home.binding.GameInfoItemBinding;
import app.home.binding.GameItemBinding;
import app.home.binding.GameListBinding;
import app.home.binding.HomeActionsBinding;
import app.home.binding.HomeBinding;
import app.home.binding.HomeCardListBinding;
import app.home.binding.HomeDiscountCardBinding;
import app.home.binding.HomeGameListBinding;
import app.home.binding.HomeTabPagerBinding;
import app.home.binding.ImageBinding;
import app.home.binding.ImageItemBinding;
import app.home.binding.ImageOnlyBinding;
import app.home.binding.ItemClassifyGameTagTabsLayoutBinding;
import app.home.binding.ItemHomeCardMultipleGameBinding;
import app.home.binding.ItemHomeCardSingleGameBinding;
import app.home.binding.ItemHomeCardSingleGameVideoBinding;
import app.home.binding.OpenServerBinding;
import app.home.binding.PlainItemBinding;
import app.home.binding.PlayerViewBinding;
import app.home.binding.RankDetailsBinding;
import app.home.binding.ReserveClassifyBinding;
import app.home.binding.SectionTitleBinding;
import app.home.binding.TabPagerItemBinding;
import app.home.binding.TagsHeaderBinding;
import app.home.binding.TextOnlyBinding;
import app.home.binding.WebViewBinding;

/**
 * Every table is static and shared by all instances, and the class has no instance fields, so any
 * number of instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for each layout in this module, numbered 1 to 38 with no gaps and with 0 left
   * unused. SparseIntArray.get returns 0 for a missing key, so in getDataBinder a 0 can only mean
   * the layout is not listed here. Each code must appear once in layoutIds and once as a case in
   * the single-view getDataBinder switch.
   */
  private static final int LAYOUT_DIALOGBUFF3HOMEGUIDE = 1;
  private static final int LAYOUT_FRAGMENTCLASSIFY = 2;
  private static final int LAYOUT_FRAGMENTCLASSIFYDETAILS = 3;
  private static final int LAYOUT_FRAGMENTCLASSIFYRESERVE = 4;
  private static final int LAYOUT_FRAGMENTCLASSIFYTAGS = 5;
  private static final int LAYOUT_FRAGMENTCLASSIFYTESTOPEN = 6;
  private static final int LAYOUT_FRAGMENTCLASSIFYTESTOPENLIST = 7;
  private static final int LAYOUT_FRAGMENTHOME = 8;
  private static final int LAYOUT_FRAGMENTHOMEGAME = 9;
  private static final int LAYOUT_FRAGMENTHOMENEWARRIVAL = 10;
  private static final int LAYOUT_FRAGMENTHOMERANK = 11;
  private static final int LAYOUT_FRAGMENTHOMERANKDETAILS = 12;
  private static final int LAYOUT_FRAGMENTHOMEWEB = 13;
  private static final int LAYOUT_FRAGMENTREVENUECENTER = 14;
  private static final int LAYOUT_ITEMCLASSIFYGAMETAGTABSLAYOUT = 15;
  private static final int LAYOUT_ITEMCLASSIFYRESERVELAYOUT = 16;
  private static final int LAYOUT_ITEMHOMEACTION = 17;
  private static final int LAYOUT_ITEMHOMEBANNERGAME = 18;
  private static final int LAYOUT_ITEMHOMEBANNERIMAGE = 19;
  private static final int LAYOUT_ITEMHOMECARDACTIONS = 20;
  private static final int LAYOUT_ITEMHOMECARDACTIVITY = 21;
  private static final int LAYOUT_ITEMHOMECARDBANNER = 22;
  private static final int LAYOUT_ITEMHOMECARDDISCOUNTGAME = 23;
  private static final int LAYOUT_ITEMHOMECARDFOURGAME = 24;
  private static final int LAYOUT_ITEMHOMECARDKEYGAME = 25;
  private static final int LAYOUT_ITEMHOMECARDMULTIPLEGAME = 26;
  private static final int LAYOUT_ITEMHOMECARDSINGLEGAME = 27;
  private static final int LAYOUT_ITEMHOMECARDSINGLEGAMEVIDEO = 28;
  private static final int LAYOUT_ITEMHOMECARDUNKNOWN = 29;
  private static final int LAYOUT_ITEMHOMEDISCOUNTGAME = 30;
  private static final int LAYOUT_ITEMHOMEFOURGAME = 31;
  private static final int LAYOUT_ITEMHOMENEWARRIVALHEADER = 32;
  private static final int LAYOUT_ITEMHOMENEWARRIVALS = 33;
  private static final int LAYOUT_LAYOUTHOMECARDTITLE = 34;
  private static final int LAYOUT_LAYOUTHOMESINGLEGAMEIMAGE = 35;
  private static final int LAYOUT_LAYOUTHOMESINGLEGAMEVIDEO = 36;
  private static final int LAYOUT_LAYOUTHOMETABIMAGE = 37;
  private static final int LAYOUT_LAYOUTHOMETABTEXT = 38;

  /**
   * Translates R.layout resource ids into the local codes above. The argument 38 is only an
   * initial capacity, and it equals the number of entries put in below. Both getDataBinder
   * overloads read this table.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(38);

  static {
    // Each resource id is paired with the code of the same name. A layout added to the module
    // needs a line here, a constant, a switch case and a tag entry in InnerLayoutIdLookup; without
    // them, lookups for it end in null or 0.
    layoutIds.put(R.layout.dialog_buff_3_home_guide, LAYOUT_DIALOGBUFF3HOMEGUIDE);
    layoutIds.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    layoutIds.put(R.layout.fragment_classify_details, LAYOUT_FRAGMENTCLASSIFYDETAILS);
    layoutIds.put(R.layout.fragment_classify_reserve, LAYOUT_FRAGMENTCLASSIFYRESERVE);
    layoutIds.put(R.layout.fragment_classify_tags, LAYOUT_FRAGMENTCLASSIFYTAGS);
    layoutIds.put(R.layout.fragment_classify_test_open, LAYOUT_FRAGMENTCLASSIFYTESTOPEN);
    layoutIds.put(R.layout.fragment_classify_test_open_list, LAYOUT_FRAGMENTCLASSIFYTESTOPENLIST);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home_game, LAYOUT_FRAGMENTHOMEGAME);
    layoutIds.put(R.layout.fragment_home_new_arrival, LAYOUT_FRAGMENTHOMENEWARRIVAL);
    layoutIds.put(R.layout.fragment_home_rank, LAYOUT_FRAGMENTHOMERANK);
    layoutIds.put(R.layout.fragment_home_rank_details, LAYOUT_FRAGMENTHOMERANKDETAILS);
    layoutIds.put(R.layout.fragment_home_web, LAYOUT_FRAGMENTHOMEWEB);
    layoutIds.put(R.layout.fragment_revenue_center, LAYOUT_FRAGMENTREVENUECENTER);
    layoutIds.put(R.layout.item_classify_game_tag_tabs_layout, LAYOUT_ITEMCLASSIFYGAMETAGTABSLAYOUT);
    layoutIds.put(R.layout.item_classify_reserve_layout, LAYOUT_ITEMCLASSIFYRESERVELAYOUT);
    layoutIds.put(R.layout.item_home_action, LAYOUT_ITEMHOMEACTION);
    layoutIds.put(R.layout.item_home_banner_game, LAYOUT_ITEMHOMEBANNERGAME);
    layoutIds.put(R.layout.item_home_banner_image, LAYOUT_ITEMHOMEBANNERIMAGE);
    layoutIds.put(R.layout.item_home_card_actions, LAYOUT_ITEMHOMECARDACTIONS);
    layoutIds.put(R.layout.item_home_card_activity, LAYOUT_ITEMHOMECARDACTIVITY);
    layoutIds.put(R.layout.item_home_card_banner, LAYOUT_ITEMHOMECARDBANNER);
    layoutIds.put(R.layout.item_home_card_discount_game, LAYOUT_ITEMHOMECARDDISCOUNTGAME);
    layoutIds.put(R.layout.item_home_card_four_game, LAYOUT_ITEMHOMECARDFOURGAME);
    layoutIds.put(R.layout.item_home_card_key_game, LAYOUT_ITEMHOMECARDKEYGAME);
    layoutIds.put(R.layout.item_home_card_multiple_game, LAYOUT_ITEMHOMECARDMULTIPLEGAME);
    layoutIds.put(R.layout.item_home_card_single_game, LAYOUT_ITEMHOMECARDSINGLEGAME);
    layoutIds.put(R.layout.item_home_card_single_game_video, LAYOUT_ITEMHOMECARDSINGLEGAMEVIDEO);
    layoutIds.put(R.layout.item_home_card_unknown, LAYOUT_ITEMHOMECARDUNKNOWN);
    layoutIds.put(R.layout.item_home_discount_game, LAYOUT_ITEMHOMEDISCOUNTGAME);
    layoutIds.put(R.layout.item_home_four_game, LAYOUT_ITEMHOMEFOURGAME);
    layoutIds.put(R.layout.item_home_new_arrival_header, LAYOUT_ITEMHOMENEWARRIVALHEADER);
    layoutIds.put(R.layout.item_home_new_arrivals, LAYOUT_ITEMHOMENEWARRIVALS);
    layoutIds.put(R.layout.layout_home_card_title, LAYOUT_LAYOUTHOMECARDTITLE);
    layoutIds.put(R.layout.layout_home_single_game_image, LAYOUT_LAYOUTHOMESINGLEGAMEIMAGE);
    layoutIds.put(R.layout.layout_home_single_game_video, LAYOUT_LAYOUTHOMESINGLEGAMEVIDEO);
    layoutIds.put(R.layout.layout_home_tab_image, LAYOUT_LAYOUTHOMETABIMAGE);
    layoutIds.put(R.layout.layout_home_tab_text, LAYOUT_LAYOUTHOMETABTEXT);
  }

  /**
   * Returns the mappers of the libraries and modules this one depends on, in a new list on each
   * call. This mapper answers only for its own layouts and gives null or 0 for any other, so these
   * dependencies are where bindings for their layouts are found.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, so the list does not grow while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsalor.buff.sdk.DataBinderMapperImpl());
    result.add(new com.dalsalor.common_component.DataBinderMapperImpl());
    result.add(new com.dalsalor.data_component.DataBinderMapperImpl());
    result.add(new com.dalsalor.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view: the caller passes the inflated view and its layout
   * resource id, and gets a new binding instance, or null when the layout is not one of this
   * module's. For example, a view inflated from fragment_home with the tag layout/fragment_home_0
   * gives code 8. Case LAYOUT_FRAGMENTHOME then matches the tag and returns a HomeBinding that
   * wraps that view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is not a key here, so get yields 0 and the method returns
    // null at the end without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. A root without a
      // tag cannot be matched to a layout, so that case fails with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBUFF3HOMEGUIDE: {
          if ("layout/dialog_buff_3_home_guide_0".equals(tag)) {
            return new DialogBuff3HomeGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buff_3_home_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        // The binding class built for a layout does not follow the layout's file name:
        // fragment_classify_details builds ClassifyDetailsBinding, fragment_home_game builds
        // HomeCardListBinding, and so on. Renaming a binding class therefore means editing its
        // case and its import here.
        case  LAYOUT_FRAGMENTCLASSIFYDETAILS: {
          if ("layout/fragment_classify_details_0".equals(tag)) {
            return new ClassifyDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFYRESERVE: {
          if ("layout/fragment_classify_reserve_0".equals(tag)) {
            return new ReserveClassifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFYTAGS: {
          if ("layout/fragment_classify_tags_0".equals(tag)) {
            return new TagsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFYTESTOPEN: {
          if ("layout/fragment_classify_test_open_0".equals(tag)) {
            return new TabPagerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_test_open is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFYTESTOPENLIST: {
          if ("layout/fragment_classify_test_open_list_0".equals(tag)) {
            return new ClassifyServerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_test_open_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The constructors take the component passed in unchanged, so whatever
        // DataBindingComponent the caller supplies, including null, reaches the binding as is.
        case  LAYOUT_FRAGMENTHOMEGAME: {
          if ("layout/fragment_home_game_0".equals(tag)) {
            return new HomeCardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEWARRIVAL: {
          if ("layout/fragment_home_new_arrival_0".equals(tag)) {
            return new GameListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new_arrival is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERANK: {
          if ("layout/fragment_home_rank_0".equals(tag)) {
            return new HomeTabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERANKDETAILS: {
          if ("layout/fragment_home_rank_details_0".equals(tag)) {
            return new RankDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_rank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWEB: {
          if ("layout/fragment_home_web_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVENUECENTER: {
          if ("layout/fragment_revenue_center_0".equals(tag)) {
            return new FragmentRevenueCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revenue_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYGAMETAGTABSLAYOUT: {
          if ("layout/item_classify_game_tag_tabs_layout_0".equals(tag)) {
            return new ItemClassifyGameTagTabsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_game_tag_tabs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYRESERVELAYOUT: {
          if ("layout/item_classify_reserve_layout_0".equals(tag)) {
            return new GameInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_reserve_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACTION: {
          if ("layout/item_home_action_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERGAME: {
          if ("layout/item_home_banner_game_0".equals(tag)) {
            return new BlurGameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERIMAGE: {
          if ("layout/item_home_banner_image_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDACTIONS: {
          if ("layout/item_home_card_actions_0".equals(tag)) {
            return new HomeActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDACTIVITY: {
          if ("layout/item_home_card_activity_0".equals(tag)) {
            return new ActivityCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDBANNER: {
          if ("layout/item_home_card_banner_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDDISCOUNTGAME: {
          if ("layout/item_home_card_discount_game_0".equals(tag)) {
            return new HomeDiscountCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_discount_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDFOURGAME: {
          if ("layout/item_home_card_four_game_0".equals(tag)) {
            return new HomeGameListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_four_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDKEYGAME: {
          if ("layout/item_home_card_key_game_0".equals(tag)) {
            return new GameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_key_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDMULTIPLEGAME: {
          if ("layout/item_home_card_multiple_game_0".equals(tag)) {
            return new ItemHomeCardMultipleGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_multiple_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDSINGLEGAME: {
          if ("layout/item_home_card_single_game_0".equals(tag)) {
            return new ItemHomeCardSingleGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_single_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDSINGLEGAMEVIDEO: {
          if ("layout/item_home_card_single_game_video_0".equals(tag)) {
            return new ItemHomeCardSingleGameVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_single_game_video is invalid. Received: " + tag);
        }
        // item_home_card_unknown is handled like any other layout and yields a FrameBinding when
        // its tag matches.
        case  LAYOUT_ITEMHOMECARDUNKNOWN: {
          if ("layout/item_home_card_unknown_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_unknown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDISCOUNTGAME: {
          if ("layout/item_home_discount_game_0".equals(tag)) {
            return new GameDownloadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_discount_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFOURGAME: {
          if ("layout/item_home_four_game_0".equals(tag)) {
            return new GameCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_four_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWARRIVALHEADER: {
          if ("layout/item_home_new_arrival_header_0".equals(tag)) {
            return new PlainItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_arrival_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWARRIVALS: {
          if ("layout/item_home_new_arrivals_0".equals(tag)) {
            return new OpenServerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_arrivals is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMECARDTITLE: {
          if ("layout/layout_home_card_title_0".equals(tag)) {
            return new SectionTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_card_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESINGLEGAMEIMAGE: {
          if ("layout/layout_home_single_game_image_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_single_game_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESINGLEGAMEVIDEO: {
          if ("layout/layout_home_single_game_video_0".equals(tag)) {
            return new PlayerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_single_game_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMETABIMAGE: {
          if ("layout/layout_home_tab_image_0".equals(tag)) {
            return new ImageOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_tab_image is invalid. Received: " + tag);
        }
        // Last case: layoutIds has 38 entries, and each code from 1 to 38 has exactly one case in
        // this switch.
        case  LAYOUT_LAYOUTHOMETABTEXT: {
          if ("layout/layout_home_tab_text_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_tab_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every nonzero code stored in layoutIds has
    // a case that returns or throws. Null tells the caller this mapper has no binder for the
    // layout.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It returns null in every case and never
   * builds a binding. The only exception is a layout of this module whose first view has no tag,
   * which throws a RuntimeException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not listed in
    // layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to reject a missing tag; its value is never
      // compared with any tag string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to an R.layout resource id. It returns 0 when the
   * tag is null or is not one of this module's tags. For example, layout/fragment_home_0 gives
   * R.layout.fragment_home, while layout/fragment_home_1 gives 0 because only the _0 tags are
   * stored.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same result an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key gives null. Here it becomes 0 before
    // unboxing; unboxing the null directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name through InnerBrLookup. Only id 0 is stored, and
   * SparseArray.get returns null for any other id, which is passed straight back to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding variable ids to names, used by convertBrIdToString. It holds the single
   * entry 0 to _all, so its capacity of 1 is enough.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from root-view tag strings to R.layout ids, read by getLayoutId. Its keys are the same
   * strings the switch in getDataBinder compares against, so a tag added to one must be added to
   * the other for both directions to agree.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 38 is an initial capacity. HashMap rounds it up to 64 buckets with a resize threshold of 48
     * at the default load factor of 0.75, so the 38 entries below are stored without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      sKeys.put("layout/dialog_buff_3_home_guide_0", R.layout.dialog_buff_3_home_guide);
      sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
      sKeys.put("layout/fragment_classify_details_0", R.layout.fragment_classify_details);
      sKeys.put("layout/fragment_classify_reserve_0", R.layout.fragment_classify_reserve);
      sKeys.put("layout/fragment_classify_tags_0", R.layout.fragment_classify_tags);
      sKeys.put("layout/fragment_classify_test_open_0", R.layout.fragment_classify_test_open);
      sKeys.put("layout/fragment_classify_test_open_list_0", R.layout.fragment_classify_test_open_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_game_0", R.layout.fragment_home_game);
      sKeys.put("layout/fragment_home_new_arrival_0", R.layout.fragment_home_new_arrival);
      sKeys.put("layout/fragment_home_rank_0", R.layout.fragment_home_rank);
      sKeys.put("layout/fragment_home_rank_details_0", R.layout.fragment_home_rank_details);
      sKeys.put("layout/fragment_home_web_0", R.layout.fragment_home_web);
      sKeys.put("layout/fragment_revenue_center_0", R.layout.fragment_revenue_center);
      sKeys.put("layout/item_classify_game_tag_tabs_layout_0", R.layout.item_classify_game_tag_tabs_layout);
      sKeys.put("layout/item_classify_reserve_layout_0", R.layout.item_classify_reserve_layout);
      sKeys.put("layout/item_home_action_0", R.layout.item_home_action);
      sKeys.put("layout/item_home_banner_game_0", R.layout.item_home_banner_game);
      sKeys.put("layout/item_home_banner_image_0", R.layout.item_home_banner_image);
      sKeys.put("layout/item_home_card_actions_0", R.layout.item_home_card_actions);
      sKeys.put("layout/item_home_card_activity_0", R.layout.item_home_card_activity);
      sKeys.put("layout/item_home_card_banner_0", R.layout.item_home_card_banner);
      sKeys.put("layout/item_home_card_discount_game_0", R.layout.item_home_card_discount_game);
      sKeys.put("layout/item_home_card_four_game_0", R.layout.item_home_card_four_game);
      sKeys.put("layout/item_home_card_key_game_0", R.layout.item_home_card_key_game);
      sKeys.put("layout/item_home_card_multiple_game_0", R.layout.item_home_card_multiple_game);
      sKeys.put("layout/item_home_card_single_game_0", R.layout.item_home_card_single_game);
      sKeys.put("layout/item_home_card_single_game_video_0", R.layout.item_home_card_single_game_video);
      sKeys.put("layout/item_home_card_unknown_0", R.layout.item_home_card_unknown);
      sKeys.put("layout/item_home_discount_game_0", R.layout.item_home_discount_game);
      sKeys.put("layout/item_home_four_game_0", R.layout.item_home_four_game);
      sKeys.put("layout/item_home_new_arrival_header_0", R.layout.item_home_new_arrival_header);
      sKeys.put("layout/item_home_new_arrivals_0", R.layout.item_home_new_arrivals);
      sKeys.put("layout/layout_home_card_title_0", R.layout.layout_home_card_title);
      sKeys.put("layout/layout_home_single_game_image_0", R.layout.layout_home_single_game_image);
      sKeys.put("layout/layout_home_single_game_video_0", R.layout.layout_home_single_game_video);
      sKeys.put("layout/layout_home_tab_image_0", R.layout.layout_home_tab_image);
      sKeys.put("layout/layout_home_tab_text_0", R.layout.layout_home_tab_text);
    }
  }
}
