/*
 * Maps the activity_rebate_info_v2 layout to RebateInfoV2BindingImpl, and returns null for any
 * other layout so that the data-binding runtime can try the mappers listed in collectDependencies.
 * A layout resource id is turned into a local id through a lookup table. The root view's tag must
 * then match exactly before a binding is created.
 */
package com.dalsalor.welfare_component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.RebateInfoV2BindingImpl;

/**
 * Maps this module's layout (the welfare detail screen) to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because 0 is what the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYREBATEINFOV2 = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_info_v2, LAYOUT_ACTIVITYREBATEINFOV2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layoutId skips to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A view with no tag can't be matched to this layout, so it fails at once rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_ACTIVITYREBATEINFOV2) {
        // For example, a root tagged "layout/activity_rebate_info_v2_0" gets a binding, while any
        // other tag throws IllegalArgumentException.
        if ("layout/activity_rebate_info_v2_0".equals(tag)) {
          return new RebateInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebate_info_v2 is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view is used; null or empty arrays give null.
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from a layout tag to its resource id; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name ("_all"); any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Added after the base adapters' mapper so that layouts of the common module also resolve.
    result.add(new com.dalsalor.common_component.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_rebate_info_v2_0", R.layout.activity_rebate_info_v2);
    }
  }
}
