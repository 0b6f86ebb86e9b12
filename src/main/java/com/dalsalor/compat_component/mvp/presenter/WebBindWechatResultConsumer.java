/*
 * Passes a bind result, together with the key given at construction, straight to the web
 * presenter's view through showWechatBind; the result code is not examined here.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;

import io.reactivex.functions.Consumer;

public final class WebBindWechatResultConsumer implements Consumer {

    public final WebPresenter presenter;
    /**
     * Fixed for each consumer instance and sent unchanged with every result.
     */
    public final String bindKey;

    public WebBindWechatResultConsumer(WebPresenter webPresenter, String str) {
        this.presenter = webPresenter;
        this.bindKey = str;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        BindWechatRsult bindWechatRsult = (BindWechatRsult) obj;
        presenter.c.showWechatBind(bindWechatRsult, bindKey);
        }
}
