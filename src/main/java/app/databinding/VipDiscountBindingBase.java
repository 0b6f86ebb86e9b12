/*
 * Base for a binding that keeps an included discount item binding and a ConstraintLayout container
 * as final fields. Nothing else is bound: no variables or observed fields, and DEFAULT_VALUE is a
 * constant 0 from the static block.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VipDiscountBindingBase extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   /**
    * Null when the subclass found no included item view.
    */
   public final VipDiscountItemBinding discountItem;
   public final ConstraintLayout layoutVipDiscount;

   static {
      DEFAULT_VALUE = 0;
   }

   public VipDiscountBindingBase(Object bindingComponent, View root, VipDiscountItemBinding discountItem, ConstraintLayout container) {
      // 0 observed local fields.
      super(bindingComponent, root, 0);
      this.discountItem = discountItem;
      this.layoutVipDiscount = container;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
