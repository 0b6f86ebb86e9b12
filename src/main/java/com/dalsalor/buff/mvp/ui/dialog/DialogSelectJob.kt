/*
 * Bottom dialog listing job types under a fixed title; tapping one passes it to onSelected and
 * closes. Its views are found lazily on first use in setupView.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.dalsalor.buff.R
import com.dalsalor.buff.mvp.model.entity.JobTypeResult
import com.dalsalor.buff.mvp.ui.adapter.JobAdapter

class DialogSelectJob(
    context: Context,
    jobs: List<JobTypeResult>,
    private val onSelected: (JobTypeResult) -> Unit
) : BaseBottomDialog(context) {

    private val rvList: RecyclerView by lazy { findViewById(R.id.rvList) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tvTitle) }

    private val adapter = JobAdapter(jobs) { item, _ ->
        onSelected(item as JobTypeResult)
        dismiss()
    }

    override fun setupView() {
        tvTitle.text = "选择职业信息"
        rvList.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this avoids resolving to the RecyclerView's own adapter property
            // inside apply.
            adapter = this@DialogSelectJob.adapter
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_bottom_select
}
