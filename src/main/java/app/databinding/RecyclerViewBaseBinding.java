package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * divider is typed as a plain View, so any view type in the layout fits that slot without a cast
 * failure.
 */
public abstract class RecyclerViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View divider;

  public RecyclerViewBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recycler, TextView firstText, View divider) {
    super(_root, 0, _bindingComponent);
    this.recycler = recycler;
    this.firstText = firstText;
    this.divider = divider;
  }
}
