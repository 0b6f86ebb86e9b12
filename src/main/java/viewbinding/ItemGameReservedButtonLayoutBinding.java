/*
 * inflate creates the layout, adds it to parent on request, and hands it to bind. bind's
 * constructor finds the one TextView by id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalsalor.user_component.R;

/**
 * Binding of item_game_reserved_button_layout.xml: the download / booked button a reserved-game row shows in its
 * right-hand area.
 */
public final class ItemGameReservedButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView button;

    private ItemGameReservedButtonLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.button = rootView.findViewById(R.id.button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameReservedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to build the row's layout params.
        // The attach itself is left to addView below.
        View root = inflater.inflate(R.layout.item_game_reserved_button_layout, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameReservedButtonLayoutBinding bind(@NonNull View view) {
        return new ItemGameReservedButtonLayoutBinding(view);
    }
}
