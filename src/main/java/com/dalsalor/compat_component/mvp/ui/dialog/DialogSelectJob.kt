/*
 * Bottom dialog that lists the given jobs under a fixed title; tapping a job passes it to onClick
 * and then dismisses. The views are found lazily, so they must not be touched before the layout is
 * inflated.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.JobTypeResult
import com.dalsalor.compat_component.mvp.ui.adapter.BottomSelectDialogAdapter

class DialogSelectJob(context: Context, jobs: List<JobTypeResult>, val onClick:(JobTypeResult)->Unit) : BaseBottomDialog(context) {

    private val rvList: RecyclerView by lazy { findViewById(R.id.rv_list) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }

    private val jobAdapter: BottomSelectDialogAdapter = BottomSelectDialogAdapter(jobs) { item, position ->
        onClick(item as JobTypeResult)
        dismiss()
    }

    override fun getLayoutId(): Int = R.layout.dialog_common_bottom_select

    override fun initViews() {
        tvTitle.text = "选择职业信息"
        rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = jobAdapter
        }
    }


}
