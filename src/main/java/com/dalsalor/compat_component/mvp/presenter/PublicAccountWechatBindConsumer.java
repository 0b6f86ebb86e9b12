/*
 * One class with two roles, picked by constructor. Built with a presenter, it acts as an RxJava
 * Consumer that shows the bind result on the presenter's view together with the stored session id.
 * Built with a session id and a SessionTypeEnum, its transform passes the id, that type and the
 * incoming SessionAckInfo to k_2.b and returns the result.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.qiyukf.nimlib.r.d_2.a_2;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;
import io.reactivex.functions.Consumer;

public final class PublicAccountWechatBindConsumer implements Consumer, a_2 {
    // the presenter, or the session type when used as a transform
    public final Object presenter;
    public final String sessionId;

    public PublicAccountWechatBindConsumer(PublicAccountBindActPresenter publicAccountBindActPresenter, String sessionId) {
        this.presenter = publicAccountBindActPresenter;
        this.sessionId = sessionId;
    }

    public PublicAccountWechatBindConsumer(String sessionId, SessionTypeEnum sessionTypeEnum) {
        this.sessionId = sessionId;
        this.presenter = sessionTypeEnum;
    }

    @Override
    public final void accept(Object obj) {
        // This cast holds only for an instance made with the presenter constructor, so each role
        // needs its matching constructor.
        PublicAccountBindActPresenter publicAccountBindActPresenter = (PublicAccountBindActPresenter) this.presenter;
        publicAccountBindActPresenter.view.showWechatBindResult((BindWechatRsult) obj, this.sessionId);
    }

    @Override
    public final Object transform(Object obj) {
        return com.qiyukf.nimlib.d.b.h.k_2.b(this.sessionId, (SessionTypeEnum) this.presenter, (SessionAckInfo) obj);
    }
}
