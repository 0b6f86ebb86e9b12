/*
 * Holds the views an account list screen needs: an empty-state container, a RecyclerView and a
 * tips TextView. A subclass constructor sets each one once.
 */
package gift.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AccountListBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final TextView tipsView;

  public AccountListBaseBinding(Object _bindingComponent, View _root,
      LinearLayout emptyContainer, RecyclerView accountList, TextView tipsView) {
    // The 0 is the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.emptyContainer = emptyContainer;
    this.accountList = accountList;
    this.tipsView = tipsView;
  }
}
