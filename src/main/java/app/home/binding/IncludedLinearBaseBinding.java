package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a linear layout with an icon and an included section header.
 */
public abstract class IncludedLinearBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final SectionHeaderBaseBinding includedLayout;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The parameter root is the LinearLayout field, distinct from _root; one observed field slot
     * is reserved.
     */
    protected IncludedLinearBaseBinding(Object _bindingComponent, View _root, LinearLayout root,
            AppCompatImageView imageView, SectionHeaderBaseBinding childView) {
        super(_bindingComponent, _root, 1);
        this.linearLayout = root;
        this.icon = imageView;
        this.includedLayout = childView;
    }
}
