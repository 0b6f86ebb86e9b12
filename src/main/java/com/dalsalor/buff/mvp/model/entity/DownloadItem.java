/*
 * Couples a DownloadTask with a SubPackage and an RxJava Disposable as one list item whose view
 * type, 0 unless setType changes it, is reported by itemType.
 */
package com.dalsalor.buff.mvp.model.entity;

import com.dalsalor.buff.app.utils.TypedItem;
import com.dalsalor.common.db.entity.DownloadTask;
import com.dalsalor.common.db.entity.SubPackage;

import io.reactivex.disposables.Disposable;

public class DownloadItem implements TypedItem {

    public DownloadTask downloadTask;

    public SubPackage subPackage;

    private int type = 0;

    public Disposable disposable;

    @Override
    public int itemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
