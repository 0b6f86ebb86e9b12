/*
 * Hosts a tabbed game pager and recolours its header, background, tab backgrounds and tab
 * indicator as the parent screen scrolls. Both the scroll offset and the tab-switch codes come
 * from flows on the view model shared with the parent fragment, so this fragment only works when
 * nested in a parent that provides it. On each pause it reports how long the page was visible to
 * analytics.
 */
package com.dalsalor.user_component.ui.fragment.user_game

import app.usergame.ui.UserGamePagerAdapter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.extension.withAlpha
import com.dalsalor.common_component.utils.ColorInterpolator
import com.dalsalor.home_component.ui.fragment.classify.TabConfigurator
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.fragment.my.MyFragmentViewModel as MyViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.growingio.android.sdk.collection.AbstractGrowingIO
import user.binding.GameTabBaseBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.core.content.ContextCompat

class UserGameFragment: BaseFragment<UserGameViewModel, GameTabBaseBinding>(){

    val pageAdapter by lazy { UserGamePagerAdapter(this) }

    private val binding get() = dataBinding

    /**
     * Scoped to the parent fragment, so this fragment sees the same instance and state as the
     * parent; requireParentFragment throws if there is no parent.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireParentFragment())[MyViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.fragment_user_game

    override fun getViewModelClass() = UserGameViewModel::class

    override fun initViews() {
        binding.viewPager.adapter = pageAdapter
        // Keeps one page on each side of the current page alive.
        binding.viewPager.offscreenPageLimit = 1

        TabLayoutMediator(binding.tabLayout, binding.viewPager, true,
            TabConfigurator(this, 1)
        ).attach()

        // Start and end colours for the selected-tab indicator, blended by the scroll offset.
        val tabSelectedColorRange = ColorInterpolator(
            ContextCompat.getColor(attachActivity, R.color.white),
            ContextCompat.getColor(attachActivity, R.color.theme)
        )

        val tabUnSelectColorRange = ColorInterpolator(
            ContextCompat.getColor(attachActivity, R.color.color_80ffffff),
            ContextCompat.getColor(attachActivity, R.color.color_1a999999)
        )

        val tabBackgroundList = listOf(
            binding.layout1,
            binding.layout2,
            binding.layout3,
            binding.layout4
        )

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and resumes on return, so
            // views are not updated while off screen; collectLatest drops an unfinished update
            // when a newer offset arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                parentViewModel.scrollOffset.collectLatest {
                    val topColor = withAlpha(it, Color.WHITE)
                    val bottomColor = withAlpha(it, getColorResource(R.color.color_f1f3f7))
                    val bgDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(topColor, bottomColor)
                    )
                    binding.headerBackground.background = bgDrawable
                    binding.background.setBackgroundColor(bottomColor)

                    binding.tabLayout.setSelectedTabIndicatorColor(tabSelectedColorRange.interpolate(it))

                    // A new drawable is loaded on each offset and shared by all four tab layouts;
                    // SRC mode paints the drawable's pixels in the filter colour. getDrawable can
                    // return null, hence the safe call.
                    val drawable = ContextCompat.getDrawable(attachActivity,
                        R.drawable.background_user_game_tab_indicator).apply {
                        this?.colorFilter = PorterDuffColorFilter(tabUnSelectColorRange.interpolate(it), PorterDuff.Mode.SRC)
                    }

                    tabBackgroundList.forEach { tab ->
                        tab.background = drawable
                    }
                }
            }
        }

        // This collector is not wrapped in repeatOnLifecycle, so it keeps running until
        // lifecycleScope is cancelled. A code of 0 leaves the pager alone. For example, 4012
        // selects page 2, while 4010 and any unknown code select defaultTab.
        lifecycleScope.launch {
            parentViewModel.tabSwitchEvents.collectLatest {
                if(it != 0){
                    // Maps a tab switch code to its pager page
                    binding.viewPager.currentItem = when(it){
                        4010 -> defaultTab
                        4011 -> 1
                        4012 -> 2
                        4013 -> 3
                        else -> defaultTab
                    }
                }
            }
        }
    }

    /**
     * Runs on every pause, so each visit sends its own myGame_duration event carrying the visible
     * time in milliseconds.
     */
    override fun onPause() {
        super.onPause()
        val map = mapOf(
            "duration_of_stay" to pageVisibleTimer.getVisibleMillis()
        )
        val growingIO = AbstractGrowingIO.getInstance()
        val json = JSONObject()
        for ((key, value) in map) {
            // The try/catch wraps each put, so a failing put skips only that key and the event is
            // still tracked.
            try {
                json.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        growingIO.track("myGame_duration", json)
    }

    companion object{
        /**
         * Page index used for code 4010 and for unknown codes.
         */
        const val defaultTab = 0
    }

}
