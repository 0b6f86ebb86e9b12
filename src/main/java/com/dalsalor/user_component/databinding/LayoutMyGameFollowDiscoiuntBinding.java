/*
 * View binding for the discount badge layout. inflate creates the layout's root and passes it to
 * bind, and bind wraps that view and looks up the game_dis view once, in the constructor.
 */
package com.dalsalor.user_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.user_component.R;

/**
 * Binding of layout_my_game_follow_discoiunt.xml: the discount badge a followed-game row shows in its right-hand area.
 */
public final class LayoutMyGameFollowDiscoiuntBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final GameDiscountView gameDis;

    private LayoutMyGameFollowDiscoiuntBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Looked up once by id; a view passed to bind must be the root of this layout.
        this.gameDis = rootView.findViewById(R.id.game_dis);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyGameFollowDiscoiuntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that adding it to the parent is an explicit step; when
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.layout_my_game_follow_discoiunt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyGameFollowDiscoiuntBinding bind(@NonNull View view) {
        // Each call makes a new binding and repeats the id lookup.
        return new LayoutMyGameFollowDiscoiuntBinding(view);
    }
}
