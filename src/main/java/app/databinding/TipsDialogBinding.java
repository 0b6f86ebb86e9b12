/*
 * Binds a tips dialog whose ConstraintLayout holds a title, three tip rows of an icon and a text
 * each, and a positive text. The constructor maps nine slots, passes the five text views to
 * FiveTextBindingBase, clears the top view's tag, registers itself on the root and invalidates.
 * The dirty flag is the only state: -1 at first, 1 after invalidateAll, 0 after a pass.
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

public final class TipsDialogBinding extends FiveTextBindingBase {
   /**
    * Text views sit in slots 1, 3, 5, 7 and 8 and the tip icons in 2, 4 and 6; slot 0 is the top
    * view.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      viewIds.put(R.id.tv_title, 1);
      viewIds.put(R.id.iv_tips_1, 2);
      viewIds.put(R.id.tv_tips_1, 3);
      viewIds.put(R.id.iv_tips_2, 4);
      viewIds.put(R.id.tv_tips_2, 5);
      viewIds.put(R.id.iv_tips_3, 6);
      viewIds.put(R.id.tv_tips_3, 7);
      viewIds.put(R.id.tv_positive, 8);
   }

   public TipsDialogBinding(DataBindingComponent bindingComponent, View root) {
      // 9 slots: the top view plus eight ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
   }

   private TipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passed as positive (8), tips 1 to 3 (3, 5, 7) and title (1), matching the base's parameter
      // order.
      super(bindingComponent, root, (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[1]);
      ImageView ivTips1 = (ImageView) bindings[2];
      ImageView ivTips2 = (ImageView) bindings[4];
      ImageView ivTips3 = (ImageView) bindings[6];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this binding.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Marks the binding dirty and schedules its first pass.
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
