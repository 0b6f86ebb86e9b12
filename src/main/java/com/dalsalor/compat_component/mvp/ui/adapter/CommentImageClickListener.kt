/*
 * Opens the image reader route for one comment's image on click, first reporting the click to the
 * GrowingIO agent and then navigating with the adapter's context.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.View
import com.dalsalor.common_component.extension.clampInt
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.alibaba.android.arouter.launcher.ARouter

class CommentImageClickListener(
    val adapter: TopicCommentAdapter,
    val comment: CommentListResult.DataPageBean.ResultBean
) :
    View.OnClickListener {

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // The list only ever holds this comment's single image, so list.size - 1 is 0 and clampInt
        // receives 0 for both arguments.
        val list = ArrayList<String>()
        list.add(comment.image)
        ARouter.getInstance()
            .build("/component/image_reader")
            .withStringArrayList("images", arrayListOf(*list.toTypedArray()))
            .withInt("currentItem", clampInt(0, list.size - 1))
            .navigation(adapter.context)
    }

}
