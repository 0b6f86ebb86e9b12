/*
 * Binds the profile-edit activity's views into its fields with ButterKnife's Utils and makes five
 * rows (avatar, nickname, gender, birthday, sign) clickable. Each row forwards the tapped view to
 * the activity's onViewClicked, so the activity tells rows apart by the view's id. The constructor
 * stores each clickable row twice: in the activity's field and in a private field here. unbind
 * uses the private copies after nulling the activity's fields: it removes the five listeners and
 * forgets the activity, so a second unbind throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class BbsProfileEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null here is how unbind detects
   * that the bindings were already cleared.
   */
  private BbsProfileEditActivity target;

  /**
   * Kept only so unbind can remove the listener set on this row; the other four row fields below
   * do the same for their rows.
   */
  private View avatarView;
  private View nicknameView;
  private View genderView;
  private View birthdayView;
  private View signView;

  @UiThread
  public BbsProfileEditActivity_ViewBinding(final BbsProfileEditActivity target, View source) {
    this.target = target;

    View view;
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // The row is first looked up as a plain View so one reference can be cast into the activity
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    avatarView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a fast double tap reaches onViewClicked once; all five rows share that method and pass
    // the row view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nickname, "field 'rlNickname' and method 'onViewClicked'");
    target.rlNickname = Utils.castView(view, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onViewClicked'");
    target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrow4 = Utils.findRequiredViewAsType(source, R.id.iv_arrow4, "field 'ivArrow4'", ImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrow5 = Utils.findRequiredViewAsType(source, R.id.iv_arrow5, "field 'ivArrow5'", ImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign, "field 'rlSign' and method 'onViewClicked'");
    target.rlSign = Utils.castView(view, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last three views get no listener, so this binding handles no taps on rlBind.
    target.tvHonor = Utils.findRequiredViewAsType(source, R.id.tv_honor, "field 'tvHonor'", TextView.class);
    target.tvBindNum = Utils.findRequiredViewAsType(source, R.id.tv_bind_num, "field 'tvBindNum'", TextView.class);
    target.rlBind = Utils.findRequiredViewAsType(source, R.id.rl_bind, "field 'rlBind'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsProfileEditActivity target = this.target;
    // Calling unbind twice violates its precondition and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.titleLayout = null;
    target.ivArrow = null;
    target.ivAvatar = null;
    target.rlAvatar = null;
    target.ivArrow2 = null;
    target.tvNickname = null;
    target.rlNickname = null;
    target.ivArrow3 = null;
    target.tvGender = null;
    target.rlGender = null;
    target.ivArrow4 = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.ivArrow5 = null;
    target.tvSign = null;
    target.rlSign = null;
    target.tvHonor = null;
    target.tvBindNum = null;
    target.rlBind = null;

    // Removing the listeners drops the anonymous classes that captured target, so the detached
    // rows no longer reference the activity.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
