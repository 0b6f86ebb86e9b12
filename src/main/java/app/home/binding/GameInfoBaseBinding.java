/*
 * View binding for the reservable-game row: the private constructor looks up each child by id
 * once, and inflate is the only way to get an instance. The included game-info block is bound
 * through DataBindingUtil, so it gets its own data binding while the images stay plain views.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import app.databinding.GameItemBaseBinding;

import com.dalsalor.home_component.R;

/**
 * View binding of item_classify_reserve_layout: a reservable game row, with the included game info
 * and the group of up to three preview images.
 */
public final class GameInfoBaseBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final GameItemBaseBinding includeGameInfo;
    @NonNull
    public final View groupIcon;
    @NonNull
    public final ImageView imageView01;
    @NonNull
    public final ImageView imageView02;
    @NonNull
    public final ImageView imageView03;

    private GameInfoBaseBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // DataBindingUtil.bind returns the binding for the included view, making one if the view
        // has none yet.
        this.includeGameInfo = DataBindingUtil.bind(rootView.findViewById(R.id.include_game_info));
        this.groupIcon = rootView.findViewById(R.id.group_icon);
        this.imageView01 = rootView.findViewById(R.id.image_view_01);
        this.imageView02 = rootView.findViewById(R.id.image_view_02);
        this.imageView03 = rootView.findViewById(R.id.image_view_03);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GameInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params and the view
        // is added below.
        View root = inflater.inflate(R.layout.item_classify_reserve_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return new GameInfoBaseBinding(root);
    }
}
