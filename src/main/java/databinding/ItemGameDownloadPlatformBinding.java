/*
 * An abstract data-binding class for one platform row of the game download dialog. It holds the
 * icon, the blurred backdrop and its clip layout, the names, the platform tag, the explanation
 * text, the VIP discount layout and the download progress button. Instances come from inflate,
 * which lets the data-binding runtime build the generated subclass and pass each view into the
 * constructor, which only stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.VipDiscountBindingBase;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common_component.widgets.BlurClipLayout;
import com.dalsalor.common_component.widgets.QuadrilateralLayout;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import eightbitlab.com.blurview.BlurView;

/** Views of one platform row of the game download dialog (item_game_download_platform). */
public abstract class ItemGameDownloadPlatformBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlatformIcon;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final BlurClipLayout clipView;

    @NonNull
    public final TextView tvPlatformName;

    @NonNull
    public final GameNameTextView tvGameName;

    @NonNull
    public final QuadrilateralLayout layoutPlatformTag;

    @NonNull
    public final TextView tvExplains;

    /**
     * The VIP discount part is its own binding object, so its views are reached through this field
     * rather than directly from the row.
     */
    @NonNull
    public final VipDiscountBindingBase layoutVipDiscount;

    @NonNull
    public final DownloadProgressButton downloadButton;

    protected ItemGameDownloadPlatformBinding(Object bindingComponent, View root, ImageView ivPlatformIcon,
            BlurView blurView, BlurClipLayout clipView, TextView tvPlatformName, GameNameTextView tvGameName,
            QuadrilateralLayout layoutPlatformTag, TextView tvExplains, VipDiscountBindingBase layoutVipDiscount,
            DownloadProgressButton downloadButton) {
        // Passing zero local fields means this base class registers no observables.
        super(bindingComponent, root, 0);
        this.ivPlatformIcon = ivPlatformIcon;
        this.blurView = blurView;
        this.clipView = clipView;
        this.tvPlatformName = tvPlatformName;
        this.tvGameName = tvGameName;
        this.layoutPlatformTag = layoutPlatformTag;
        this.tvExplains = tvExplains;
        this.layoutVipDiscount = layoutVipDiscount;
        this.downloadButton = downloadButton;
    }

    @NonNull
    public static ItemGameDownloadPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only supplies
        // layout params for the row's root view.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_game_download_platform,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
