/*
 * Binds the thirteen views of a lottery draw screen into the activity's fields in one pass over
 * the root view. These are a video view, three SVGA animation views, the result and failure
 * layouts, and the prize views. The constructor must finish, with all thirteen lookups succeeding,
 * before the activity uses any field. unbind then nulls the same thirteen fields after clearing
 * its own target.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalsalor.compat_component.mvp.ui.view.video_view.LotteryVideoView;
import com.opensource.svgaplayer.SVGAImageView;
import com.dalsalor.compat_component.R;

public class LotteryDrawActivity_ViewBinding implements Unbinder {
  private LotteryDrawActivity target;

  @UiThread
  public LotteryDrawActivity_ViewBinding(LotteryDrawActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so if a required id is missing the exception stops the
    // constructor and the later fields stay unassigned.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", LotteryVideoView.class);
    target.openBoxView = Utils.findRequiredViewAsType(source, R.id.open_box_view, "field 'openBoxView'", SVGAImageView.class);
    target.drawOutView = Utils.findRequiredViewAsType(source, R.id.draw_out_view, "field 'drawOutView'", SVGAImageView.class);
    target.lotteryBoxView = Utils.findRequiredViewAsType(source, R.id.lottery_box_view, "field 'lotteryBoxView'", SVGAImageView.class);
    target.failedBackIv = Utils.findRequiredViewAsType(source, R.id.failed_back_iv, "field 'failedBackIv'", ImageView.class);
    target.drawResultLayout = Utils.findRequiredViewAsType(source, R.id.draw_result_layout, "field 'drawResultLayout'", ConstraintLayout.class);
    target.drawFailedLayout = Utils.findRequiredViewAsType(source, R.id.draw_failed_layout, "field 'drawFailedLayout'", ConstraintLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Both placeholders are typed as plain View, so any view class at these ids is accepted.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeholder'", View.class);
    target.failedPlaceHolder = Utils.findRequiredViewAsType(source, R.id.failed_place_holder, "field 'failedPlaceHolder'", View.class);
    target.prizeIv = Utils.findRequiredViewAsType(source, R.id.prize_iv, "field 'prizeIv'", ImageView.class);
    target.prizeNameTv = Utils.findRequiredViewAsType(source, R.id.prize_name_tv, "field 'prizeNameTv'", TextView.class);
    target.prizeTypeIv = Utils.findRequiredViewAsType(source, R.id.prize_type_iv, "field 'prizeTypeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard field is nulled before the fields are cleared, so a second unbind call fails at
    // the check above instead of running again.
    this.target = null;

    target.videoView = null;
    target.openBoxView = null;
    target.drawOutView = null;
    target.lotteryBoxView = null;
    target.failedBackIv = null;
    target.drawResultLayout = null;
    target.drawFailedLayout = null;
    target.backIv = null;
    target.placeholder = null;
    target.failedPlaceHolder = null;
    target.prizeIv = null;
    target.prizeNameTv = null;
    target.prizeTypeIv = null;
  }
}
