/*
 * Binds a tip dialog that has a title, a content text and two option texts, cancel and commit. The
 * public constructor maps the views under the root into five slots through viewIds and hands the
 * four texts to FourTextBindingBase. It then tags the root with this binding and marks everything
 * dirty. The dirty flag only tracks whether a pass is pending, because executeBindings writes no
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;
import androidx.databinding.DataBindingComponent;

public final class TwoOptionsTipDialogBinding extends FourTextBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * All bits are set until the constructor's invalidateAll sets the flag to 1. Any nonzero value
    * makes hasPendingBindings report true, and executeBindings resets it to 0.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slot 0 is the root FrameLayout. Slots 1 to 4 are the title, content, cancel and commit
      // texts.
      viewIds.put(R.id.tv_title, 1);
      viewIds.put(R.id.tv_content, 2);
      viewIds.put(R.id.tv_cancel, 3);
      viewIds.put(R.id.tv_commit, 4);
   }

   public TwoOptionsTipDialogBinding(DataBindingComponent bindingComponent, View root) {
      // 5 is the slot count: the root in slot 0 plus the four ids in viewIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
   }

   private TwoOptionsTipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
      // Slots 3, 4, 2 and 1 follow the base order: cancel, commit, content, title. Swapping them
      // would bind the wrong views.
      ((FrameLayout) bindings[0]).setTag(null);
      // Stores this binding on the root under the dataBinding key, so the runtime can find it
      // later from the view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
