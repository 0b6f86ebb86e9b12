/*
 * Keeps an image view and two text views of a success dialog layout in public final fields. A
 * subclass constructor sets them once from its mapped views, and zero observable fields are
 * declared to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSuccessDialogBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  @NonNull
  public final android.widget.ImageView ivSuccess;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView tvClose;

  public AbstractSuccessDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      android.widget.ImageView ivSuccess, android.widget.TextView title,
      android.widget.TextView tvClose) {
    super(_bindingComponent, _root, 0);
    this.ivSuccess = ivSuccess;
    this.title = title;
    this.tvClose = tvClose;
  }
}
