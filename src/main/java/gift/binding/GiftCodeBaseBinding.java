/*
 * Abstract binding that holds the gift code page's views for the data-binding runtime. A subclass
 * finds the views in the inflated layout and passes them to the constructor, which stores each one
 * in a final field. Nothing here binds data or observes fields.
 */
package gift.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;

/**
 * Views of the gift code page (activity_my_gift_detail).
 */
public abstract class GiftCodeBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final GameNameTextView gameNameView;

    /**
     * Shows the code itself, kept separate from tvGiftName, which holds the gift's title.
     */
    @NonNull
    public final TextView tvGiftCode;

    @NonNull
    public final TextView tvGiftName;

    /**
     * The parameters map in order onto the fields. The 0 given to the superclass declares no
     * observable fields, so no field change ever triggers a rebind.
     */
    protected GiftCodeBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ImageView ivGameIcon, @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView, @NonNull TextView btnConfirm, @NonNull GameNameTextView gameNameView, @NonNull TextView tvGiftCode, @NonNull TextView tvGiftName) {
        super(bindingComponent, root, 0);
        this.ivGameIcon = ivGameIcon;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.btnConfirm = btnConfirm;
        this.gameNameView = gameNameView;
        this.tvGiftCode = tvGiftCode;
        this.tvGiftName = tvGiftName;
    }
}
