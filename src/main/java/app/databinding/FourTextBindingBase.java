/*
 * Base for a binding that keeps title, content, cancel and commit text views as final fields, each
 * set once in the constructor. There are no variables and nothing is observed, so setVariable and
 * onFieldChange both answer false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBindingBase extends ViewDataBinding {
   public final TextView cancelText;
   public final TextView commitText;
   public final TextView contentText;
   public final TextView titleText;

   public FourTextBindingBase(Object bindingComponent, View root, TextView cancelText, TextView commitText, TextView contentText, TextView titleText) {
      // 0 observed local fields, matching onFieldChange having nothing to react to.
      super(bindingComponent, root, 0);
      this.cancelText = cancelText;
      this.commitText = commitText;
      this.contentText = contentText;
      this.titleText = titleText;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
