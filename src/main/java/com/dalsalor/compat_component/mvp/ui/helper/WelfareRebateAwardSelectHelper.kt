/*
 * Keeps a prize selection list in step with a rebate point budget and sends the final choice to a
 * presenter. The adapter's add, reduce and select callbacks each rebuild the adapter's current
 * list with copied items, so that list is the only state the class holds. After each rebuild, the
 * content item's selected total is refreshed and the title view's enabled flag is recomputed.
 * submitSelection reads the same list and passes the chosen awards to
 * JoinRebateInfoPresenter.selectPrizes.
 */
package com.dalsalor.compat_component.mvp.ui.helper

import com.dalsalor.common_component.dialog.CommonDialog
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult
import com.dalsalor.compat_component.mvp.model.entity.RebatePrizeSelectParams
import com.dalsalor.compat_component.mvp.presenter.JoinRebateInfoPresenter
import com.dalsalor.compat_component.mvp.ui.adapter.RebateWelfareApplyAdapter
import com.dalsalor.data_component.data.welfare.ChoiceAwardBean
import com.dalsalor.data_component.data.welfare.ContentDataListBean
import app.databinding2.RecyclerDialogBinding
import java.math.BigDecimal
import app.sdk.SdkHelper

class WelfareRebateAwardSelectHelper(
    val binding: RecyclerDialogBinding,
) {
    /**
     * The three callbacks are passed as function references. Each one replaces whole items through
     * copy and never changes an item in place.
     */
    val prizeAdapter = RebateWelfareApplyAdapter(::onPrizeAdd, ::onPrizeReduce, ::selectPrize)

    private fun selectPrize(item: ChoiceAwardBean, select: Boolean) {
        // The first pass sets selectStatus on the tapped award. The second pass gives a newly
        // selected award with a count of 0 a count of 1, so ticking an award also takes one unit
        // of it.
        val newData = prizeAdapter.currentList
            .map {
                if(it !is ChoiceAwardBean) return@map it
                if(it.awardId == item.awardId) {
                    return@map it.copy(selectStatus = select)
                }
                it
            }.map {
                if(it !is ChoiceAwardBean) return@map it
                if(it.awardId == item.awardId && it.selectStatus && it.selectedCount == 0) {
                    val selectedCount = it.selectedCount + 1
                    return@map it.copy(selectedCount = selectedCount)
                }
                it
            }
        // This sums selectedRebatePoint over every ChoiceAwardBean under all parents. The total
        // comes from the first ContentDataListBean. If there is no content item, the total is
        // zero, so any positive selection is rejected.
        val selectedWelfareRebatePoint = newData.filterIsInstance<ChoiceAwardBean>()
            .fold(BigDecimal.valueOf(0L)) { acc, data ->
                acc.add(data.selectedRebatePoint)
            }
        val contentData = newData.filterIsInstance<ContentDataListBean>().firstOrNull()
        val totalRebatePoint = contentData?.totalRebatePoint ?: BigDecimal.ZERO
        // When the budget is exceeded, nothing is submitted and the adapter keeps its previous
        // list. For example, with a total of 100, a new sum of 120 drops the change.
        if(selectedWelfareRebatePoint <= totalRebatePoint) {
            updateSubmitEnabled(newData)
            prizeAdapter.submitList(withSelectedTotal(item.parentId, newData))
        }
    }

    private fun onPrizeAdd(item: ChoiceAwardBean) {
        val newData = prizeAdapter.currentList.map {
            if(it !is ChoiceAwardBean) return@map it
            // The count stops at selectLimit. With a selectLimit of 3, an award already at 3 is
            // left unchanged.
            if(it.awardId == item.awardId && it.selectedCount < it.selectLimit) {
                val selectedCount = it.selectedCount + 1
                return@map it.copy(selectedCount = selectedCount)
            }
            it
        }.map {
            if(it !is ChoiceAwardBean) return@map it
            if(it.awardId == item.awardId) {
                // This runs after the increment, so selectStatus becomes true once the count rises
                // above 0.
                return@map it.copy(selectStatus = it.selectedCount > 0)
            }
            it
        }
        val selectedWelfareRebatePoint = newData.filterIsInstance<ChoiceAwardBean>()
            .fold(BigDecimal.valueOf(0L)) { acc, data ->
                acc.add(data.selectedRebatePoint)
            }
        val contentData = newData.filterIsInstance<ContentDataListBean>().firstOrNull()
        val totalRebatePoint = contentData?.totalRebatePoint ?: BigDecimal.ZERO
        if(selectedWelfareRebatePoint <= totalRebatePoint) {
            updateSubmitEnabled(newData)
            prizeAdapter.submitList(withSelectedTotal(item.parentId, newData))
        }
    }

    private fun onPrizeReduce(item: ChoiceAwardBean) {
        val newData = prizeAdapter.currentList.map {
            if(it !is ChoiceAwardBean) return@map it
            // Only awards with a positive count are decremented. This handler has no budget check,
            // and its result is always submitted.
            if(it.awardId == item.awardId && it.selectedCount > 0) {
                val selectedCount = it.selectedCount - 1
                return@map it.copy(selectedCount = if (selectedCount < 0) 0 else selectedCount)
            }
            it
        }.map {
            if(it !is ChoiceAwardBean) return@map it
            if(it.awardId == item.awardId) {
                return@map it.copy(selectStatus = it.selectedCount > 0)
            }
            it
        }
        updateSubmitEnabled(newData)
        prizeAdapter.submitList(withSelectedTotal(item.parentId, newData))
    }

    private fun updateSubmitEnabled(list: List<Any?>) {
        val selectedWelfareRebatePoint = list
            .filterIsInstance<ChoiceAwardBean>()
            .fold(BigDecimal.valueOf(0L)) { acc, data ->
                acc.add(data.selectedRebatePoint)
            }
        val contentData = list.filterIsInstance<ContentDataListBean>().firstOrNull()
        val totalRebatePoint = contentData?.totalRebatePoint ?: BigDecimal.ZERO
        // The view is enabled only when the sum is above zero and within the total. A sum of 0
        // disables it; a sum of 100 against a total of 100 enables it.
        binding.titleView.isEnabled = selectedWelfareRebatePoint > BigDecimal.ZERO
                && selectedWelfareRebatePoint <= totalRebatePoint
    }

    fun submitSelection(
        presenter: JoinRebateInfoPresenter?,
        data: JoinRebateInfoResult
    ) {
        // The method returns without feedback when there is no presenter or no content item.
        presenter ?: return
        val contentData = prizeAdapter.currentList.filterIsInstance<ContentDataListBean>().firstOrNull() ?: return
        val prizes = prizeAdapter.currentList.filterIsInstance<ChoiceAwardBean>()
            .filter { it.selectStatus }.filter { it.selectedCount > 0 }
        if(prizes.isEmpty()) {
            SdkHelper.showToast(0, "请选择奖品", binding.root.context)
            return
        }

        // This sum uses only the filtered prizes, while the tap handlers sum every award.
        val selectedWelfareRebatePoint = prizes
            .fold(BigDecimal.valueOf(0L)) { acc, data ->
                acc.add(data.selectedRebatePoint)
            }
        val totalRebatePoint = contentData.totalRebatePoint
        val selectParams = prizes.map {
            RebatePrizeSelectParams(it.awardId, it.awardName, it.selectedCount, it.rebatePoint)
        }

        // When points remain, selectPrizes runs only after the dialog's positive button is
        // pressed. For example, a total of 100 and a sum of 80 shows the dialog, while a sum equal
        // to the total submits at once.
        if(selectedWelfareRebatePoint < totalRebatePoint) {
            val contentItem = contentData
            CommonDialog.Builder(binding.root.context)
                .setTitle("确认申请信息")
                .setContent("您还有剩余返利点，是否现在申请\n（申请后剩余额度将自动失效）")
                .setPositive {
                    presenter.selectPrizes(data.data.baseData.applyResultId, contentItem.welfareContentId, selectParams)
                }
                .build().show()
            return
        }

        presenter.selectPrizes(data.data.baseData.applyResultId, contentData.welfareContentId, selectParams)
    }

    companion object {
        // Writes the summed points of the selected awards under parentId into the matching content item.
        fun withSelectedTotal(parentId: Int, items: List<Any?>): ArrayList<Any?> {
            // selectStatus is not checked here. Any award under the parent with a count above 0
            // adds its points.
            val selectedWelfareRebatePoint = items
                .filterIsInstance<ChoiceAwardBean>()
                .filter { it.parentId == parentId && it.selectedCount > 0}
                .fold(BigDecimal.valueOf(0L)) { acc, data ->
                    acc.add(data.selectedRebatePoint)
                }

            return ArrayList(items.map {
                // Only content items whose welfareContentId equals parentId are copied with the
                // new total. All other items pass through unchanged.
                if(it is ContentDataListBean && it.welfareContentId == parentId) {
                    return@map it.copy(selectedRebatePoint = selectedWelfareRebatePoint)
                }
                it
            })
        }
    }
}
