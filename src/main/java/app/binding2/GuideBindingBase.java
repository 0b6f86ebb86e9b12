/*
 * Holds the guide screen's views as public final fields: two images, the root layout, the
 * description layout and the next text view. Subclasses supply them in constructor order; the 0
 * passed to ViewDataBinding means no local fields are observed.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GuideBindingBase extends ViewDataBinding {

    public final ImageView guideIcon;

    public final ConstraintLayout describeLayout;

    public final ImageView guideLine;

    public final ConstraintLayout rootLayout;

    public final TextView nextButton;

    public GuideBindingBase(Object component, View root, ImageView guideIcon, ImageView guideLine, ConstraintLayout rootLayout, ConstraintLayout describeLayout, TextView nextButton) {
        super(component, root, 0);
        this.guideIcon = guideIcon;
        this.guideLine = guideLine;
        this.rootLayout = rootLayout;
        this.describeLayout = describeLayout;
        this.nextButton = nextButton;
    }
}
