/*
 * Abstract binding for one game of the limited-discount card, holding six views as final fields
 * that the subclass constructor supplies. inflate and bind go through ViewDataBinding with
 * item_home_discount_game, so the object returned is the concrete binding the data-binding mapper
 * has for that layout, typed as this base.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common_component.widgets.text_view.GameDiscountView;

/**
 * A game of the limited-discount card: icon, name, new and old discount, and its download button over a tinted background.
 */
public abstract class GameDownloadBaseBinding extends ViewDataBinding {
    @NonNull
    public final View background;
    @NonNull
    public final AppCompatImageView ivGameIcon;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final GameDiscountView discountView;
    @NonNull
    public final TextView originDiscount;
    @NonNull
    public final DownloadProgressButton downloadButton;

    /**
     * _localFieldCount goes straight to ViewDataBinding; GameDownloadItemBinding passes 0.
     */
    protected GameDownloadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, AppCompatImageView ivGameIcon, TextView gameName, GameDiscountView discountView, TextView originDiscount, DownloadProgressButton downloadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.ivGameIcon = ivGameIcon;
        this.gameName = gameName;
        this.discountView = discountView;
        this.originDiscount = originDiscount;
        this.downloadButton = downloadButton;
    }

    @NonNull
    public static GameDownloadBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is non-null; with a null root the view comes
        // back unattached and without parent layout params.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_discount_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDownloadBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's own layout attributes get no LayoutParams until the
        // caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.home_component.R.layout.item_home_discount_game, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** The binding of a view inflated from item_home_discount_game (the one already made for it, if any). */
    public static GameDownloadBaseBinding bind(@NonNull View view) {
        // Uses the same default component as inflate, so both routes yield the same binding type.
        return (GameDownloadBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.dalsalor.home_component.R.layout.item_home_discount_game);
    }
}
