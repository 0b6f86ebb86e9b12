package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R$id;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a FrameLayout that holds one TextView. Slot 0 is the frame and slot 1 the text, so the
 * array has 2 entries.
 */
public final class FrameTextBinding extends TextBindingBase {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      viewIds.put(R$id.text, 1);
   }

   public FrameTextBinding(DataBindingComponent bindingComponent, View root) {
      Object[] bindings = ViewDataBinding.l(bindingComponent, root, 2, null, viewIds);
      super(bindingComponent, root, (TextView) bindings[1]);
      ((FrameLayout) bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R$id.dataBinding, this);
      // Sets the dirty flag to 1 before calling m(), so h() is true right after construction.
      j();
   }

   @Override
   public final void e() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean h() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void j() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      m();
   }
}
