/*
 * Hosts two comment fragments, one for published comments and one for replies, in a single
 * container, with two tab buttons to switch between them and a badge showing a new-message count.
 * Setup adds or reuses both fragments and shows the publish tab. It switches to the reply tab at
 * once when the intent's "new_reply" extra equals "new_reply". The badge is hidden on each resume,
 * filled from showMessageCount or the "push_reply_result" event when get_$2() is non-zero, and
 * hidden again when the reply tab opens. Fragment transactions and clicks are also passed to
 * VdsAgent along with the same transaction objects.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.IssueCommentComponent;
import com.dalsalor.buff.mvp.contract.IssueCommentContract;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.dalsalor.compat_component.mvp.model.entity.PushMessageResult;
import com.dalsalor.buff.mvp.presenter.IssueCommentPresenter;
import com.dalsalor.buff.mvp.ui.fragment.IssuePublishCommentFragment;
import com.dalsalor.buff.mvp.ui.fragment.IssueReplyCommentFragment;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

public class IssueCommentActivity extends BaseActivity<IssueCommentPresenter> implements IssueCommentContract.View2 {

    @BindView(R.id.title_backImgV)
    ImageView titleBackImgV;
    @BindView(R.id.bt_publish)
    Button btPublish;
    @BindView(R.id.bt_reply)
    Button btReply;
    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    IssuePublishCommentFragment publishFragment;
    IssueReplyCommentFragment replyFragment;
    /**
     * Set in setup and used by the tab clicks, so onClick relies on setup having run first.
     */
    FragmentManager fragmentManager;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the comment component from the app component and this view, then injects this
        // activity.
        IssueCommentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_issue_comment;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        fragmentManager = getSupportFragmentManager();
        // Fragments are looked up with their class names as tags, the same tags used when they are
        // added below. After the activity is recreated, the restored instances are found instead
        // of new ones being created.
        publishFragment = (IssuePublishCommentFragment) fragmentManager.findFragmentByTag(IssuePublishCommentFragment.class.getName());
        replyFragment = (IssueReplyCommentFragment) fragmentManager.findFragmentByTag(IssueReplyCommentFragment.class.getName());

        // Both fragments are added once here, or reused when the fragment manager restored them,
        // so later switches only show and hide. Adding again would stack duplicates in fl_fragment.
        if (publishFragment == null) {
            publishFragment = IssuePublishCommentFragment.newInstance();
            FragmentTransaction publishTransaction = fragmentManager.beginTransaction();
            FragmentTransaction publishAdded = publishTransaction.add(R.id.fl_fragment, publishFragment, IssuePublishCommentFragment.class.getName());
            // VdsAgent receives both the original transaction and the one returned by add; the
            // commit below goes through the returned one.
            VdsAgent.onFragmentTransactionAdd(publishTransaction, R.id.fl_fragment, publishFragment, publishAdded);
            publishAdded.commit();
        }
        if (replyFragment == null) {
            replyFragment = IssueReplyCommentFragment.newInstance();
            FragmentTransaction replyTransaction = fragmentManager.beginTransaction();
            FragmentTransaction replyAdded = replyTransaction.add(R.id.fl_fragment, replyFragment, IssueReplyCommentFragment.class.getName());
            VdsAgent.onFragmentTransactionAdd(replyTransaction, R.id.fl_fragment, replyFragment, replyAdded);
            replyAdded.commit();
        }

        // Default state: publish shown and reply hidden, done in one transaction so both change
        // together.
        FragmentTransaction showTransaction = fragmentManager.beginTransaction();
        FragmentTransaction publishShown = showTransaction.show(publishFragment);
        VdsAgent.onFragmentShow(showTransaction, publishFragment, publishShown);
        publishShown.hide(replyFragment).commit();

        String start = getIntent().getStringExtra("new_reply");
        Log.e("PushReceiver", "initData: "+start);
        // Calling equals on the literal handles a missing extra, where start is null, without an
        // exception.
        if ("new_reply".equals(start)) {
            FragmentTransaction replyShowTransaction = fragmentManager.beginTransaction();
            FragmentTransaction replyShown = replyShowTransaction.show(replyFragment);
            VdsAgent.onFragmentShow(replyShowTransaction, replyFragment, replyShown);
            replyShown.hide(publishFragment).commit();
            // Reload the reply list once the fragment has had time to attach
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        // The sleep runs on a background thread, so the reload is posted back to
                        // the main thread. If the thread is interrupted, the reload is skipped and
                        // only the stack trace is printed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                replyFragment.reload();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            // Yellow marks the selected tab and grey the other; these lines mirror the bt_reply
            // click so the buttons match the visible fragment.
            btReply.setBackgroundResource(R.drawable.bg_right_round_100_yellow);
            btPublish.setBackgroundResource(R.drawable.bg_left_round_100_grey);
            if (tvMessageCount.getVisibility() == View.VISIBLE){
                tvMessageCount.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is hidden first, so a zero count leaves no stale number. loadNewCount is
        // requested only while bbsIsLogin returns true.
        tvMessageCount.setVisibility(View.INVISIBLE);
        if (AppParamsUtils.bbsIsLogin()){
            mPresenter.loadNewCount();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "push_reply_result")
    public void getPushMessageResultEvent(PushMessageResult pushMessageResult) {
        // A zero count leaves the badge untouched, so it stays hidden after onResume until a
        // non-zero count arrives; for example, get_$2() returning 3 shows "3".
        if (pushMessageResult != null && pushMessageResult.getCounts().get_$2() != 0){
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(String.valueOf(pushMessageResult.getCounts().get_$2()));
        }
    }

    @OnClick({R.id.title_backImgV, R.id.bt_publish, R.id.bt_reply})
    @Instrumented
    public void onClick(View view) {
        // Passes the click to VdsAgent before the view's id is examined.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.title_backImgV:
                finish();
                break;
            // The braces give each case its own transaction and shown locals.
            case R.id.bt_publish: {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                FragmentTransaction shown = transaction.show(publishFragment);
                VdsAgent.onFragmentShow(transaction, publishFragment, shown);
                shown.hide(replyFragment).commit();
                btPublish.setBackgroundResource(R.drawable.bg_left_round_100_yellow);
                btReply.setBackgroundResource(R.drawable.bg_right_round_100_grey);
                break;
            }
            case R.id.bt_reply: {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                FragmentTransaction shown = transaction.show(replyFragment);
                VdsAgent.onFragmentShow(transaction, replyFragment, shown);
                shown.hide(publishFragment).commit();
                // Every switch to the reply tab reloads its data; switching to publish does not
                // reload.
                replyFragment.reload();
                btReply.setBackgroundResource(R.drawable.bg_right_round_100_yellow);
                btPublish.setBackgroundResource(R.drawable.bg_left_round_100_grey);
                if (tvMessageCount.getVisibility() == View.VISIBLE){
                    tvMessageCount.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    @Override
    public void showMessageCount(MessageNewCount count) {
        // Same rule as the push event: the badge changes only for a non-null count whose get_$2()
        // is non-zero.
        if (count != null && count.getCounts().get_$2() != 0){
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(String.valueOf(count.getCounts().get_$2()));
        }
    }
}
