/*
 * Binds the downloading-games list footer, a LinearLayout with no named children. It can be made
 * by the inflate and bind methods, or by the constructor that takes a DataBindingComponent, which
 * runs bind and copies the root. As a data binding it has nothing to evaluate and never has
 * pending bindings.
 */
package user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.dalsalor.user_component.R;

/**
 * Binding of item_user_downloading_game_footer.xml, written out as the view-binding compiler makes it; a data binding, as the
 * module's DataBinderMapperImpl creates it.
 */
public final class ItemUserDownloadingGameFooterBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemUserDownloadingGameFooterBinding(@NonNull LinearLayout rootView) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
  }

  /** The mapper's constructor: the same binding, found in an inflated item_user_downloading_game_footer. */
  public ItemUserDownloadingGameFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Runs bind on root, which checks for null and casts, then copies the result's root into this
    // instance.
    this(bind(root));
  }

  private ItemUserDownloadingGameFooterBinding(@NonNull ItemUserDownloadingGameFooterBinding found) {
    this(found.rootView);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // No expressions exist, so nothing is ever pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDownloadingGameFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDownloadingGameFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_user_downloading_game_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDownloadingGameFooterBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a root that is not a
    // LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemUserDownloadingGameFooterBinding((LinearLayout) rootView);
  }
}
