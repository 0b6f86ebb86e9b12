/*
 * Lists roles for the user to pick one: tapping a row marks only that role selected, refreshes the
 * list, dismisses the dialog, then hands the chosen role to the callback. The list height follows
 * the role count, and an empty view shows when there are no roles.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.compat_component.mvp.model.entity.RoleBean
import com.dalsalor.compat_component.mvp.ui.activity.CommitRebateRoleCallback
import roleselect.RoleSelectAdapter

class SelectRoleDialog(
    context: Context,
    private val roleList: ArrayList<RoleBean>,
    private val onRoleSelected: CommitRebateRoleCallback
) : BaseBottomDialog(context) {

    private val rv: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv) }

    private val empty: View by lazy { findViewById<View>(R.id.ll_empty) }

    private lateinit var roleSelectAdapter: RoleSelectAdapter

    override fun getLayoutId(): Int = R.layout.dialog_select_role

    override fun initView() {
        // The loop sets select to true only at the tapped position, clearing it on every other
        // role.
        roleSelectAdapter = RoleSelectAdapter(roleList) { position ->
            roleList.forEachIndexed { index, roleBean ->
                roleBean.select = position == index
            }
            roleSelectAdapter.notifyDataSetChanged()
            dismiss()
            // Runs after dismiss, reading the role at the tapped position.
            onRoleSelected(roleList[position])
        }
        getRecyclerView().layoutManager = LinearLayoutManager(context)
        getRecyclerView().adapter = roleSelectAdapter
        // Limit the list height: taller for long lists, fixed minimum for short ones
        if (roleList.size > 7) {
            // For example, 8 roles give 470 dp, while 4 to 7 roles keep the layout's own height.
            getRecyclerView().layoutParams = getRecyclerView().layoutParams.apply {
                height = DensityUtils.dpToPx(context, 470)
            }
        } else if (roleList.size < 4) {
            // Zero to three roles, the empty case included, get 240 dp.
            getRecyclerView().layoutParams = getRecyclerView().layoutParams.apply {
                height = DensityUtils.dpToPx(context, 240)
            }
        }
        empty.visibility = if (roleList.size != 0) View.GONE else View.VISIBLE
    }

    private fun getRecyclerView(): RecyclerView = rv

}
