/*
 * A function that finds tv_joined in the holder's item view again on each call.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.widget.TextView
import com.dalsalor.compat_component.R

internal class JoinedTvLambda(val holder: WelfareListContentViewHolder) :
    Function0<TextView> by ({ holder.itemView.findViewById(R.id.tv_joined) })
