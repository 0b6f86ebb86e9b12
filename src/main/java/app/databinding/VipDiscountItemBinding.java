/*
 * Holds the root LinearLayout and the icon and text views of one discount item, exactly as the
 * caller passes them. getRoot returns that root so it can be attached to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the discount item included in layout_vip_discount: its icon and its text. */
public final class VipDiscountItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView textContent;

    public VipDiscountItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView textContent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.textContent = textContent;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is private, so this accessor is the only way to reach it.
        return rootView;
    }
}
