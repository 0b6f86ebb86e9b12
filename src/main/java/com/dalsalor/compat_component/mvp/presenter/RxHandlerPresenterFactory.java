/*
 * Dagger factory that, by providerId, either builds one of six presenters from a model provider
 * and a view provider or, for any other id, builds an RxErrorHandler. In the handler branch the
 * same two providers are read as the Application and the ResponseErrorListener, so which objects
 * they must supply depends on the id. Each presenter branch casts both values to that presenter's
 * contract and view types, and a mismatch throws ClassCastException when get runs.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.app.Application;

import app.mvp.contract.PlatformBalanceBindUserSuccessContract;
import app.mvp.contract.InfoTopicContract;
import app.mvp.contract.LotteryMainView;
import app.mvp.contract.InfoTopicView;
import app.mvp.contract.SingleInfoTopicView;
import app.mvp.contract.PlatformBalanceBindUserSuccessView;
import app.mvp.contract.LotteryMainContract;
import app.mvp.contract.PlatformBalanceTurnoverContract;
import app.mvp.contract.PlatformBalanceTurnoverView;
import app.mvp.contract.RechargeGameSearchView;
import app.mvp.contract.RechargeGameSearchContract;
import app.mvp.contract.SingleInfoTopicContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import dagger.internal.Preconditions;

public final class RxHandlerPresenterFactory implements Factory {

    /**
     * Model for ids 0 to 5, but the Application for any other id.
     */
    public final Provider modelProvider;
    /**
     * View for ids 0 to 5, but the ResponseErrorListener for any other id.
     */
    public final Provider viewProvider;
    /**
     * Ids 0 to 5 pick a presenter; any other value, such as 6 or -1, builds the error handler.
     */
    public final int providerId;


    public RxHandlerPresenterFactory(Provider modelProvider, Provider viewProvider, int providerId) {
        this.providerId = providerId;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        // Every call creates a new object; nothing is cached here.
        switch (providerId) {
            case 3:
                return new PlatformBalanceTurnoverPresenter((PlatformBalanceTurnoverContract) modelProvider.get(),
                        (PlatformBalanceTurnoverView) viewProvider.get());

            case 2:
                return new PlatformBalanceBindUserSuccessPresenter((PlatformBalanceBindUserSuccessContract) modelProvider.get(),
                        (PlatformBalanceBindUserSuccessView) viewProvider.get());

            case 0:
                return new InfoTopicPresenter((InfoTopicContract) modelProvider.get(),
                        (InfoTopicView) viewProvider.get());

            case 5:
                return new SingleInfoTopicPresenter((SingleInfoTopicContract) modelProvider.get(),
                        (SingleInfoTopicView) viewProvider.get());

            // Id 4 builds the RechargeGameSearchPresenter whose view
            // RechargeGameSearchErrorConsumer updates.
            case 4:
                return new RechargeGameSearchPresenter((RechargeGameSearchContract) modelProvider.get(),
                        (RechargeGameSearchView) viewProvider.get());

            case 1:
                return new LotteryMainPresenter((LotteryMainContract) modelProvider.get(),
                        (LotteryMainView) viewProvider.get());

            default:
                // Here the two providers supply the application and the response error listener
                Application application = (Application) modelProvider.get();
                ResponseErrorListener listener = (ResponseErrorListener) viewProvider.get();
                // The builder takes the application first, then the listener that receives
                // response errors; build returns the configured handler.
                RxErrorHandler handler = RxErrorHandler.builder()
                        .with(application)
                        .responseErrorListener(listener)
                        .build();
                // A null handler throws NullPointerException with this message instead of being
                // returned, as a generated provides method would.
                Preconditions.checkNotNull(handler,
                        "Cannot return null from a non-@Nullable @Provides method");
                return handler;
        }
    }


}
