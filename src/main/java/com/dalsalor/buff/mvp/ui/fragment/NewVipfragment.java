/*
 * Shows a list built from a NewVipBean, or an empty view, and is filled only when a caller passes
 * data to showVipList. initData and setupFragmentComponent do nothing, so no presenter is
 * involved. The views are bound with ButterKnife.bind in initView and released in onDestroyView.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.mvp.model.entity.NewVipBean;
import com.dalsalor.buff.mvp.ui.adapter.NewVipAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

public class NewVipfragment extends BaseFragment {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * A plain RelativeLayout around the list that is shown or hidden opposite llEmpty; nothing
     * here refreshes it.
     */
    @BindView(R.id.refreshLayout)
    RelativeLayout refreshLayout;
    LinearLayoutManager layoutManager;
    NewVipAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.sv_content)
    ObservableScrollView svContent;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;

    public static NewVipfragment newInstance() {
        return new NewVipfragment();
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_vip, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    /**
     * Builds a new layout manager and adapter on each call that has data. A null bean or an empty
     * list shows llEmpty instead. Type 1 and type 2 each set their own header text, and any other
     * type leaves the text unchanged.
     */
    public void showVipList(NewVipBean.DataBean vipBean) {
        if (vipBean != null && vipBean.getVipList()!=null &&vipBean.getVipList().size() > 0) {
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new NewVipAdapter(getActivity(), vipBean);
            rvList.setLayoutManager(layoutManager);
            rvList.setAdapter(adapter);
            llEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

            int type = vipBean.getType();
            switch (type){
                case 1:
                    tvTopRight.setText("价格");
                    break;
                case 2:
                    tvTopRight.setText("消耗");
                    break;
            }

        } else {
            llEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }


        // The scroll to top is posted so it runs after the visibility changes. svContent is
        // checked because onDestroyView may unbind the views before the runnable runs.
        svContent.post(new Runnable() {
            @Override
            public void run() {
                if(svContent==null){
                    return;
                }

                svContent.scrollTo(0, 0);

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in initView, so the view fields must not be used after this.
        unbinder.unbind();
    }
}
