/*
 * Registers itself on the root view under the dataBinding tag after HomeGuideBinding's constructor
 * has run. Its pass methods are overridden so that no binding work is ever pending or done.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds dialog_buff_3_home_guide: the views are found by HomeGuideBinding; nothing is bound. */
public final class DialogBuff3HomeGuideBinding extends HomeGuideBinding {

    public DialogBuff3HomeGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Because this is always false, executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
