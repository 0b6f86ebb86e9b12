/*
 * Shows prize groups as one flat list in which each group's header is followed by its choosable
 * prizes, and lets the user pick prizes within a per-group total and a per-prize limit. The view
 * holder for prize rows is given three callbacks (select, add, reduce). Each one checks the
 * group's remaining count, then calls updateSelection, which rebuilds the whole list with new
 * totals and add/reduce flags, and the adapter then redraws with notifyDataSetChanged. The items
 * list is the only place where selection state lives: header selectedPrize counts and prize
 * isSelected/selectNum are never written back into contentList. selectedPrizes reads that state
 * and matches each chosen prize to its award in contentList for the request.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractChargeGearBinding
import app.databinding2.AbstractSelectItemBinding
import com.dalsalor.common.listener.ViewClickDispatcher
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.RebatePrizeSelectParams
import com.dalsalor.compat_component.mvp.model.entity.SelectPrizeBean
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoActivity
import com.dalsalor.compat_component.mvp.ui.activity.MultiClickListener
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.PrizeTitleViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.SelectPrizeViewHolder
import com.dalsalor.data_component.data.welfare.ContentDataListBean

/**
 * contentList supplies the groups and their awards, payType only chooses the header label, and
 * listener is used solely to reach the commit button.
 */
class SelectPrizeAdapter(
    private val contentList: ArrayList<ContentDataListBean>,
    private val listener: SelectionListener?,
    private val payType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flattened in group order: a group with three awards adds four entries, the header followed
     * by one SelectPrizeBean per award, each tagged with the group's welfareContentId.
     */
    private val items = mutableListOf<Any>().apply {
        contentList.forEach { parent ->
            add(parent)
            addAll(parent.choiceAwardList.map {
                SelectPrizeBean(
                    welfareContentId = parent.welfareContentId,
                    prize = it.awardName,
                    maxSelectNum = it.selectLimit
                )
            })
        }
    }

    /**
     * True only when every header's selectedPrize has reached its choiceNum; with no groups at
     * all, none on an empty list gives true.
     */
    fun isAllPrizesChosen(): Boolean {
        return items.none { it is ContentDataListBean && it.selectedPrize < it.choiceNum }
    }

    /**
     * Recomputes a group's total from scratch rather than adjusting it. Example: choiceNum 3, two
     * other selected prizes with selectNum 1 each, and the updated prize selected with 1 give a
     * total of 3 and remain 0, so no selected prize in that group can add.
     */
    private fun updateSelection(updated: SelectPrizeBean) {
        // 先计算该组件下所有其他已选SelectPrizeBean的selectNum之和
        val otherSelected = items.filterIsInstance<SelectPrizeBean>()
            .filter {
                // Within a group a prize is identified by its name, so two awards sharing a name
                // would be counted as one.
                it.welfareContentId == updated.welfareContentId &&
                        it.isSelected &&
                        it.prize != updated.prize
            }
        var totalSelected = otherSelected.sumOf { it.selectNum }
        // 加上当前被操作的item的selectNum（如果它被选中）
        if (updated.isSelected) {
            totalSelected += updated.selectNum
        }
        // 找到对应ContentDataListBean
        val parent =
            items.find { it is ContentDataListBean && it.welfareContentId == updated.welfareContentId } as? ContentDataListBean
        // If no header matches, remain falls back to 0, which turns off every add in that group.
        val remain = parent?.let { it.choiceNum - totalSelected } ?: 0

        // Builds a new list of copies: the header gets the new total, and the updated prize
        // replaces its old entry. Unselected prizes in the group keep their existing flags.
        val newList = items.map { item ->
            when (item) {
                is ContentDataListBean -> {
                    if (item.welfareContentId == updated.welfareContentId) {
                        // 这里动态更新selectedPrize
                        item.copy(selectedPrize = totalSelected)
                    } else {
                        item
                    }
                }

                is SelectPrizeBean -> {
                    when {
                        // 当前操作的item
                        item.welfareContentId == updated.welfareContentId && item.prize == updated.prize -> {
                            // 更新canAdd和canReduce逻辑
                            val canAdd =
                                updated.isSelected && remain > 0 && updated.selectNum < updated.maxSelectNum
                            // canReduce needs a count above 1, so a prize at one can only be
                            // dropped by deselecting it.
                            val canReduce = updated.isSelected && updated.selectNum > 1
                            updated.copy(canAdd = canAdd, canReduce = canReduce)
                        }

                        // 其他已选item
                        item.welfareContentId == updated.welfareContentId && item.isSelected -> {
                            // Only canAdd is refreshed for the other selected prizes; their
                            // canReduce depends only on their own count, which has not changed.
                            item.copy(
                                canAdd = remain > 0 && item.selectNum < item.maxSelectNum,
                            )
                        }

                        else -> item
                    }
                }

                else -> item
            }
        }
        // The list is replaced in place so that getItemCount and onBindViewHolder see the new
        // entries; each caller then calls notifyDataSetChanged.
        items.clear()
        items.addAll(newList)

        // After each change the commit button's enabled state follows isAllPrizesChosen, but only
        // when a listener was given.
        listener?.let {
            val allSelected = isAllPrizesChosen()
            (it as JoinRebateInfoActivity).setCommitEnabled(allSelected)
        }
    }

    /** The chosen prizes as the choice request sends them, each with its award's id. */
    fun selectedPrizes(): List<RebatePrizeSelectParams> = items.filterIsInstance<SelectPrizeBean>()
        .filter { it.isSelected }
        .map { prize ->
            val award = contentList.first { it.welfareContentId == prize.welfareContentId }
                .choiceAwardList.first { it.awardName == prize.prize }
            // The award is found by group id and then by award name, so the request carries the
            // award's id and rebatePoint together with the user's count.
            RebatePrizeSelectParams(award.awardId, award.awardName, prize.selectNum, award.rebatePoint)
        }

    override fun getItemCount(): Int = items.size

    /**
     * Type 1 marks a header and type 2 a prize; onCreateViewHolder treats every type other than 1
     * as a prize row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ContentDataListBean -> 1 // 标题
            is SelectPrizeBean -> 2     // 奖品
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            PrizeTitleViewHolder(
                AbstractChargeGearBinding.inflate(from, parent, false),
            )
        } else {
            SelectPrizeViewHolder(
                AbstractSelectItemBinding.inflate(from, parent, false),
                onPrizeSelect = { prize: SelectPrizeBean -> // onSelect
                    // 查找对应的ContentDataListBean
                    val contentBean =
                        items.find { it is ContentDataListBean && it.welfareContentId == prize.welfareContentId } as? ContentDataListBean

                    if (contentBean != null && contentBean.choiceNum > 0) {
                        // Deselecting resets selectNum to 1, so a later reselect starts again at
                        // one.
                        if (prize.isSelected) {
                            // 取消选择
                            updateSelection(
                                prize.copy(
                                    isSelected = false,
                                    selectNum = 1
                                )
                            )
                        } else {
                            // 判断剩余可选数，更新selectedPrize
                            val remain =
                                contentBean.choiceNum - contentBean.selectedPrize
                            // Selection is ignored once the group is full, e.g. with choiceNum 2
                            // and selectedPrize 2. notifyDataSetChanged below still runs in that
                            // case.
                            if (remain > 0) {
                                updateSelection(
                                    prize.copy(
                                        isSelected = true,
                                        selectNum = 1
                                    )
                                )
                            }
                        }
                        notifyDataSetChanged()
                    }
                },
                onPrizeAdd = { prize: SelectPrizeBean -> // onAdd
                    if (prize.isSelected) {
                        val contentBean =
                            items.find { it is ContentDataListBean && it.welfareContentId == prize.welfareContentId } as? ContentDataListBean

                        if (contentBean != null) {
                            // Example: with maxSelectNum 2 and selectNum 2, newSelectNum 3 is
                            // rejected. remain comes from the header's total, which already
                            // includes this prize's own count.
                            val newSelectNum = prize.selectNum + 1
                            val selectedTotal = contentBean.selectedPrize
                            val remain = contentBean.choiceNum - selectedTotal

                            // 判断未超过当前奖品最大可选数量和总物品可选数量
                            if (newSelectNum <= prize.maxSelectNum && remain > 0) {
                                updateSelection(prize.copy(selectNum = newSelectNum))
                                notifyDataSetChanged()
                            }
                        }
                    }
                },
                onPrizeReduce = { prize: SelectPrizeBean -> // onReduce
                    if (prize.isSelected && prize.selectNum > 1) {
                        // Reduce is allowed only down to 1, which matches canReduce from
                        // updateSelection.
                        updateSelection(prize.copy(selectNum = prize.selectNum - 1))
                        notifyDataSetChanged()
                    }
                })
        }
    }

    /**
     * Binding happens only when the item and holder types match; any other pairing leaves the row
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is SelectPrizeBean && holder is SelectPrizeViewHolder) {
            val binding = holder.binding
            val prize = item

            binding.tvPrize.text = prize.prize
            binding.ivSelect.isSelected = prize.isSelected
            binding.tvSelectNum.isSelected = prize.isSelected
            binding.tvSelectNum.text = prize.selectNum.toString()

            // canAdd and canReduce choose only the icon. The click listeners are attached whatever
            // these flags say, so the limits are enforced in the callbacks.
            binding.ivAddSelect.setImageResource(
                if (prize.canAdd) R.drawable.ic_welfare_prize_add else R.drawable.ic_welfare_prize_add_light
            )

            binding.ivReduceSelect.setImageResource(
                if (prize.canReduce) R.drawable.ic_welfare_prize_reduce else R.drawable.ic_welfare_prize_reduce_light
            )
            // Listeners are attached again on every bind with the current prize copy. Because
            // updateSelection replaces entries with copies, the rebind after notifyDataSetChanged
            // is what gives the clicks the latest state.
            binding.ivAddSelect.setOnClickListener(ViewClickDispatcher(holder, 6, prize))
            binding.ivReduceSelect.setOnClickListener(MultiClickListener(holder, 5, prize))
            binding.ivSelect.setOnClickListener(ClickHandler(holder, 5, prize))
        } else if (item is ContentDataListBean && holder is PrizeTitleViewHolder) {
            val title = item
            val p = payType
            val binding = holder.binding

            // payType 2 selects one label; every other value, including 0, gets the other.
            if(p == 2) {
                binding.tvChargeTitle.text = "实付档位"
            } else {
                binding.tvChargeTitle.text = "充值档位"
            }
            binding.tvChargeGear.text = "¥${title.chargeLimit}"
            // The group size shown comes from choiceAward, while the prize rows are built from
            // choiceAwardList.
            binding.tvSelectLimit.text = "以下奖品需${title.choiceAward.size}选${title.choiceNum}"
            // Reads the header copy that updateSelection refreshes with the group's running total.
            binding.tvSelectedCount.text = title.selectedPrize.toString()
            binding.tvTotalCount.text = "/${title.choiceNum})"

        }
    }

    /**
     * Declares no members; the adapter reaches the commit button by casting the given instance to
     * JoinRebateInfoActivity.
     */
    interface SelectionListener {
    }
}
