/*
 * Binds a dialog layout with a title, content text, two dividers and negative and positive text
 * views under a ConstraintLayout. The constructor maps the seven views into an array, passes them
 * to CommonDialogBinding in that class's parameter order, registers itself on the root and
 * invalidates. The dirty flag starts at -1, becomes 1 in invalidateAll and returns to 0 in
 * executeBindings, which binds nothing because the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;
import androidx.databinding.DataBindingComponent;

public final class CommonDialogBindingImpl extends CommonDialogBinding {
   /**
    * The six ids fill slots 1 to 6 in this order; slot 0 is the ConstraintLayout.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      viewIds.put(R.id.tv_title, 1);
      viewIds.put(R.id.tv_content, 2);
      viewIds.put(R.id.divider_horizontal, 3);
      viewIds.put(R.id.tv_negative, 4);
      viewIds.put(R.id.divider_vertical, 5);
      viewIds.put(R.id.tv_positive, 6);
   }

   public CommonDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 7 slots: the top view plus six ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
   }

   private CommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (View) bindings[3], (View) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1]);
      // Order: the horizontal and vertical dividers, the root, then the content, negative,
      // positive and title texts.
      // container is used here for the plain tag that the other bindings clear on slot 0.
      container.setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Locking on this makes the write visible to invalidateAll and hasPendingBindings running on
      // another thread.
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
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
      // Asks the library to schedule a pass that ends in executeBindings, rather than running it
      // inside this call.
      requestRebind();
   }
}
