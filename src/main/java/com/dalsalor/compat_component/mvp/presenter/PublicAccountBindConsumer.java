/*
 * Handles two responses for the public-account binding screen, chosen by the type given at
 * construction: type 0 reads a user-info result and any other type reads a public-account result.
 * In both cases only code 0 reaches the view. Every other code is dropped with no message, so a
 * failure leaves the screen unchanged.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.WeChartPublicRes;

import io.reactivex.functions.Consumer;

// 定义 PublicAccountBindConsumer 类，用于处理公众号绑定相关的结果
public final class PublicAccountBindConsumer implements Consumer {
    // 类型标识，用于区分处理用户信息或公众号信息
    public final int type;
    // 持有公众号绑定演示者实例
    public final PublicAccountBindActPresenter presenter;

    // 构造方法，传入公众号绑定演示者实例和类型标识
    public PublicAccountBindConsumer(PublicAccountBindActPresenter publicAccountBindActPresenter, int type) {
        this.type = type;
        this.presenter = publicAccountBindActPresenter;
    }

    // 重写 accept 方法，根据类型标识处理绑定公众号的结果
    @Override
    public final void accept(Object obj) {
        int type = this.type;
        PublicAccountBindActPresenter publicAccountBindActPresenter = this.presenter;
        switch (type) {
            case 0:
                // 处理用户信息
                UserInfoResult userInfoResult = (UserInfoResult) obj;
                // getClass() plays no part in the result; it only throws NullPointerException when
                // the presenter field is null.
                publicAccountBindActPresenter.getClass();
                if (userInfoResult.getCode() == 0) {
                    // 显示用户信息
                    publicAccountBindActPresenter.view.showUserInfo(userInfoResult);
                    return;
                }
                return;
            default:
                // 处理公众号信息
                WeChartPublicRes weChartPublicRes = (WeChartPublicRes) obj;
                publicAccountBindActPresenter.getClass();
                // This branch needs a public-account result, so giving a user-info result to a
                // non-zero-type instance fails at the cast above.
                if (weChartPublicRes.getCode() == 0) {
                    // 显示公众号信息
                    publicAccountBindActPresenter.view.showPublicAccount(weChartPublicRes);
                    return;
                }
                return;
        }
    }
}
