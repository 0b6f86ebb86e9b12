/*
 * Base binding exposing a game icon and a marquee game name as public final fields, set once by
 * the subclass constructor. The 0 passed to ViewDataBinding means no local fields are observed.
 * inflate() builds the binding for item_search_recent_play through the default binding component,
 * attaching to root only when attachToRoot is true.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.text_view.MarqueeTextView;

public abstract class GameInfoBindingBase extends ViewDataBinding {

    public final AppCompatImageView gameIcon;

    public final MarqueeTextView gameName;

    public GameInfoBindingBase(Object component, View root, AppCompatImageView gameIcon, MarqueeTextView gameName) {
        super(component, root, 0);
        this.gameIcon = gameIcon;
        this.gameName = gameName;
    }

    public static final int NO_ID = 0;

    @NonNull
    public static GameInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_search_recent_play, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
