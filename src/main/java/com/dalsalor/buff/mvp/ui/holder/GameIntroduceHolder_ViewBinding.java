/*
 * Connects a GameIntroduceHolder to an inflated view tree. The constructor looks up each of the
 * holder's twenty-five views by id and stores it in the matching field. Later, unbind sets every
 * one of those fields back to null. The holder stays in target between the two calls, so each
 * binding can be unbound once. Construction must happen on the UI thread, and it must come before
 * any use of the holder's fields.
 */
package com.dalsalor.buff.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;

public class GameIntroduceHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until the first unbind, and null after that marks the
   * binding as cleared.
   */
  private GameIntroduceHolder target;

  /**
   * source is the root searched for each id. A lookup throws IllegalStateException naming the
   * field when the id is absent or the view has another type, so a layout that drops or retypes a
   * view fails here rather than later.
   */
  @UiThread
  public GameIntroduceHolder_ViewBinding(GameIntroduceHolder target, View source) {
    this.target = target;

    // The quoted string only feeds the error message, while the class argument is the cast target
    // and must match the field's declared type.
    target.mHorizontalLayout = Utils.findRequiredViewAsType(source, 2131296713, "field 'mHorizontalLayout'", RecyclerView.class);
    target.mTvGameDescShow = Utils.findRequiredViewAsType(source, 2131296660, "field 'mTvGameDescShow'", ExpandableTextViewXjhui.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, 2131298490, "field 'tvTotalScore'", TextView.class);
    target.tvScoreName1 = Utils.findRequiredViewAsType(source, 2131298374, "field 'tvScoreName1'", TextView.class);
    target.tvScoreNum1 = Utils.findRequiredViewAsType(source, 2131298378, "field 'tvScoreNum1'", TextView.class);
    target.tvScoreName2 = Utils.findRequiredViewAsType(source, 2131298375, "field 'tvScoreName2'", TextView.class);
    target.tvScoreNum2 = Utils.findRequiredViewAsType(source, 2131298379, "field 'tvScoreNum2'", TextView.class);
    target.tvScoreName3 = Utils.findRequiredViewAsType(source, 2131298376, "field 'tvScoreName3'", TextView.class);
    target.tvScoreNum3 = Utils.findRequiredViewAsType(source, 2131298380, "field 'tvScoreNum3'", TextView.class);
    target.tvScoreName4 = Utils.findRequiredViewAsType(source, 2131298377, "field 'tvScoreName4'", TextView.class);
    target.tvScoreNum4 = Utils.findRequiredViewAsType(source, 2131298381, "field 'tvScoreNum4'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, 2131297184, "field 'llScore'", LinearLayout.class);
    target.rvVip = Utils.findRequiredViewAsType(source, 2131297669, "field 'rvVip'", RecyclerView.class);
    target.llVip = Utils.findRequiredViewAsType(source, 2131297223, "field 'llVip'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, 2131298201, "field 'tv_more'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, 2131298144, "field 'tv_intro'", TextView.class);
    target.rl_bt = Utils.findRequiredViewAsType(source, 2131297522, "field 'rl_bt'", RelativeLayout.class);
    target.rv_bt_tag = Utils.findRequiredViewAsType(source, 2131297644, "field 'rv_bt_tag'", RecyclerView.class);
    target.tv_bt_title = Utils.findRequiredViewAsType(source, 2131297944, "field 'tv_bt_title'", TextView.class);
    // The second description group is looked up by its own ids, so changing the first three views
    // does not affect these.
    target.mHorizontalLayout1 = Utils.findRequiredViewAsType(source, 2131296714, "field 'mHorizontalLayout1'", RecyclerView.class);
    target.tv_intro1 = Utils.findRequiredViewAsType(source, 2131298145, "field 'tv_intro1'", TextView.class);
    target.mTvGameDescShow1 = Utils.findRequiredViewAsType(source, 2131296661, "field 'mTvGameDescShow1'", ExpandableTextViewXjhui.class);
    target.llBt = Utils.findRequiredViewAsType(source, 2131297058, "field 'llBt'", LinearLayout.class);
    target.ll_topic = Utils.findRequiredViewAsType(source, 2131297218, "field 'll_topic'", LinearLayout.class);
    target.rv_topic = Utils.findRequiredViewAsType(source, 2131297667, "field 'rv_topic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets target be cleared before the fields are, while the holder stays
    // reachable for nulling them.
    GameIntroduceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call hits the check above and throws instead of
    // silently repeating.
    this.target = null;

    // Nulling each reference keeps the holder from holding the old view tree reachable, and any
    // later access to these fields sees null.
    target.mHorizontalLayout = null;
    target.mTvGameDescShow = null;
    target.tvTotalScore = null;
    target.tvScoreName1 = null;
    target.tvScoreNum1 = null;
    target.tvScoreName2 = null;
    target.tvScoreNum2 = null;
    target.tvScoreName3 = null;
    target.tvScoreNum3 = null;
    target.tvScoreName4 = null;
    target.tvScoreNum4 = null;
    target.llScore = null;
    target.rvVip = null;
    target.llVip = null;
    target.tv_more = null;
    target.tv_intro = null;
    target.rl_bt = null;
    target.rv_bt_tag = null;
    target.tv_bt_title = null;
    target.mHorizontalLayout1 = null;
    target.tv_intro1 = null;
    target.mTvGameDescShow1 = null;
    target.llBt = null;
    target.ll_topic = null;
    target.rv_topic = null;
  }
}
