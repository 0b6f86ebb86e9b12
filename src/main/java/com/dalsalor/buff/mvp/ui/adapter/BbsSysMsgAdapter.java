/*
 * Binds each SysMsgItem to a message row: its time, the content text, and the nickname and
 * round-cropped avatar of the user attached to the content. A missing content or user leaves the
 * texts empty and loads a null avatar.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import com.dalsalor.buff.mvp.model.entity.Issue.SysMsgItem;
import com.dalsalor.buff.mvp.ui.activity.BbsMsgActivity;

import java.util.List;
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
 * The forum's system messages.
 */
public class BbsSysMsgAdapter extends BaseQuickAdapter<SysMsgItem, BaseViewHolder> {

    /**
     * The activity becomes BaseQuickAdapter's mContext, which convert hands to Glide.
     */
    public BbsSysMsgAdapter(int layoutResId, List<SysMsgItem> data, BbsMsgActivity activity) {
        super(layoutResId, data);
        this.mContext = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgItem item) {
        // Content and its user may each be null; every field below falls back to an empty string
        // or a null load.
        SysMsgItem.SysMsgContent content = item.getContent();
        helper.setText(R.id.tv_time, TimeUtils.second8String(item.getCreateTime()));
        helper.setText(R.id.content, content == null ? "" : content.getText());
        UserBaseInfo user = content == null ? null : content.getUser();
        helper.setText(R.id.nick, user == null ? "" : user.getNick());
        // A null model still goes to into(), so Glide replaces a recycled row's old avatar with
        // its fallback or clears it.
        Glide.with(mContext).load(user == null ? null : UtilsUri.getUriOrNull(user.getAvatar())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.avatar));
    }
}
