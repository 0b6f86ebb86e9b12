package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

// 定义 SavePushTokenLogConsumer 类，用于记录保存推送令牌的结果
public final class SavePushTokenLogConsumer implements Consumer {
    // 重写 accept 方法，处理保存推送令牌的结果
    @Override
    public final void accept(Object obj) throws Exception {
        // 使用 LogUtils 记录保存推送令牌的结果
        LogUtils.d("", "savepushtoken===" + ((BaseResult) obj).getMessage());
    }
}
