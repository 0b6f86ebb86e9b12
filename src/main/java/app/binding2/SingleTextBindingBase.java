/*
 * Base binding exposing one TextView as a public final field, with no observed local fields.
 * inflate() returns the binding that data binding creates for item_game_classify_tag through the
 * default component, inflating into root and attaching only when attachToRoot is true.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public abstract class SingleTextBindingBase extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBindingBase(Object component, View root, TextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }

    public static final int NO_ID = 0;

    @NonNull
    public static SingleTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_game_classify_tag, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
