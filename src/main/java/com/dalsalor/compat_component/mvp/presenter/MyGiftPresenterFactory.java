/*
 * Gives Dagger one factory for four gift screen presenters, with the class picked by the int type
 * stored at construction. Each get call reads the model and view providers, casts their values to
 * that presenter's contracts and builds a new instance. It then asks the error handler,
 * application, image loader and app manager providers for values, in that order, before returning
 * the presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contract.GameInfoGiftModelContract;
import contract.GameInfoGiftView;
import contract.GetGiftDetailModelContract;
import contract.GetGiftDetailViewContract;
import contract.MyGiftModelContract;
import contract.MyGiftViewContract;
import contract.NewInfoGifActModelContract;
import contract.NewInfoGifActViewContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the gift screens' presenters, chosen by the type fixed at construction. Each call
 * builds a new presenter from the model and view, then resolves the error handler, application,
 * image loader and app manager providers, as every presenter factory does.
 */
public final class MyGiftPresenterFactory implements Factory<Object> {
    private final Provider modelProvider;
    private final Provider viewProvider;
    private final Provider errorHandlerProvider;
    private final Provider applicationProvider;
    private final Provider imageLoaderProvider;
    private final Provider appManagerProvider;
    /**
     * Selects the presenter in get. Only 2, 5, 14 and 16 are accepted, so a bad value is caught at
     * get time, not at construction.
     */
    private final int type;

    /** Parameter order is model, view, error handler, application, image loader, app manager, type. */
    public MyGiftPresenterFactory(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider, Provider applicationProvider, Provider imageLoaderProvider, Provider appManagerProvider, int type) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.type = type;
    }

    @Override
    public Object get() {
        Object presenter;
        // Example: type 14 casts the model value to MyGiftModelContract and the view value to
        // MyGiftViewContract. A provider holding another contract fails here with
        // ClassCastException.
        switch (type) {
            case 2:
                presenter = new GameInfoGiftPresenter((GameInfoGiftModelContract) modelProvider.get(), (GameInfoGiftView) viewProvider.get());
                break;
            case 5:
                presenter = new GetGiftDetailPresenter((GetGiftDetailModelContract) modelProvider.get(), (GetGiftDetailViewContract) viewProvider.get());
                break;
            case 14:
                presenter = new MyGiftPresenter((MyGiftModelContract) modelProvider.get(), (MyGiftViewContract) viewProvider.get());
                break;
            case 16:
                presenter = new NewInfoGifActPresenter((NewInfoGifActModelContract) modelProvider.get(), (NewInfoGifActViewContract) viewProvider.get());
                break;
            default:
                // An unknown type throws before any of the four shared providers below is asked
                // for a value.
                throw new IllegalArgumentException("No presenter of type " + type);
        }
        // Reached only after a presenter was built, so these providers are resolved once on every
        // successful call.
        RxErrorHandler errorHandler = (RxErrorHandler) errorHandlerProvider.get();
        Application application = (Application) applicationProvider.get();
        ImageLoader imageLoader = (ImageLoader) imageLoaderProvider.get();
        AppManager appManager = (AppManager) appManagerProvider.get();
        return presenter;
    }
}
