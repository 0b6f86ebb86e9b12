/*
 * Shows a mixed list in which each UserActionHeaderBean becomes a title row and every other item
 * becomes an action row. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it according to the item's class. The adapter never changes
 * the list.
 */
package app.user.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.user_component.R
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.data_component.bean.UserActionHeaderBean
import com.dalsalor.user_component.enums.UserCommonAction
import com.dalsalor.user_component.enums.UserOtherAction
import user.binding.ActionBaseBinding
import user.binding.TitleBaseBinding

class UserActionAdapter(items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stores the same ArrayList passed to the constructor, not a copy, but exposes it as a
     * read-only List.
     */
    val items: List<Any> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        // Type 0 is the header value from getItemViewType. Any other value inflates the action
        // layout.
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<TitleBaseBinding>(mInflater, R.layout.item_user_action_header, parent, false)
            UserHeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ActionBaseBinding>(mInflater, R.layout.item_user_action, parent, false)
            UserActionViewHolder(binding)
        }
    }

    /**
     * For example, [header, UserCommonAction, UserOtherAction] gives the types 0, 1, 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UserActionHeaderBean -> 0
            else -> 1
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserHeaderViewHolder) {
            // Header holders are created only for type 0, and only UserActionHeaderBean gets type
            // 0, so this cast matches.
            val item = items[position] as UserActionHeaderBean
            holder.binding.titleText.text = item.name
        } else if (holder is UserActionViewHolder) {
            val item = items[position]
            val binding = holder.binding
            when (item) {
                is UserCommonAction -> {
                    binding.titleText.text = item.actionName
                    binding.imageView.setImageResource(item.actionIcon)
                    binding.rootLayout.setOnClickListener(ClickHandler(holder, 20, item))
                }
                is UserOtherAction -> {
                    binding.titleText.text = item.actionName
                    binding.imageView.setImageResource(item.actionIcon)
                    binding.rootLayout.setOnClickListener(LoadMoreClickListener(holder, 19, item))
                }
                else -> {
                    // Items of any other class clear the text, the image and the click action, so
                    // a recycled row shows nothing from its earlier item.
                    binding.titleText.text = ""
                    binding.imageView.setImageResource(0)
                    binding.rootLayout.setOnClickListener { }
                }
            }
        }
    }
}
