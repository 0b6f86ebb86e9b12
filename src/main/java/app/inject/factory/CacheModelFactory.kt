/*
 * Supplies one of thirteen objects through Dagger's Factory interface. Indices 0 to 11 give twelve
 * model types, and any other index gives a cache File built from the module. Each get() checks the
 * module's class for the index, then takes one value from the provider, casts it and returns it.
 * Indices 0 to 9 and the default branch reject null through Preconditions, while 10 and 11 rely on
 * a non-null cast. Only the default branch calls into the module; in every other branch the module
 * serves only its type check.
 */
package app.inject.factory

import android.app.Application
import javax.inject.Provider
import config.ClientConfig
import com.dalsalor.compat_component.mvp.model.AboutModel
import com.dalsalor.compat_component.mvp.model.AccountBuyRecourdModel
import com.dalsalor.compat_component.mvp.model.AccountSellModel
import com.dalsalor.compat_component.mvp.model.BalanceRecordModel
import com.dalsalor.compat_component.mvp.model.BlindBoxTaskListsModel
import com.dalsalor.compat_component.mvp.model.BuyRecordDetailModel
import com.dalsalor.compat_component.mvp.model.ConfirmPayPswModel
import com.dalsalor.compat_component.mvp.model.DrawingsRecordModel
import com.dalsalor.compat_component.mvp.model.GoodsDetailModel
import com.dalsalor.compat_component.mvp.model.JoinRebateInfoModel
import com.dalsalor.compat_component.mvp.model.LotteryDrawModel
import com.dalsalor.compat_component.mvp.model.LotteryRecordModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import di.ActivityModule as AboutModule
import inject.ActivityModule as GoodsDetailModule
import module.ActivityContextModule
import module.FragmentModule
import module.BalanceRecordModule

/**
 * The factory keeps nothing between get() calls. Every call asks the provider again, and in the
 * default branch every call also runs provideCacheFile again.
 */
class CacheModelFactory(private val module: Any, private val provider: Provider<*>, private val index: Int) : Factory<Any> {
    override fun get(): Any {
        return when (index) {
            0 -> {
                // AboutModule is an import alias of di.ActivityModule. The cast only checks the
                // class and its value is discarded, so a wrong module throws ClassCastException
                // before the provider is touched.
                module as AboutModule
                // The nullable cast lets a null reach the Preconditions check, which throws
                // NullPointerException with the @Provides message. The model!! that follows only
                // narrows the type.
                val model = provider.get() as AboutModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            1 -> {
                module as FragmentModule
                val model = provider.get() as AccountBuyRecourdModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            2 -> {
                // ActivityContextModule is imported from the module package, and index 2 accepts
                // only that class.
                module as ActivityContextModule
                val model = provider.get() as AccountSellModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            3 -> {
                module as BalanceRecordModule
                val model = provider.get() as BalanceRecordModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            4 -> {
                module as ProviderHolderM
                val model = provider.get() as BlindBoxTaskListsModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            5 -> {
                module as ProviderHolderO
                val model = provider.get() as BuyRecordDetailModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            6 -> {
                module as ProviderHolderW
                val model = provider.get() as ConfirmPayPswModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            7 -> {
                module as ProviderHolderY
                val model = provider.get() as DrawingsRecordModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            8 -> {
                // GoodsDetailModule is the alias of inject.ActivityModule, which is a different
                // class from the one aliased as AboutModule in index 0.
                module as GoodsDetailModule
                val model = provider.get() as GoodsDetailModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            9 -> {
                // JoinRebateInfoModule has no import, so it resolves from this same package.
                module as JoinRebateInfoModule
                val model = provider.get() as JoinRebateInfoModel?
                Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method")
                model!!
            }
            10 -> {
                // Indices 10 and 11 cast straight to the non-null model type, so a null from the
                // provider fails inside the cast rather than with the Preconditions message.
                // ViewHolderFour holds a LotteryDrawView.
                module as ViewHolderFour
                provider.get() as LotteryDrawModel
            }
            11 -> {
                // This branch uses the same direct cast as index 10. ViewHolderSix holds a
                // LotteryRecordView.
                module as ViewHolderSix
                provider.get() as LotteryRecordModel
            }
            else -> {
                // Every index outside 0 to 11, negatives included, reaches this branch. Here the
                // cast also smart-casts the module so that provideCacheFile can be called on it.
                module as ClientConfig
                // In this branch the provider supplies the Application argument for
                // provideCacheFile, not the returned value, so the provider must yield an
                // Application or the cast throws.
                val application = provider.get() as Application
                // provideCacheFile is declared to return File?, so its result goes through the same
                // null check as the models.
                val file: File? = module.provideCacheFile(application)
                // A null file throws NullPointerException here instead of reaching the caller.
                Preconditions.checkNotNull(file, "Cannot return null from a non-@Nullable @Provides method")
                file!!
            }
        }
    }
}
