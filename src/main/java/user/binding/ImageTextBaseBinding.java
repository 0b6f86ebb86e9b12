/*
 * Abstract base holding an icon ImageView and a title TextView, set once by a subclass
 * constructor. It accepts no layout variables, since setVariable returns false, and watches no
 * fields, matching the zero passed to the superclass.
 */
package user.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView titleText;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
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
