package com.dalsalor.buff.mvp.ui.view.listener;

import com.dalsalor.compat_component.mvp.model.entity.RechargeAccountTypeResult;

/**
 * Told which account type the user tapped in SelectAccountTypePopAdapter's list.
 */
public interface OnAccountTypeSelectListener {
    void onAccountTypeSelected(RechargeAccountTypeResult.DataListBean accountType);
}
