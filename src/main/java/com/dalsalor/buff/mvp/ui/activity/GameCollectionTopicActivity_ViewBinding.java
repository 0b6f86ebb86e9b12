/*
 * Connects GameCollectionTopicActivity's annotated fields to views found in a source view,
 * forwards taps on tv_empty to the activity's onClick, and releases both in unbind. The
 * constructor looks up each id once, and Utils.findRequiredViewAsType throws if a view is missing
 * or has another type.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.custommediaplayer.dkplayer.DkPlayerView;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.qiyukf.unicorn.R;

public class GameCollectionTopicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a repeated unbind is detected.
   */
  private GameCollectionTopicActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View viewTvEmpty;

  @UiThread
  public GameCollectionTopicActivity_ViewBinding(final GameCollectionTopicActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", DkPlayerView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ObservableScrollView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.iv_content_bg = Utils.findRequiredViewAsType(source, R.id.iv_content_bg, "field 'iv_content_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_empty, "method 'onClick'");
    viewTvEmpty = view;
    // DebouncingOnClickListener ignores a tap that follows another before clicks are re-enabled on
    // the main thread, so onClick does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCollectionTopicActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer holds its views.
    target.titleLayout = null;
    target.video = null;
    target.ivBg = null;
    target.tvTitle = null;
    target.tvIntro = null;
    target.tvTime = null;
    target.rvList = null;
    target.llContent = null;
    target.sv_content = null;
    target.ll_empty = null;
    target.iv_content_bg = null;

    // The listener is removed before the reference is dropped, so the view stops calling into the
    // activity.
    viewTvEmpty.setOnClickListener(null);
    viewTvEmpty = null;
  }
}
