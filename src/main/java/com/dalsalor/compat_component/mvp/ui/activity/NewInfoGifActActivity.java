/*
 * Shows a game's gift list screen. The route opens this activity with a game id and name, and
 * setupActivityComponent builds the presenter from the app component's providers. R() then reads
 * the two extras, places a GameInfoGiftFragment in the fl_fragment container with them as
 * arguments, and sets up the title bar. The title bar view is bound through
 * NewInfoGifActActivity_ViewBinding and becomes null after unbinding, so the delayed show in
 * onResume checks for null first.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.presenter.NewInfoGifActPresenter;
import com.dalsalor.compat_component.mvp.ui.fragment.GameInfoGiftFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import contract.NewInfoGifActViewContract;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import com.dalsalor.compat_component.mvp.model.MyGiftModelFactory;
import com.dalsalor.compat_component.mvp.presenter.MyGiftPresenterFactory;

/**
 * The route path is the key ARouter uses to open this screen; callers pass the "gameId" and
 * "gamename" extras.
 */
@Route(path = "/gift_compat/game_gift")
public class NewInfoGifActActivity extends BaseActivity<NewInfoGifActPresenter> implements NewInfoGifActViewContract {

    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;

    /**
     * Set in R(), either to the fragment already in fl_fragment or to a newly added one.
     */
    public GameInfoGiftFragment giftFragment;

    /**
     * These are filled by the generated ARouter injector. The extra names here must match the keys
     * read again in R().
     */
    @Autowired(name = "gameId")
    public int gameId;
    @Autowired(name = "gamename")
    public String gameName;

    @Override
    public final int initView(Bundle savedInstanceState) {
        // The layout must contain titleLayout and the fl_fragment container, because the binding
        // and R() look both up by id.
        return R.layout.activity_new_info_gif;
    }

    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        // Each provider reads one dependency from appComponent, and DoubleCheck makes the model
        // factory hand the presenter factory a single cached instance.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(
                new MyGiftModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 6));
        // The view side of the presenter is this activity itself, wrapped as a fixed-instance
        // factory.
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter is created once here and stored in mPresenter; the trailing numeric
        // arguments are passed through unchanged.
        mPresenter = (NewInfoGifActPresenter) DoubleCheck.provider(new MyGiftPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 16)).get();
    }

    @Override
    public final void R() {
        ARouter.getInstance().inject(this);
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Reading the extras again after injection sets the fields straight from the intent, so a
        // missing id becomes 0 and a missing name becomes null.
        gameId = getIntent().getIntExtra("gameId", 0);
        gameName = getIntent().getStringExtra("gamename");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment restored from saved state is reused instead of being added again.
        if (fragmentManager.findFragmentById(R.id.fl_fragment) instanceof GameInfoGiftFragment) {
            giftFragment = (GameInfoGiftFragment) fragmentManager.findFragmentById(R.id.fl_fragment);
        } else {
            giftFragment = new GameInfoGiftFragment();
            Bundle bundle = new Bundle();
            // The fragment reads the game under the keys "id" and "name", not under the intent's
            // extra names.
            bundle.putInt("id", gameId);
            bundle.putString("name", gameName);
            giftFragment.setArguments(bundle);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // commit rather than commitNow attaches the fragment asynchronously, after R() has
            // returned.
            transaction.add(R.id.fl_fragment, giftFragment);
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.fl_fragment, giftFragment, transaction);
            transaction.commit();
        }

        titleLayout.setTitleText("礼包");
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Back in the title bar closes the activity; the two right-side buttons do
                // nothing.
                finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The Handler uses the calling thread's looper, here the main thread, so the title bar is
        // made visible 100 ms after every resume, not just the first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unbinding sets this field to null, and the delayed task can still run after
                // that.
                if(titleLayout != null){
                    titleLayout.setVisibility(View.VISIBLE);
                }
            }
        },100);
    }
}
