/*
 * Concrete binding for the platform list layout. mapBindings fills a four-slot array from the root
 * and three IDs, and only the RecyclerView at index 3 goes to the superclass. The binding declares
 * no variables, so a rebind only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalsalor.game_component.R;
import androidx.databinding.DataBindingComponent;

public final class PlatformListBindingImpl extends AbstractPlatformListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rv_platform, 3);
  }

  public PlatformListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: slot 0 for the root plus the three indices registered above. A view
    // absent from the layout leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private PlatformListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // bound by id but not kept as fields
    ConstraintLayout layoutContent = (ConstraintLayout) bindings[1];
    TextView tvTitle = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaching this binding to the root under the library's dataBinding tag key lets the view be
    // mapped back to it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flag to 1 and schedules executeBindings, which resets it to 0.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /** The layout observes no fields. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
