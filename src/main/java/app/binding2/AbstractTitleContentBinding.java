/*
 * Base binding for a title-and-content layout (layout_game_copyright), with a factory that
 * inflates it through the data binding library.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public abstract class AbstractTitleContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  public AbstractTitleContentBinding(Object _bindingComponent, View _root,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    // tvContent and tvTitle map to the fields content and title. The subclass passes content
    // first, so swapping the parameters here would put the text in the wrong view.
    this.content = tvContent;
    this.title = tvTitle;
  }

    @NonNull
    public static AbstractTitleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.layout_game_copyright, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
