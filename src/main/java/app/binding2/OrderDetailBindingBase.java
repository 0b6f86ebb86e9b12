/*
 * Base binding for the item_search_hot_recommend layout, exposing its icon, discount view, marquee
 * game name and order-number text view as public final fields. Subclasses pass the views they
 * found to the constructor, and the 0 given to ViewDataBinding means no local fields are observed.
 * inflate() asks data binding, through its default component, for the binding of that layout,
 * inflated into root and attached only when attachToRoot is true.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.common_component.widgets.text_view.MarqueeTextView;

public abstract class OrderDetailBindingBase extends ViewDataBinding {

    public final ImageView icon;

    public final GameDiscountView discountView;

    public final MarqueeTextView gameName;

    public final TextView orderNumber;

    public OrderDetailBindingBase(Object component, View root, ImageView icon, GameDiscountView discountView, MarqueeTextView gameName, TextView orderNumber) {
        super(component, root, 0);
        this.icon = icon;
        this.discountView = discountView;
        this.gameName = gameName;
        this.orderNumber = orderNumber;
    }

    public static final int NO_ID = 0;

    @NonNull
    public static OrderDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_search_hot_recommend, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
