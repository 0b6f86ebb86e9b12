/*
 * Base for a binding with one text view field and no variables or observed fields; DEFAULT_VALUE
 * is a constant 0 assigned in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final TextView text;

   static {
      DEFAULT_VALUE = 0;
   }

   public TextBindingBase(Object bindingComponent, View root, TextView text) {
      // 0 observed local fields, so onFieldChange is never reached with one.
      super(bindingComponent, root, 0);
      this.text = text;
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
