package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.LabelsView;
import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

/**
 * Base for a game list item, with no observed fields.
 */
public abstract class GameItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView classifyTag;
    @NonNull
    public final GameDiscountView discount;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LabelsView labels;
    @NonNull
    public final GameNameTextView gameName;
    @NonNull
    public final TextView openServer;

    /**
     * Parameter order differs from field order. Two TextView parameters sit apart, so swapping
     * them still compiles but fills the wrong field.
     */
    protected GameItemBaseBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
            LabelsView labels, TextView classifyTag, GameNameTextView gameName,
            TextView openServer, GameDiscountView discount) {
        super(_bindingComponent, _root, 0);
        this.classifyTag = classifyTag;
        this.discount = discount;
        this.icon = icon;
        this.labels = labels;
        this.gameName = gameName;
        this.openServer = openServer;
    }
}
