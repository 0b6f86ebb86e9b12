/*
 * Looks up five children of item_rebate_award_title by id and holds them, with the root
 * ConstraintLayout, in final fields. inflate inflates the layout unattached, checks each id in
 * turn and throws naming the first one not found; otherwise it calls the first constructor.
 * Because some fields are typed View or Object, a second constructor can store a FrameLayout, a
 * GameCentreHeaderBinding and a Space in those same fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import app.databinding.GameCentreHeaderBinding;
import com.dalsalor.compat_component.R;
import androidx.viewbinding.ViewBindings;

/**
 * View holder for item_rebate_award_title. Each child is found by id through ViewBindings rather
 * than through mapBindings.
 */
public final class RebateAwardTitleBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final View imageView8;

  @NonNull
  public final TextView textView11;

  /**
   * Typed Object so it can hold either a TextView or a GameCentreHeaderBinding.
   */
  @NonNull
  public final Object tvRank;

  @NonNull
  public final View tvRebatePoint;

  public RebateAwardTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull TextView textView11, @NonNull TextView tvRank,
      @NonNull TextView tvRebatePoint) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.textView11 = textView11;
    this.tvRank = tvRank;
    this.tvRebatePoint = tvRebatePoint;
  }

  /**
   * Fills the same fields from other views: frameLayout goes into imageView8, header into tvRank,
   * imageView into imageView7, space into tvRebatePoint and textView into textView11.
   */
  public RebateAwardTitleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull GameCentreHeaderBinding header, @NonNull ImageView imageView, @NonNull Space space,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView8 = frameLayout;
    this.tvRank = header;
    this.imageView7 = imageView;
    this.tvRebatePoint = space;
    this.textView11 = textView;
  }

  @androidx.annotation.NonNull
  public static RebateAwardTitleBinding inflate(
        @androidx.annotation.NonNull android.view.LayoutInflater inflater,
        ViewGroup parent) {
    // With attachToParent false, parent only supplies layout params, and the caller must add the
    // root itself.
    final View root = inflater.inflate(R.layout.item_rebate_award_title, parent, false);
    // id always holds the id being checked, so after a break it names the missing view for the
    // message below.
    int id;
    // Any break leaves this block and falls through to the throw. The return inside runs only when
    // all five views are found.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      // A view with this id that is not an ImageView fails the cast with ClassCastException rather
      // than the missing-id exception.
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rebate_point;
      TextView tvRebatePoint = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRebatePoint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one or this
      // throws ClassCastException.
      return new RebateAwardTitleBinding((ConstraintLayout) root, imageView7, imageView8,
          textView11, tvRank, tvRebatePoint);
    }
    // getResourceName turns the numeric id into package:type/name text for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
