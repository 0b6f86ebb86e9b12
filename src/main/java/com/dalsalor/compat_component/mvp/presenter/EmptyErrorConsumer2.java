/*
 * Consumer that does nothing with any value, so passing it as an error callback swallows the
 * error.
 */
package com.dalsalor.compat_component.mvp.presenter;

import io.reactivex.functions.Consumer;

public final class EmptyErrorConsumer2 implements Consumer {
  @Override
  public final void accept(Object throwable) throws Exception {
  }
}
