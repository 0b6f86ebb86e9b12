/*
 * Dagger factory that builds one of twenty-two presenter types, picked by providerId, from a model
 * and a view taken from two providers. Each get call resolves six providers in a fixed order:
 * model, view, RxErrorHandler, Application, then the ImageLoader and AppManager sources. Only the
 * model and view reach the presenter's constructor, and for id 0 the Application is also stored on
 * the presenter. Every value is cast to a concrete type, so the providers wired in for an id must
 * match that branch's casts or get fails with ClassCastException.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.mvp.contract.PropTradeDetailsContract;
import app.mvp.contract.LoginContract;
import app.mvp.contract.PropTradeListArbitrationView;
import app.mvp.contract.WithdrawActivityView;
import app.mvp.contract.AccountBuyRecordView;
import app.mvp.contract.GameOpenServerContract;
import app.mvp.contract.RoleMarketContract;
import app.mvp.contract.PublishCommentContract;
import app.mvp.contract.LoginView;
import app.mvp.contract.SelectGameView;
import app.mvp.contract.PropTradeListWaitPayContract;
import app.mvp.contract.PropTradeListContract;
import app.mvp.contract.PropTradeListArbitrationContract;
import app.mvp.contract.GameInfoOpenServiceView;
import app.mvp.contract.RechargeQQCoinContract;
import app.mvp.contract.RechargeQQCoinView;
import app.mvp.contract.SelectGameContract;
import app.mvp.contract.PropTradeDetailsView;
import app.mvp.contract.PropTradeListWaitPayView;
import app.mvp.contract.GameInfoOpenServiceContract;
import app.mvp.contract.PropTradeListActivityView;
import app.mvp.contract.PublishCommentView;
import app.mvp.contract.GameOpenServerView;
import app.mvp.contract.RebateAppendListFragmentView;
import app.mvp.contract.RebateInfoView;
import app.mvp.contract.RebateReviewListView;
import app.mvp.contract.RebateWaitSelectPrizeView;
import app.mvp.contract.RoleMarketView;
import app.mvp.contract.ServiceContract;
import app.mvp.contract.RebateInfoContract;
import app.mvp.contract.RebateReviewListContract;
import app.mvp.contract.ServiceView;
import app.mvp.contract.RebateAppendListFragmentContract;
import app.mvp.contract.AccountBuyRecordContract;
import app.mvp.contract.RegisterLoginView;
import app.mvp.contract.RegisterLoginContract;
import app.mvp.contract.RebateWaitSelectPrizeContract;
import app.mvp.contract.AboutContract;
import app.mvp.contract.AboutView;
import app.mvp.contract.GameInfoWelfareContract;
import app.mvp.contract.GameInfoWelfareView;
import app.mvp.contract.WithdrawModel;
import app.mvp.contract.WithdrawRecordModel;
import app.mvp.contract.WithdrawRecordView;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter对象创建工厂类
 */
public final class PresenterFactory implements Factory {

    /**
     * Its value is cast to Application; the id 0 branch stores it into AboutPresenter's
     * mApplication, and every other branch keeps it in a local.
     */
    public final Provider applicationProvider;
    /**
     * Supplies the presenter's first constructor argument, cast to the contract or model type of
     * the chosen branch, for example LoginContract for id 5.
     */
    public final Provider modelProvider;
    /**
     * Supplies the second constructor argument, cast to the branch's view type; id 8, for example,
     * needs a PropTradeListActivityView.
     */
    public final Provider viewProvider;
    /**
     * Its value must be an RxErrorHandler, since every branch casts it to that type.
     */
    public final Provider errorHandlerProvider;
    /**
     * Every branch casts its value to ImageLoader, so the Provider passed in this slot must return
     * an ImageLoader.
     */
    public final Provider eventBusProvider;
    /**
     * Every branch casts its value to AppManager, so the Provider passed here must return an
     * AppManager.
     */
    public final Provider imageLoaderProvider;
    /**
     * Picks the branch in get: each id from 0 to 20 has its own case, and any other value, such as
     * 21 or -3, builds a WithdrawRecordPresenter.
     */
    public final int providerId;


    /**
     * The parameters come in a different order from the field declarations: model, view, error
     * handler, application, event bus, image loader, then id; a caller that swaps two providers
     * gets a ClassCastException only once get runs.
     */
    public PresenterFactory(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider, Provider applicationProvider, Provider eventBusProvider, Provider imageLoaderProvider, int providerId) {
        this.providerId = providerId;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.eventBusProvider = eventBusProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }


    // Each presenter is built from its model and view; the other providers are still resolved.
    @Override
    public Object get() {
        // Each call constructs a new presenter; the order of the cases in the source has no
        // effect, only the id value does, and the model is resolved before the view in every
        // branch because constructor arguments are evaluated left to right.
        switch (providerId) {
            // In this branch the view slot is cast to LoginView, so for id 5 the view provider
            // must supply a LoginView.
            case 5: {
                // Id 5 builds a LoginPresenter from a LoginContract model; the four provider
                // values that follow are cast but not passed to it.
                LoginPresenter presenter = new LoginPresenter((LoginContract) modelProvider.get(),
                        (LoginView) viewProvider.get());
                // The casts run in the order error handler, application, ImageLoader, AppManager,
                // so the first provider returning a wrong type is the one that throws.
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            // Id 0 is the one branch that hands the presenter more than its model and view.
            case 0: {
                AboutPresenter presenter = new AboutPresenter((AboutContract) modelProvider.get(),
                        (AboutView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                // The Application is written into the presenter's mApplication field after
                // construction, so AboutPresenter's constructor cannot see this value.
                presenter.mApplication = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 20: {
                // Id 20 builds WithdrawPresenter, whose model slot is cast to WithdrawModel and
                // whose view slot is cast to WithdrawActivityView.
                WithdrawPresenter presenter = new WithdrawPresenter(
                        (WithdrawModel) modelProvider.get(),
                        (WithdrawActivityView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 1: {
                // Id 1 builds AccountBuyRecourdPresenter from an AccountBuyRecordContract model
                // and an AccountBuyRecordView.
                AccountBuyRecourdPresenter presenter = new AccountBuyRecourdPresenter((AccountBuyRecordContract) modelProvider.get(),
                        (AccountBuyRecordView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 6: {
                // Id 6 builds PropTradeDetailsPresenter; its model must be a
                // PropTradeDetailsContract and its view a PropTradeDetailsView.
                PropTradeDetailsPresenter presenter = new PropTradeDetailsPresenter((PropTradeDetailsContract) modelProvider.get(),
                        (PropTradeDetailsView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 16: {
                // Id 16 builds RegisterLoginPresenter, separate from the LoginPresenter of id 5,
                // from a RegisterLoginContract and a RegisterLoginView.
                RegisterLoginPresenter presenter = new RegisterLoginPresenter((RegisterLoginContract) modelProvider.get(),
                    (RegisterLoginView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 2: {
                // Id 2 builds GameInfoOpenServicePresenter from a GameInfoOpenServiceContract and
                // a GameInfoOpenServiceView.
                GameInfoOpenServicePresenter presenter = new GameInfoOpenServicePresenter((GameInfoOpenServiceContract) modelProvider.get(),
                        (GameInfoOpenServiceView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 15: {
                // Id 15 builds the RechargeQQCoinPresenter whose rootView
                // RechargeQQCoinResultConsumer updates; its view must be a RechargeQQCoinView.
                RechargeQQCoinPresenter presenter = new RechargeQQCoinPresenter((RechargeQQCoinContract) modelProvider.get(),
                        (RechargeQQCoinView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 18: {
                // Id 18 builds SelectGamePresenter from a SelectGameContract and a SelectGameView.
                SelectGamePresenter presenter = new SelectGamePresenter((SelectGameContract) modelProvider.get(),
                        (SelectGameView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 3: {
                // Id 3 builds GameInfoWelfarePresenter from a GameInfoWelfareContract and a
                // GameInfoWelfareView.
                GameInfoWelfarePresenter presenter = new GameInfoWelfarePresenter((GameInfoWelfareContract) modelProvider.get(),
                        (GameInfoWelfareView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 4: {
                // Id 4 builds GameOpenServerPresenter, while id 2 builds the similarly named
                // GameInfoOpenServicePresenter, so check the id when wiring either one.
                GameOpenServerPresenter presenter = new GameOpenServerPresenter((GameOpenServerContract) modelProvider.get(),
                        (GameOpenServerView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 10: {
                // Id 10 builds PublishCommentPresenter from a PublishCommentContract and a
                // PublishCommentView.
                PublishCommentPresenter presenter = new PublishCommentPresenter((PublishCommentContract) modelProvider.get(),
                        (PublishCommentView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 17: {
                // Id 17 builds RoleMarketPresenter from a RoleMarketContract and a RoleMarketView.
                RoleMarketPresenter presenter = new RoleMarketPresenter((RoleMarketContract) modelProvider.get(),
                        (RoleMarketView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 12: {
                // Id 12 builds the RebateInfoPresenter whose rootView RebateInfoResultConsumer
                // updates, from a RebateInfoContract and a RebateInfoView.
                RebateInfoPresenter presenter = new RebateInfoPresenter((RebateInfoContract) modelProvider.get(),
                        (RebateInfoView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 13: {
                // Ids 11 to 14 all build Rebate presenters; id 13 builds RebateReviewListPresenter
                // from a RebateReviewListContract and a RebateReviewListView.
                RebateReviewListPresenter presenter = new RebateReviewListPresenter(
                        (RebateReviewListContract) modelProvider.get(),
                        (RebateReviewListView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 14: {
                // Id 14 builds RebateWaitSelectPrizePresenter from a RebateWaitSelectPrizeContract
                // and a RebateWaitSelectPrizeView.
                RebateWaitSelectPrizePresenter presenter = new RebateWaitSelectPrizePresenter(
                        (RebateWaitSelectPrizeContract) modelProvider.get(),
                        (RebateWaitSelectPrizeView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 11: {
                // Id 11 builds RebateAppendListFragmentPresenter, whose view must be a
                // RebateAppendListFragmentView.
                RebateAppendListFragmentPresenter presenter = new RebateAppendListFragmentPresenter(
                        (RebateAppendListFragmentContract) modelProvider.get(),
                        (RebateAppendListFragmentView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 7: {
                // Ids 7 to 9 build the three PropTradeList presenters; id 7 takes a
                // PropTradeListArbitrationContract and a PropTradeListArbitrationView.
                PropTradeListArbitrationPresenter presenter = new PropTradeListArbitrationPresenter((PropTradeListArbitrationContract) modelProvider.get(),
                        (PropTradeListArbitrationView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 8: {
                // Id 8 pairs a PropTradeListContract model with a PropTradeListActivityView.
                PropTradeListPresenter presenter = new PropTradeListPresenter((PropTradeListContract) modelProvider.get(),
                        (PropTradeListActivityView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 9: {
                // Id 9 builds the PropTradeListWaitPayPresenter whose rootView
                // PropTradeListWaitPayPageConsumer updates.
                PropTradeListWaitPayPresenter presenter = new PropTradeListWaitPayPresenter((PropTradeListWaitPayContract) modelProvider.get(),
                        (PropTradeListWaitPayView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            case 19: {
                // Id 19 builds ServicePresenter from a ServiceContract and a ServiceView.
                ServicePresenter presenter = new ServicePresenter((ServiceContract) modelProvider.get(),
                        (ServiceView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }

            default: {
                // Any id outside 0 to 20 lands here and builds WithdrawRecordPresenter with casts
                // to WithdrawRecordModel and WithdrawRecordView, so an unplanned id fails only if
                // its providers don't match these types.
                WithdrawRecordPresenter presenter = new WithdrawRecordPresenter(
                        (WithdrawRecordModel) modelProvider.get(),
                        (WithdrawRecordView) viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) errorHandlerProvider.get();
                Application application = (Application) applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) eventBusProvider.get();
                AppManager appManager = (AppManager) imageLoaderProvider.get();
                return presenter;
            }
        }
    }


}
