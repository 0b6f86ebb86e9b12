package app.zaldevia

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.data_component.bean.UserInstalledBeanOwner

class UserInstalledDiffCallback : DiffUtil.ItemCallback<UserInstalledBeanOwner>() {

    /**
     * 判断是否是同一个item
     *
     * @param oldItem The old data
     * @param newItem The new data
     * @return 返回 true 表示是同一个item
     */
    override fun areItemsTheSame(oldItem: UserInstalledBeanOwner, newItem: UserInstalledBeanOwner): Boolean {
        // Rows with the same classifygameId count as one item even when the other fields differ.
        return oldItem.bean.classifygameId == newItem.bean.classifygameId
    }

    /**
     * 当areItemsTheSame返回true时，才会调用该方法来判断内容是否发生改变，
     */
    override fun areContentsTheSame(
        oldItem: UserInstalledBeanOwner,
        newItem: UserInstalledBeanOwner
    ): Boolean {
        // Compares the whole owner, so a change to an expansion flag alone also counts as a
        // content change.
        return oldItem == newItem
    }

    /**
     * 当areItemsTheSame返回true且areContentsTheSame返回false时回调；
     * 该方法可以选择性的刷新，比如仅仅刷新修改的部分view，而不全部刷新，提升效率。
     * 福利展开状态变化返回true，礼包展开状态变化返回false，否则返回null。
     */
    override fun getChangePayload(
        oldItem: UserInstalledBeanOwner,
        newItem: UserInstalledBeanOwner
    ): Any? {
        // A payload is sent only when the bean is unchanged. If both flags changed, null is
        // returned so both sections are re-bound. Null means a full rebind.
        return when {
            oldItem.bean == newItem.bean -> {
                if (oldItem.welfareExpanded != newItem.welfareExpanded && oldItem.giftExpanded != newItem.giftExpanded) {
                    null
                } else if (oldItem.welfareExpanded != newItem.welfareExpanded) {
                    true
                } else if (oldItem.giftExpanded != newItem.giftExpanded) {
                    false
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
    }
}
