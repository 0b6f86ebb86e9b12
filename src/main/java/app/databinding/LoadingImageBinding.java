/*
 * Binds a ConstraintLayout-rooted loading view, holding a progress bar, a message and an image, to
 * BgProgressTitleBinding. Three ids map into a four-slot array. The private constructor hands four
 * views upward, clears the tag of the inherited rootLayout and stores the binding on root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;

public final class LoadingImageBinding extends BgProgressTitleBinding {
  public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.loading_pb, 1);
    viewIdsMap.put(R.id.tv_message, 2);
    viewIdsMap.put(R.id.iv_image_notloading, 3);
  }

  public LoadingImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdsMap));
  }

  private LoadingImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are passed in the order root ConstraintLayout (0), iv_image_notloading (3),
    // loading_pb (1) and tv_message (2), which is not slot order.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[3],
        (ProgressBar) bindings[1], (TextView) bindings[2]);
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The first rebind is requested only after the binding is attached to root.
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
    // Locks this so that a flag set on another thread is visible here.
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
      dirtyFlags = 0;
    }
  }
}
