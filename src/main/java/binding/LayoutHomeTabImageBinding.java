/*
 * Wraps the home tab's icon layout, whose root is the ImageView itself, so rootView and imageView
 * are one object. The inflate overloads load the layout and pass it to bind, which casts and wraps
 * it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalsalor.home_component.R;

/**
 * Binding of layout_home_tab_image.xml (a home tab shown as its icon), written out as the view-binding
 * compiler makes it: the layout is the image view alone.
 */
public final class LayoutHomeTabImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private LayoutHomeTabImageBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_tab_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabImageBinding bind(@NonNull View rootView) {
    // The @NonNull mark is enforced here with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be an ImageView; any other view type fails here with a ClassCastException.
    ImageView imageView = (ImageView) rootView;
    return new LayoutHomeTabImageBinding(imageView, imageView);
  }
}
