/*
 * Hosts a PublishCommentFragment and a ReplyCommentFragment stacked in one container, switching
 * between them by showing one and hiding the other. initData finds restored fragments or creates
 * new ones, attaches any that are not yet added, and then shows the publish fragment.
 * onViewClicked later flips which one is visible and swaps the two buttons' backgrounds, or
 * finishes the activity on the title back button. setupComponent builds the presenter from
 * providers over the app component.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.presenter.UserCommentPresenter;
import com.dalsalor.compat_component.mvp.ui.fragment.PublishCommentFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.ReplyCommentFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.UserCommentView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;


import javax.inject.Provider;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

/**
 * ARouter resolves this path to the activity, so it can be opened by route as well as by explicit
 * Intent.
 */
@Route(path = "/user_compat/comment_reply")
public class UserCommentActivity extends BuffBaseActivity<UserCommentPresenter> implements UserCommentView {

    @BindView(6510)
    FrameLayout flFragment;
    @BindView(6170)
    Button btPublish;
    @BindView(6171)
    Button btReply;


    /**
     * All three are set in initData, and the click handler reads them, so a click that arrives
     * before initData has run finds them null.
     */
    public PublishCommentFragment publishFragment;
    public ReplyCommentFragment  replyFragment;
    public FragmentManager fragmentManager;


    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_comment;
    }

    @Override
    public final void initData() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Fresh instances are made first and are kept only if the loop below finds no restored
        // fragment of the same class.
        publishFragment = new PublishCommentFragment();
        replyFragment = new ReplyCommentFragment();

        fragmentManager = getSupportFragmentManager();
        // After a recreation the restored fragments are reused, so none is added twice.
        for (Fragment restored : fragmentManager.getFragments()) {
            // If the manager held two fragments of one class, the later one in getFragments order
            // is the one kept.
            if (restored instanceof PublishCommentFragment) {
                publishFragment = (PublishCommentFragment) restored;
            } else if (restored instanceof ReplyCommentFragment) {
                replyFragment = (ReplyCommentFragment) restored;
            }
        }
        // A fresh fragment reports isAdded as false, so on a first launch both are added;
        // fragments restored after recreation skip these blocks.
        if (!publishFragment.isAdded()) {
            FragmentTransaction addPublishTransaction = fragmentManager.beginTransaction();
            addPublishTransaction.add(R.id.fl_fragment, publishFragment);
            // Each add is reported to VdsAgent before its transaction is committed.
            VdsAgent.onFragmentTransactionAdd(addPublishTransaction, R.id.fl_fragment, publishFragment, addPublishTransaction);
            addPublishTransaction.commit();
        }
        if (!replyFragment.isAdded()) {
            FragmentTransaction addReplyTransaction = fragmentManager.beginTransaction();
            addReplyTransaction.add(R.id.fl_fragment, replyFragment);
            VdsAgent.onFragmentTransactionAdd(addReplyTransaction, R.id.fl_fragment, replyFragment, addReplyTransaction);
            addReplyTransaction.commit();
        }
        // Both fragments share fl_fragment, so this hide is what keeps the reply fragment from
        // drawing over the publish one. Commits are scheduled rather than run at once, but they
        // run in commit order, so the adds above land before this show and hide.
        FragmentTransaction showTransaction = fragmentManager.beginTransaction();
        showTransaction.show(publishFragment);
        VdsAgent.onFragmentShow(showTransaction, publishFragment, showTransaction);
        showTransaction.hide(replyFragment);
        showTransaction.commit();


    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // ButterKnife.bind looks the bound ids up in the activity's view tree, so it must run
        // after the content view exists.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);        //绑定到butterknife
    }


    /**
     * The two button ids here match the btPublish and btReply bindings above. The handler branches
     * on R.id constants, not on these literals.
     */
    @OnClick({7876, 6170, 6171})
    public void onViewClicked(View view) {
        // The id is compared with R.id constants; a view whose id matches none of the three
        // branches does nothing.
        int id = view.getId();
        if (id == R.id.title_backImgV) {
            finish();
        } else if (id == R.id.bt_publish) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(publishFragment);
            VdsAgent.onFragmentShow(transaction, publishFragment, transaction);
            transaction.hide(replyFragment);
            transaction.commit();
            btPublish.setBackgroundResource(R.drawable.bg_left_round_100_yellow);
            btReply.setBackgroundResource(R.drawable.bg_right_round_100_grey);
        } else if (id == R.id.bt_reply) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(replyFragment);
            VdsAgent.onFragmentShow(transaction, replyFragment, transaction);
            transaction.hide(publishFragment);
            transaction.commit();
            btReply.setBackgroundResource(R.drawable.bg_right_round_100_yellow);
            btPublish.setBackgroundResource(R.drawable.bg_left_round_100_grey);
        }
    }


    /**
     * Assembles the presenter by hand from providers over appComponent. DoubleCheck.provider wraps
     * a factory so that it creates at most one instance and returns that instance on later get
     * calls. The view provider returns this activity, and the trailing integer arguments are
     * passed to the factories as written.
     */
    @Override
    public final void setupComponent(AppComponent appComponent) {
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new AccountModelFactory(repositoryManagerProvider, gsonProvider,
                applicationProvider, 13));
        Provider<UserCommentActivity> viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // get() is called once and its result is cast and stored, so presenter is set as soon as
        // this method returns.
        presenter = (UserCommentPresenter) DoubleCheck.provider(new PresenterProviderFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 20)).get();
    }
}
