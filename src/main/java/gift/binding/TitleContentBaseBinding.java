/*
 * Keeps a title TextView and a content TextView. Also offers a static inflate that builds the
 * binding for the item_gift_describe layout through ViewDataBinding.inflateInternal with the
 * default binding component.
 */
package gift.binding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  public static final int createVersion = 0;
  public TitleContentBaseBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView contentText) {
    // The 0 local field count means no observable field is watched.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static TitleContentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the view is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, com.dalsalor.gift_component.R.layout.item_gift_describe, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
