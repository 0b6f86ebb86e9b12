package common;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The binding of the title bar layout that the data-binding screens include: the included view and
 * its toolbar (R.id.toolbar), which BaseAppCompatActivity sets up as the action bar.
 */
public final class ViewHelper {
    @NonNull
    public final View root;
    public final MaterialToolbar toolbar;

    private ViewHelper(@NonNull View root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ViewHelper bind(@NonNull View rootView) {
        View toolbar = rootView instanceof MaterialToolbar ? rootView
                : rootView.findViewById(com.dalsalor.common_component.R.id.toolbar);
        return new ViewHelper(rootView, toolbar instanceof MaterialToolbar ? (MaterialToolbar) toolbar : null);
    }

    /** The same binding, for the list layouts that name it so. */
    @NonNull
    public static ViewHelper setupView(@NonNull View rootView) {
        return bind(rootView);
    }
}
