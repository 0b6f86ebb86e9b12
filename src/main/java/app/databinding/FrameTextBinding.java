/*
 * Binds a layout whose top view is a FrameLayout holding a single text view. The constructor maps
 * two slots, hands the text view to TextBindingBase, clears the frame's tag, registers itself on
 * the root and invalidates. The flag moves from -1 to 1 to 0 as invalidateAll and executeBindings
 * run; no view changes during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;
import androidx.databinding.DataBindingComponent;

public final class FrameTextBinding extends TextBindingBase {
   /**
    * Only R.id.text gets a slot, 1; slot 0 is the FrameLayout.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      viewIds.put(R.id.text, 1);
   }

   public FrameTextBinding(DataBindingComponent bindingComponent, View root) {
      // Size 2 covers the frame and the text view; adding an id to viewIds needs a larger count
      // here.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
   }

   private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1]);
      ((FrameLayout) bindings[0]).setTag(null);
      // Registers this binding under the dataBinding key so DataBindingUtil.getBinding(root) finds
      // it.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets the dirty flag to 1 before calling requestRebind(), so hasPendingBindings() is true right after construction.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            // Any nonzero value counts as pending, including the initial -1.
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }
}
