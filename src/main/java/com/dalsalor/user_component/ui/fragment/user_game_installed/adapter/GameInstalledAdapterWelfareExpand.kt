/*
 * Serves as a reference to onWelfareExpandChanged of the bound GameInstalledAdapter, but changes
 * its welfareToggleList directly: invoking with (n, true) adds n, and (n, false) removes it again.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed.adapter

import kotlin.jvm.internal.FunctionReferenceImpl

private class GameInstalledAdapterWelfareExpand(
    obj: Any
) : FunctionReferenceImpl(2, obj,GameInstalledAdapter::class.java,"onWelfareExpandChanged","onWelfareExpandChanged(IZ)V",0)
    ,Function2<Int,Boolean,Unit>
{
    override fun invoke(p1: Int, p2: Boolean) {
        with((this.receiver as GameInstalledAdapter).welfareToggleList){
            if (p2) add(p1) else remove(p1)
        }
    }

}
