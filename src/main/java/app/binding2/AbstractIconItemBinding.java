/*
 * Base binding for the item_xy_discount_float layout, with static factories that inflate it
 * through the data binding library.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public abstract class AbstractIconItemBinding extends ViewDataBinding {
  public AbstractIconItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

    @NonNull
    public static AbstractIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding the library maps to it,
        // using the app-wide default DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_xy_discount_float, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the layout's root params are not applied against a parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }
}
