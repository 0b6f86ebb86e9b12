/*
 * Logs the message of each Throwable it receives through LogUtils.e under the tag updataImg, and
 * does nothing else.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import io.reactivex.functions.Consumer;

public final class ImgUpdateErrorConsumer implements Consumer {
	@Override
	public final void accept(Object obj) throws Exception {
		LogUtils.e("updataImg", ((Throwable) obj).getMessage());
	}
}
