/*
 * Creates one of twenty-three model classes per get() call, selected by the integer index given to
 * the constructor. Each new model receives the IRepositoryManager taken from the first provider.
 * The Gson and Application providers are then queried, in that order, before the model is
 * returned. Indices 0 to 21 select fixed classes, and any other value, including a negative one,
 * selects WebQueModel. Each call constructs a new object, and the factory keeps no state besides
 * its four final fields.
 */
package com.dalsalor.compat_component.mvp.model;

import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;

/**
 * This is a raw Factory implementation: get() returns Object, so code consuming it relies on the
 * index-to-class mapping below to know the concrete model type.
 */
public final class RebateModelFactory implements Factory {
    /**
     * This field is filled from the third constructor argument, and get() calls it last in every
     * branch.
     */
    public final Provider applicationProvider;
    public final Provider gsonProvider;
    /**
     * This field is filled from the first constructor argument. Its value has to be an
     * IRepositoryManager, since every branch casts it to that type.
     */
    public final Provider modelProvider;
    /**
     * The index is set once and read on each get(). Values above 21 or below 0 are not rejected;
     * they map to WebQueModel.
     */
    public final int index;

    /**
     * Arguments are positional and raw: passing the Gson provider first would compile, but the
     * cast in get() would then throw at runtime.
     */
    public RebateModelFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.index = i;
        this.modelProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    // The Gson and Application providers are still resolved, but the models only take the ApiClient.
    @Override
    public Object get() {
        // Worked cases: index 1 returns a LoginModel, index 17 a RoleMarketModel, and index 22 or
        // -5 a WebQueModel.
        switch (this.index) {
            case 0: {
                // The model is constructed before the other providers are touched, so a
                // repository-manager provider that fails or yields the wrong type stops get() at
                // this point.
                JoinRebateInfoModel model = new JoinRebateInfoModel((IRepositoryManager) this.modelProvider.get());
                // An exception thrown here or by applicationProvider on the next line propagates
                // out of get(), and the model created above is not returned.
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 1: {
                LoginModel model = new LoginModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 2: {
                ModifyPayPswModel model = new ModifyPayPswModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 3: {
                MonthCardValidPeriodModel model = new MonthCardValidPeriodModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 4: {
                MyUserModel model = new MyUserModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 5: {
                NewGetBlanceActModel model = new NewGetBlanceActModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 6: {
                NewWelfareActModel model = new NewWelfareActModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 7: {
                PropTradeConfirmModel model = new PropTradeConfirmModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 8: {
                PropTradeListAllModel model = new PropTradeListAllModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 9: {
                PropTradeListFinishModel model = new PropTradeListFinishModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 10: {
                PropTradeListWaitDeliveryModel model = new PropTradeListWaitDeliveryModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 11: {
                PropTradeListWaitReceiveModel model = new PropTradeListWaitReceiveModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 12: {
                PublishCommentModel model = new PublishCommentModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 13: {
                RebateAppendListFragmentModel model = new RebateAppendListFragmentModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 14: {
                RebateInfoModel model = new RebateInfoModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 15: {
                RebateReviewListModel model = new RebateReviewListModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 16: {
                RebateWaitSelectPrizeModel model = new RebateWaitSelectPrizeModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 17: {
                RoleMarketModel model = new RoleMarketModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 18: {
                SelectGameModel model = new SelectGameModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 19: {
                ServiceModel model = new ServiceModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            case 20: {
                VerifiedModel model = new VerifiedModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            // This is the last explicit case: the gap-free sequence 0 to 21 ends here, and every
            // later index is handled by default.
            case 21: {
                VipWebModel model = new VipWebModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
            // All out-of-range indices land here, so changing this branch alters their result too.
            default: {
                WebQueModel model = new WebQueModel((IRepositoryManager) this.modelProvider.get());
                this.gsonProvider.get();
                this.applicationProvider.get();
                return model;
            }
        }
    }
}
