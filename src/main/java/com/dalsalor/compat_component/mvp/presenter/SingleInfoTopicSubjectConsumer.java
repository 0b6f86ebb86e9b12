/*
 * Casts the reply to XjhuiSubjectResult and hands it to showSubjectResult on presenter.c with no
 * code check; a reply of another type throws ClassCastException.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import io.reactivex.functions.Consumer;

public final class SingleInfoTopicSubjectConsumer implements Consumer {

    public final SingleInfoTopicPresenter presenter;

    public SingleInfoTopicSubjectConsumer(SingleInfoTopicPresenter singleinfotopicpresenter) {
        presenter = singleinfotopicpresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        presenter.c.showSubjectResult((XjhuiSubjectResult)obj);
    }


}
