/*
 * Data binding mapper for a module whose lookup tables, as built here, hold no layouts.
 * getLayoutId returns 0 for unknown or null tags, and both getDataBinder overloads return null.
 * Real binding is left to the two mappers that collectDependencies returns. The BR table has only
 * id 0 mapped to "_all".
 */
package com.dalsalor.buff.rangers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray LAYOUT_LOOKUP = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsalor.buff.sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    return BrIdLookup.keys.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With LAYOUT_LOOKUP empty, get returns its default 0, so the tag check is skipped and null
    // comes back.
    if (LAYOUT_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer id = LayoutIdLookup.keys.get(tag);
    return id != null ? id.intValue() : 0;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form checks only the first view's tag, and only when the array is non-null and
    // non-empty.
    if (views != null && views.length != 0 && LAYOUT_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
  }

  public static final class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
      keys.put(0, "_all");
    }
  }
}
