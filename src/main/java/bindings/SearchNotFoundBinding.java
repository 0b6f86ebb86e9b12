package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the "not found" block included in the search result's hot-word row: the block
 * itself, its apply link and its two messages.
 */
public final class SearchNotFoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout notFoundLayout;

    @NonNull
    public final TextView applyText;

    @NonNull
    public final TextView tvDontHaveWant;

    @NonNull
    public final TextView tvSearchNotFound;

    public SearchNotFoundBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout notFoundLayout,
            @NonNull TextView applyText, @NonNull TextView tvDontHaveWant, @NonNull TextView tvSearchNotFound) {
        this.rootView = rootView;
        this.notFoundLayout = notFoundLayout;
        this.applyText = applyText;
        this.tvDontHaveWant = tvDontHaveWant;
        this.tvSearchNotFound = tvSearchNotFound;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
