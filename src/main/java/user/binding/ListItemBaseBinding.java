/*
 * Abstract data binding base for a list item that holds its divider, top and bottom rows, title
 * and subtitle views; subclasses supply the views.
 */
package user.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout topLayout;

  public ListItemBaseBinding(Object bindingComponent, View root, @NonNull View dividerView,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    // Zero observable local fields, matching onFieldChange, which never reports a change.
    super(bindingComponent, root, 0);
    this.dividerView = dividerView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
