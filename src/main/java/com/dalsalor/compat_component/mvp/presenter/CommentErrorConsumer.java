/*
 * Error callback for a SingleInfoTopicPresenter stream that logs the throwable's message under the
 * tag getComment.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class CommentErrorConsumer implements Consumer {
  public final SingleInfoTopicPresenter presenter;

  public CommentErrorConsumer(SingleInfoTopicPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object throwable) throws Exception {
    // Logging happens only while the presenter's view c is set; otherwise the error is dropped
    // without a trace.
    if (presenter.c != null) {
      LogUtils.e("getComment", ((Throwable) throwable).getMessage());
    }
  }
}
