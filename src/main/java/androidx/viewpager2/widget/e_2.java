package androidx.viewpager2.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common_component.widgets.QuadrilateralLayout;
import com.dalsalor.home_component.R;

/**
 * The app's own view binding of layout_home_rank_vp_tab (a home rank tab), placed in this package
 * by the shrinker: [b] is the tab's shaped background, [c] its title. [a] binds an inflated tab.
 */
public final class e_2 implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final QuadrilateralLayout b;
    @NonNull
    public final TextView c;

    private e_2(@NonNull View rootView, @NonNull QuadrilateralLayout b, @NonNull TextView c) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static e_2 a(@NonNull View rootView) {
        QuadrilateralLayout shape = rootView.findViewById(R.id.ql_tab);
        TextView title = rootView.findViewById(R.id.tv_tab);
        if (shape == null || title == null) {
            throw new NullPointerException("Missing required view in layout_home_rank_vp_tab");
        }
        return new e_2(rootView, shape, title);
    }
}
