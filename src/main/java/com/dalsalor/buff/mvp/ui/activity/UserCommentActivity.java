/*
 * Hosts two comment pages, one for publishing and one for replies, stacked in fl_fragment and
 * switched by two buttons. initData creates both fragments, swaps in the restored instances after
 * a recreation, adds any that are not yet attached, and shows the publish page. The click handler
 * then shows one fragment and hides the other in a single transaction and swaps the button
 * backgrounds; the back view finishes the screen. fragmentManager and both fragment fields are set
 * only in initData, and the handler depends on them.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerUserCommentComponent;
import com.dalsalor.buff.di.component.UserCommentComponent;
import com.dalsalor.buff.core.contract.UserCommentView;
import com.dalsalor.buff.mvp.presenter.UserCommentPresenter;
import com.dalsalor.buff.mvp.ui.fragment.PublishCommentFragment;
import com.dalsalor.buff.mvp.ui.fragment.ReplyCommentFragment;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class UserCommentActivity extends BuffBaseActivity<UserCommentPresenter> implements UserCommentView {

    @BindView(R.id.bt_publish)
    Button btPublish;
    @BindView(R.id.bt_reply)
    Button btReply;
    @BindView(R.id.fl_fragment)
    FrameLayout flFragment;
    /**
     * Created or restored in initData. Both live in fl_fragment at the same time, and switching
     * tabs changes only which one is visible.
     */
    PublishCommentFragment publishFragment;
    ReplyCommentFragment replyFragment;
    FragmentManager fragmentManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserCommentComponent.Builder builder = DaggerUserCommentComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity once super.onCreate
        // has run.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_back, R.id.bt_publish, R.id.bt_reply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_publish:
                // show and hide go into one transaction, so the switch is committed as a single
                // step. VdsAgent is told about the show with both the original and the returned
                // transaction.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                FragmentTransaction publishShown = transaction.show(publishFragment);
                VdsAgent.onFragmentShow(transaction, publishFragment, publishShown);
                publishShown.hide(replyFragment).commit();
                // The tapped tab gets one drawable and the other tab gets its counterpart, so the
                // two buttons show which page is visible; the reply case uses the right and left
                // variants.
                btPublish.setBackgroundResource(R.drawable.bt_bg_f97c20_4);
                btReply.setBackgroundResource(R.drawable.bt_bg_ffffff_color_f97c20_4);
                break;
            case R.id.bt_reply:
                FragmentTransaction transaction1 = fragmentManager.beginTransaction();
                FragmentTransaction replyShown = transaction1.show(replyFragment);
                VdsAgent.onFragmentShow(transaction1, replyFragment, replyShown);
                replyShown.hide(publishFragment).commit();
                btReply.setBackgroundResource(R.drawable.bt_bg_f97c20_right_4);
                btPublish.setBackgroundResource(R.drawable.bt_bg_ffffff_color_f97c20_left_4);
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, 0xFFFFFFFF);
        // Both fragments are created on every initData call unless restored ones are reused, and
        // the tab handlers rely on these fields being set.
        publishFragment = PublishCommentFragment.newInstance();
        replyFragment = new ReplyCommentFragment();

        fragmentManager = getSupportFragmentManager();
        // After a recreation the manager already holds the restored fragments, and the loop points
        // the fields at them, so the fresh instances go unused. Example: after a rotation,
        // getFragments returns one PublishCommentFragment and one ReplyCommentFragment, both
        // fields are replaced, and both adds below are skipped.
        List<Fragment> existing = fragmentManager.getFragments();
        if (savedInstanceState != null && existing != null) {
            for (Fragment fragment : existing) {
                if (fragment instanceof PublishCommentFragment) {
                    publishFragment = (PublishCommentFragment) fragment;
                } else if (fragment instanceof ReplyCommentFragment) {
                    replyFragment = (ReplyCommentFragment) fragment;
                }
            }
        }
        // Adding only fragments that are not yet attached keeps one copy of each in fl_fragment.
        // On a first start both are new, so both are added in separate commits.
        if (!publishFragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            FragmentTransaction publishAdded = transaction.add(R.id.fl_fragment, publishFragment);
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.fl_fragment, publishFragment, publishAdded);
            publishAdded.commit();
        }

        if (!replyFragment.isAdded()) {
            FragmentTransaction transaction2 = fragmentManager.beginTransaction();
            FragmentTransaction replyAdded = transaction2.add(R.id.fl_fragment, replyFragment);
            VdsAgent.onFragmentTransactionAdd(transaction2, R.id.fl_fragment, replyFragment, replyAdded);
            replyAdded.commit();
        }

        // Whatever was visible before, the screen opens on the publish page with the reply page
        // hidden. This matches a tap on bt_publish, except that the button backgrounds are not
        // changed here.
        FragmentTransaction transaction3 = fragmentManager.beginTransaction();
        FragmentTransaction publishShown = transaction3.show(publishFragment);
        VdsAgent.onFragmentShow(transaction3, publishFragment, publishShown);
        publishShown.hide(replyFragment).commit();
    }
}
