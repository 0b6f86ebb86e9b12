/*
 * Each row shows a followed user's nick and a circle-cropped avatar. A tap opens that user's page
 * and asks for a result, which the hosting screen uses to drop users who have been unfollowed.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsMyAttentionEntity;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.Issue.UserBaseInfo;
import com.dalsalor.common.utils.UtilsUri;
import android.app.Activity;
import android.content.Intent;
import com.dalsalor.buff.mvp.ui.activity.BbsPersonalCenterHimActivity;

/**
 * The users a forum user follows.
 */
public class BbsAttentionAdapter extends BaseQuickAdapter<BbsMyAttentionEntity.FriendshipsBean, BaseViewHolder> {

    /**
     * mContext is the base adapter's field; it is set here from the context passed in, and this
     * context is used for both Glide and the launch below.
     */
    public BbsAttentionAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsMyAttentionEntity.FriendshipsBean item) {
        UserBaseInfo user = item.getUser();
        helper.setText(R.id.nick, user.getNick());
        // getUriOrNull turns the avatar string into a Uri, or null, which is handed to Glide as
        // is.
        Glide.with(mContext).load(UtilsUri.getUriOrNull(user.getAvatar())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.avatar));
        // The user's page answers 1012 with the user's id when they are no longer followed, and the
        // list then drops the row.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, BbsPersonalCenterHimActivity.class);
            // The user's page reads the id from the "user_id_him" extra; the mContext cast below
            // needs the context to be an Activity, or the tap fails.
            intent.putExtra("user_id_him", user.getUserID());
            ((Activity) mContext).startActivityForResult(intent, 1011);
        });
    }
}
