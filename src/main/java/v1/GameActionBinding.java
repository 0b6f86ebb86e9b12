/*
 * Binds a merge layout that has no root of its own. inflate adds its views straight into the given
 * parent, and bind then looks them up from that parent, so getRoot returns the parent. Both views
 * are required. bind fails fast with a NullPointerException naming the first one missing.
 */
package v1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common_component.widgets.text_view.GameDiscountView;
import com.dalsalor.game_component.R;

/** View binding of layout_game_action: the discount and download button a game row adds into its right-hand slot. */
public final class GameActionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DownloadProgressButton downloadButton;

    @NonNull
    public final GameDiscountView tvDiscount;

    private GameActionBinding(@NonNull View rootView, @NonNull DownloadProgressButton downloadButton,
            @NonNull GameDiscountView tvDiscount) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.tvDiscount = tvDiscount;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into parent (attached) and binds its views. */
    @NonNull
    public static GameActionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent because parent is non-null. A merge layout
        // cannot be inflated without a parent to receive its children.
        inflater.inflate(R.layout.layout_game_action, parent);
        return bind(parent);
    }

    @NonNull
    public static GameActionBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and every descendant, so a parent that already holds
        // other children still works as long as the id appears.
        DownloadProgressButton downloadButton = rootView.findViewById(R.id.download_button);
        if (downloadButton == null) {
            throw new NullPointerException("Missing required view with ID: download_button");
        }
        GameDiscountView tvDiscount = rootView.findViewById(R.id.tv_discount);
        if (tvDiscount == null) {
            throw new NullPointerException("Missing required view with ID: tv_discount");
        }
        return new GameActionBinding(rootView, downloadButton, tvDiscount);
    }
}
