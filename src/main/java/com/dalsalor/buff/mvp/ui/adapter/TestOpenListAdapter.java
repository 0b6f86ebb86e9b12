package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;

import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.presenter.HomeTestOpenFragmentPresenter;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.HomeNewClassVH;

import java.util.List;

/**
 * Rows of the test/open-server page (HomeTestOpenFragmentFragment): the reserve page's rows in
 * the holder's open-server/test style, for the day the page has chosen.
 */
public class TestOpenListAdapter extends ResultAdapter {

    /** True on the test page, false on the open-server page. */
    private final boolean isTest;

    private HomeTestOpenFragmentPresenter.TimeType timeType;

    public TestOpenListAdapter(Activity activity, List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> dataList, boolean isTest) {
        super(activity, dataList);
        this.isTest = isTest;
        listType = HomeNewClassVH.ClassListType.OpenSer_Test;
    }

    public void setTimeType(HomeTestOpenFragmentPresenter.TimeType timeType) {
        this.timeType = timeType;
    }
}
