package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no views. Subclasses such as BannerBinding only cast their children locally.
 */
public abstract class EmptyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyBinding(Object _bindingComponent, View _root) {
        super(_root, 0, _bindingComponent);
    }
}
