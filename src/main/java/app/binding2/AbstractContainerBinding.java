/*
 * Base binding for a layout whose only kept view is a ConstraintLayout; the constructor hands the
 * root to ViewDataBinding with no observed fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  public AbstractContainerBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
  }
}
