/*
 * Hands each download record from the flow to the DiscountAccountProvider service, along with the
 * activity and its view model's scope, while the owner's lifecycle is at least minActiveState.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.router.privider.DiscountAccountProvider
import com.dalsalor.data_component.bean.DownloadRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class GameDetailActivityInitObserverCollector12(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<DownloadRecord?>,
    private val activity: GameDetailActivity
) {

    suspend fun collect() {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // The provider is looked up through ARouter on every emission, not once per
                // collection.
                val provide: DiscountAccountProvider = ARouter.getInstance()
                    .navigation(DiscountAccountProvider::class.java)
                // Work the provider launches in viewModelScope is not cancelled when this
                // lifecycle-bound collection stops, and null records are passed on as they are.
                provide.handleDownloadRecord(
                    activity,
                    GameDetailActivity.getViewModel(activity).viewModelScope,
                    it
                )
            }
        }
    }

}
