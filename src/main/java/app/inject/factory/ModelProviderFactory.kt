/*
 * Supplies one MVP model on each call to get(), choosing among thirty model types by the integer
 * providerId fixed at construction. Each branch checks that module has the type paired with that
 * id, then asks modelProvider for a model and casts it to the paired model type, so the three
 * constructor values must agree or get() throws. The module object is never read beyond that type
 * test, and modelProvider does the real work. This class keeps no state of its own and repeats the
 * fetch on every call, so any caching is up to modelProvider. Twenty-five branches reject a null
 * model through Preconditions, while the other five rely on a non-null cast instead.
 */
package app.inject.factory

import dagger.internal.Factory
import com.dalsalor.compat_component.mvp.model.ComQueModel
import com.dalsalor.compat_component.mvp.model.FamCodeModel
import com.dalsalor.compat_component.mvp.model.GameOpenServerFragmentModel
import com.dalsalor.compat_component.mvp.model.ModifyPayPswModel
import com.dalsalor.compat_component.mvp.model.MyUserModel
import com.dalsalor.compat_component.mvp.model.PayPwdPhoneVertifyModel
import com.dalsalor.compat_component.mvp.model.PlatformBalanceBindCardResultModel
import com.dalsalor.compat_component.mvp.model.PlatformBalanceBindUserSuccessModel
import com.dalsalor.compat_component.mvp.model.PlatformBalanceModel
import com.dalsalor.compat_component.mvp.model.PlatformBalanceTurnoverModel
import com.dalsalor.compat_component.mvp.model.PropTradeConfirmModel
import com.dalsalor.compat_component.mvp.model.PropTradeListAllModel
import com.dalsalor.compat_component.mvp.model.PropTradeListFinishModel
import com.dalsalor.compat_component.mvp.model.PropTradeListWaitDeliveryModel
import com.dalsalor.compat_component.mvp.model.PropTradeListWaitReceiveModel
import com.dalsalor.compat_component.mvp.model.RebateHasGiveListModel
import com.dalsalor.compat_component.mvp.model.RebateListModel
import com.dalsalor.compat_component.mvp.model.RebateWaitGiveListModel
import com.dalsalor.compat_component.mvp.model.RechargeBalanceModel
import com.dalsalor.compat_component.mvp.model.RechargeModel
import com.dalsalor.compat_component.mvp.model.RegisterLoginModel
import com.dalsalor.compat_component.mvp.model.RoleMarketModel
import com.dalsalor.compat_component.mvp.model.SellRecordDetailModel
import com.dalsalor.compat_component.mvp.model.SetPayPswModel
import com.dalsalor.compat_component.mvp.model.SplashModel
import com.dalsalor.compat_component.mvp.model.TopicListModel
import com.dalsalor.compat_component.mvp.model.UserRebateModel
import com.dalsalor.compat_component.mvp.model.VoucherHisListModel
import com.dalsalor.compat_component.mvp.model.WebQueModel
import com.dalsalor.compat_component.mvp.model.WelfareListModel
import app.inject.factory.ActivityModule as SellRecordDetailModule
import app.inject.factory.FragmentViewModule
import app.inject.factory.PropTradeListAllModule
import app.inject.factory.SetPayPswModule
import app.inject.factory.PropTradeListWaitReceiveModule
import app.inject.factory.RebateHasGiveListModule
import app.inject.factory.WebQueModule
import app.inject.factory.ModifyPayPswModule
import app.inject.factory.RebateListModule
import app.inject.factory.MyUserModule
import app.inject.factory.RebateWaitGiveListModule
import app.inject.factory.ProviderHolderS as ComQueModule
import app.inject.factory.PayPwdPhoneVertifyModule
import app.inject.factory.RechargeBalanceModule
import app.inject.factory.RechargeModule
import app.inject.factory.RegisterLoginModule
import app.inject.factory.RoleMarketModule
import app.injection.PresenterModule
import factory.TopicListModule
import module.PropTradeConfirmModule
import modules.FamilyCodeModule as FamilyCodeActivityModule
import modules.PropTradeListFinishModule
import javax.inject.Provider
import dagger.internal.Preconditions

/**
 * Provides the MVP model of the module selected by [providerId]; each module hands the
 * model from [modelProvider] through unchanged.
 */
class ModelProviderFactory(@JvmField val module: Any, @JvmField val modelProvider: Provider<*>, @JvmField val providerId: Int) : Factory<Any> {
    // Each branch first casts the module, so a wrong module type fails before the model is fetched.
    override fun get(): Any =
        when (providerId) {
            // Id 0 expects the type imported under the alias ComQueModule, which is
            // ProviderHolderS from this package, and returns a ComQueModel.
            0 -> {
                module as ComQueModule
                // The nullable cast lets a null from the provider through to the check below,
                // while a non-null object of another type throws ClassCastException here.
                val model = modelProvider.get() as ComQueModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                // Once checkNotNull has passed, !! cannot throw; it only turns the nullable local
                // into the non-null value that the when expression returns.
                model!!
            }
            1 -> {
                // FamilyCodeActivityModule is an import alias for modules.FamilyCodeModule, so
                // only an instance of that class passes this cast.
                module as FamilyCodeActivityModule
                val model = modelProvider.get() as FamCodeModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                // Because the cast and the check run anew on each call, a provider that returns
                // null only some of the time makes get() fail on just those calls.
                model!!
            }
            2 -> {
                // Id 2 pairs the module type SafeClickListener with GameOpenServerFragmentModel.
                module as SafeClickListener
                val model = modelProvider.get() as GameOpenServerFragmentModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            3 -> {
                module as ModifyPayPswModule
                val model = modelProvider.get() as ModifyPayPswModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            // For example, providerId 4 with a MyUserModule and a provider yielding a MyUserModel
            // returns that model, while providerId 3 with the same pair throws at the
            // ModifyPayPswModule cast.
            4 -> {
                module as MyUserModule
                val model = modelProvider.get() as MyUserModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            5 -> {
                module as PayPwdPhoneVertifyModule
                val model = modelProvider.get() as PayPwdPhoneVertifyModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            6 -> {
                module as ViewHolderNine
                // Ids 6 to 9 and the fallback skip Preconditions: a cast to a non-null type throws
                // by itself on a null model, so null still never escapes, but without the "Cannot
                // return null" message.
                modelProvider.get() as PlatformBalanceBindCardResultModel
            }
            7 -> {
                // PlatformBalanceBindUserSuccessModule serves as the module for id 7; only its type is checked, and its
                // view is never read here.
                module as PlatformBalanceBindUserSuccessModule
                modelProvider.get() as PlatformBalanceBindUserSuccessModel
            }
            8 -> {
                // PlatformBalanceModule is the module for id 8, and ViewHolderOne the module for id 9.
                // In both, only the type is checked.
                module as PlatformBalanceModule
                modelProvider.get() as PlatformBalanceModel
            }
            9 -> {
                module as ViewHolderOne
                // As in id 6, a null PlatformBalanceTurnoverModel makes this cast throw instead of
                // being returned.
                modelProvider.get() as PlatformBalanceTurnoverModel
            }
            10 -> {
                // PropTradeConfirmModule comes from the package module, per the import, not from
                // app.inject.factory.
                module as PropTradeConfirmModule
                val model = modelProvider.get() as PropTradeConfirmModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            11 -> {
                module as PropTradeListAllModule
                val model = modelProvider.get() as PropTradeListAllModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            12 -> {
                // PropTradeListFinishModule is imported from the package modules, unlike its
                // neighbours at ids 11 and 14, which come from app.inject.factory.
                module as PropTradeListFinishModule
                val model = modelProvider.get() as PropTradeListFinishModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            13 -> {
                // Unlike ids 11, 12 and 14, the module type for id 13 does not echo its model's
                // name: a FragmentViewModule yields a PropTradeListWaitDeliveryModel.
                module as FragmentViewModule
                val model = modelProvider.get() as PropTradeListWaitDeliveryModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            14 -> {
                module as PropTradeListWaitReceiveModule
                val model = modelProvider.get() as PropTradeListWaitReceiveModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            15 -> {
                module as RebateHasGiveListModule
                val model = modelProvider.get() as RebateHasGiveListModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            16 -> {
                // The rebate list models take ids 15 to 17, and UserRebateModel sits apart at id
                // 26.
                module as RebateListModule
                val model = modelProvider.get() as RebateListModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            17 -> {
                module as RebateWaitGiveListModule
                val model = modelProvider.get() as RebateWaitGiveListModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            18 -> {
                module as RechargeBalanceModule
                val model = modelProvider.get() as RechargeBalanceModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            19 -> {
                module as RechargeModule
                val model = modelProvider.get() as RechargeModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            20 -> {
                module as RegisterLoginModule
                val model = modelProvider.get() as RegisterLoginModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            21 -> {
                module as RoleMarketModule
                val model = modelProvider.get() as RoleMarketModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            22 -> {
                // SellRecordDetailModule is an alias for ActivityModule, so id 22 accepts an
                // ActivityModule instance.
                module as SellRecordDetailModule
                val model = modelProvider.get() as SellRecordDetailModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            23 -> {
                module as SetPayPswModule
                val model = modelProvider.get() as SetPayPswModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            24 -> {
                // Id 24 expects app.injection.PresenterModule, a type from outside
                // app.inject.factory, and returns a SplashModel.
                module as PresenterModule
                val model = modelProvider.get() as SplashModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            25 -> {
                // TopicListModule is imported from the package factory.
                module as TopicListModule
                val model = modelProvider.get() as TopicListModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            26 -> {
                // RebateModule here and VoucherHisListModule at id 27 are not imported, so they
                // resolve within app.inject.factory.
                module as RebateModule
                val model = modelProvider.get() as UserRebateModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            27 -> {
                module as VoucherHisListModule
                val model = modelProvider.get() as VoucherHisListModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            28 -> {
                module as WebQueModule
                val model = modelProvider.get() as WebQueModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            else -> {
                // The else branch catches every id other than 0 to 28, including negatives. For
                // example, providerId 29 and -1 both expect ViewHolderSeven and return a
                // WelfareListModel, so an out-of-range id is not rejected as such and fails only
                // if module is not a ViewHolderSeven.
                module as ViewHolderSeven
                // As in ids 6 to 9, there is no Preconditions check here; a null model makes this
                // non-null cast throw.
                modelProvider.get() as WelfareListModel
            }
        }
}
