/*
 * Delivers each CommentListResult to the SingleInfoTopicPresenter's view, together with the
 * position captured when this consumer was made.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;

import io.reactivex.functions.Consumer;

public final class SingleInfoTopicCommentListConsumer implements Consumer {
	public final SingleInfoTopicPresenter presenter;
	/**
	 * Fixed at construction, so every result this consumer receives is reported for the same
	 * position.
	 */
	public final int position;

	public SingleInfoTopicCommentListConsumer(SingleInfoTopicPresenter singleInfoTopicPresenter, int i) {
		this.presenter = singleInfoTopicPresenter;
		this.position = i;
	}

	@Override
	public final void accept(Object obj) throws Exception {
		CommentListResult commentListResult = (CommentListResult) obj;
		// Only code 0 shows the comments; any other code shows the result's message through
		// showError.
		if (commentListResult.getCode() == 0) {
			this.presenter.view.showComments(commentListResult, this.position);
		} else {
			this.presenter.view.showError(commentListResult.getMessage());
		}
	}
}
