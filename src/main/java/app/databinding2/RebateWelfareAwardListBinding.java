/*
 * Finds the line view and three text views of item_rebate_welfare_detail_award_list by id and
 * holds them, with the root, in final fields. inflate inflates the layout unattached, checks the
 * ids in order and throws naming the first missing one. The root is cast to LinearLayout and used
 * as both rootView and layout. A second constructor fills the same fields from a ConstraintLayout,
 * Group, ImageView and StageGradientView, which the wider ViewGroup and View field types accept.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.dalsalor.common_component.widgets.StageGradientView;
import com.dalsalor.compat_component.R;
import androidx.viewbinding.ViewBindings;

public final class RebateWelfareAwardListBinding {

  /**
   * Typed ViewGroup so it can hold either a LinearLayout or a ConstraintLayout root.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View layout;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvAwardCount;

  @NonNull
  public final TextView tvAwardName;

  /**
   * Typed View so it takes either a TextView or a StageGradientView.
   */
  @NonNull
  public final View tvAwardPoint;

  public RebateWelfareAwardListBinding(@NonNull LinearLayout rootView, @NonNull View lineView, @NonNull LinearLayout layout, @NonNull TextView tvAwardCount,
      @NonNull TextView tvAwardName, @NonNull TextView tvAwardPoint) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.layout = layout;
    this.tvAwardCount = tvAwardCount;
    this.tvAwardName = tvAwardName;
    this.tvAwardPoint = tvAwardPoint;
  }

  /**
   * Maps group to layout, imageView to lineView and gradientView to tvAwardPoint; the two text
   * views keep their own fields.
   */
  public RebateWelfareAwardListBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView imageView, @NonNull StageGradientView gradientView,
      @NonNull TextView tvAwardCount, @NonNull TextView tvAwardName) {
    this.rootView = rootView;
    this.layout = group;
    this.lineView = imageView;
    this.tvAwardPoint = gradientView;
    this.tvAwardCount = tvAwardCount;
    this.tvAwardName = tvAwardName;
  }

  @androidx.annotation.NonNull
  public static RebateWelfareAwardListBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater inflater,
        ViewGroup parent) {
    // Inflated unattached, so the caller places the root; parent only supplies layout params.
    final View root = inflater.inflate(R.layout.item_rebate_welfare_detail_award_list, parent, false);
    // Tracks the id under check so the throw below can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(root, id);
      if (line == null) {
        break missingId;
      }

      // The layout is the root itself, taken without an id lookup. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layout = (LinearLayout) root;

      id = R.id.tv_award_count;
      TextView tvAwardCount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAwardCount == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_award_point;
      // A view with this id that is not a TextView throws ClassCastException instead of reaching
      // the missing-id path.
      TextView tvAwardPoint = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvAwardPoint == null) {
        break missingId;
      }

      // The same root object fills both rootView and layout.
      return new RebateWelfareAwardListBinding(layout, line, layout, tvAwardCount,
          tvAwardName, tvAwardPoint);
    }
    // Reached only through a break; getResourceName renders the failing id as package:type/name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
