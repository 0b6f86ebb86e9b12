/*
 * Creates one of twenty-four model classes on each get() call, chosen by an integer index fixed
 * when the factory is constructed. Each model receives the IRepositoryManager obtained from the
 * first provider. Once the model is constructed, the second provider and then the third are each
 * queried once before the model is returned. Indices 0 through 22 have their own classes, and
 * every other value produces a WelcomeModel. Nothing is stored between calls, so repeated calls on
 * one instance give distinct objects.
 */
package com.dalsalor.compat_component.mvp.model;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

/**
 * This implements the raw Factory type, so get() returns Object and the concrete model class is
 * known only from the index the instance was given.
 */
public final class MarketModelFactory implements Factory {
    /**
     * This field is assigned from the third constructor argument, although it is declared first;
     * get() calls it last in every branch, after gsonProvider.
     */
    public final Provider applicationProvider;
    public final Provider gsonProvider;
    public final Provider modelProvider;
    /**
     * The index is chosen per binding and read on every get() call. There is no bounds check, so a
     * mistyped index builds the default WelcomeModel rather than raising an error.
     */
    public final int index;

    /**
     * Argument order is model provider, Gson provider, Application provider. Because all three are
     * raw Providers, the compiler cannot catch a swapped pair, which would surface as a
     * ClassCastException in get().
     */
    public MarketModelFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.index = i;
        this.modelProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    // The Gson and Application providers are still resolved, but the models only take the ApiClient.
    @Override
    public Object get() {
        // Dispatch is a plain switch on the stored index: for example, index 1 yields a
        // MarketModel, index 16 a RechargeQQCoinModel, and index 23 falls to the default.
        switch (this.index) {
            case 0: {
                // Every branch obtains and casts the repository manager first, so a provider
                // returning something other than an IRepositoryManager fails here before the
                // remaining providers run.
                LimitTimeDiscountModel model = new LimitTimeDiscountModel((IRepositoryManager) this.modelProvider.get());
                // This is called only once the model is built, so if this call or the next one
                // throws, the exception leaves get() and the constructed model is lost.
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 1: {
                MarketModel model = new MarketModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 2: {
                MonthCardDetailsModel model = new MonthCardDetailsModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 3: {
                MyEarningsModel model = new MyEarningsModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 4: {
                NewCouponActModel model = new NewCouponActModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 5: {
                NewOpenSerActModel model = new NewOpenSerActModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 6: {
                PropTradeDetailsModel model = new PropTradeDetailsModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 7: {
                PropTradeListArbitrationModel model = new PropTradeListArbitrationModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 8: {
                PropTradeListModel model = new PropTradeListModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 9: {
                PropTradeListWaitPayModel model = new PropTradeListWaitPayModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 10: {
                PublicAccountBindActModel model = new PublicAccountBindActModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 11: {
                RebateAllListModel model = new RebateAllListModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 12: {
                RebateHasGiveListModel model = new RebateHasGiveListModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 13: {
                RebateListModel model = new RebateListModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 14: {
                RebateWaitGiveListModel model = new RebateWaitGiveListModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 15: {
                RechargeBalanceModel model = new RechargeBalanceModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 16: {
                RechargeQQCoinModel model = new RechargeQQCoinModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 17: {
                ReplyCommentModel model = new ReplyCommentModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 18: {
                SdkLoginModel model = new SdkLoginModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 19: {
                SellRecordDetailModel model = new SellRecordDetailModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 20: {
                SetPayPswModel model = new SetPayPswModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 21: {
                UserRebateModel model = new UserRebateModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            // 22 is the highest explicit case, so the explicit cases cover 0 through 22 without
            // gaps, and 23 or more lands in the default.
            case 22: {
                VerifyPayPswCodeModel model = new VerifyPayPswCodeModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            // This branch handles every index outside 0 to 22, negative numbers included, so
            // replacing WelcomeModel here would change what all such indices return.
            default: {
                WelcomeModel model = new WelcomeModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
        }
    }
}
