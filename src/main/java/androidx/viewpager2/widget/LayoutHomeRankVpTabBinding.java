package androidx.viewpager2.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common_component.widgets.QuadrilateralLayout;
import com.dalsalor.home_component.R;

/**
 * The app's own view binding of layout_home_rank_vp_tab (a home rank tab), placed in this package
 * by the shrinker: [qlTab] is the tab's shaped background, [tvTab] its title. [bind] binds an
 * inflated tab.
 */
public final class LayoutHomeRankVpTabBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final QuadrilateralLayout qlTab;
    @NonNull
    public final TextView tvTab;

    private LayoutHomeRankVpTabBinding(@NonNull View rootView, @NonNull QuadrilateralLayout qlTab, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.qlTab = qlTab;
        this.tvTab = tvTab;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeRankVpTabBinding bind(@NonNull View rootView) {
        QuadrilateralLayout shape = rootView.findViewById(R.id.ql_tab);
        TextView title = rootView.findViewById(R.id.tv_tab);
        if (shape == null || title == null) {
            throw new NullPointerException("Missing required view in layout_home_rank_vp_tab");
        }
        return new LayoutHomeRankVpTabBinding(rootView, shape, title);
    }
}
