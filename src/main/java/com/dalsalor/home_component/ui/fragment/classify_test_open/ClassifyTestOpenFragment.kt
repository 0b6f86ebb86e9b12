/*
 * Hosts a ViewPager2 with tabs for either the test-opening or the server-opening listing, chosen
 * by the key_is_test argument. initViews tags the root with the page name for tracking and
 * installs ClassifyTestOpenPagerAdapter. It opens the second page when one exists and links the
 * tabs through TabLayoutMediator. onPause reports how long the page was visible to GrowingIO,
 * under an event name chosen by the same flag.
 */
package com.dalsalor.home_component.ui.fragment.classify_test_open

import app.classifytest.ClassifyTestOpenPagerAdapter
import app.home.binding.TabPagerBaseBinding
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter
import com.dalsalor.home_component.R
import com.google.android.material.tabs.TabLayoutMediator
import com.growingio.android.sdk.collection.AbstractGrowingIO

import org.json.JSONObject
import kotlin.reflect.KClass

class ClassifyTestOpenFragment : BaseFragment<ClassifyTestOpenViewModel, TabPagerBaseBinding>(){
    private val binding get() = dataBinding

    companion object{
        /**
         * Pages are zero-based, so initViews opens DEFAULT_INDEX + 1, the second page.
         */
        const val DEFAULT_INDEX:Int = 0
    }

    // 是否是开测页面，false：开服
    private val isTest: Boolean by lazy {
        // A missing arguments bundle or key gives false, which selects the server-opening page.
        arguments?.getBoolean("key_is_test",false)?:false
    }

    /**
     * Lazy, so isTest is read when initViews first uses the adapter.
     */
    private val adapter: ClassifyTestOpenPagerAdapter by lazy{
        ClassifyTestOpenPagerAdapter(this, isTest)
    }

    override fun getViewModelClass(): KClass<ClassifyTestOpenViewModel>
        = ClassifyTestOpenViewModel::class

    override fun initViews() {
        val pageName = if(isTest) "开测页" else "开服页"
        // The map is stored under the track_node tag id, recording the page name as
        // tag_game_source_first.
        binding.root.setTag(com.dalsalor.common_component.R.id.track_node, mutableMapOf("tag_game_source_first" to pageName))
        with(binding){
            viewPager.adapter = adapter
            // Keeps one page on each side of the current one alive.
            viewPager.offscreenPageLimit = 1
            // With three time types, 3 > 1 holds and page 1 opens; with one type, the pager stays
            // on page 0.
            if(adapter.timeTypes.size > DEFAULT_INDEX + 1) {
                viewPager.currentItem = DEFAULT_INDEX + 1
            }

            // Passing true as autoRefresh rebuilds the tabs when the adapter's data changes;
            // CallbackRouter configures each tab.
            TabLayoutMediator(tabLayout, viewPager, true, CallbackRouter(1, this@ClassifyTestOpenFragment)).attach()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_classify_test_open

    override fun onPause() {
        super.onPause()
        if(isTest)
            // The visible time is sent as duration_of_stay.
            pageVisibleTimer.getVisibleMillis().let {
                val params = mapOf("duration_of_stay" to it)
                val growingIO = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                for ((key, value) in params) {
                    // A failing put only skips that key, and the event is still tracked.
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The test page and the server page report under separate event names.
                growingIO.track("classify_openTest_game_duration", json)
            }
        else
            pageVisibleTimer.getVisibleMillis().let {
                val params = mapOf("duration_of_stay" to it)
                val growingIO = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                for ((key, value) in params) {
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                growingIO.track("classify_openService_game_duration", json)
            }

    }
}
