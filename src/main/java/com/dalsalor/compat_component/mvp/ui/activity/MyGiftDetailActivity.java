/*
 * Shows one gift's details, for the gift id passed in the intent, and sets a copy action on
 * tv_copy. setupComponent builds the presenter with detailListener as its view. initViews then
 * starts the detail request through the presenter's model and hands the response to
 * GiftDetailSubscriber. detailListener.showGiftDetail is the view method that fills the bound
 * views from a MyGiftDetail. The presenter's disposable field is shared state: each new request
 * first disposes the earlier one.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.utils.permission.GiftDetailSubscriber;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.MyGiftDetailModelFactory;
import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.dalsalor.compat_component.mvp.presenter.MyGiftDetailPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.jess.arms.di.component.AppComponent;
import contract.MyGiftDetailModelContract;
import contract.MyGiftDetailViewContract;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import module.GiftDetailViewModule;
import io.reactivex.android.schedulers.AndroidSchedulers;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.RepositoryManagerProvider;
import javax.inject.Provider;
import module.ModuleModelFactory;
import module.ModuleViewFactory;

public class MyGiftDetailActivity extends BuffBaseActivity<MyGiftDetailPresenter>{

    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R2.id.iv_gift_icon)
    ImageView iv_gift_icon;

    @BindView(R2.id.tv_gift_name)
    TextView tv_gift_name;

    @BindView(R2.id.tv_game_name)
    GameNameTextView tv_game_name;

    @BindView(R2.id.tv_gift_content)
    TextView tv_gift_content;

    @BindView(R2.id.tv_usage)
    TextView tv_usage;

    @BindView(R2.id.tv_term)
    TextView tv_term;

    @BindView(R2.id.tv_gift_code)
    TextView tv_gift_code;

    @BindView(R2.id.tv_copy)
    TextView tv_copy;

    /**
     * Created with the activity, so it already exists when setupComponent passes it to the view
     * module; it writes to bound views, so it must run on the main thread while they are bound.
     */
    public final MyGiftDetailViewContract detailListener = new MyGiftDetailViewContract() {
        @Override
        public void showGiftDetail(MyGiftDetail result) {

            // The icon is drawn with RoundedCornersTransformation and shows ic_game_loading until
            // the image loads.
            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCornersTransformation())
                    .placeholder(R.drawable.ic_game_loading);

            Glide.with(MyGiftDetailActivity.this)
                    .load(result.getGameicon())
                    .apply(options)
                    .into(iv_gift_icon);

            tv_gift_name.setText(result.getGiftname());

            tv_gift_code.setText("礼包码：" + result.getGiftCode());

            // GameNameTextView takes the real name and the suffix as separate parts.
            tv_game_name.setGameName(result.getRealGamename());

            tv_game_name.setGameSuffix(result.getSuffixGamename());

            tv_gift_content.setText(result.getContent());

            tv_usage.setText(result.getMethod());

            tv_term.setText(result.getValidTime());

            // Rebuilt on every call with this contract instance, the value 1 and the current
            // result, so it acts on the latest detail.
            tv_copy.setOnClickListener(new ClipboardCopyClickLister(this, 1, result));


        }
    };

    @Override
    public final void initViews() {
        // A missing extra yields -1, and then no request is made.
        int giftId = getIntent().getIntExtra("key_giftId", -1);
        if (giftId != -1) {
            MyGiftDetailPresenter presenter = this.presenter;
            Disposable disposable = presenter.disposable;
            // Disposing the earlier subscription first keeps at most one detail request live on
            // this presenter.
            if (disposable != null) {
                disposable.dispose();
            }
            // The request map sends "giftId" with the id. The work runs on the io scheduler and
            // its result is delivered on the main thread, where view updates are allowed; errors
            // are only printed.
            ArrayMap map = new ArrayMap<>();
            map.put("giftId", giftId);
            presenter.disposable = presenter.model.getGiftDetail(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GiftDetailSubscriber(5, presenter), Throwable::printStackTrace);
        }
        // The result comes in a later main-thread message, so this setup finishes before
        // showGiftDetail can touch the views.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("礼包详情");
    }

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_gift_detail;
    }

    @Override
    public final void setupComponent(AppComponent activityComponent) {
        // Dereferences the component so a null one fails here with NullPointerException.
        activityComponent.getClass();
        // Builds the presenter from the component's dependencies
        GiftDetailViewModule viewModule = new GiftDetailViewModule(detailListener);
        RepositoryManagerProvider repositoryManagerProvider =
                new RepositoryManagerProvider(activityComponent);
        GsonProvider gsonProvider = new GsonProvider(activityComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(activityComponent);
        Provider myGiftDetailModelProvider = DoubleCheck.provider(
                new MyGiftDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 4));
        Provider modelProvider = DoubleCheck.provider(
                new ModuleModelFactory(viewModule, myGiftDetailModelProvider, 3));
        Provider viewProvider = DoubleCheck.provider(new ModuleViewFactory(5, viewModule));
        // Model and view come from their providers and go straight to the presenter, which takes
        // only these two.
        MyGiftDetailModelContract model = (MyGiftDetailModelContract) modelProvider.get();
        MyGiftDetailViewContract view = (MyGiftDetailViewContract) viewProvider.get();
        MyGiftDetailPresenter myGiftDetailPresenter = new MyGiftDetailPresenter(model, view);
        // Each check throws NullPointerException with this message if the component returns null
        // for that dependency; the returned values are not kept.
        Preconditions.checkNotNull(activityComponent.errorHandler(), "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(activityComponent.application(), "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(activityComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(activityComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        presenter = myGiftDetailPresenter;
    }
}
