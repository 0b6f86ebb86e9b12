/*
 * Holds the typed views of the welfare detail layout for the data-binding runtime. A subclass
 * finds the views and passes them up through the constructor. The layout declares no variables, so
 * no variable can be set and no observed field can trigger a rebind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common_component.widgets.LoadingView;

/**
 * Binding of activity_rebate_info_v2 (the welfare detail screen): the share icon, the detail list,
 * the bottom action bar and its button, and the loading overlay.
 */
public abstract class RebateInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View layoutAction;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final LoadingView loadingView;

  /**
   * The 0 passed to the superclass is the number of observable fields the binding listens to, and
   * here there are none.
   */
  protected RebateInfoV2Binding(Object _bindingComponent, View _root, ImageView ivShare,
      RecyclerView recyclerView, View layoutAction, TextView btnAction, LoadingView loadingView) {
    super(_bindingComponent, _root, 0);
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.layoutAction = layoutAction;
    this.btnAction = btnAction;
    this.loadingView = loadingView;
  }

  /**
   * Returns false for every id, which tells the caller that the layout has no variable with that
   * id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * No fields are observed, so a change report never marks the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
