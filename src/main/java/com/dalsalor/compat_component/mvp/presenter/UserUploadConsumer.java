/*
 * Receives a UserUploadResult for a UserInfoPresenter, passing the full result to the view on code
 * 0 and only its message on any other code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserUploadResult;
import io.reactivex.functions.Consumer;

public final class UserUploadConsumer implements Consumer {
  public final UserInfoPresenter presenter;

  public UserUploadConsumer(UserInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object value) throws Exception {
    UserUploadResult result = (UserUploadResult) value;
    // There is no separate 1001 branch here; an expired login reaches showError like any other
    // failure.
    if (result.getCode() == 0) {
      presenter.c.showUserUpload(result);
    } else {
      presenter.c.showError(result.getMessage());
    }
  }
}
