/*
 * Pairs a ViewModel class with the lambda InitializerFactory calls to build it from Extras.
 */
package viewmodel.extras

import androidx.lifecycle.ViewModel

class InitializerSpec<T : ViewModel>(
    val modelClass: Class<T>,
    val initializer: (extra: Extras) -> T
)
