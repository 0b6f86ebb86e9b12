/*
 * Binds the loading page, which has a NestedScrollView at slot 0, a ConstraintLayout at slot 1,
 * three optional sub-views at slots 2 to 4 and the progress bar at slot 5. Each sub-view that is
 * present gets its own binding, which is not kept. This binding is stored on root after those
 * sub-bindings are made.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;

import viewbinding.SearchNotFoundBinding;
import app.binding.LoginBinding;

public final class LoadingPageBinding extends LoadingBaseBinding {
  public static final SparseIntArray viewIdsMap;

  public long dirtyFlags = -1;

  static {
    viewIdsMap = new SparseIntArray();
    // Only the progress bar is looked up by id. mapBindings fills the other slots without entries
    // in this map.
    viewIdsMap.put(R.id.progress_bar_loading, 5);
  }

  public LoadingPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 and 1 for the two containers, 2 to 4 for the sub-views, and 5 for the progress
    // bar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap));
  }

  private LoadingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rootLayout is slot 1, the inner ConstraintLayout, not the NestedScrollView at slot 0.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (ContentLoadingProgressBar) bindings[5]);
    rootLayout.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    // A slot is null when the inflated view tree has no such view, so each bind call is guarded by
    // a null check.
    Object searchNotFoundView = bindings[2];
    if (searchNotFoundView != null) {
      SearchNotFoundBinding.bind((View) searchNotFoundView);
    }
    Object tagView = bindings[3];
    if (tagView != null) {
      EmptyStateBinding.bind((View) tagView);
    }
    Object loginView = bindings[4];
    if (loginView != null) {
      LoginBinding.bind((View) loginView);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      dirtyFlags = 0;
    }
  }
}
