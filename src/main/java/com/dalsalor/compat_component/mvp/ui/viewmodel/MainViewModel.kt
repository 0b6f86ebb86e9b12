package com.dalsalor.compat_component.mvp.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.HomeRepository
import com.dalsalor.data_component.data.HomeSkinBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The main screen's state: the skin of its bottom tabs (icons, the special centre button and
 * where it leads), loaded from the server.
 */
class MainViewModel : BaseViewModel() {

    private val _homeSkin = MutableStateFlow<HomeSkinBean?>(null)

    /** The last loaded skin; nothing is emitted until one has arrived. */
    val homeSkin = _homeSkin.filterNotNull()

    val homeSkinState: StateFlow<HomeSkinBean?> = _homeSkin

    /** Loads the skin; a failed request keeps the built-in tabs. */
    fun initHomeSkin() {
        viewModelScope.launch {
            val result = try {
                HomeRepository.getHomeSkin()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (result != null && result.isSuccess) {
                _homeSkin.value = result.data ?: HomeSkinBean()
            }
        }
    }
}
