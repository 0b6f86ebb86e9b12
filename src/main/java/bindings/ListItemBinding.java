package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the list item included by activity_withdraw_sign: its callers use the root view only. */
public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ListItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View view) {
        return new ListItemBinding(view);
    }
}
