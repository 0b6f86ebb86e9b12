/*
 * Abstract data-binding base that stores one content view, passed in by a subclass, and tracks no
 * observable fields.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View contentView;

    public SingleViewBinding(Object _bindingComponent, View _root,
                             View contentView) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
    }
}
