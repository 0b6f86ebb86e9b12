/*
 * Supplies one of twelve model objects through Dagger's Factory interface, and the index given at
 * construction selects which one. Each get() call first checks that the stored module is the class
 * expected for that index. It then pulls one value from the provider and casts it to that index's
 * model type. For indices 0 to 9 it also rejects null through Preconditions before returning. The
 * factory keeps no result between calls, so whether callers share an instance depends on the
 * provider it wraps.
 */
package app.inject.factory

import javax.inject.Provider
import com.dalsalor.compat_component.mvp.model.AccBindFanModel
import com.dalsalor.compat_component.mvp.model.AccountRecordModel
import com.dalsalor.compat_component.mvp.model.AccountSellRecordModel
import com.dalsalor.compat_component.mvp.model.BlindBoxTaskDetailsModel
import com.dalsalor.compat_component.mvp.model.BuyAccountModel
import com.dalsalor.compat_component.mvp.model.CommitRebateModel
import com.dalsalor.compat_component.mvp.model.DrawingsModel
import com.dalsalor.compat_component.mvp.model.EarningsModel
import com.dalsalor.compat_component.mvp.model.GameCollectionTopicModel
import com.dalsalor.compat_component.mvp.model.InfoTopicModel
import com.dalsalor.compat_component.mvp.model.LotteryDescribeModel
import com.dalsalor.compat_component.mvp.model.LotteryMainModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import app.inject.factory.AccountSellRecordModule
import factory.AccountRecordModule
import module.AccBindFanModule
import module.ActivityModule as GameCollectionTopicModule
import modules.BlindBoxTaskDetailsModule
import factory.ActivityModuleFactory as InfoTopicModule

/**
 * The module, provider and index stay fixed for the factory's life. The index decides both the
 * class the module must be and the type provider.get() must return, so a mismatched pair throws
 * ClassCastException on the first get(), not at construction.
 */
class AccountModelFactory(private val module: Any, private val provider: Provider<*>, private val index: Int) : Factory<Any> {
    override fun get(): Any {
        return when (index) {
            0 -> {
                // This cast only checks the type and its value is discarded. A module of another
                // class throws ClassCastException before the provider is asked.
                module as AccBindFanModule
                // Casting to the nullable type lets a null reach the explicit check below, which
                // throws NullPointerException with the @Provides message. The !! after it cannot
                // fail and only narrows the type.
                val model = provider.get() as AccBindFanModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            1 -> {
                module as AccountRecordModule
                val model = provider.get() as AccountRecordModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            2 -> {
                module as AccountSellRecordModule
                val model = provider.get() as AccountSellRecordModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            3 -> {
                module as BlindBoxTaskDetailsModule
                val model = provider.get() as BlindBoxTaskDetailsModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            4 -> {
                module as ProviderHolderN
                val model = provider.get() as BuyAccountModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            5 -> {
                module as ProviderHolderV
                val model = provider.get() as CommitRebateModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            6 -> {
                module as ProviderHolderX
                val model = provider.get() as DrawingsModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            7 -> {
                module as ProviderHolderZ
                val model = provider.get() as EarningsModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            8 -> {
                // GameCollectionTopicModule is an import alias of module.ActivityModule, so this
                // cast checks that class.
                module as GameCollectionTopicModule
                val model = provider.get() as GameCollectionTopicModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            9 -> {
                // InfoTopicModule is an import alias of factory.ActivityModuleFactory, so the
                // module for index 9 must be an instance of that class.
                module as InfoTopicModule
                val model = provider.get() as InfoTopicModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            10 -> {
                // Index 10 and the default branch cast straight to the non-null model type, so a
                // null from the provider fails in the cast itself without the Preconditions
                // message. ViewHolderThree holds a LotteryDescribeView.
                module as ViewHolderThree
                provider.get() as LotteryDescribeModel
            }
            else -> {
                // Any index not matched above, such as 11, 12 or -1, lands here and expects a
                // ViewHolderFive module, which holds a LotteryMainView, plus a provider of
                // LotteryMainModel.
                module as ViewHolderFive
                provider.get() as LotteryMainModel
            }
        }
    }
}
