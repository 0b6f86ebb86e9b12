/*
 * Copies a gift's code to the system clipboard and confirms with a toast, but only when the
 * listener was built with type 1; for any other type a tap does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.dalsalor.common_component.utils.ToastUtils;

/**
 * The copy button of a claimed gift's detail (type 1): puts the gift code on the clipboard.
 */
public final class ClipboardCopyClickLister implements View.OnClickListener {
    /**
     * owner is only stored; onClick never reads it.
     */
    public final Object owner;
    public final int type;
    public final MyGiftDetail detail;

    public ClipboardCopyClickLister(Object owner, int type, MyGiftDetail detail) {
        this.owner = owner;
        this.type = type;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (type == 1) {
            ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // detail is dereferenced only inside the type 1 branch, so other types never touch it.
            cm.setText(detail.getGiftCode());
            ToastUtils.INSTANCE.showToast(v.getContext(), "复制成功!");
        }
    }
}
