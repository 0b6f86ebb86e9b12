/*
 * Abstract data-binding base that exposes one AppCompatImageView and inflates item_game_topic
 * through the default binding component; the concrete subclass supplies the rebind logic.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public abstract class AppCompatImageBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public AppCompatImageBindingBase(Object obj, View view, AppCompatImageView appCompatImageView) {
        // The last argument is zero local observable fields, matching LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.imageView = appCompatImageView;
    }

    public final AppCompatImageView imageView;

    @NonNull
    public static AppCompatImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding created for it, attaching it
        // to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_game_topic, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
