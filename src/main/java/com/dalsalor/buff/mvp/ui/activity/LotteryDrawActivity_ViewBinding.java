package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.view.video_view.LotteryVideoView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * ButterKnife binding for the draw screen. Each lookup throws if the id is missing or has the
 * wrong type.
 */
public final class LotteryDrawActivity_ViewBinding implements Unbinder {
  private LotteryDrawActivity target;

  @UiThread
  public LotteryDrawActivity_ViewBinding(LotteryDrawActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.openBoxView = Utils.findRequiredViewAsType(source, R.id.open_box_view, "field 'openBoxView'", SVGAImageView.class);
    target.lotteryBoxView = Utils.findRequiredViewAsType(source, R.id.lottery_box_view, "field 'lotteryBoxView'", SVGAImageView.class);
    // The field videoView is bound to R.id.lottery_video_view, so the field name and the id
    // differ.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.lottery_video_view, "field 'videoView'", LotteryVideoView.class);
    target.drawOutView = Utils.findRequiredViewAsType(source, R.id.draw_out_view, "field 'drawOutView'", SVGAImageView.class);
    target.drawResultLayout = Utils.findRequiredViewAsType(source, R.id.draw_result_layout, "field 'drawResultLayout'", ConstraintLayout.class);
    target.prizeTypeIv = Utils.findRequiredViewAsType(source, R.id.prize_type_iv, "field 'prizeTypeIv'", ImageView.class);
    target.prizeIv = Utils.findRequiredViewAsType(source, R.id.prize_iv, "field 'prizeIv'", ImageView.class);
    target.prizeNameTv = Utils.findRequiredViewAsType(source, R.id.prize_name_tv, "field 'prizeNameTv'", TextView.class);
    target.failedBackIv = Utils.findRequiredViewAsType(source, R.id.failed_back_iv, "field 'failedBackIv'", ImageView.class);
    // Also bound as a plain View, with no type check.
    target.failedPlaceHolder = Utils.findRequiredView(source, R.id.failed_place_holder, "field 'failedPlaceHolder'");
    target.drawFailedLayout = Utils.findRequiredViewAsType(source, R.id.draw_failed_layout, "field 'drawFailedLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LotteryDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated unbind throws above.
    this.target = null;

    // Every field set in the constructor is nulled here. A new binding needs a matching line in
    // both places.
    target.placeholder = null;
    target.backIv = null;
    target.openBoxView = null;
    target.lotteryBoxView = null;
    target.videoView = null;
    target.drawOutView = null;
    target.drawResultLayout = null;
    target.prizeTypeIv = null;
    target.prizeIv = null;
    target.prizeNameTv = null;
    target.failedBackIv = null;
    target.failedPlaceHolder = null;
    target.drawFailedLayout = null;
  }
}
