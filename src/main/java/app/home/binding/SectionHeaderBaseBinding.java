package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * rootLayout is the layout root itself, so subclasses clear its tag through this field rather than
 * through a separate cast.
 */
public abstract class SectionHeaderBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;

    public SectionHeaderBaseBinding(Object _bindingComponent, View _root,
                                    ConstraintLayout rootLayout, LinearLayout contentLayout, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
