/*
 * Binds a FrameLayout-rooted view holding three TextViews to ThreeTextBaseBinding. Three ids map
 * into a four-slot array, and all three views become fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;

public final class KnowDialogBinding extends ThreeTextBaseBinding {
  public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.tv_title, 1);
    viewIdsMap.put(R.id.tv_content, 2);
    viewIdsMap.put(R.id.tv_know, 3);
  }

  public KnowDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdsMap));
  }

  private KnowDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // firstText is tv_content (2), secondText is tv_know (3) and thirdText is tv_title (1).
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Last step of construction: it sets dirtyFlags to 1 and asks for the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flag. No view is written, because the layout has no variables.
      dirtyFlags = 0;
    }
  }
}
