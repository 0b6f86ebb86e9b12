/*
 * RxJava result callback for BuyRecordDetailPresenter that routes a DownLoadObject by its code to
 * one of three methods on presenter.c.
 */
package com.dalsalor.compat_component.mvp.presenter;


import com.dalsalor.buff.mvp.model.entity.DownLoadObject;

import io.reactivex.functions.Consumer;

public final class BuyRecordDetailDownloadInfoConsumer implements Consumer {
    public final BuyRecordDetailPresenter presenter;

    public BuyRecordDetailDownloadInfoConsumer(BuyRecordDetailPresenter buyRecordDetailPresenter) {
        this.presenter = buyRecordDetailPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        DownLoadObject downLoadObject = (DownLoadObject) obj;
        // Code 0 passes the object to showDownload, 1001 only calls hideProgress, and any other
        // code shows the object's message through showToast.
        if (downLoadObject.getCode() == 0) {
            this.presenter.c.showDownload(downLoadObject);
        } else if (downLoadObject.getCode() == 1001) {
            this.presenter.c.hideProgress();
        } else {
            this.presenter.c.showToast(downLoadObject.getMessage());
        }
    }
}
