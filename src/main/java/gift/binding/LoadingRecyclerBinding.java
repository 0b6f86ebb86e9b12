/*
 * Holds a LoadingView and two RecyclerViews, each set once by a subclass constructor. In
 * GiftTypeBinding, primaryList takes the gift list and secondaryList the gift type list.
 */
package gift.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class LoadingRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  public LoadingRecyclerBinding(Object _bindingComponent, View _root,
      LoadingView loadingView, RecyclerView primaryList, RecyclerView secondaryList) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.loadingView = loadingView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }
}
