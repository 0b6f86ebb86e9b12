/*
 * Supplies a screen's view object to the injection graph. The constructor fixes an id and a
 * module, and each get() call picks the module type by that id, reads the view from it and
 * null-checks it before returning. Ids 0 to 10 each read one module type, and every other id falls
 * to the default branch. Nothing is cached, so each call returns the module's current value.
 */
package app.inject.factory;

import app.mvp.contract.AccountSellRecordView;
import app.mvp.contract.BlindBoxTaskDetailsView;
import app.mvp.contract.LotteryMainView;
import app.mvp.contract.InfoTopicView;
import app.mvp.contract.AccountRecordView;
import app.mvp.contract.AccBindFanView;
import app.mvp.contract.LotteryDescribeView;
import app.mvp.contract.GameCollectionTopicView;
import app.mvp.contract.CommitRebateView;
import app.mvp.contract.EarningsView;
import app.mvp.contract.DrawingsView;
import app.mvp.contract.BuyAccountView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import factory.AccountRecordModule;
import factory.ActivityModuleFactory;
import module.AccBindFanModule;
import modules.BlindBoxTaskDetailsModule;

/**
 * Hands each screen its own view from the module it was built with: the view half of the modules
 * whose models AccountModelFactory provides, under the same ids. The module must be the type its
 * id reads, or get() throws ClassCastException.
 */
public final class AccountSellRecordCacheFactory implements Factory<Object> {
    /**
     * Chooses the switch branch; it is fixed at construction, so one instance always serves the
     * same screen.
     */
    private final int id;
    /**
     * The screen's module, kept as Object so that one class can serve twelve module types; get()
     * casts it.
     */
    private final Object holder;

    public AccountSellRecordCacheFactory(int id, Object holder) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Example: new AccountSellRecordCacheFactory(2, new AccountSellRecordModule(v)).get()
        // returns v; if v is null, checkNotNull throws NullPointerException carrying the given
        // message.
        switch (id) {
            case 0: {
                AccBindFanView view = ((AccBindFanModule) holder).provider;
                // checkNotNull returns its argument unchanged when it is not null, and otherwise
                // throws NullPointerException with this message.
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                AccountRecordView view = ((AccountRecordModule) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 2: {
                AccountSellRecordView view = ((AccountSellRecordModule) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 3: {
                BlindBoxTaskDetailsView view = ((BlindBoxTaskDetailsModule) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 4: {
                BuyAccountView view = ((ProviderHolderN) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 5: {
                CommitRebateView view = ((ProviderHolderV) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 6: {
                DrawingsView view = ((ProviderHolderX) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 7: {
                EarningsView view = ((ProviderHolderZ) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 8: {
                // Fully qualified because this package has its own ActivityModule, which has a
                // different provider type.
                GameCollectionTopicView view = ((module.ActivityModule) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 9: {
                InfoTopicView view = ((ActivityModuleFactory) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 10: {
                // These two holders expose the view through getView() rather than through a
                // provider field.
                LotteryDescribeView view = ((ViewHolderThree) holder).getView();
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            // Any id outside 0 to 10, negative ones included, casts the holder to ViewHolderFive.
            default: {
                LotteryMainView view = ((ViewHolderFive) holder).getView();
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
        }
    }
}
