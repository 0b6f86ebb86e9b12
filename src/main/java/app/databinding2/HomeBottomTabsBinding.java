/*
 * Holds the views of the main screen's bottom tab bar. Each of four tabs has a clickable
 * RelativeLayout, an icon and a label, and the centre button is a lone icon with no layout or
 * label field. Instances are built either through the constructor, which stores each view
 * unchanged, or through bind, which hands the lookup under a root view to
 * HomeBottomTabsBindingProvider. The class does not implement ViewBinding, so it has no getRoot.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.compat_component.mvp.ui.helper.HomeBottomTabsBindingProvider;

/**
 * View binding of the main screen's bottom tabs (home, classify, the special centre button,
 * revenue centre, my).
 */
public final class HomeBottomTabsBinding {
    @NonNull
    public final ImageView ivCategory;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final ImageView ivIncomeCenter;
    @NonNull
    public final ImageView ivMe;
    @NonNull
    public final ImageView ivSpecialCenter;
    @NonNull
    public final RelativeLayout llCategory;
    @NonNull
    public final RelativeLayout llHome;
    @NonNull
    public final RelativeLayout llIncomeCenter;
    @NonNull
    public final RelativeLayout llMe;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvIncomeCenter;
    @NonNull
    public final TextView tvMe;

    /**
     * Arguments are grouped by type and sorted alphabetically within each group: five ImageViews,
     * then four layouts, then four texts. Because same-typed views sit next to each other, callers
     * must keep this exact order, since a swap still compiles.
     */
    public HomeBottomTabsBinding(@NonNull ImageView ivCategory, @NonNull ImageView ivHome,
            @NonNull ImageView ivIncomeCenter, @NonNull ImageView ivMe, @NonNull ImageView ivSpecialCenter,
            @NonNull RelativeLayout llCategory, @NonNull RelativeLayout llHome,
            @NonNull RelativeLayout llIncomeCenter, @NonNull RelativeLayout llMe, @NonNull TextView tvCategory,
            @NonNull TextView tvHome, @NonNull TextView tvIncomeCenter, @NonNull TextView tvMe) {
        this.ivCategory = ivCategory;
        this.ivHome = ivHome;
        this.ivIncomeCenter = ivIncomeCenter;
        this.ivMe = ivMe;
        this.ivSpecialCenter = ivSpecialCenter;
        this.llCategory = llCategory;
        this.llHome = llHome;
        this.llIncomeCenter = llIncomeCenter;
        this.llMe = llMe;
        this.tvCategory = tvCategory;
        this.tvHome = tvHome;
        this.tvIncomeCenter = tvIncomeCenter;
        this.tvMe = tvMe;
    }

    /** Binds the tabs found under rootView; a missing one throws NullPointerException naming it. */
    @NonNull
    public static HomeBottomTabsBinding bind(@NonNull View rootView) {
        return new HomeBottomTabsBindingProvider(rootView).invoke();
    }
}
