/*
 * Resolves a screen's view for the injection graph from the module it was built with. The id
 * selects which module type the holder is cast to; the view is read from that module and passed
 * through checkNotNull. Ids 0 to 11 are the known ones, and any other id throws
 * IllegalArgumentException naming the id. Each get() rereads the module, so no value is cached.
 */
package app.inject.factory;

import app.mvp.contract.ConfirmPayPswView;
import app.mvp.contract.BalanceRecordView;
import app.mvp.contract.LotteryDrawView;
import app.mvp.contract.AccountBuyRecordView;
import app.mvp.contract.BuyRecordDetailView;
import app.mvp.contract.DrawingsRecordView;
import app.mvp.contract.GoodsDetailView;
import app.mvp.contract.BlindBoxTaskListsView;
import app.mvp.contract.LotteryRecordView;
import app.mvp.contract.JoinRebateInfoView;
import app.mvp.contract.AccountSellView;
import app.mvp.contract.AboutView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import module.ActivityContextModule;
import module.BalanceRecordModule;
import module.FragmentModule;

/**
 * Hands each screen its own view from the module it was built with: the view half of the modules
 * whose models CacheModelFactory provides, under the same ids. The module must be the type its id
 * reads, or get() throws ClassCastException.
 */
public final class CacheViewFactory implements Factory<Object> {
    /**
     * Set once, so every get() on an instance takes the same branch.
     */
    private final int id;
    /**
     * The module of the screen being injected, typed Object so that one class covers all twelve
     * modules.
     */
    private final Object holder;

    public CacheViewFactory(int id, Object holder) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                // di.ActivityModule and, further down, inject.ActivityModule are fully qualified
                // because this package also declares an ActivityModule.
                AboutView view = ((di.ActivityModule) holder).provider;
                // Example: id 0 with a module whose provider is v returns v; a null provider
                // throws NullPointerException with this message.
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                AccountBuyRecordView view = ((FragmentModule) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 2: {
                AccountSellView view = ((ActivityContextModule) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 3: {
                BalanceRecordView view = ((BalanceRecordModule) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 4: {
                BlindBoxTaskListsView view = ((ProviderHolderM) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 5: {
                BuyRecordDetailView view = ((ProviderHolderO) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 6: {
                ConfirmPayPswView view = ((ProviderHolderW) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 7: {
                DrawingsRecordView view = ((ProviderHolderY) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 8: {
                GoodsDetailView view = ((inject.ActivityModule) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 9: {
                // JoinRebateInfoModule is in this package, so it needs no import.
                JoinRebateInfoView view = ((JoinRebateInfoModule) holder).provider;
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 10: {
                // Ids 10 and 11 read the view through getView() instead of a public provider
                // field.
                LotteryDrawView view = ((ViewHolderFour) holder).getView();
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            case 11: {
                LotteryRecordView view = ((ViewHolderSix) holder).getView();
                return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            }
            // Unlike the default branch of AccountSellRecordCacheFactory, which casts, this branch
            // rejects any id above 11 or below 0.
            default:
                throw new IllegalArgumentException("No view provider with id " + id);
        }
    }
}
