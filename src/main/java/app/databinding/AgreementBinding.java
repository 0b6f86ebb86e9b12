/*
 * Binds a layout whose top view is a CardView holding three text views, and keeps one dirty flag
 * for it. The constructor lets mapBindings gather the views into an array, passes the three text
 * views to the superclass, registers itself on the root and then invalidates, which schedules a
 * pass. The layout declares no variables, so each pass only clears the flag and hasPendingBindings
 * turns false until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;
import androidx.databinding.DataBindingComponent;

public final class AgreementBinding extends TextAppTextBaseBinding {
   /**
    * Slot numbers that mapBindings uses for views found by id; the ids take slots 1 to 3, and slot
    * 0 holds the CardView.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * -1 has every bit set, so hasPendingBindings() reports dirty until executeBindings() clears the flags.
    */
   public long mDirtyFlags = -1L;

   static {
      viewIds.put(R.id.tv_title, 1);
      viewIds.put(R.id.tv_content, 2);
      viewIds.put(R.id.tv_agree, 3);
   }

   public AgreementBinding(DataBindingComponent bindingComponent, View root) {
      // 4 is the array size, the top view plus three ids; it must stay above the highest slot in
      // viewIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
   }

   private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots reach the superclass as 3, 2, 1, so tv_agree comes first and tv_title last.
      super(bindingComponent, root, (TextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
      ((CardView) bindings[0]).setTag(null);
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
