/*
 * Base binding for the hot-search panel: a label list, a recommendation title and Group, the
 * content container, and an included not-found layout bound separately as a SearchNotFoundBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common_component.widgets.LabelsView;

import bindings.SearchNotFoundBinding;

public abstract class AbstractSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final Group groupRecommend;

  @NonNull
  public final LabelsView labelSearchHot;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Nullable because SearchHotBindingImpl passes null here when the included layout is absent from
   * the inflated tree.
   */
  @Nullable
  public final SearchNotFoundBinding layoutSearchNotFound;

  @NonNull
  public final TextView tvSearchRecommendTitle;

  public AbstractSearchHotBinding(Object _bindingComponent,
      View _root,
      Group groupRecommend,
      LabelsView labelSearchHot,
      ConstraintLayout layoutContent,
      SearchNotFoundBinding layoutSearchNotFound,
      TextView tvSearchRecommendTitle) {
    super(_bindingComponent, _root, 0);
    this.groupRecommend = groupRecommend;
    this.labelSearchHot = labelSearchHot;
    this.layoutContent = layoutContent;
    this.layoutSearchNotFound = layoutSearchNotFound;
    this.tvSearchRecommendTitle = tvSearchRecommendTitle;
  }
}
