/*
 * Builds one of sixteen model classes on demand as a Dagger Factory, and get() picks the class
 * from the index fixed at construction. The provider passed first supplies the IRepositoryManager
 * given to each model's constructor. The other two providers are each called once per get(), after
 * the model is built. Indices 0 to 14 map to fixed classes, and any other value, negative or
 * larger, yields a WithdrawRecordModel. Nothing is cached, so each call returns a fresh model.
 */
package com.dalsalor.compat_component.mvp.model;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

/**
 * One class serves many bindings: each binding gets its own instance with its own index, and get()
 * is declared to return Object, so whoever uses the result has to know which model type that index
 * implies.
 */
public final class AccountModelFactory implements Factory {
    /**
     * Field order differs from constructor order: the first argument becomes modelProvider, the
     * second gsonProvider and the third applicationProvider. All three are raw Providers, so
     * swapped arguments compile and only fail at runtime, in the IRepositoryManager cast in get().
     */
    public final Provider applicationProvider;
    public final Provider gsonProvider;
    public final Provider modelProvider;
    /**
     * This value is never range-checked and is read on every get() call, so a value outside 0 to
     * 14 falls through to the default branch instead of failing.
     */
    public final int index;

    public AccountModelFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.index = i;
        this.modelProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    // The Gson and Application providers are still resolved, but the models only take the ApiClient.
    @Override
    public Object get() {
        // Example: an instance built with index 3 returns a new ApplyArbitrationModel on each
        // call, while index 15 or -1 returns a WithdrawRecordModel.
        switch (this.index) {
            case 0: {
                // The repository manager is fetched and cast first, so a provider that yields
                // another type throws ClassCastException here, before either of the other
                // providers is touched.
                AccountCancelModel model = new AccountCancelModel((IRepositoryManager) this.modelProvider.get());
                // These calls run only after the model exists, so an exception from either
                // provider leaves get() without returning the model just built.
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 1: {
                AccountSecurityModel model = new AccountSecurityModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 2: {
                AccountSellRecordModel model = new AccountSellRecordModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 3: {
                ApplyArbitrationModel model = new ApplyArbitrationModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 4: {
                AuthBindBankPhoneActModel model = new AuthBindBankPhoneActModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 5: {
                BankListModel model = new BankListModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 6: {
                BuyRecordDetailModel model = new BuyRecordDetailModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 7: {
                ConfirmPayPswModel model = new ConfirmPayPswModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 8: {
                DrawingsModel model = new DrawingsModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 9: {
                EarningsModel model = new EarningsModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 10: {
                GameInfoOpenServiceModel model = new GameInfoOpenServiceModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 11: {
                GameInfoWelfareModel model = new GameInfoWelfareModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 12: {
                GoodsDetailModel model = new GoodsDetailModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 13: {
                UserCommentModel model = new UserCommentModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 14: {
                VoucherRecordModel model = new VoucherRecordModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            // Any index other than 0 to 14 reaches this branch, so changing the class built here
            // also changes the result for every out-of-range index.
            default: {
                WithdrawRecordModel model = new WithdrawRecordModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
        }
    }
}
