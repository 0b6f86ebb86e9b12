/*
 * Base for a binding that exposes five text views as public final fields, set once from what the
 * subclass maps and passes in. It declares no variables and observes no fields, so both overrides
 * decline every request.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBindingBase extends ViewDataBinding {
   public final TextView positiveText;
   public final TextView tips1Text;
   public final TextView tips2Text;
   public final TextView tips3Text;
   public final TextView titleText;

   public FiveTextBindingBase(Object bindingComponent, View root, TextView positiveText, TextView tips1Text, TextView tips2Text, TextView tips3Text, TextView titleText) {
      // 0 is the number of observed local fields, which is why onFieldChange never has one to
      // handle.
      super(bindingComponent, root, 0);
      this.positiveText = positiveText;
      this.tips1Text = tips1Text;
      this.tips2Text = tips2Text;
      this.tips3Text = tips3Text;
      this.titleText = titleText;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that this binding has no variable with that id, whatever id is
        // given.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
