/*
 * Logs a stream error's message under the comment tag for the info-topic screen; nothing is shown
 * to the user.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

// 定义 InfoTopicErrorConsumer 类，用于处理资讯主题相关的错误
public final class InfoTopicErrorConsumer implements Consumer {
    // 持有资讯主题呈现器实例
    public final InfoTopicPresenter presenter;

    // 构造方法，传入资讯主题呈现器实例
    public InfoTopicErrorConsumer(InfoTopicPresenter infoTopicPresenter) {
        this.presenter = infoTopicPresenter;
    }

    // 重写 accept 方法，处理资讯主题相关的错误
    @Override
    public final void accept(Object obj) throws Exception {
        // Anything other than a Throwable makes this cast fail, and a null message is handed to
        // the logger as it is.
        Throwable error = (Throwable) obj;
        // 如果呈现器的视图不为空，记录错误信息
        if (this.presenter.view != null) {
            LogUtils.e("comment", error.getMessage());
        }
    }
}
