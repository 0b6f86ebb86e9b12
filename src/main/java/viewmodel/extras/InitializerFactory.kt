package viewmodel.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * An [ViewModelProvider.Factory] implementation that allows the creation of a [ViewModel] 
 * using initializer lambdas for each [ViewModel] type.
 */
public class InitializerFactory(
    vararg val initializers: InitializerSpec<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> a(
        modelClass: Class<T>,
        extras: MutableExtras
    ): T {
        var viewModel: ViewModel? = null
        // a later matching initializer replaces the result of an earlier one
        for (spec in initializers) {
            // The classes must be equal, so a spec for a superclass or subclass of modelClass
            // never matches.
            if (spec.modelClass == modelClass) {
                viewModel = spec.initializer.invoke(extras) as? ViewModel
            }
        }
        // If no spec's class equals modelClass, the call throws instead of returning null.
        return viewModel as T?
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

    /**
     * Models can only be built through the extras overload, because this overload always throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported." +
                "  This Factory requires `CreationExtras` to be passed into `create` method.")
    }
}
