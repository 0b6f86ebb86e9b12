/*
 * Binds a layout made of a single TextView to TextOnlyBaseBinding. mapBindings needs one slot and
 * no id map. The constructor clears the view's tag, registers the binding on the root and requests
 * the first rebind.
 */
package gift.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class TextOnlyBinding extends TextOnlyBaseBinding {
  public long mDirtyFlags = -1L;

  public TextOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[0]
        );
    // contentText is slot 0, the view mapBindings found by its layout tag, so the tag is cleared
    // once it has been read.
    this.contentText.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no text is set.
      mDirtyFlags = 0L;
    }
  }
}
