/*
 * Posts an EventBus event tagged "delete_after_install" with the value 1 whenever a result
 * arrives, without reading the result.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import com.dalsalor.compat_component.mvp.model.entity.BaseResult
import org.simple.eventbus.EventBus
import io.reactivex.functions.Consumer

class DeleteAfterInstallConsumer : Consumer<BaseResult> {
    override fun accept(t: BaseResult) {
        //发送事件删除安装后的列表
        EventBus.getDefault().post(1, "delete_after_install")
    }
}
