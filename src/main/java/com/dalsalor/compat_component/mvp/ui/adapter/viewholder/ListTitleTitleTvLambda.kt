/*
 * A function that finds tv_title inside the given view again on each call.
 */
package com.dalsalor.compat_component.mvp.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.dalsalor.compat_component.R

internal class ListTitleTitleTvLambda(val view: View) :
    Function0<TextView> by ({ view.findViewById(R.id.tv_title) })
