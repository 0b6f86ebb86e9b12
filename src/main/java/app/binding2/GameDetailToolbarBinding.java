package app.binding2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The game detail toolbar: back, downloads and share buttons and the title that fades in as the
 * header scrolls away. Built by GameDetailBindingImpl; the second set of names is the one the scroll
 * listener uses.
 */
public final class GameDetailToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivGameDownload;
    @NonNull
    public final ImageView ivGameShare;
    @NonNull
    public final FrameLayout ivLeftPlaceholder;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final TextView tvGameTitle;

    /** The downloads button, which opens the menu of the user's downloads. */
    public final ImageView ivMenu;
    public final ConstraintLayout toolbarLayout;
    public final TextView titleView;
    public final ImageView backButton;
    public final ImageView downloadButton;
    public final ImageView shareButton;

    public GameDetailToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivGameDownload, @NonNull ImageView ivGameShare,
            @NonNull FrameLayout ivLeftPlaceholder, @NonNull ConstraintLayout layoutContent,
            @NonNull TextView tvGameTitle, int unused) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivGameDownload = ivGameDownload;
        this.ivGameShare = ivGameShare;
        this.ivLeftPlaceholder = ivLeftPlaceholder;
        this.layoutContent = layoutContent;
        this.tvGameTitle = tvGameTitle;
        this.ivMenu = ivGameDownload;
        this.toolbarLayout = layoutContent;
        this.titleView = tvGameTitle;
        this.backButton = ivBack;
        this.downloadButton = ivGameDownload;
        this.shareButton = ivGameShare;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }
}
