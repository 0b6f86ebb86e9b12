/*
 * Abstract base that holds the three views VIP table bindings share: the description group, the
 * loading view and the recycler view, each set once by the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class VipTableBaseBinding extends ViewDataBinding {

    @NonNull
    public final Group groupDes;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    public VipTableBaseBinding(Object _bindingComponent, View _root, Group group, LoadingView loadingView, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.groupDes = group;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
}
