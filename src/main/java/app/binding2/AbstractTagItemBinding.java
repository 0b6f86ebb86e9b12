/*
 * Base binding for a classify or rank tag item, with an inflate factory for
 * item_game_classify_tag_rank.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

/**
 * Views of a tag item: layout is the root container and tagText its label, both set once at
 * construction.
 */
public abstract class AbstractTagItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tagText;

  public AbstractTagItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, TextView tvTag) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    // The constructor parameter tvTag is stored under the field name tagText.
    this.tagText = tvTag;
  }

    @NonNull
    public static AbstractTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through the data binding library, so the returned object is the binding
        // it maps to this layout, built with the default component.
        return ViewDataBinding.inflateInternal(inflater, com.dalsalor.game_component.R.layout.item_game_classify_tag_rank, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
