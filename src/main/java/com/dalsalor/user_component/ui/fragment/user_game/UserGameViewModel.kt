/*
 * Adds nothing to BaseViewModel, so all its behaviour is inherited.
 */
package com.dalsalor.user_component.ui.fragment.user_game

import com.dalsalor.common_component.base.BaseViewModel

class UserGameViewModel: BaseViewModel()
