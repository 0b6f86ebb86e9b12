package user.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    /**
     * Set in the static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;

    public final TextView contentText;

    public final TextView descText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoTextBaseBinding(Object bindingComponent, View root, TextView contentText, TextView descText) {
        super(root, 0, bindingComponent);
        this.contentText = contentText;
        this.descText = descText;
    }
}
