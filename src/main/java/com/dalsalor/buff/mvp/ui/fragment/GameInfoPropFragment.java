/*
 * Holds bound references to a login prompt, a list, content and empty containers and a scroll
 * view. Its one behavior is the click handler, which opens LoginActivity.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.module.contract.GameInfoPropView;
import com.dalsalor.buff.mvp.presenter.GameInfoPropPresenter;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.jess.arms.base.BaseFragment;

public class GameInfoPropFragment extends BaseFragment<GameInfoPropPresenter> implements GameInfoPropView {
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.sv_content)
    ObservableScrollView sv_content;

    /**
     * The binder routes only tv_login clicks here, so any call opens the login screen whichever
     * view is passed in.
     */
    @OnClick({R.id.tv_login})
    public void onViewClicked(View view) {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

}
