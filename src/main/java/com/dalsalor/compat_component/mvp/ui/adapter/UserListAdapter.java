/*
 * Lists users by phone number and formatted creation time, hiding the divider on the row at layout
 * position 0. The constructor fetches an AppComponent through the application context, which must
 * implement ServiceHolder, and initializes it.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import androidx.fragment.app.FragmentActivity;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;
import pay.ServiceHolder;

/**================================================
 * 功          能 ：  用户列表
 * ================================================
 */
public class UserListAdapter extends BaseQuickAdapter {
    public final AppComponent repository;

    public UserListAdapter(FragmentActivity fragmentActivity, List data, int layoutResId) {
        super(layoutResId, data);

        ArrayList headers = new ArrayList<>();
        repository = ((ServiceHolder) fragmentActivity.getApplicationContext()).getPayClient();
        repository.initialize();

        headers.addAll(data);

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be GetUserResult.DataBean.ResultBean or this cast throws ClassCastException.
        GetUserResult.DataBean.ResultBean user = (GetUserResult.DataBean.ResultBean) item;

        helper.setText(R.id.tv_user_account, user.getPhone())
                .setText(R.id.tv_user_time, TimeUtils.second5String(user.getCreateTime()));

        //第一个Item隐藏下划线
        try {
            // For layout position 0, setGone false removes the line; every other row passes true
            // and shows it.
            if (helper.getLayoutPosition() == 0) {
                helper.setGone(R.id.line_view, false);
            } else {
                helper.setGone(R.id.line_view, true);
            }
        } catch (Exception e) {
            LogUtils.d("", "convert==err==" + e.getMessage());
            e.printStackTrace();
        }
    }
}
