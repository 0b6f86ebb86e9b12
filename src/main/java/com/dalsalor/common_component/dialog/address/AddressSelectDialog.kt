/*
 * Shows a full-width bottom dialog, 80% of the screen tall, where the user picks an address one
 * level at a time from a tree of AddressResultBean: province, city, county, then street. The
 * adapter lists the choices for the current level. A click stores the item in the callback's
 * selectedBeans at that level and clears the deeper levels. It then either moves down into the
 * item's children, or submits when there are none or the level is street. Four tab TextViews show
 * the names chosen so far, and a tap on one hands its level to selectType. The callback built in
 * initViews holds the shared state, so nothing may read controlCallback before initViews runs.
 */
package com.dalsalor.common_component.dialog.address

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.RecyclerTextBaseBinding

import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.dialog.address.adapter.AddressSelectDialogAdapter
import com.dalsalor.common_component.dialog.address.helper.AddressesControlCallback
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.data.AddressResultBean
import com.dalsalor.compat_component.mvp.model.entity.JobTypeResult

/**
 *  地址选择器
 */
class AddressSelectDialog(
    context: Context,
    private val allAddress: List<AddressResultBean>,
) : BaseBindingDialog<RecyclerTextBaseBinding>(context, R.style.Theme_Buff_Dialog_Bottom) {
    
    /**
     * Receives the chosen levels in order with nulls dropped. It is called just before the dialog
     * dismisses, and while it is null the result is discarded.
     */
    var selectListener: ((List<AddressResultBean>)->Unit)? = null
    private val adapter: AddressSelectDialogAdapter by lazy {
        AddressSelectDialogAdapter()
    }

    /**
     * Assigned in initViews; the scroll step in showAddresses reads it after submitList commits.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Lateinit, so reading it before initViews throws UninitializedPropertyAccessException.
     */
    lateinit var controlCallback: AddressesControlCallback

    override fun getLayoutId() = R.layout.dialog_address_select

    /**
     * Takes its size from the screen, not the parent window. A 1080x2400 screen gives 1080 wide
     * and (2400 * 0.8).toInt() = 1920 tall. It returns null when there is no window.
     */
    override fun buildLayoutParams(): WindowManager.LayoutParams? {
        val windowLayoutParams = window?.attributes
        windowLayoutParams?.width = ScreenUtils.getScreenSize(context).x
        windowLayoutParams?.height = (ScreenUtils.getScreenSize(context).y * 0.8f).toInt()
        windowLayoutParams?.gravity = Gravity.BOTTOM
        return windowLayoutParams
    }

    override fun initViews() {
        dataBinding.recycler.let {
            it.adapter = adapter
            layoutManager = it.createVerticalLayoutManager()
            it.layoutManager = layoutManager
            it.addItemDecoration(
                SpacingItemDecoration(
                    spacing = 12.dpToPxInt(),
                )
            )
        }

        controlCallback = object : AddressesControlCallback(allAddress) {
            override fun showAddresses(selectAddress: List<AddressResultBean>) {
                // Uses the area code already stored for the current level, or -1 when that level
                // has no pick yet.
                val selectedAreaCode = selectedBeans.getOrNull(currentType.value)?.areaCode ?: -1

                // Gives -1 when the earlier pick is not in this list, so no row is highlighted.
                val currentIndex = selectAddress.indexOfFirst{
                    selectedAreaCode == it.areaCode
                }

                adapter.selectedPosition = currentIndex
                // Scrolling in the commit callback waits for the diff, so the position already
                // exists in the new list.
                adapter.submitList(selectAddress){
                    // keep the selected item in view once the list is applied
                    val position = adapter.selectedPosition
                    if (position >= 0) {
                        layoutManager.scrollToPositionWithOffset(position, 0)
                    }
                }
            }

            override fun showSelection(
                address: Array<AddressResultBean?>,
                type: AddressType
            ) {
                val provinceText = address.getOrNull(0)?.areaName
                val cityText = address.getOrNull(1)?.areaName
                val countyText = address.getOrNull(2)?.areaName
                val streetText = address.getOrNull(3)?.areaName
                // A tab shows only when the level above has children and either this level or the
                // one above has a name. For example, a province with children and no city yet
                // shows the city tab as the prompt.
                val canChangeCity =address.getOrNull(0)?.childrenList?.isNotEmpty() == true && (!cityText.isNullOrEmpty() || !provinceText.isNullOrEmpty())
                val canChangeCounty =address.getOrNull(1)?.childrenList?.isNotEmpty() == true && (!countyText.isNullOrEmpty() || !cityText.isNullOrEmpty())
                val canChangeStreet =address.getOrNull(2)?.childrenList?.isNotEmpty() == true && (!streetText.isNullOrEmpty() || !countyText.isNullOrEmpty())

                fun TextView.bind(
                    s: String?,
                    selected: Boolean,
                    show: Boolean
                ){
                    // A null name shows the prompt text instead.
                    text = s ?: "请选择"
                    isVisible = show
                    isSelected = selected
                }

                dataBinding.apply {
                    // thirdText holds province, firstText city, secondText county and fourthText
                    // street; the click listeners below use the same mapping.
                    thirdText.bind(
                        s = provinceText,
                        selected = type == AddressesControlCallback.AddressType.PROVINCE,
                        show = true
                    )
                    firstText.bind(
                        s = cityText,
                        selected = type == AddressesControlCallback.AddressType.CITY,
                        show = canChangeCity
                    )
                    secondText.bind(
                        s = countyText,
                        selected = type == AddressesControlCallback.AddressType.COUNTY,
                        show = canChangeCounty
                    )
                    fourthText.bind(
                        s = streetText,
                        selected = type == AddressesControlCallback.AddressType.STREET,
                        show = canChangeStreet
                    )
                }
            }

            // Null levels are skipped, so a pick that stops at county gives the listener three
            // items.
            override fun submitSelection(address: Array<AddressResultBean?>) {
                val selectedAddresses = mutableListOf<AddressResultBean>()
                address.forEach { item ->
                    if (item != null) {
                        selectedAddresses.add(item)
                        val hasChildren = item.childrenList.isNotEmpty()
                    }
                }
                selectListener?.invoke(selectedAddresses)
                dismiss()
            }
        }

        // Clicks are ignored while the current level index is not below selectedBeans.size.
        adapter.onItemClick = { item ->
            val callback = controlCallback
            val selectedBeans = callback.selectedBeans
            if (callback.currentType.value < selectedBeans.size) {
                // A negative level index is treated as the first level.
                val index = callback.currentType.value.coerceAtLeast(0)
                selectedBeans[index] = item
                // clear every level below the one just chosen
                for (i in index + 1 until selectedBeans.size) {
                    selectedBeans[i] = null
                }
                // Goes down a level only when the item has children and the current level is not
                // STREET; otherwise this pick ends the selection. For example, a city with
                // counties moves to COUNTY and lists the counties, while any street submits.
                if (item.childrenList.isNotEmpty() &&
                    callback.currentType != AddressesControlCallback.AddressType.STREET
                ) {
                    // If nextType gives null, the level stays as it is.
                    callback.currentType.nextType()?.let {
                        callback.currentType = it
                    }
                    val childrenList = item.childrenList
                    // Tabs update first. showAddresses then reads selectedBeans at the new level,
                    // which the loop above just set to null, so it gets -1 and no child row is
                    // highlighted.
                    callback.showSelection(selectedBeans, callback.currentType)
                    callback.showAddresses(childrenList)
                } else {
                    callback.showSelection(selectedBeans, callback.currentType)
                    callback.submitSelection(selectedBeans)
                }
            }
        }

        // Each tab passes its own level to selectType, which decides what to show.
        dataBinding.thirdText.setOnClickListener {
            controlCallback.selectType(AddressesControlCallback.AddressType.PROVINCE)
        }
        dataBinding.firstText.setOnClickListener {
            controlCallback.selectType(AddressesControlCallback.AddressType.CITY)
        }
        dataBinding.secondText.setOnClickListener {
            controlCallback.selectType(AddressesControlCallback.AddressType.COUNTY)
        }
        dataBinding.fourthText.setOnClickListener {
            controlCallback.selectType(AddressesControlCallback.AddressType.STREET)
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0

        /**
         * Index of the first address level (0 province, 1 city, 2 county) that [addresses] lacks
         * or whose name [text] does not show, or -1 when all three are there.
         */
        fun checkTextIndex(text: String, addresses: List<AddressResultBean>): Int = (0..2).firstOrNull {
            // Returns 1 when the city name is empty or not found in text, even if the county name
            // matches.
            val name = addresses.getOrNull(it)?.areaName
            name.isNullOrEmpty() || !text.contains(name)
        } ?: -1

        /**
         * The work type the signing request sends for [job]: its occupation code.
         */
        fun getJobTypeEnum(job: JobTypeResult) = WorkType(job.occupationCode)
    }

    /**
     * A work type as the signing request sends it.
     */
    class WorkType(val type: String)
}
