/*
 * A Dagger factory that serves as the provider for twenty-four presenters, choosing one by the int
 * type given at construction. Every call to get() builds a new presenter from the model and view
 * providers, then calls get() on the error-handler, application, image-loader and cache providers
 * in that order before returning it. Types 0 to 22 each map to one presenter, and every other
 * value falls to WelcomePresenter. The casts tie each type to the exact model and view classes its
 * presenter expects, and several consumers in this package cast a presenter's view again later.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.mvp.contract.NewCouponActContract;
import app.mvp.contract.ConfirmPayPswView;
import app.mvp.contract.ActiveListView;
import app.mvp.contract.ArbitrationDetailView;
import app.mvp.contract.WelcomeContract;
import app.mvp.contract.TranceBalanceContract;
import app.mvp.contract.BankListContractModel;
import app.mvp.contract.WelcomeView;
import app.mvp.contract.BindBankModel;
import app.mvp.contract.BankListView;
import app.mvp.contract.BindBankActView;
import app.mvp.contract.VerifiedView;
import app.mvp.contract.EarningsContract;
import app.mvp.contract.ComQueView;
import app.mvp.contract.ActiveListContract;
import app.mvp.contract.NewCouponActView;
import app.mvp.contract.BuyVoucherConfirmView;
import app.mvp.contract.MyEarningsView;
import app.mvp.contract.AccountRecordView;
import app.mvp.contract.VipWebView;
import app.mvp.contract.SplashView;
import app.mvp.contract.SplashContract;
import app.mvp.contract.ComQueContract;
import app.mvp.contract.MarketView;
import app.mvp.contract.MyEarningsContract;
import app.mvp.contract.AuthBindBankPhoneActView;
import app.mvp.contract.PayPwdModifyContract;
import app.mvp.contract.ArbitrationDetailContract;
import app.mvp.contract.ConfirmPayPswContract;
import app.mvp.contract.AuthBindBankPhoneActContract;
import app.mvp.contract.EarningsView;
import app.mvp.contract.VoucherRecordContract;
import app.mvp.contract.PayPwdModifyView;
import app.mvp.contract.AccountSellView;
import app.mvp.contract.DrawingsView;
import app.mvp.contract.NewOpenSerActContract;
import app.mvp.contract.MarketContract;
import app.mvp.contract.VerifiedContract;
import app.mvp.contract.VipWebContract;
import app.mvp.contract.AccountRecordContract;
import app.mvp.contract.NewOpenSerActView;
import app.mvp.contract.BuyAccountContract;
import app.mvp.contract.BuyAccountView;
import app.mvp.contract.AccountSellContract;
import app.mvp.contract.VoucherRecordView;
import app.mvp.contract.BuyVoucherConfirmContract;
import app.mvp.contract.DrawingsContract;
import app.mvp.contract.TranceBalanceView;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresenterProviderFactory2 implements Factory {
    /**
     * Read fourth in every case, after the error handler, and cast to Application.
     */
    public final Provider applicationProvider;
    /**
     * Its result is cast to AppManager, and it is the last of the six providers read in each case.
     */
    public final Provider cacheProvider;
    /**
     * Read third in every case, right after the view, and cast to RxErrorHandler.
     */
    public final Provider errorHandlerProvider;
    /**
     * Read fifth in every case and cast to ImageLoader, just before the cache provider.
     */
    public final Provider imageLoaderProvider;
    /**
     * Yields the object passed as the presenter's first constructor argument; its type must match
     * the chosen case, for example AccountRecordContract for type 0 or BindBankModel for type 6.
     */
    public final Provider modelProvider;
    /**
     * Yields the view passed as the second constructor argument and is read right after the model;
     * for example, type 7 needs a BuyAccountView and type 8 a BuyVoucherConfirmView.
     */
    public final Provider viewProvider;
    /**
     * Selects the presenter. 0 to 22 are explicit cases, and any other int, negative or above 22,
     * builds a WelcomePresenter.
     */
    public final int type;

    /**
     * Parameters arrive as model, view, error handler, application, image loader, cache and type.
     * The order matters because all six are the same raw Provider type, so a swap compiles and
     * fails only at a cast inside get().
     */
    public PresenterProviderFactory2(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int i) {
        // The field is final, so a given factory instance always builds the same presenter class
        // on every call.
        this.type = i;
        this.modelProvider = provider;
        this.viewProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.applicationProvider = provider4;
        this.imageLoaderProvider = provider5;
        this.cacheProvider = provider6;
    }

    /**
     * Keeps no state besides the final fields, so each call returns a freshly constructed
     * presenter and queries all six providers again.
     */
    @Override
    public final Object get() {
        // Each branch creates its presenter before touching the other four providers, so a
        // ClassCastException from the model or view cast ends the call before those providers are
        // read.
        switch (this.type) {
            // Type 0 builds AccountRecordPresenter from an AccountRecordContract and an
            // AccountRecordView.
            case 0: {
                AccountRecordPresenter presenter = new AccountRecordPresenter((AccountRecordContract) this.modelProvider.get(), (AccountRecordView) this.viewProvider.get());
                // These four reads follow the same order in every case: error handler,
                // application, image loader, cache. A provider that yields another type throws
                // here, even though the presenter has already been built.
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // Type 1 builds AccountSellPresenter from AccountSellContract and AccountSellView,
            // with the same read order as type 0.
            case 1: {
                AccountSellPresenter presenter = new AccountSellPresenter((AccountSellContract) this.modelProvider.get(), (AccountSellView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // ActiveListPresenter is the only one here that takes an ActiveListContract.
            case 2: {
                // Type 2: a model provider that supplies anything other than an ActiveListContract
                // fails at this cast before the view provider is called.
                ActiveListPresenter presenter = new ActiveListPresenter((ActiveListContract) this.modelProvider.get(), (ActiveListView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // ArbitrationDetailActivityPresenter takes ArbitrationDetailContract.
            case 3: {
                // Type 3: the presenter is ArbitrationDetailActivityPresenter, but the view is
                // cast to ArbitrationDetailView, whose name has no Activity part.
                ArbitrationDetailActivityPresenter presenter = new ArbitrationDetailActivityPresenter((ArbitrationDetailContract) this.modelProvider.get(), (ArbitrationDetailView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // AuthBindBankPhoneActPresenter pairs AuthBindBankPhoneActContract with AuthBindBankPhoneActView.
            case 4: {
                // Type 4: the model and the view both carry the AuthBindBankPhoneAct prefix, and
                // the model is read and cast first.
                AuthBindBankPhoneActPresenter presenter = new AuthBindBankPhoneActPresenter((AuthBindBankPhoneActContract) this.modelProvider.get(), (AuthBindBankPhoneActView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // BankListPresenter takes BankListView, while type 6 takes BindBankActView. Swapping
            // them still compiles but fails at the cast.
            case 5: {
                // Type 5 casts the model to BankListContractModel rather than to a type whose name
                // ends in Contract, as most cases here use.
                BankListPresenter presenter = new BankListPresenter((BankListContractModel) this.modelProvider.get(), (BankListView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // BindBankActPresenter needs BindBankActView, not the BankListView used by type 5.
            case 6: {
                // Type 6 casts the model to BindBankModel. Types 5 and 6 are the only cases whose
                // model type name does not end in Contract.
                BindBankActPresenter presenter = new BindBankActPresenter((BindBankModel) this.modelProvider.get(), (BindBankActView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // BuyAccountErrorConsumer casts this presenter's view to BuyAccountView. The view
            // provider must keep yielding that type.
            case 7: {
                // Type 7 builds BuyAccountPresenter from BuyAccountContract and BuyAccountView;
                // like every branch, it calls each of the six providers exactly once per get().
                BuyAccountPresenter presenter = new BuyAccountPresenter((BuyAccountContract) this.modelProvider.get(), (BuyAccountView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // BuyVoucherPayResultConsumer casts this presenter's view to BuyVoucherConfirmView. Changing
            // the view type here breaks it at run time.
            case 8: {
                // Type 8 builds BuyVoucherConfirmPresenter, the presenter type that
                // BuyVoucherPayResultConsumer is constructed with.
                BuyVoucherConfirmPresenter presenter = new BuyVoucherConfirmPresenter((BuyVoucherConfirmContract) this.modelProvider.get(), (BuyVoucherConfirmView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // Type 9 builds ComQuePresenter from ComQueContract and ComQueView, with the shared
            // read order.
            case 9: {
                ComQuePresenter presenter = new ComQuePresenter((ComQueContract) this.modelProvider.get(), (ComQueView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // ConfirmPayPswPresenter uses ConfirmPayPswContract with ConfirmPayPswView. Type 17 uses
            // PayPwdModifyContract with PayPwdModifyView; the two contracts differ.
            case 10: {
                // Type 10 builds ConfirmPayPswPresenter. The model cast comes first, so a wrong
                // model fails before the view provider is called.
                ConfirmPayPswPresenter presenter = new ConfirmPayPswPresenter((ConfirmPayPswContract) this.modelProvider.get(), (ConfirmPayPswView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // DrawingsPresenter pairs DrawingsContract with DrawingsView. The TranceBalanceView type
            // belongs to type 19 instead.
            case 11: {
                // Type 11 builds DrawingsPresenter with the same six-provider read order as every
                // other case.
                DrawingsPresenter presenter = new DrawingsPresenter((DrawingsContract) this.modelProvider.get(), (DrawingsView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // EarningsPresenter takes EarningsContract and EarningsView. MyEarningsView belongs to type
            // 14, not to this one.
            case 12: {
                // Type 12 builds EarningsPresenter. Keep it distinct from 14 when wiring, since
                // both use earnings-named model and view types.
                EarningsPresenter presenter = new EarningsPresenter((EarningsContract) this.modelProvider.get(), (EarningsView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // MarketPresenter takes MarketContract. Type 16 takes NewOpenSerActContract; the two are separate
            // types.
            case 13: {
                // Type 13 builds MarketPresenter from MarketContract and MarketView.
                MarketPresenter presenter = new MarketPresenter((MarketContract) this.modelProvider.get(), (MarketView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // MyEarningsPresenter is the one that takes MyEarningsView, paired with MyEarningsContract.
            case 14: {
                // Type 14: the presenter and both casts share the MyEarnings prefix.
                MyEarningsPresenter presenter = new MyEarningsPresenter((MyEarningsContract) this.modelProvider.get(), (MyEarningsView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // Type 15 builds NewCouponActPresenter from NewCouponActContract and NewCouponActView.
            case 15: {
                NewCouponActPresenter presenter = new NewCouponActPresenter((NewCouponActContract) this.modelProvider.get(), (NewCouponActView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // Type 16 builds NewOpenSerActPresenter from NewOpenSerActContract and
            // NewOpenSerActView.
            case 16: {
                NewOpenSerActPresenter presenter = new NewOpenSerActPresenter((NewOpenSerActContract) this.modelProvider.get(), (NewOpenSerActView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // PayPwdModifyPresenter takes PayPwdModifyContract, not the ConfirmPayPswContract of type 10.
            case 17: {
                // Type 17 builds PayPwdModifyPresenter from PayPwdModifyContract and
                // PayPwdModifyView, following the same read order.
                PayPwdModifyPresenter presenter = new PayPwdModifyPresenter((PayPwdModifyContract) this.modelProvider.get(), (PayPwdModifyView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // SplashRecommendErrorConsumer and SplashInitResultConsumer cast this presenter's view to
            // SplashView. Keep the view provider yielding that type.
            case 18: {
                // Type 18 builds SplashPresenter from SplashContract and SplashView; the remaining
                // four providers are read after it, as in every case.
                SplashPresenter presenter = new SplashPresenter((SplashContract) this.modelProvider.get(), (SplashView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // TranceBalancePresenter pairs TranceBalanceContract with TranceBalanceView.
            case 19: {
                // Type 19 builds TranceBalancePresenter, and as in every case the model is cast
                // before the view.
                TranceBalancePresenter presenter = new TranceBalancePresenter((TranceBalanceContract) this.modelProvider.get(), (TranceBalanceView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // VerifiedPresenter takes VerifiedContract. Type 21 takes VipWebContract.
            case 20: {
                // Type 20 builds VerifiedPresenter, with VerifiedView as its view.
                VerifiedPresenter presenter = new VerifiedPresenter((VerifiedContract) this.modelProvider.get(), (VerifiedView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // VipWebPresenter takes VipWebContract and VipWebView.
            case 21: {
                // Type 21 builds VipWebPresenter. Its contract and view are both cast before the
                // other four providers are read.
                VipWebPresenter presenter = new VipWebPresenter((VipWebContract) this.modelProvider.get(), (VipWebView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            case 22: {
                // Type 22 is the last explicit case; 23 and above go to the default branch.
                VoucherRecordPresenter presenter = new VoucherRecordPresenter((VoucherRecordContract) this.modelProvider.get(), (VoucherRecordView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
            // Any type not matched above, such as 23 or -1, builds WelcomePresenter, so an
            // out-of-range type yields this presenter rather than an error.
            default: {
                WelcomePresenter presenter = new WelcomePresenter((WelcomeContract) this.modelProvider.get(), (WelcomeView) this.viewProvider.get());
                RxErrorHandler handler = (RxErrorHandler) this.errorHandlerProvider.get();
                Application application = (Application) this.applicationProvider.get();
                ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
                AppManager appManager = (AppManager) this.cacheProvider.get();
                return presenter;
            }
        }
    }
}
