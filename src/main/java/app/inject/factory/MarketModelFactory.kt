/*
 * Supplies one of twenty-nine model objects through Dagger's Factory interface. Indices 0 to 27
 * each map to a fixed module class and model type, and any other index falls to the WelcomeModel
 * branch. A get() call type-checks the stored module against the class for that index, pulls one
 * value from the provider and casts it to the model type. Indices 0 to 4 and 10 onward pass the
 * value through a Preconditions null check, while indices 5 to 9 cast directly to the non-null
 * type. The module is never used after its check, and nothing is kept between calls.
 */
package app.inject.factory

import javax.inject.Provider
import com.dalsalor.compat_component.mvp.model.ClassifyWholeModel
import com.dalsalor.compat_component.mvp.model.GameOpenServerModel
import com.dalsalor.compat_component.mvp.model.MarketModel
import com.dalsalor.compat_component.mvp.model.MyEarningsModel
import com.dalsalor.compat_component.mvp.model.PayPwdModifyModel
import com.dalsalor.compat_component.mvp.model.PlatformBalanceBindCardModel
import com.dalsalor.compat_component.mvp.model.PlatformBalanceBindUserModel
import com.dalsalor.compat_component.mvp.model.PlatformBalanceListModel
import com.dalsalor.compat_component.mvp.model.PlatformBalanceMyCardModel
import com.dalsalor.compat_component.mvp.model.PlatformBalanceTurnoverResultModel
import com.dalsalor.compat_component.mvp.model.PropTradeDetailsModel
import com.dalsalor.compat_component.mvp.model.PropTradeListArbitrationModel
import com.dalsalor.compat_component.mvp.model.PropTradeListModel
import com.dalsalor.compat_component.mvp.model.PropTradeListWaitPayModel
import com.dalsalor.compat_component.mvp.model.RebateAllListModel
import com.dalsalor.compat_component.mvp.model.RebateInfoModel
import com.dalsalor.compat_component.mvp.model.RebateReviewListModel
import com.dalsalor.compat_component.mvp.model.RebateWaitSelectPrizeModel
import com.dalsalor.compat_component.mvp.model.RechargeGameSearchModel
import com.dalsalor.compat_component.mvp.model.RechargeRecordModel
import com.dalsalor.compat_component.mvp.model.ReplyCommentModel
import com.dalsalor.compat_component.mvp.model.SelectGameModel
import com.dalsalor.compat_component.mvp.model.ServiceModel
import com.dalsalor.compat_component.mvp.model.SingleInfoTopicModel
import com.dalsalor.compat_component.mvp.model.ToBalanceModel
import com.dalsalor.compat_component.mvp.model.UserInfoModel
import com.dalsalor.compat_component.mvp.model.VerifyPayPswCodeModel
import com.dalsalor.compat_component.mvp.model.VoucherSelectListModel
import com.dalsalor.compat_component.mvp.model.WelcomeModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import app.inject.factory.ServiceModule
import app.inject.factory.ToBalanceModule
import app.inject.factory.UserInfoModule
import app.inject.factory.PropTradeListWaitPayModule
import app.inject.factory.VerifyPayPswCodeModule
import app.inject.factory.VoucherSelectListModule
import app.inject.factory.WelcomeModule
import app.inject.factory.ReplyCommentModule
import app.inject.factory.SelectGameModule
import injection.GameOpenServerModule
import module.PropTradeListModule
import modules.PropTradeListArbitrationModule
import modules.RebateAllListModule
import module.PropTradeDetailsModule

/**
 * The index must match the module and provider the caller pairs with it. For example, index 2
 * needs a MarketModule and a provider of MarketModel. Giving index 2 a WelcomeModule throws
 * ClassCastException on get(), not at construction.
 */
class MarketModelFactory(private val module: Any, private val provider: Provider<*>, private val index: Int) : Factory<Any> {
    override fun get(): Any {
        return when (index) {
            0 -> {
                // The value of the module cast is discarded, because the cast only verifies the
                // class. It fails with ClassCastException before provider.get() runs.
                module as ProviderHolderP
                // Casting to the nullable type keeps a null alive so the next line can report it.
                // checkNotNull then throws NullPointerException with the @Provides message, and
                // model!! only narrows the type.
                val model = provider.get() as ClassifyWholeModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            1 -> {
                // GameOpenServerModule comes from the injection package, and the cast accepts only
                // that class.
                module as GameOpenServerModule
                val model = provider.get() as GameOpenServerModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            2 -> {
                // MarketModule, MyEarningsModule and PayPwdModifyModule have no import, so they
                // resolve from this same package.
                module as MarketModule
                val model = provider.get() as MarketModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            3 -> {
                module as MyEarningsModule
                val model = provider.get() as MyEarningsModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            4 -> {
                module as PayPwdModifyModule
                val model = provider.get() as PayPwdModifyModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            5 -> {
                // Indices 5 through 9 use a direct non-null cast, so a null from the provider
                // fails inside the cast with no Preconditions message. ViewHolderEight holds a
                // PlatformBalanceBindCardView.
                module as ViewHolderEight
                provider.get() as PlatformBalanceBindCardModel
            }
            6 -> {
                module as ViewHolderZero
                // A provider that yields any class other than PlatformBalanceBindUserModel throws
                // ClassCastException here.
                provider.get() as PlatformBalanceBindUserModel
            }
            7 -> {
                // PlatformBalanceListModule is a module class rather than a view holder, yet this
                // branch still skips the null check like the other branches from 5 to 9.
                module as PlatformBalanceListModule
                provider.get() as PlatformBalanceListModel
            }
            8 -> {
                module as PlatformBalanceMyCardModule
                // This branch follows the same pattern, so a null or wrongly typed value from the
                // provider surfaces as an exception thrown by the cast.
                provider.get() as PlatformBalanceMyCardModel
            }
            9 -> {
                // ViewHolderTwo wraps PlatformBalanceTurnoverResultView, and it must be the module passed
                // in for index 9.
                module as ViewHolderTwo
                // A provider of any class other than PlatformBalanceTurnoverResultModel throws
                // ClassCastException here.
                provider.get() as PlatformBalanceTurnoverResultModel
            }
            10 -> {
                // From index 10 onward every branch, the default included, goes back to the
                // Preconditions null check. PropTradeDetailsModule is imported from the module
                // package.
                module as PropTradeDetailsModule
                val model = provider.get() as PropTradeDetailsModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            11 -> {
                // The module for index 11 is imported from the modules package and the module for
                // index 12 from module, so each cast checks the class from its own package.
                module as PropTradeListArbitrationModule
                val model = provider.get() as PropTradeListArbitrationModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            12 -> {
                module as PropTradeListModule
                val model = provider.get() as PropTradeListModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            13 -> {
                // PropTradeListWaitPayModule and the modules for indices 20 to 22 and 24 to 28 are
                // imported explicitly from this same package. Their casts therefore check classes
                // that sit beside this factory.
                module as PropTradeListWaitPayModule
                val model = provider.get() as PropTradeListWaitPayModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            14 -> {
                // RebateAllListModule comes from the modules package, the same package as index
                // 11's module.
                module as RebateAllListModule
                val model = provider.get() as RebateAllListModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            15 -> {
                // RebateInfoModule through RechargeRecordModule, and SingleInfoTopicModule at
                // index 23, have no import, so they resolve from this same package.
                module as RebateInfoModule
                val model = provider.get() as RebateInfoModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            16 -> {
                module as RebateReviewListModule
                val model = provider.get() as RebateReviewListModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            17 -> {
                module as RebateWaitSelectPrizeModule
                val model = provider.get() as RebateWaitSelectPrizeModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            18 -> {
                module as RechargeGameSearchModule
                val model = provider.get() as RechargeGameSearchModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            19 -> {
                module as RechargeRecordModule
                val model = provider.get() as RechargeRecordModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            20 -> {
                module as ReplyCommentModule
                val model = provider.get() as ReplyCommentModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            21 -> {
                module as SelectGameModule
                val model = provider.get() as SelectGameModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            22 -> {
                module as ServiceModule
                val model = provider.get() as ServiceModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            23 -> {
                module as SingleInfoTopicModule
                val model = provider.get() as SingleInfoTopicModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            24 -> {
                module as ToBalanceModule
                val model = provider.get() as ToBalanceModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            25 -> {
                module as UserInfoModule
                val model = provider.get() as UserInfoModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            26 -> {
                module as VerifyPayPswCodeModule
                val model = provider.get() as VerifyPayPswCodeModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            27 -> {
                // Index 27 is the last explicit branch, so the next index, 28, already falls to
                // the default branch.
                module as VoucherSelectListModule
                val model = provider.get() as VoucherSelectListModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            else -> {
                // Every index outside 0 to 27 lands here, for example 28 or -1. With a module that
                // is not a WelcomeModule, a wrong index therefore surfaces as ClassCastException.
                module as WelcomeModule
                // As in the other null-checked branches, the provider is read exactly once per
                // get() call.
                val model = provider.get() as WelcomeModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
        }
    }
}
