/*
 * Builds the concrete binding. mapBindings walks the inflated layout once and puts each view whose
 * id is in sViewsWithIds into the slot that map names. The constructor then passes slots 1 to 5 to
 * the base class. A single dirty bit stands for the whole layout: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it, because nothing is bound from data.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.welfare_component.R;

/**
 * The layout's binding: slots 1 to 5 hold the views with ids, slot 0 the root.
 */
public final class RebateInfoV2BindingImpl extends RebateInfoV2Binding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_share, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.layout_action, 3);
    sViewsWithIds.put(R.id.btn_action, 4);
    sViewsWithIds.put(R.id.loading_view, 5);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public RebateInfoV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RebateInfoV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[2], (View) bindings[3],
        (TextView) bindings[4], (LoadingView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding as the root's tag, so the runtime can find the binding again from the
    // view.
    setRootTag(root);
    // Marks the layout dirty so that a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags holds this object's lock.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Nonzero means a pass is still due; this is true from construction until executeBindings
    // runs.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flags, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
