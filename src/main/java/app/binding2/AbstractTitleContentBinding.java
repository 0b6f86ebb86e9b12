package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Title and content text views. The root layout has no field of its own.
 */
public abstract class AbstractTitleContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public AbstractTitleContentBinding(Object _bindingComponent, View _root,
      TextView tvContent, TextView tvTitle) {
    super(_root, 0, _bindingComponent);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
