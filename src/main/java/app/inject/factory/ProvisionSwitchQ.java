/*
 * Resolves a screen's view object by integer id, reading it out of a holder passed in at
 * construction. The constructor stores id and holder as given and checks neither. All validation
 * happens in get, which casts the holder to the class the id implies, reads its single field and
 * null-checks it. The holders it expects are plain one-field wrappers, such as ModifyPayPswModule
 * and RegisterLoginModule in this package, so this class adds only the type dispatch and the null
 * check on top of them.
 */
package app.inject.factory;

import app.mvp.contract.RebateListView;
import app.mvp.contract.RechargeView;
import app.mvp.contract.ModifyPayPswView;
import app.mvp.contract.ClassifyWholeView;
import app.mvp.contract.WebQueView;
import app.mvp.contract.PayPwdPhoneVertifyView;
import app.mvp.contract.MainView;
import app.mvp.contract.SplashView;
import app.mvp.contract.PlatformBalanceBindUserSuccessView;
import app.mvp.contract.PropTradeConfirmView;
import app.mvp.contract.SetPayPswView;
import app.mvp.contract.PlatformBalanceBindCardResultView;
import app.mvp.contract.PlatformBalanceTurnoverView;
import app.mvp.contract.PlatformBalanceView;
import app.mvp.contract.PropTradeListWaitDeliveryView;
import app.mvp.contract.PropTradeListAllView;
import app.mvp.contract.PropTradeListFinishView;
import app.mvp.contract.PropTradeListWaitReceiveView;
import app.mvp.contract.GameOpenServerView;
import app.mvp.contract.RebateHasGiveListView;
import app.mvp.contract.RebateWaitGiveListView;
import app.mvp.contract.RechargeBalanceView;
import app.mvp.contract.RoleMarketView;
import app.mvp.contract.SellRecordDetailView;
import app.mvp.contract.TopicListView;
import app.mvp.contract.RegisterLoginView;
import app.mvp.contract.MyUserView;
import app.mvp.contract.UserRebateView;
import app.mvp.contract.VoucherHisListView;
import app.injection.PresenterModule;
import factory.TopicListModule;
import injection.GameOpenServerModule;
import module.PropTradeConfirmModule;
import modules.PropTradeListFinishModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns one view, picked by id, from the holder object it was built with. Each id expects
 * exactly one holder type. Ids 0 to 27 each read their own holder class. Every other id, negative
 * ones included, reads a WebQueModule. The id-to-holder pairing lives only in this switch, so
 * whoever constructs this object must pass the matching holder for the id.
 */
public final class ProvisionSwitchQ implements Factory {
    /**
     * Selects the case in get and is fixed for the object's lifetime, so one instance serves one
     * view type.
     */
    public final int id;

    /**
     * Typed as Object because its real class depends on id; for example, id 3 needs a
     * ModifyPayPswModule and id 28 needs a WebQueModule.
     */
    public final Object holder;

    /**
     * Accepts any pairing, including a null holder; a mismatch is noticed only when get is first
     * called.
     */
    public ProvisionSwitchQ(int id, Object holder) {
        this.id = id;
        this.holder = holder;
    }

    /**
     * Returns a raw Object as the Factory contract requires, so the caller casts the result to the
     * view type for the id it chose.
     */
    @Override
    public final Object get() {
        int id = this.id;
        // A null holder passes any of the casts below, because casting null always succeeds in
        // Java, and then fails with NullPointerException at the field read, before checkNotNull is
        // reached.
        Object holder = this.holder;
        // Each branch reads a final field, so repeated calls return the same reference. Nothing is
        // created or cached here. Every branch hands the view to Preconditions.checkNotNull with the non-null
        // message before returning it. A new case should follow the same read, check, return
        // order. A new id also needs its own case above the fall-through, or it is routed silently
        // to WebQueModule.
        switch (id) {
            // Worked example: new ProvisionSwitchQ(0, new ProviderHolderP(v)).get() returns v,
            // while the same id with a MainModule holder throws ClassCastException on this cast.
            case 0 : {
                ClassifyWholeView view = ((ProviderHolderP) holder).provider;
                // When the view is null, checkNotNull throws NullPointerException with this
                // message, so a holder built with null fails at lookup rather than later in the
                // caller.
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // The holder class for id 1 is imported from the injection package, so renaming or
            // moving it there breaks this case.
            case 1 : {
                GameOpenServerView view = ((GameOpenServerModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 2 : {
                // MainModule is also the module type that MainModelFactory holds; here its
                // provider field supplies the MainView.
                MainView view = ((MainModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 3 : {
                ModifyPayPswView view = ((ModifyPayPswModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 4 : {
                MyUserView view = ((MyUserModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 5 : {
                PayPwdPhoneVertifyView view = ((PayPwdPhoneVertifyModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // Ids 6 through 9 read a field named view instead of provider, so a holder class for
            // these ids must expose that field name.
            case 6 : {
                PlatformBalanceBindCardResultView view = ((ViewHolderNine) holder).view;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 7 : {
                PlatformBalanceBindUserSuccessView view = ((PlatformBalanceBindUserSuccessModule) holder).view;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 8 : {
                PlatformBalanceView view = ((PlatformBalanceModule) holder).view;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 9 : {
                PlatformBalanceTurnoverView view = ((ViewHolderOne) holder).view;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // Ids 10 and 12 also take holders from outside this package, imported from the module
            // and modules packages respectively.
            case 10 : {
                PropTradeConfirmView view = ((PropTradeConfirmModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 11 : {
                PropTradeListAllView view = ((PropTradeListAllModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 12 : {
                PropTradeListFinishView view = ((PropTradeListFinishModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 13 : {
                // The holder name does not echo the view here: id 13 pairs
                // PropTradeListWaitDeliveryView with FragmentViewModule.
                PropTradeListWaitDeliveryView view = ((FragmentViewModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 14 : {
                PropTradeListWaitReceiveView view = ((PropTradeListWaitReceiveModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // Ids 15 to 21 use wrappers defined in this package, each a final field that its
            // constructor sets without a null check.
            case 15 : {
                RebateHasGiveListView view = ((RebateHasGiveListModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 16 : {
                RebateListView view = ((RebateListModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 17 : {
                RebateWaitGiveListView view = ((RebateWaitGiveListModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 18 : {
                RechargeBalanceView view = ((RechargeBalanceModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 19 : {
                RechargeView view = ((RechargeModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 20 : {
                RegisterLoginView view = ((RegisterLoginModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 21 : {
                RoleMarketView view = ((RoleMarketModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 22 : {
                // SellRecordDetailView comes from an ActivityModule, another case where the holder
                // name does not follow the view name.
                SellRecordDetailView view = ((ActivityModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 23 : {
                SetPayPswView view = ((SetPayPswModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 24 : {
                // Ids 24 and 25 take holders imported from the app.injection and factory packages.
                SplashView view = ((PresenterModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 25 : {
                TopicListView view = ((TopicListModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 26 : {
                UserRebateView view = ((RebateModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // Last explicit case; because ids 0 through 27 are contiguous, an id that is off by
            // one lands on a neighbouring case and fails there with ClassCastException.
            case 27 : {
                VoucherHisListView view = ((VoucherHisListModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
        }
        // Reached for any id without a case, not only for 28. A wrong id therefore shows up as a
        // ClassCastException involving WebQueModule, not as an error about the id itself.
        WebQueView view = ((WebQueModule) holder).provider;
        // A WebQueModule that wraps null fails here with NullPointerException carrying the shared
        // message.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
