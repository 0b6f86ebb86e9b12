/*
 * Runs a search screen with a toolbar search box and one fragment container that alternates
 * between a preview page and a result page. Toolbar listeners and the public methods pass text to
 * the view model, and each value its searchText flow emits swaps the preview for the result page,
 * while showPreviewFragment swaps back. currentFragment records which page is visible, and pages
 * are found again by their class name used as the fragment tag. The three flow collectors run only
 * while the activity is at least STARTED.
 */
package com.dalsalor.game_component.ui.activities.game_search

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.router.privider.DiscountAccountProvider
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.compat_component.mvp.ui.activity.SearchEditorActionListener
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener2
import com.dalsalor.compat_component.mvp.ui.dialog.SwitchingClickListener
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.fragment.game_search_preview.GameSearchPreviewFragment
import com.dalsalor.game_component.ui.fragment.game_search_result.GameSearchResultFragment
import app.binding2.ViewBindingBase as ActivityGameSearchBinding
import app.binding2.SearchBarBinding
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/game/search")
class GameSearchActivity : BaseActivity<GameSearchViewModel, ActivityGameSearchBinding>() {

    /**
     * Bound lazily on first read, so dataBinding must already be usable when initViews first
     * touches it.
     */
    internal val toolbarBinding: SearchBarBinding by lazy {
        SearchBarBinding.bind(dataBinding.toolbar)
    }

    /**
     * Null until showPreviewFragment runs at the end of initViews; compared by javaClass to choose
     * between hiding, removing and switching.
     */
    private var currentFragment: Fragment? = null

    override fun getLayoutId(): Int
        = R.layout.activity_game_search

    override fun getViewModelClass(): KClass<GameSearchViewModel> {
        return GameSearchViewModel::class
    }

    override fun initViews(savedInstanceState: Bundle?) {

        toolbarBinding.etSearch.addTextChangedListener(SearchTextWatcher(this))

        toolbarBinding.ivSearchClear.setOnClickListener(SwitchingClickListener(6, this))

        toolbarBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(1, this))

        toolbarBinding.tvSearch.setOnClickListener(DialogClickListener2(7, this))

        toolbarBinding.toolbar.setNavigationOnClickListener(DialogClickListener(3, this))

        // Every emitted search text switches to the result page
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older value when a newer one arrives.
                viewModel.searchText.collectLatest {
                    // The preview is hidden rather than removed, so switchFragment later finds it
                    // by tag and shows it again with its state intact.
                    if (currentFragment?.javaClass != GameSearchResultFragment::class.java) {
                        if (currentFragment?.javaClass == GameSearchPreviewFragment::class.java){
                            supportFragmentManager.commit { hide(currentFragment!!) }
                        }
                        switchFragment(GameSearchResultFragment::class.java)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.defaultKey.collectLatest {
                    // An empty default key leaves the existing hint unchanged.
                    if (it.isNotEmpty()) {
                        toolbarBinding.etSearch.hint = it
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                GlobalNotifyBridge.discountAccountReceiveFlow.collectLatest {
                    // Each notification from the global bridge is handed to the provider along
                    // with viewModelScope as the scope to use.
                    ARouter.getInstance().navigation(DiscountAccountProvider::class.java).receiveDiscountAccount(
                        this@GameSearchActivity,
                        viewModel.viewModelScope,
                        it
                    )
                }
            }
        }

        // Runs before the keyboard opens and before the recommend and default-key requests start.
        showPreviewFragment()

        KeyboardUtils.showSoftInput(toolbarBinding.etSearch)

        viewModel.getSearchRecommend()
        viewModel.getSearchDefaultKey()
    }

    fun submitSearch() {
        clearFocusAndHideKeyboard()
        val searchText = toolbarBinding.etSearch.text.toString()
        // With an empty box the hint is used instead; for example, an empty box and defaultKey
        // "abc" put "abc" into the box and store it. In that branch changeSearchTextByClick is not
        // called.
        if (searchText.isNotEmpty()) {
            viewModel.changeSearchTextByClick(searchText)
            viewModel.storeSearch(searchText)
        } else {
            val hint = viewModel.defaultKey.value
            if (hint.isNotEmpty()) {
                toolbarBinding.etSearch.setText(hint)
                viewModel.storeSearch(hint)
            }
        }
    }

    fun setHotWords(hotWord: List<String>) {
        viewModel.emitHotWord(hotWord)
    }

    fun clearFocusAndHideKeyboard() {
        // Giving focus to the container layout takes it off the edit text before the keyboard is
        // hidden.
        toolbarBinding.layoutSearch
            .requestFocus()
        KeyboardUtils.hideSoftInput(toolbarBinding.etSearch)
    }

    fun setSearchText(searchText: String) {
        clearFocusAndHideKeyboard()
        toolbarBinding.etSearch.setText(searchText)
        // Stores the text but does not call changeSearchTextByClick.
        viewModel.storeSearch(searchText)
    }

    private fun switchFragment(clz: Class<out Fragment>) {
        // The tag is the class name, matching the tag passed to add below, so each page type is
        // added at most once through this method.
        val fragment = supportFragmentManager.findFragmentByTag(clz.name)

        if (fragment != null) {
            supportFragmentManager.commit { show(fragment) }
            currentFragment = fragment
            return
        }

        // Any class other than the result page produces a preview fragment.
        val newFragment: BaseFragment<*, *> = if (clz == GameSearchResultFragment::class.java){
            GameSearchResultFragment()
        }
        else{
            GameSearchPreviewFragment()
        }

        supportFragmentManager.commit {
            add(R.id.fragment_container, newFragment, clz.name)
        }

        currentFragment = newFragment
    }

    fun showPreviewFragment() {
        // Returning early keeps the preview from being added a second time.
        if (currentFragment?.javaClass == GameSearchPreviewFragment::class.java) {
            return
        }

        if (currentFragment?.javaClass == GameSearchResultFragment::class.java) {
            // The result page is removed, not hidden, so the next search creates a fresh result
            // fragment.
            supportFragmentManager.commit { remove(currentFragment!!) }
        }
        switchFragment(GameSearchPreviewFragment::class.java)
    }
}
