package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import databinding.ChoiceAwardItemBinding
import com.dalsalor.data_component.data.welfare.ChoiceAwardBean
import com.growingio.android.sdk.autoburry.VdsAgent

class SelectAwardClickListener(val owner: Any, val type: Int, val item: Any, val binding: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // type decides every cast below. 0 needs a ChoiceAwardViewHolder, ChoiceAwardBean and
        // ChoiceAwardItemBinding; any other value needs the b_2 types, or a ClassCastException is
        // thrown.
        when (type) {
            0 -> {
                VdsAgent.lambdaOnClick(v)
                (owner as ChoiceAwardViewHolder).isSelected(item as ChoiceAwardBean, !(binding as ChoiceAwardItemBinding).cbSelect.isSelected)
            }
            else -> com.qiyukf.unicorn.ui.viewholder.b_2.d(
                owner as com.qiyukf.unicorn.ui.viewholder.b_2,
                item as com.qiyukf.unicorn.h.a.d.c_2.b_2,
                binding as com.qiyukf.unicorn.h.a.d.c_2.a_2,
                v
            )
        }
    }
}
