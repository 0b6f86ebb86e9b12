/*
 * Child-click handler for the topic list. A tap on the row view with id ll_father opens a topic
 * screen chosen by the row's subject type and passes the subject id as an extra named "id".
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jess.arms.utils.ArmsUtils;

public final class TopicListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TopicListActivity activity;

    public TopicListChildClickListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int viewId = view.getId();
        // Taps on any other child view are ignored.
        if (viewId == R.id.ll_father) {
            Intent intent = new Intent();
            TopicListActivity activity = this.activity;
            // Type 1 opens SingleInfoTopicActivity, types 2 and 4 open InfoTopicActivity, and type
            // 3 opens GameCollectionTopicActivity. Any other type leaves the intent with no target
            // class.
            if (((TopicListResult.DataPageBean.ResultBean)activity.adapter.getData().get(i)).getSubjectType() == 1) {
                intent.setClass(activity, SingleInfoTopicActivity.class);
            } else if (((TopicListResult.DataPageBean.ResultBean)activity.adapter.getData().get(i)).getSubjectType() != 2 && ((TopicListResult.DataPageBean.ResultBean)activity.adapter.getData().get(i)).getSubjectType() != 4) {
                if (((TopicListResult.DataPageBean.ResultBean)activity.adapter.getData().get(i)).getSubjectType() == 3) {
                    intent.setClass(activity, GameCollectionTopicActivity.class);
                }
            } else {
                intent.setClass(activity, InfoTopicActivity.class);
            }

            // Concatenation makes the id a String extra, so the receiving screen must read it with
            // getStringExtra.
            intent.putExtra("id", "" + ((TopicListResult.DataPageBean.ResultBean)activity.adapter.getData().get(i)).getSubjectId());
            activity.getClass();
            // The intent is started through ArmsUtils rather than through the activity itself.
            ArmsUtils.startActivity(intent);
        }

    }
}
