/*
 * Maps an index from 0 to 17 onto eighteen model classes, each built from the repository manager,
 * and then queries the Gson and Application providers. Nothing is checked at construction. A wrong
 * index or a provider of the wrong type only fails when get() runs.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one of the repository-backed models, chosen by the index fixed at construction; each
 * get() builds a new model.
 */
public final class ArbitrationDetailModelFactory implements Factory<Object> {
    /**
     * A raw provider, cast to IRepositoryManager on every get(). A value of another type throws
     * ClassCastException there.
     */
    private final Provider modelProvider;
    /**
     * Resolved and dropped on every get(), so any work or failure inside it still happens each
     * time a model is built.
     */
    private final Provider gsonProvider;
    /**
     * Like gsonProvider, its result is queried and discarded after each model is created.
     */
    private final Provider applicationProvider;
    /**
     * Picks the case in get(). Valid values are 0 to 17, each with its own case.
     */
    private final int index;

    /** The arguments go repository manager, Gson, Application, then index. */
    public ArbitrationDetailModelFactory(Provider modelProvider, Provider gsonProvider, Provider applicationProvider, int index) {
        // Stored as given, with no null or range check.
        this.modelProvider = modelProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.index = index;
    }

    // The Gson and Application providers are still resolved, but the models only take the
    // repository manager.
    @Override
    public Object get() {
        // Example: index 5 builds a BalanceRecordModel, and index 18 or -1 falls to default.
        switch (index) {
            case 0: {
                // The manager is fetched and the model built before the other two providers run,
                // so if either throws, the new model is lost and nothing is returned.
                AccountBuyRecourdModel model = new AccountBuyRecourdModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 1: {
                AccountRecordModel model = new AccountRecordModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 2: {
                AccountSellModel model = new AccountSellModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 3: {
                ActiveListModel model = new ActiveListModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 4: {
                // Index 4 yields ArbitrationDetailActivityModel, the same three-step pattern as
                // every other case.
                ArbitrationDetailActivityModel model = new ArbitrationDetailActivityModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 5: {
                BalanceRecordModel model = new BalanceRecordModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 6: {
                BindBankActModel model = new BindBankActModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 7: {
                BuyAccountModel model = new BuyAccountModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 8: {
                BuyVoucherConfirmModel model = new BuyVoucherConfirmModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 9: {
                CommitRebateModel model = new CommitRebateModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 10: {
                DTModel model = new DTModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 11: {
                DrawingsRecordModel model = new DrawingsRecordModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 12: {
                GameInfoPropModel model = new GameInfoPropModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 13: {
                IdentityAuthActivityModel model = new IdentityAuthActivityModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 14: {
                // Index 14 builds SplashModel. The order of cases carries no meaning beyond the
                // index each one answers to.
                SplashModel model = new SplashModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 15: {
                TranceBalanceModel model = new TranceBalanceModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 16: {
                WithdrawModel model = new WithdrawModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            case 17: {
                WithdrawResultModel model = new WithdrawResultModel((IRepositoryManager) modelProvider.get());
                gsonProvider.get();
                applicationProvider.get();
                return model;
            }
            default:
                // Raised only inside get(), so a bad index surfaces where a model is first
                // requested, not where the factory was made.
                throw new IllegalArgumentException("No model with index " + index);
        }
    }
}
