/*
 * Keeps a ConstraintLayout root and an ImageView in final fields for a subclass to fill. Its
 * constructor takes the root view first and the binding component last, and declares no observable
 * fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  @NonNull
  public final android.widget.ImageView icon;

  public AbstractIconBinding(@NonNull View _root, android.widget.ImageView icon,
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.icon = icon;
  }
}
