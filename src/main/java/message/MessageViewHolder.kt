package message

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row of the message center list; a tap on it runs ViewClickDispatcher kind 14 with the
 * row's UserMessageBean.
 */
class MessageViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
