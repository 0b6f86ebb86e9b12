package com.dalsalor.compat_component.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dalsalor.compat_component.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;

import java.util.List;

/**
 * The sub-accounts a draw gift (type 2) can be received with, shown by GiftDetailActivity; the
 * screen (its Listener) closes it once a code has been received.
 */
public class SubGameAccountListDialog extends Dialog {

    /** The screen the dialog works for. */
    public interface Listener {
    }

    public final List<GameSubAccountListResult.DataListBean> accounts;
    public final GiftDetailResult giftDetail;
    public final Listener listener;

    public SubGameAccountListDialog(Context context, List<GameSubAccountListResult.DataListBean> accounts,
                                    GiftDetailResult giftDetail, Listener listener) {
        super(context);
        this.accounts = accounts;
        this.giftDetail = giftDetail;
        this.listener = listener;
    }
}
