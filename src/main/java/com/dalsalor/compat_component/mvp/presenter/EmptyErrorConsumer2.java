package com.dalsalor.compat_component.mvp.presenter;

import vc.g_2;

/**
 * Accepts and discards any throwable, so nothing is logged or shown.
 */
public final class EmptyErrorConsumer2 implements g_2 {
  @Override
  public final void accept(Object throwable) throws Exception {
  }
}
