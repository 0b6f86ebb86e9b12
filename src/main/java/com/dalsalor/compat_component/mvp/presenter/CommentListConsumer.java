/*
 * An RxJava Consumer bound to one InfoTopicPresenter and one page number. Each CommentListResult
 * it receives goes to showCommentList on that presenter's c, together with the page, whatever the
 * result's code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;

import io.reactivex.functions.Consumer;

public final class CommentListConsumer implements Consumer {

    public final InfoTopicPresenter infoTopicPresenter;
    /**
     * This is fixed at construction, so the page given to showCommentList is the one requested,
     * not one read later.
     */
    public final int page;

    public CommentListConsumer(InfoTopicPresenter infoTopicPresenter, int page) {
        this.infoTopicPresenter = infoTopicPresenter;
        this.page = page;
    }

    @Override
    public final void accept(Object response) throws Exception {
        final CommentListResult result = (CommentListResult) response;
        infoTopicPresenter.c.showCommentList(result, page);
    }
}
