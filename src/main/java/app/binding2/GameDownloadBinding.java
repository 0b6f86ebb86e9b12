/*
 * Holds the views of a game download bar: the download button, the follow group and its controls,
 * and the order-game, recharge and not-game texts. Two constructors fill the same fields. bind()
 * looks each view up by ID under a root and throws when one is missing, while the second
 * constructor takes prebuilt objects, including a DownloadTaskState and a
 * RebateWelfareAwardListBinding. That is why several fields are typed broadly as ViewGroup, View
 * or Object. The named getters read those fields and cast back to the second constructor's types.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.databinding2.RebateWelfareAwardListBinding;

import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.game_component.R;
import user.binding.DownloadTaskState;
import androidx.viewbinding.ViewBindings;

public final class GameDownloadBinding {
  @NonNull
  public final ViewGroup btnDownload;

  @NonNull
  public final View groupFollow;

  /**
   * Object because it holds a Group from bind() or a DownloadTaskState from the second
   * constructor.
   */
  @NonNull
  public final Object groupNormalButton;

  @NonNull
  public final ImageView ivGameFollow;

  /**
   * Object because it holds a FrameLayout from bind() or a RebateWelfareAwardListBinding from the
   * second constructor.
   */
  @NonNull
  public final Object layoutGameFollow;

  @NonNull
  public final TextView tvGameFollow;

  @NonNull
  public final TextView tvNotGame;

  @NonNull
  public final TextView tvOrderGame;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final View rootView;

  public GameDownloadBinding(@NonNull View rootView, @NonNull DownloadProgressButton btnDownload,
      @NonNull Group groupFollow, @NonNull Group groupNormalButton, @NonNull ImageView ivGameFollow,
      @NonNull FrameLayout layoutGameFollow,
      @NonNull TextView tvGameFollow, @NonNull TextView tvNotGame, @NonNull TextView tvOrderGame,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.groupFollow = groupFollow;
    this.groupNormalButton = groupNormalButton;
    this.ivGameFollow = ivGameFollow;
    this.layoutGameFollow = layoutGameFollow;
    this.tvGameFollow = tvGameFollow;
    this.tvNotGame = tvNotGame;
    this.tvOrderGame = tvOrderGame;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static GameDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view. For example, if btn_download and group_follow exist
    // but group_normal_button does not, id holds group_normal_button's ID on exit.
    missingId: {
      id = R.id.btn_download;
      // findChildViewById searches the descendants of rootView; the cast throws ClassCastException
      // if the view with that ID is of another type.
      DownloadProgressButton btnDownload =
          (DownloadProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.group_follow;
      Group groupFollow = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupFollow == null) {
        break missingId;
      }

      id = R.id.group_normal_button;
      Group groupNormalButton = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNormalButton == null) {
        break missingId;
      }

      id = R.id.iv_game_follow;
      ImageView ivGameFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGameFollow == null) {
        break missingId;
      }

      // required to be present, but not kept
      id = R.id.layout_bottom_bar;
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.layout_game_follow;
      FrameLayout layoutGameFollow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGameFollow == null) {
        break missingId;
      }

      id = R.id.tv_game_follow;
      TextView tvGameFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameFollow == null) {
        break missingId;
      }

      id = R.id.tv_not_game;
      TextView tvNotGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotGame == null) {
        break missingId;
      }

      id = R.id.tv_order_game;
      TextView tvOrderGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGame == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null views.
      return new GameDownloadBinding(rootView, btnDownload, groupFollow, groupNormalButton,
          ivGameFollow, layoutGameFollow, tvGameFollow, tvNotGame, tvOrderGame,
          tvRecharge);
    }
    // getResourceName turns the missing ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The voucher item's binding: the inflated card comes first and is the root (the holder's item
   * view); the line group comes last. Recharge text precedes order-game text.
   */
  public GameDownloadBinding(@NonNull CardView downloadButton, @NonNull ConstraintLayout followGroup,
      @NonNull DownloadTaskState normalGroup, @NonNull RebateWelfareAwardListBinding gameFollowLayout,
      @NonNull ImageView followIcon, @NonNull TextView followText, @NonNull TextView notGameText,
      @NonNull AppCompatTextView rechargeText, @NonNull TextView orderGameText,
      @NonNull View root) {
    // A CardView and a ConstraintLayout fill the ViewGroup and View fields, so code that treats
    // btnDownload or groupFollow as a DownloadProgressButton or Group only works on bind()
    // results.
    this.btnDownload = downloadButton;
    this.groupFollow = followGroup;
    this.groupNormalButton = normalGroup;
    this.layoutGameFollow = gameFollowLayout;
    this.ivGameFollow = followIcon;
    this.tvGameFollow = followText;
    this.tvNotGame = notGameText;
    this.tvRecharge = rechargeText;
    this.tvOrderGame = orderGameText;
    this.rootView = downloadButton;
  }

  /** The voucher item's names for the views the second constructor takes. */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public View getFollowGroup() {
    return groupFollow;
  }

  @NonNull
  public DownloadTaskState getNormalGroup() {
    // Casts the stored object, so this succeeds only when groupNormalButton holds a
    // DownloadTaskState, as it does after the second constructor.
    return (DownloadTaskState) groupNormalButton;
  }

  @NonNull
  public RebateWelfareAwardListBinding getGameFollowLayout() {
    // Same cast rule: this succeeds only when layoutGameFollow holds a
    // RebateWelfareAwardListBinding, as the second constructor guarantees.
    return (RebateWelfareAwardListBinding) layoutGameFollow;
  }

  @NonNull
  public ImageView getFollowIcon() {
    return ivGameFollow;
  }

  @NonNull
  public TextView getFollowText() {
    return tvGameFollow;
  }

  @NonNull
  public TextView getNotGameText() {
    return tvNotGame;
  }

  @NonNull
  public AppCompatTextView getRechargeText() {
    // The second constructor guarantees an AppCompatTextView; for a bind() result the cast depends
    // on which TextView class the layout inflated.
    return (AppCompatTextView) tvRecharge;
  }

  @NonNull
  public TextView getOrderGameText() {
    return tvOrderGame;
  }
}
