package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    /**
     * Set in a static block, not at its declaration, so it is not a compile-time constant and
     * callers read it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListBinding(Object _bindingComponent, View _root,
                       RecyclerView recyclerView) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
