/*
 * Plain holder, not a ViewDataBinding, that keeps a RelativeLayout root, a RecyclerView and a
 * title TextView exactly as given to its constructor.
 */
package app.databinding2;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerDialogBinding {

    public final RelativeLayout root;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public RecyclerDialogBinding(RelativeLayout root, RecyclerView recyclerView, TextView titleView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
