/*
 * Keeps a layout's RoundImageView in a public final field, set by the constructor from a
 * subclass's mapped view. Zero observable fields are declared to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.widget.RoundImageView;

public abstract class RoundImageBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT = 0;

  public RoundImageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      RoundImageView roundImageView) {
    super(_bindingComponent, _root, 0);
    this.roundImageView = roundImageView;
  }

  public final RoundImageView roundImageView;
}
