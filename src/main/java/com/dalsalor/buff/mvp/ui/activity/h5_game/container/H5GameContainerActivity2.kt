package com.dalsalor.buff.mvp.ui.activity.h5_game.container

import com.dalsalor.buff.mvp.ui.activity.h5_game.H5GameActivity

/**
 * H5 游戏容器 Activity 2
 * 
 * 继承 H5GameActivity 的所有功能
 */
class H5GameContainerActivity2 : H5GameActivity()
