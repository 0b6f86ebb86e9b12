package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with a single TextView. DEFAULT_VALUE is always 0.
 */
public abstract class TextBindingBase extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final TextView text;

   static {
      DEFAULT_VALUE = 0;
   }

   public TextBindingBase(Object bindingComponent, View root, TextView text) {
      super(root, 0, bindingComponent);
      this.text = text;
   }
}
