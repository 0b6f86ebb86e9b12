package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for dialogs with cancel, commit, content and title texts. Subclasses must pass them in
 * exactly that order.
 */
public abstract class FourTextBindingBase extends ViewDataBinding {
   public final TextView cancelText;
   public final TextView commitText;
   public final TextView contentText;
   public final TextView titleText;

   public FourTextBindingBase(Object bindingComponent, View root, TextView cancelText, TextView commitText, TextView contentText, TextView titleText) {
      super(root, 0, bindingComponent);
      this.cancelText = cancelText;
      this.commitText = commitText;
      this.contentText = contentText;
      this.titleText = titleText;
   }
}
