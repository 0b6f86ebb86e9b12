/*
 * Base for a binding that keeps a progress icon and a message text as final fields. Its
 * constructor takes the root first and reorders the arguments for ViewDataBinding; no variables or
 * observables exist.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {
   public final TextView messageText;
   public final ImageView progressIcon;

   public ProgressBindingBase(View root, ImageView progressIcon, TextView messageText, Object bindingComponent) {
      // 0 observed local fields.
      super(bindingComponent, root, 0);
      this.messageText = messageText;
      this.progressIcon = progressIcon;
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
