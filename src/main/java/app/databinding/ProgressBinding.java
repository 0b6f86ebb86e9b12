/*
 * Binds a progress layout whose top view is a ConstraintLayout holding an image in slot 1 and a
 * message text in slot 2. The constructor hands those two views to ProgressBindingBase, clears the
 * top view's tag, registers itself on the root and invalidates, scheduling a pass. executeBindings
 * only resets the dirty flag, as the layout has no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;
import androidx.databinding.DataBindingComponent;

public final class ProgressBinding extends ProgressBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Slot 1 is the progress image and slot 2 the message text; slot 0 is left for the
      // ConstraintLayout.
      viewIds.put(R.id.progress_iv, 1);
      viewIds.put(R.id.msg_tv, 2);
   }

   public ProgressBinding(DataBindingComponent bindingComponent, View root) {
      // 3 slots: the top view plus the two ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
   }

   private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // This base takes the root first and the binding component last, unlike the other bases
      // here.
      super(root, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
      TextView msgTv = (TextView) bindings[2];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this binding.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets flag 1 before calling requestRebind(), so hasPendingBindings() reports dirty until executeBindings() runs.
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
            // Stays true from construction until the first executeBindings sets the flag to 0.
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
