/*
 * Kotlin Function1 that passes a ChangeWelfareCustomizedBean to
 * JoinRebateInfoPresenter.changeWelfare on the given JoinRebateInfoActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.mvp.presenter.JoinRebateInfoPresenter;
import com.dalsalor.data_component.bean.ChangeWelfareCustomizedBean;
import com.jess.arms.base.BaseActivity;
import kotlin.jvm.functions.Function1;

/**
 * 定制福利信息变更的回调
 */
public final class JoinRebateInfoCallback implements Function1 {

    /**
     * Chooses a branch of the switch in invoke. Both branches run the same code, so every value, 0
     * included, ends in the same changeWelfare call.
     */
    public final int type;
    public final JoinRebateInfoActivity activity;

    public JoinRebateInfoCallback(JoinRebateInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0: {
                // This cast throws ClassCastException if the argument is not a
                // ChangeWelfareCustomizedBean. The cast on the next line likewise expects
                // mPresenter to be a JoinRebateInfoPresenter.
                ChangeWelfareCustomizedBean bean = (ChangeWelfareCustomizedBean) value;
                ((JoinRebateInfoPresenter) activity.mPresenter).changeWelfare(bean);
                return null;
            }
            default: {
                ChangeWelfareCustomizedBean bean = (ChangeWelfareCustomizedBean) value;
                ((JoinRebateInfoPresenter) activity.mPresenter).changeWelfare(bean);
                return null;
            }
        }
    }
}
