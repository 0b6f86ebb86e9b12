/*
 * Resolves a screen's view object by integer id, like ProvisionSwitchQ but over a different set of
 * 29 view types. Construction stores id and holder unchecked; get casts the holder to the class
 * the id implies, reads its one field and null-checks it. Several of the expected holders, such as
 * MarketModule, MyEarningsModule and RechargeRecordModule, are the one-field wrappers in this
 * package, while others come from the module and modules packages. The same id maps to different
 * views in the two classes, for example 0 is ComQueView here and ClassifyWholeView there, so an id
 * means nothing without knowing which class received it.
 */
package app.inject.factory;

import app.mvp.contract.ToBalanceView;
import app.mvp.contract.PropTradeListArbitrationView;
import app.mvp.contract.ReplyCommentView;
import app.mvp.contract.SingleInfoTopicView;
import app.mvp.contract.ComQueView;
import app.mvp.contract.VoucherSelectListView;
import app.mvp.contract.MyEarningsView;
import app.mvp.contract.SelectGameView;
import app.mvp.contract.PlatformBalanceBindUserView;
import app.mvp.contract.MarketView;
import app.mvp.contract.PlatformBalanceMyCardView;
import app.mvp.contract.GameOpenServerFragmentView;
import app.mvp.contract.VerifyPayPswCodeView;
import app.mvp.contract.PlatformBalanceListView;
import app.mvp.contract.PlatformBalanceBindCardView;
import app.mvp.contract.PlatformBalanceTurnoverResultView;
import app.mvp.contract.PropTradeDetailsView;
import app.mvp.contract.PropTradeListWaitPayView;
import app.mvp.contract.PropTradeListActivityView;
import app.mvp.contract.RebateInfoView;
import app.mvp.contract.RebateReviewListView;
import app.mvp.contract.RebateWaitSelectPrizeView;
import app.mvp.contract.RebateAllListView;
import app.mvp.contract.RechargeRecordView;
import app.mvp.contract.RechargeGameSearchView;
import app.mvp.contract.PayPwdModifyView;
import app.mvp.contract.FamCodeView;
import app.mvp.contract.ServiceView;
import app.mvp.contract.UserInfoView;
import module.PropTradeDetailsModule;
import module.PropTradeListModule;
import modules.FamilyCodeModule;
import modules.PropTradeListArbitrationModule;
import modules.RebateAllListModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns one view, picked by id, from the holder object it was built with. Each id expects
 * exactly one holder type. Ids 0 to 27 each read their own holder class. Every other id, negative
 * ones included, reads a VoucherSelectListModule. The pairing exists only in this switch, so the id and
 * holder given at construction must agree.
 */
public final class ProvisionSwitchT implements Factory {
    /**
     * Picks the case in get and never changes, so each instance is tied to one view type.
     */
    public final int id;

    /**
     * Declared as Object because its class depends on id: id 3 needs a MarketModule, and any id
     * above 27 or below 0 needs a VoucherSelectListModule.
     */
    public final Object holder;

    /**
     * Performs no checks, so a null or mismatched holder is detected only when get runs.
     */
    public ProvisionSwitchT(int id, Object holder) {
        this.id = id;
        this.holder = holder;
    }

    /**
     * Returns Object as the Factory contract requires, so the caller casts the result to the view
     * type for the id it picked.
     */
    @Override
    public final Object get() {
        int id = this.id;
        // A null holder passes every cast below, because casting null always succeeds in Java, and
        // then fails with NullPointerException at the field read, before checkNotNull runs.
        Object holder = this.holder;
        // Each branch returns the holder's final field as it stands, so repeated calls give the
        // same reference. Each view goes to Preconditions.checkNotNull with the non-null message before it is
        // returned. New cases should keep that read, check, return order. A new id without a case
        // here falls through to VoucherSelectListModule.
        switch (id) {
            // Worked example: new ProvisionSwitchT(0, new ProviderHolderS(v)).get() returns v,
            // while id 0 with a MarketModule holder throws ClassCastException on this cast.
            case 0 : {
                ComQueView view = ((ProviderHolderS) holder).provider;
                // When the wrapped view is null, checkNotNull throws NullPointerException with
                // this message, so the failure appears at lookup time and not later in the caller.
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // FamilyCodeModule is imported from the modules package, so renaming or moving it
            // there breaks this case.
            case 1 : {
                FamCodeView view = ((FamilyCodeModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 2 : {
                // Id 2 expects a SafeClickListener holder whose provider field has type
                // GameOpenServerFragmentView.
                GameOpenServerFragmentView view = ((SafeClickListener) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // Ids 3 to 5 read the MarketModule, MyEarningsModule and PayPwdModifyModule wrappers
            // from this package, each of which stores its view without a null check.
            case 3 : {
                MarketView view = ((MarketModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 4 : {
                MyEarningsView view = ((MyEarningsModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 5 : {
                PayPwdModifyView view = ((PayPwdModifyModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // Ids 6 through 10 read a field named view rather than provider, so a holder class for
            // these ids must expose that field name.
            case 6 : {
                PlatformBalanceBindCardView view = ((ViewHolderEight) holder).view;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 7 : {
                PlatformBalanceBindUserView view = ((ViewHolderZero) holder).view;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 8 : {
                PlatformBalanceListView view = ((PlatformBalanceListModule) holder).view;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 9 : {
                PlatformBalanceMyCardView view = ((PlatformBalanceMyCardModule) holder).view;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 10 : {
                PlatformBalanceTurnoverResultView view = ((ViewHolderTwo) holder).view;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // Ids 11 and 13 use holders from the module package, and ids 12 and 15 use holders
            // from the modules package; moving those classes affects these cases.
            case 11 : {
                PropTradeDetailsView view = ((PropTradeDetailsModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 12 : {
                PropTradeListArbitrationView view = ((PropTradeListArbitrationModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 13 : {
                // Holder and view names differ here: PropTradeListModule supplies a
                // PropTradeListActivityView.
                PropTradeListActivityView view = ((PropTradeListModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 14 : {
                PropTradeListWaitPayView view = ((PropTradeListWaitPayModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 15 : {
                RebateAllListView view = ((RebateAllListModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // Ids 16 to 22 read wrappers defined in this package, from RebateInfoModule through
            // SelectGameModule, each a final field set by its constructor.
            case 16 : {
                RebateInfoView view = ((RebateInfoModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 17 : {
                RebateReviewListView view = ((RebateReviewListModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 18 : {
                RebateWaitSelectPrizeView view = ((RebateWaitSelectPrizeModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 19 : {
                RechargeGameSearchView view = ((RechargeGameSearchModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 20 : {
                RechargeRecordView view = ((RechargeRecordModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 21 : {
                ReplyCommentView view = ((ReplyCommentModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 22 : {
                SelectGameView view = ((SelectGameModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // Ids 23 to 27 expect ServiceModule, SingleInfoTopicModule, ToBalanceModule,
            // UserInfoModule and VerifyPayPswCodeModule, resolved from this package because no
            // import covers them.
            case 23 : {
                ServiceView view = ((ServiceModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 24 : {
                SingleInfoTopicView view = ((SingleInfoTopicModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 25 : {
                ToBalanceView view = ((ToBalanceModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            case 26 : {
                UserInfoView view = ((UserInfoModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
            // Last explicit case; because ids 0 to 27 are contiguous, an id one off from the
            // intended value hits a neighbouring case and fails there with ClassCastException.
            case 27 : {
                VerifyPayPswCodeView view = ((VerifyPayPswCodeModule) holder).provider;
                Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
                return view;
            }
        }
        // Reached for any id without a case, not only for 28. A wrong id surfaces as a
        // ClassCastException involving VoucherSelectListModule, not as an error naming the id.
        VoucherSelectListView view = ((VoucherSelectListModule) holder).provider;
        // A VoucherSelectListModule that holds null fails here with NullPointerException carrying
        // the shared message.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
