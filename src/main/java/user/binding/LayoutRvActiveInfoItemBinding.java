/*
 * Wraps an inflated row root. The private constructor looks up four child views by id once and
 * exposes them as final fields for the row's adapter to fill. getRoot returns the root typed as
 * CardView.
 */
package user.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.dalsalor.common_component.widgets.BlurClipLayout;
import com.dalsalor.user_component.R;

/**
 * View binding of layout_rv_active_info_item.xml as the platform activity list binds it: the activity picture, its
 * time, the blur layer and the status button.
 */
public final class LayoutRvActiveInfoItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView firstDiscount;

    @NonNull
    public final TextView firstDiscountTips;

    @NonNull
    public final BlurClipLayout blurClipLayout;

    @NonNull
    public final TextView tvStatueBtn;

    private LayoutRvActiveInfoItemBinding(@NonNull View rootView) {
        // The root must be a CardView. Any other view type throws ClassCastException here, before
        // any lookup runs.
        this.rootView = (CardView) rootView;
        // firstDiscount holds the view with id riv_icon_bg, and firstDiscountTips holds the one
        // with tv_active_time.
        this.firstDiscount = rootView.findViewById(R.id.riv_icon_bg);
        this.firstDiscountTips = rootView.findViewById(R.id.tv_active_time);
        this.blurClipLayout = rootView.findViewById(R.id.blurClipLayout);
        this.tvStatueBtn = rootView.findViewById(R.id.tv_statue_btn);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRvActiveInfoItemBinding bind(@NonNull View view) {
        return new LayoutRvActiveInfoItemBinding(view);
    }
}
