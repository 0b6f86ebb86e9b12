package com.dalsalor.compat_component.mvp.ui.activity.h5_game.container

import com.dalsalor.compat_component.mvp.ui.activity.h5_game.H5GameActivity

/**
 * Game screen number 1: each running game gets its own container class, so up to three games run
 * side by side, each in its own task.
 */
class H5GameContainerActivity1 : H5GameActivity()
