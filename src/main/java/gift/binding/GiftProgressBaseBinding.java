/*
 * Holds final references to one account row's views. The static inflate method is the way in: it
 * inflates item_gift_account and returns the binding that the data binding library builds for that
 * layout, typed as this class.
 */
package gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of one fan-account row of the gift account dialog (item_gift_account).
 */
public abstract class GiftProgressBaseBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group sets the visibility of every view the layout lists in it, so
     * callers can show or hide those views with this one field.
     */
    @NonNull
    public final Group groupGiftProgress;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final TextView fanAccountText;

    @NonNull
    public final TextView statusButton;

    @NonNull
    public final TextView gameNameText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView giftTypeNameText;

    @NonNull
    public final TextView warningText;

    protected GiftProgressBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull Group groupGiftProgress, @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView fanAccountText, @NonNull TextView statusButton, @NonNull TextView gameNameText, @NonNull TextView progressText, @NonNull TextView giftTypeNameText, @NonNull TextView warningText) {
        // The 0 declares no observable fields, so the row's views change only when callers set
        // them.
        super(bindingComponent, root, 0);
        this.groupGiftProgress = groupGiftProgress;
        this.progressIndicator = progressIndicator;
        this.fanAccountText = fanAccountText;
        this.statusButton = statusButton;
        this.gameNameText = gameNameText;
        this.progressText = progressText;
        this.giftTypeNameText = giftTypeNameText;
        this.warningText = warningText;
    }

    @NonNull
    public static GiftProgressBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is passed, so no custom component is used. When
        // attachToRoot is true the row is added to root; a null root leaves the row detached. The
        // generic result is cast to this class, so a layout that does not map to a subclass fails
        // with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.gift_component.R.layout.item_gift_account, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
