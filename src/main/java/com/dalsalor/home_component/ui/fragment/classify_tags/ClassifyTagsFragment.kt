/*
 * Shows a list of tags beside a pager of detail pages, with the pager's page count and position
 * driven by flows from ClassifyTagsFragmentViewModel. initViews wires the adapters and sort
 * toggles, starts one collector per view-model flow, and only then calls getClassifyTabs. Tag
 * clicks and tag switches pushed by the parent fragment's ClassifyFragmentViewModel both end in
 * setSelectedItem. A parent switch that arrives before the tag list exists is held in pendingTagId
 * until the list does. Tag clicks and pauses are also reported as analytics events.
 */
package com.dalsalor.home_component.ui.fragment.classify_tags

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import app.decor.tags.ClassifyTagsDecoration
import app.home.binding.TagsHeaderBaseBinding
import com.dalsalor.common_component.R as CommonR
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.home_component.R
import com.dalsalor.home_component.ui.fragment.classify.ClassifyFragmentViewModel
import com.dalsalor.home_component.ui.fragment.classify_tags.adapter.ClassifyDetailsAdapter
import com.dalsalor.home_component.ui.fragment.classify_tags.adapter.ClassifyTagsAdapter
import com.dalsalor.home_component.ui.fragment.classify_tags.adapter.DiffCallback
import com.growingio.android.sdk.collection.AbstractGrowingIO
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import org.json.JSONObject
import kotlin.reflect.KClass

class ClassifyTagsFragment : BaseFragment<ClassifyTagsFragmentViewModel, TagsHeaderBaseBinding>() {
    private val binding get() = dataBinding


    private val tagAdapter by lazy { ClassifyTagsAdapter() }
    private val detailsAdapter by lazy { ClassifyDetailsAdapter(this) }

    // Tag requested by the parent before the tag list was loaded
    private var pendingTagId = DEFAULT_VALUE

    private val parentViewModel by lazy {
        ViewModelProvider(requireParentFragment())[ClassifyFragmentViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_classify_tags

    override fun initViews() {
        // Attaches a tracking map to the root view under the track_node id, so tracking code
        // reading that tag sees this page's source value.
        binding.root.setTag(CommonR.id.track_node,
            linkedMapOf(
                "tag_game_source_first" to "\u5206\u7c7b\u9875"
            )
        )
        binding.viewPager.run {
            // Swiping is off, so the page changes only through setCurrentItem in the
            // selectedIndexFlow collector.
            isUserInputEnabled = false
            adapter = detailsAdapter
            animation = null
        }
        // Sets the initial sort state and reports it to the view model before any click.
        updateSortSelection(true)
        binding.tvSortFirst.setOnClickListener {
            updateSortSelection(true)
        }

        binding.tvSortSecond.setOnClickListener {
            updateSortSelection(false)
        }

        // Each click first sends the analytics event, then selects the tag; each key is put in its
        // own try so one failing put does not drop the others.
        tagAdapter.itemClickListener = {
            val params = mapOf(
                "label_name" to it.tagName,
                "label_ID" to it.tagid,
                "classify_navigation_type" to 1
            )
            val growingIO = AbstractGrowingIO.getInstance()
            val jsonObject = JSONObject()
            for ((key, value) in params) {
                try {
                    jsonObject.put(key, value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            growingIO.track("classify_label_click", jsonObject)
            viewModel.setSelectedItem(it.tagid)
        }
        binding.rvTags.run{
            adapter = tagAdapter
            layoutManager = createVerticalLayoutManager()
            addItemDecoration(ClassifyTagsDecoration())
        }

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it returns,
            // so the views are not updated while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingStatusFlow.collectLatest {
                    binding.loadingView.setLoadStatusType(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.classifyTagsFlow.collectLatest {
                    tagAdapter.submitList(it)
                    // Apply a tag that the parent requested before the list arrived, then clear it
                    // so it is applied only once: on the list itself (not the empty one the flow
                    // starts with), after the list's own default selection (getClassifyTabs asks
                    // for it once the list is out), which would undo it.
                    if (pendingTagId != DEFAULT_VALUE && it.isNotEmpty()) {
                        // Suspends so that work already queued on the main thread can run before
                        // the pending tag is applied.
                        yield()
                        viewModel.setSelectedItem(pendingTagId)
                        pendingTagId = DEFAULT_VALUE
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.classifyTabsFlow.collectLatest {
                    val items = detailsAdapter.items
                    // The diff must be computed before items is cleared, because the adapter's
                    // list object is itself the old side of the comparison; the list is then
                    // changed in place and the updates are dispatched.
                    val diff = DiffUtil.calculateDiff(DiffCallback(items, it))
                    items.clear()
                    items.addAll(it)
                    diff.dispatchUpdatesTo(detailsAdapter)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hasTagSelectionFlow.collectLatest {
                    binding.groupSort.isVisible = it
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedIndexFlow.collectLatest {
                    // Passing false jumps straight to the page, without a smooth scroll.
                    binding.viewPager.setCurrentItem(it, false)
                }
            }
        }

        lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so switches are received for as long as
            // lifecycleScope is alive, even while stopped. A new request first clears any older
            // pending one. For example, if 7 arrives while the tag list is empty, it is stored and
            // applied later; a later 0 cancels it.
            parentViewModel.tagSwitchFlow.collectLatest {
                pendingTagId = DEFAULT_VALUE
                if (it == DEFAULT_VALUE) return@collectLatest
                if (viewModel.classifyTagsFlow.value.isEmpty()) {
                    pendingTagId = it
                } else {
                    viewModel.setSelectedItem(it)
                }
            }
        }

        // Called after all the collectors are launched.
        viewModel.getClassifyTabs()
    }

    override fun getViewModelClass(): KClass<ClassifyTagsFragmentViewModel> =
        ClassifyTagsFragmentViewModel::class

    /**
     * Keeps the two sort buttons mutually exclusive: true selects the first one and false selects
     * the second.
     */
    private fun updateSortSelection(isTagSelected: Boolean) {
        binding.tvSortFirst.isSelected = isTagSelected
        binding.tvSortSecond.isSelected = !isTagSelected
        viewModel.selectSortItemStatus(isTagSelected)
    }

    override fun onPause() {
        super.onPause()
        // Takes the first tag flagged localIsSelect. With none selected, the name and ID are null,
        // and JSONObject.put with a null value stores no key for them.
        val selectedTag = viewModel.classifyTagsFlow.value.find {  it.localIsSelect }
        val params = mapOf(
            "label_name" to selectedTag?.tagName,
            "label_ID" to selectedTag?.tagid,
            "duration_of_stay" to pageVisibleTimer.getVisibleMillis(),
        )
        val growingIO = AbstractGrowingIO.getInstance()
        val jsonObject = JSONObject()
        for ((key, value) in params) {
            try {
                jsonObject.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        growingIO.track("classify_label_duration", jsonObject)
    }

    companion object {
        /**
         * 0 stands for no requested tag, both in pendingTagId and in the parent's tagSwitchFlow.
         */
        const val DEFAULT_VALUE = 0
    }
}
