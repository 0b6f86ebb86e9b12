/*
 * Attaches an InfoTopicActivity to the views of an inflated layout and later releases them. The
 * constructor finds each required view by resource id under source and stores it in the matching
 * activity field. It then attaches debouncing click listeners to four views, and all of them
 * forward to the activity's single onClick(View). unbind reverses this: it clears target, nulls
 * every field the constructor set, and detaches the four listeners, so it may run only once per
 * binding.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.custommediaplayer.dkplayer.DkPlayerView;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.qiyukf.unicorn.R;

public class InfoTopicActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set by the constructor and nulled by unbind, which treats
   * null as proof that unbind already ran.
   */
  private InfoTopicActivity target;

  /**
   * This and the next three views are kept only so unbind can remove their click listeners; none
   * of them is stored in an activity field.
   */
  private View tvEmptyView;

  private View clickOnlyView;

  private View secondClickOnlyView;

  private View thirdClickOnlyView;

  /**
   * Must run on the UI thread with source being a root that contains every id below. A missing id
   * or a view of the wrong class makes Utils throw IllegalStateException, and the quoted text such
   * as "field 'video'" is what that error names. An exception partway leaves earlier fields set
   * and later ones unset.
   */
  @UiThread
  public InfoTopicActivity_ViewBinding(final InfoTopicActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", TitleLayout.class);
    target.video = Utils.findRequiredViewAsType(source, 2131298600, "field 'video'", DkPlayerView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, 2131296785, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131298471, "field 'tvTitle'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, 2131298144, "field 'tvIntro'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131298457, "field 'tvTime'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131297655, "field 'rvList'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, 2131297088, "field 'll_empty'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, 2131297765, "field 'sv_content'", ObservableScrollView.class);
    target.tv_heart_num = Utils.findRequiredViewAsType(source, 2131298121, "field 'tv_heart_num'", TextView.class);
    target.iv_heart = Utils.findRequiredViewAsType(source, 2131296857, "field 'iv_heart'", ImageView.class);
    target.tv_heart_add_one = Utils.findRequiredViewAsType(source, 2131298120, "field 'tv_heart_add_one'", TextView.class);
    target.iv_heart_add_one = Utils.findRequiredViewAsType(source, 2131296858, "field 'iv_heart_add_one'", ImageView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, 2131297069, "field 'll_comment'", LinearLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, 2131297531, "field 'rl_content'", RelativeLayout.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, 2131297978, "field 'tv_comment_num'", TextView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, 2131297645, "field 'rv_comment'", RecyclerView.class);
    target.iv_card = Utils.findRequiredViewAsType(source, 2131296789, "field 'iv_card'", ImageView.class);
    target.tv_look_card = Utils.findRequiredViewAsType(source, 2131298184, "field 'tv_look_card'", TextView.class);
    target.ll_comment_empty = Utils.findRequiredViewAsType(source, 2131297070, "field 'll_comment_empty'", LinearLayout.class);
    target.iv_content_bg = Utils.findRequiredViewAsType(source, 2131296792, "field 'iv_content_bg'", ImageView.class);
    tvEmptyView = Utils.findRequiredView(source, R.id.tv_empty, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself after the
    // previous one, so a rapid double tap reaches onClick once. All four views share
    // target.onClick, which has to tell them apart by the view it is passed.
    tvEmptyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only; no activity field holds this view.
    clickOnlyView = Utils.findRequiredView(source, 2131297124, "method 'onClick'");
    clickOnlyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    secondClickOnlyView = Utils.findRequiredView(source, 2131297976, "method 'onClick'");
    secondClickOnlyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    thirdClickOnlyView = Utils.findRequiredView(source, 2131297137, "method 'onClick'");
    thirdClickOnlyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper obliges an overriding subclass to still call this. Copying target to a local and
   * nulling the field first makes a second call fail with IllegalStateException rather than touch
   * an activity that is already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    InfoTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields sees null, so it must not touch
    // them once unbind has run.
    target.titleLayout = null;
    target.video = null;
    target.ivBg = null;
    target.tvTitle = null;
    target.tvIntro = null;
    target.tvTime = null;
    target.rvList = null;
    target.ll_empty = null;
    target.sv_content = null;
    target.tv_heart_num = null;
    target.iv_heart = null;
    target.tv_heart_add_one = null;
    target.iv_heart_add_one = null;
    target.ll_comment = null;
    target.rl_content = null;
    target.tv_comment_num = null;
    target.rv_comment = null;
    target.iv_card = null;
    target.tv_look_card = null;
    target.ll_comment_empty = null;
    target.iv_content_bg = null;

    // Each anonymous listener captures target, so a view that outlives this binding would
    // otherwise keep the activity reachable and still deliver clicks to it.
    tvEmptyView.setOnClickListener(null);
    tvEmptyView = null;
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
    secondClickOnlyView.setOnClickListener(null);
    secondClickOnlyView = null;
    thirdClickOnlyView.setOnClickListener(null);
    thirdClickOnlyView = null;
  }
}
