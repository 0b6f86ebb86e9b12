/*
 * Holds a LoadingView, a SwipeRefreshLayout and the gift RecyclerView, each set once by a subclass
 * constructor and never reassigned.
 */
package gift.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common_component.widgets.LoadingView;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView giftList;

  public RefreshListBaseBinding(Object _bindingComponent, View _root,
      LoadingView loadingView, SwipeRefreshLayout refreshLayout, RecyclerView giftList) {
    // The 0 local field count means no observable fields are watched, so field changes never
    // trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.giftList = giftList;
  }
}
