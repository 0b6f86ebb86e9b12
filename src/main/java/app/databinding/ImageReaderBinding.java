/*
 * Binds a ConstraintLayout-rooted image viewer to the pager and two text fields of
 * ViewPagerTextBaseBinding. Three ids map into a four-slot array, and the views are cast and
 * stored. A first rebind is requested once the binding is attached to root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common_component.R;

public final class ImageReaderBinding extends ViewPagerTextBaseBinding {
  public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.vp_image_reader, 1);
    viewIdsMap.put(R.id.tv_pages_tip, 2);
    viewIdsMap.put(R.id.tv_save_btn, 3);
  }

  public ImageReaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdsMap));
  }

  private ImageReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // firstText is tv_pages_tip (2), secondText is tv_save_btn (3) and pager is vp_image_reader
    // (1).
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // Requested outside the lock, after the flag is already 1, so the coming executeBindings finds
    // the flag set.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1. executeBindings only ever
      // writes 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
