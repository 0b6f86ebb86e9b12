/*
 * Holds final references to the views of the gift detail page, so callers reach each view by field
 * instead of looking it up. The class is abstract, so a subclass's constructor must hand every
 * view to the protected constructor exactly once. The fields cannot be reassigned after that.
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
 * Views of the game gift detail page (activity_game_gift_detail).
 */
public abstract class GiftDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final ImageView ivPlatformIcon;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView rvGiftDescribe;

    @NonNull
    public final TextView btnReceive;

    /**
     * A custom text widget from the common component library, not a plain TextView.
     */
    @NonNull
    public final GameNameTextView tvGameName;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvPlatformName;

    protected GiftDetailBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ImageView ivGameIcon, @NonNull ImageView ivPlatformIcon, @NonNull ImageView ivVip, @NonNull LoadingView loadingView, @NonNull RecyclerView rvGiftDescribe, @NonNull TextView btnReceive, @NonNull GameNameTextView tvGameName, @NonNull TextView tvGiftName, @NonNull TextView tvPlatformName) {
        // The 0 is the number of observable fields this binding tracks, so no variable change
        // re-runs any binding here.
        super(bindingComponent, root, 0);
        this.ivGameIcon = ivGameIcon;
        this.ivPlatformIcon = ivPlatformIcon;
        this.ivVip = ivVip;
        this.loadingView = loadingView;
        this.rvGiftDescribe = rvGiftDescribe;
        this.btnReceive = btnReceive;
        this.tvGameName = tvGameName;
        this.tvGiftName = tvGiftName;
        this.tvPlatformName = tvPlatformName;
    }
}
