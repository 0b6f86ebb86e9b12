/*
 * Holds typed references to four views of one inflated layout (a ConstraintLayout, a background
 * ImageView, a ProgressBar and a title TextView) and inflates that layout through DataBindingUtil,
 * which returns the concrete binding the library's mapper chooses for it. The layout declares no
 * variables or observed fields, so the binding only gives callers direct access to its views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.R;

public abstract class BgProgressTitleBinding extends ViewDataBinding {

    public static final int ZERO;

    public final ConstraintLayout rootLayout;

    public final ImageView bgImage;

    public final ProgressBar progressBar;

    public final TextView titleView;

    static {
        ZERO = 0;
    }

    public BgProgressTitleBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView bgImage, ProgressBar progressBar, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.bgImage = bgImage;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

    /** Inflates item_paging_footer_end_image into parent. */
    @NonNull
    public static BgProgressTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params, and the caller must add
        // the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_paging_footer_end_image, parent, attachToParent);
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
