/*
 * Binds a VIP discount layout whose ConstraintLayout holds an included discount item, a tips icon
 * and a recharge text. Before the superclass constructor runs, bindItem turns the included view in
 * slot 1 into a VipDiscountItemBinding, which is passed in with the top view. The constructor then
 * clears the tag on layoutVipDiscount, registers itself on the root and invalidates;
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;

public final class VipDiscountBinding extends VipDiscountBindingBase {
   /**
    * Slot 1 is the included item's root, slot 2 the tips icon and slot 3 the recharge text; slot 0
    * is the ConstraintLayout.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      viewIds.put(R.id.item_vip_discount, 1);
      viewIds.put(R.id.iv_vip_discount_tips, 2);
      viewIds.put(R.id.tv_vip_recharge_tips, 3);
   }

   public VipDiscountBinding(DataBindingComponent bindingComponent, View root) {
      // 4 slots: the top view plus three ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
   }

   private VipDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindItem has to be static, because Java allows no instance method calls in the arguments
      // of a super call.
      super(bindingComponent, root, bindItem(bindings[1]), (ConstraintLayout) bindings[0]);
      ImageView ivVipDiscountTips = (ImageView) bindings[2];
      ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
      TextView tvVipRechargeTips = (TextView) bindings[3];
      // layoutVipDiscount is the base's field, set in super from slot 0, so this clears the top
      // view's tag.
      layoutVipDiscount.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   /**
    * Returns null when slot 1 is empty, so discountItem is null for a layout without the include.
    * If the include is present but a required child is missing, it throws a NullPointerException
    * naming that child.
    */
   private static VipDiscountItemBinding bindItem(Object itemBinding) {
      VipDiscountItemBinding item = null;
      // Binds the included discount item layout, if present
      if (itemBinding != null) {
         View itemView = (View) itemBinding;
         // id is reassigned before each lookup so the error can name the child that failed; a
         // missing tv_vip_discount, for example, is reported as tv_vip_discount.
         int id = R.id.iv_vip_discount;
         ImageView ivVipDiscount = (ImageView) ViewBindings.findChildViewById(itemView, id);
         if (ivVipDiscount != null) {
            // The item root is cast to LinearLayout and is the item binding's root.
            LinearLayout itemLayout = (LinearLayout) itemView;
            id = R.id.tv_vip_discount;
            TextView tvVipDiscount = (TextView) ViewBindings.findChildViewById(itemView, id);
            if (tvVipDiscount != null) {
               item = new VipDiscountItemBinding(itemLayout, ivVipDiscount, tvVipDiscount);
            }
         }
         // item is still null here only if one of the two lookups failed, and id holds that
         // lookup's id.
         if (item == null) {
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
      return item;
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
         // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
         mDirtyFlags = 1L;
      }
      requestRebind();
   }
}
