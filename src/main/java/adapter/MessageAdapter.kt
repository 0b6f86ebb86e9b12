/*
 * Shows paged user messages, one MessageItemBinding row per UserMessageBean, with the title,
 * content, creation time and game icon. BasePagingAdapter is given a callback that treats two
 * beans as the same item only when they are equal, so a bean whose fields change is treated as a
 * new item.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.data_component.data.UserMessageBean
import com.dalsalor.user_component.R
import user.binding.MessageItemBinding

/**
 * The messages of MessageCenterActivity, one item_user_message row each: the game icon, title, content and time.
 */
class MessageAdapter :
    BasePagingAdapter<UserMessageBean, MessageAdapter.MessageViewHolder>({ this == it }) {

    class MessageViewHolder(val binding: MessageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_user_message, parent, false))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        /**
         * getItem can give null here; such a row is left as the reused holder last showed it.
         */
        val bean = getItem(position) ?: return
        // MessageItemBinding binds tv_title as reasonText and tv_content as nameText.
        holder.binding.reasonText.text = bean.msgTitle
        holder.binding.nameText.text = bean.msgContent
        /**
         * createTime is shown as the bean holds it, without formatting, unlike the withdraw
         * records.
         */
        holder.binding.timeText.text = bean.createTime
        holder.binding.avatarImage.loadImage(bean.gameIcon)
    }
}
