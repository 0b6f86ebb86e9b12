/*
 * Binds each CommentReplyItem.DatasBean to a row like a written comment: replier's nickname and
 * round-cropped avatar, time via TimeUtils.second8String, reply text and the related post's title.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;

import com.dalsalor.buff.mvp.model.entity.Issue.CommentReplyItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.Issue.UserBaseInfo;
import com.dalsalor.common.utils.UtilsUri;
import com.dalsalor.common.utils.TimeUtils;

/**
 * The replies to a forum user's comments.
 */
public class CommentReplyAdapter extends BaseQuickAdapter<CommentReplyItem.DatasBean, BaseViewHolder> {

    /**
     * No data list is passed; the activity becomes BaseQuickAdapter's mContext for Glide.
     */
    public CommentReplyAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentReplyItem.DatasBean item) {
        // getUser() is dereferenced directly, so every reply item must have a user.
        UserBaseInfo user = item.getUser();
        helper.setText(R.id.nick, user.getNick());
        Glide.with(mContext).load(UtilsUri.getUriOrNull(user.getAvatar())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.tv_time, TimeUtils.second8String(item.getCreateTime()));
        helper.setText(R.id.content, item.getText());
        // A reply without a post gets an empty title instead of keeping a recycled row's text.
        helper.setText(R.id.title, item.getPost() == null ? "" : item.getPost().getTitle());
    }
}
