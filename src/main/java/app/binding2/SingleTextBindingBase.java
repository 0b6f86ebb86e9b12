package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base whose only kept child is a single TextView.
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBindingBase(Object component, View root, TextView textView) {
        super(root, 0, component);
        this.textView = textView;
    }

    public static final int NO_ID = 0;
}
