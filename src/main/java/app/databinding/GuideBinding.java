/*
 * Base binding holding a guide image and two TextViews, knowButton and suggestButton, passed in by
 * its subclass. With no variables or observed fields, setVariable and onFieldChange both answer
 * false, so callers work on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GuideBinding extends ViewDataBinding {

    public final ImageView guideImage;

    public final TextView knowButton;

    public final TextView suggestButton;

    public GuideBinding(Object _bindingComponent, View _root, ImageView guideImage, TextView knowButton, TextView suggestButton) {
        super(_bindingComponent, _root, 0);
        this.guideImage = guideImage;
        this.knowButton = knowButton;
        this.suggestButton = suggestButton;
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
