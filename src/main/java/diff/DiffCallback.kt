package diff

import androidx.recyclerview.widget.DiffUtil
import com.dalsalor.data_component.data.HomeCardBean
import com.dalsalor.data_component.enums.HomeCardType

/**
 * Diff of the home card flow: a card is the same card when its type, id and key id agree. A
 * limited-discount card whose content changed (its games' download states) is rebound with the
 * payload HomeCardType.DISCOUNT_GAME, which CardAdapter answers by resubmitting only its game list.
 */
class DiffCallback : DiffUtil.ItemCallback<HomeCardBean>() {

    override fun areItemsTheSame(oldItem: HomeCardBean, newItem: HomeCardBean): Boolean =
        oldItem.type == newItem.type && oldItem.id == newItem.id && oldItem.keyId == newItem.keyId

    override fun areContentsTheSame(oldItem: HomeCardBean, newItem: HomeCardBean): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: HomeCardBean, newItem: HomeCardBean): Any? =
        if (HomeCardType.fromType(newItem.type) == HomeCardType.DISCOUNT_GAME) HomeCardType.DISCOUNT_GAME else null
}
