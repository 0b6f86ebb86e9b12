package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two text views, filled in whatever order the subclass passes them.
 */
public abstract class TwoTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public TwoTextBaseBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    super(_root, 0, _bindingComponent);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
