package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/** Opens in-app pages named by a route path, from a clicked view. */
object AppRouter {

    /** Opens the page of the route path (for example a home template's "view more" link). */
    fun startModelPageByPath(view: View, path: String) {
        ARouter.getInstance().build(path).navigation(view.context)
    }
}
