/*
 * Holds the views of a ranked game row so the adapter can reach them without repeated lookups. The
 * row's root is private and given out by getRoot. The sort number image and text, the background
 * frame, the spacer and the included game info binding are public.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import app.databinding.GameItemBaseBinding;

/**
 * View binding of item_classify_sort_game_info_layout: a ranked game row, with its sort number
 * views and the included game info. ClassifyDetailsAdapter finds the views and builds it.
 */
public final class ClassifyGameSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flGameBg;
    /**
     * A nested binding, not a view; its own root sits inside this row.
     */
    @NonNull
    public final GameItemBaseBinding includeGameInfo;
    @NonNull
    public final ImageView ivGameSortNum;
    @NonNull
    public final Space spaceStart;
    @NonNull
    public final TextView tvGameSortNum;

    public ClassifyGameSortBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGameBg,
            @NonNull GameItemBaseBinding includeGameInfo, @NonNull ImageView ivGameSortNum,
            @NonNull Space spaceStart, @NonNull TextView tvGameSortNum) {
        this.rootView = rootView;
        this.flGameBg = flGameBg;
        this.includeGameInfo = includeGameInfo;
        this.ivGameSortNum = ivGameSortNum;
        this.spaceStart = spaceStart;
        this.tvGameSortNum = tvGameSortNum;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
