/*
 * Base binding for a two-button tips dialog: a container, a divider view, a description text and
 * negative and positive button texts. The subclass assigns all of them once, and they never
 * change.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTipsDialogBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view kind can fill it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  public AbstractTipsDialogBinding(Object _bindingComponent, View _root,
      View divider, ConstraintLayout layoutDialog, TextView tvDescribe, TextView tvNegative,
      TextView tvPositive) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.layoutDialog = layoutDialog;
    this.tvDescribe = tvDescribe;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }
}
