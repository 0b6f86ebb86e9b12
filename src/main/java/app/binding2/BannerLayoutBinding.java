/*
 * Binds the banner layout's six required views to typed fields in one pass. bind looks up each id
 * beneath the given root and, once all are found, passes them with the root to the private
 * constructor, which only stores them. On the first lookup that returns null it stops and throws
 * NullPointerException naming that id's resource, so a partial binding is never returned.
 * Instances come only from bind, and getRoot returns the view that bind was called with.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalsalor.common_component.widgets.StageGradientView;
import com.dalsalor.game_component.R;

/**
 * The game detail banner: the carousel, the placeholder shown while there are no pictures, and the gradients over them.
 */
public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupBanner;

  @NonNull
  public final Group groupBannerPlaceholder;

  @NonNull
  public final FrameLayout layoutBannerPlaceholder;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final StageGradientView layoutBannerGradient;

  @NonNull
  public final StageGradientView gradientView;

  private BannerLayoutBinding(@NonNull View rootView, @NonNull Group groupBanner, @NonNull Group groupBannerPlaceholder, @NonNull FrameLayout layoutBannerPlaceholder, @NonNull RecyclerView rvBanner, @NonNull StageGradientView layoutBannerGradient, @NonNull StageGradientView gradientView) {
    this.rootView = rootView;
    this.groupBanner = groupBanner;
    this.groupBannerPlaceholder = groupBannerPlaceholder;
    this.layoutBannerPlaceholder = layoutBannerPlaceholder;
    this.rvBanner = rvBanner;
    this.layoutBannerGradient = layoutBannerGradient;
    this.gradientView = gradientView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed. Each step assigns id before searching for its view.
    int id;
    // A break leaves this block, skips the return and falls through to the throw below. The checks
    // run in field order, so when two views are missing, the earlier one is reported.
    missingId: {
      id = R.id.group_banner;
      // findChildViewById searches beneath rootView. A match of the wrong view class fails on the
      // assignment with ClassCastException rather than taking the null branch.
      Group groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }
      id = R.id.group_banner_placeholder;
      Group groupBannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (groupBannerPlaceholder == null) {
        break missingId;
      }
      id = R.id.layout_banner_placeholder;
      FrameLayout layoutBannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerPlaceholder == null) {
        break missingId;
      }
      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }
      id = R.id.layout_banner_gradient;
      StageGradientView layoutBannerGradient = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerGradient == null) {
        break missingId;
      }
      id = R.id.gradient_view;
      StageGradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }
      return new BannerLayoutBinding(rootView, groupBanner, groupBannerPlaceholder, layoutBannerPlaceholder, rvBanner, layoutBannerGradient, gradientView);
    }
    // getResourceName turns the failed integer id back into its full package:type/entry name, so
    // the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
