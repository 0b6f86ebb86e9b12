package ui.observer

import androidx.recyclerview.widget.RecyclerView

/**
 * 适配器数据变化监听器
 *
 * @property onChange 数据变化回调
 */
class AdapterChangeObserver(val onChange: () -> Unit) :
    RecyclerView.AdapterDataObserver() {
    /**
     * 适配器整体数据发生改变时调用
     */
    override fun onChanged() {
        // Every callback forwards to onChange without positions or counts, so the listener has to
        // re-read whatever state it needs.
        onChange()
    }

    /**
     * 适配器中指定范围的条目数据发生改变时调用
     *
     * @param positionStart 起始位置
     * @param itemCount     条目数量
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onChange()
    }

    /**
     * 适配器中指定范围的条目数据发生改变时调用（带负载）
     *
     * @param positionStart 起始位置
     * @param itemCount     条目数量
     * @param payload       负载数据，通常用于局部刷新
     */
    override fun onItemRangeChanged(
        positionStart: Int,
        itemCount: Int,
        payload: Any?
    ) {
        onItemRangeChanged(positionStart, itemCount)
    }

    /**
     * 适配器中指定范围的条目数据添加时调用
     *
     * @param positionStart 起始位置
     * @param itemCount     条目数量
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onChange()
    }

    /**
     * 适配器中指定范围的条目数据移除时调用
     *
     * @param positionStart 起始位置
     * @param itemCount     条目数量
     */
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onChange()
    }

    /**
     * 适配器中指定范围的条目数据移动时调用
     *
     * @param fromPosition 移动前起始位置
     * @param toPosition   移动后目标位置
     */
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onChange()
    }
}
