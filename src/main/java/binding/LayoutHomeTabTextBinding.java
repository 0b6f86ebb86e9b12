/*
 * Wraps the home tab's name layout, whose root is the TextView itself, so rootView and tvText are
 * the same object. Both inflate overloads end in bind, which checks, casts and wraps the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalsalor.home_component.R;

/**
 * Binding of layout_home_tab_text.xml (a home tab shown as its name), written out as the view-binding
 * compiler makes it: the layout is the text view alone.
 */
public final class LayoutHomeTabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private LayoutHomeTabTextBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView after inflating rather than by the inflater, and it
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_home_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabTextBinding bind(@NonNull View rootView) {
    // A null root is rejected at once with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws a ClassCastException here.
    TextView tvText = (TextView) rootView;
    return new LayoutHomeTabTextBinding(tvText, tvText);
  }
}
