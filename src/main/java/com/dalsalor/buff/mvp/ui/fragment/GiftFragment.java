/*
 * Declares a gift-list fragment bound through its presenter, with a list, a content container and
 * an "all" button that is routed to onClick. The three view fields are filled in by
 * GiftFragment_ViewBinding.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.core.contract.GiftView;
import com.dalsalor.buff.mvp.presenter.GiftPresenter;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseFragment;

public class GiftFragment extends BaseFragment<GiftPresenter> implements GiftView{

    @BindView(R.id.rcv_gift)
    RecyclerView mGiftRcv;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.btn_all)
    TextView btn_all;

    @OnClick(R.id.btn_all)
    @Instrumented
    public void onClick(View v) {
        throw null;
    }
}
