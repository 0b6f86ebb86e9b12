/*
 * Binds role-sale entries into rows, giving each row a game icon, a name with suffix, a listing
 * time, a title, a zone, a price and an optional amount. The adapter starts with no data, so items
 * are supplied later through the base adapter. Icons load through the application's ImageLoader,
 * taken from the ServiceHolder that the application context must implement.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.text.TextUtils;

import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;
import glide.ImageRequest;
import com.jess.arms.http.imageloader.ImageLoader;
import pay.ServiceHolder;

public final class RoleSaleListAdapter extends BaseQuickAdapter {

    public final AppComponent appComponent;
    public final ImageLoader imageLoader;

    public RoleSaleListAdapter(BaseActivity activity, int layoutId) {
        super(layoutId, null);
        appComponent = ((ServiceHolder) activity.getApplicationContext()).getPayClient();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        RoleSaleListResult.DataPageBean.ResultBean itemBean = (RoleSaleListResult.DataPageBean.ResultBean) item;
        // Registering rl_father sends its clicks to the adapter's child-click listener rather than
        // to a per-row listener.
        helper.addOnClickListener(R.id.rl_father);
        RoundImageView imgView = helper.getView(R.id.iv_img);
        // A non-empty icon URL loads with a loading placeholder and falls back to a default on
        // error; an empty one gets the default drawable directly.
        if (!TextUtils.isEmpty(itemBean.getGameicon())) {
            AppComponent appComponent = this.appComponent;
            ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
            builder.url = itemBean.getGameicon();
            builder.placeholderResId = R.drawable.ic_game_loading;
            builder.errorResId = R.drawable.classify_list_default;
            builder.cacheStrategy = 0;
            builder.imageView = imgView;
            ImageRequest build = new ImageRequest(builder);
            // The current activity is the load context when one exists; otherwise the application
            // is used.
            imageLoader.loadImage(appComponent.appManager().getCurrentActivity() == null ? appComponent.application() : appComponent.appManager().getCurrentActivity(), build);
        } else {
            imgView.setImageResource(R.drawable.classify_list_default);
        }
        GameNameTextView tvGamename = helper.getView(R.id.tv_name);
        tvGamename.setGameNameAndSuffix(itemBean.getRealGamename(), itemBean.getSuffixGamename());
        helper.setText(R.id.tv_time, TimeUtils.second5String(itemBean.getChecktime()) + " 上架");
        helper.setText(R.id.tv_title, itemBean.getSaletradetitle())
                .setText(R.id.tv_server, "区服 " + itemBean.getAccountzone())
                .setText(R.id.tv_price, (itemBean.getSalemoney() + "")).setText(R.id.tv_money, "¥" + itemBean.getAccountamount());
        // A positive amount shows both the amount and consume labels; zero or less hides both,
        // even though the ¥ text was already set above.
        if (itemBean.getAccountamount() > 0) {
            helper.setVisible(R.id.tv_money, true);
            helper.setVisible(R.id.tv_consume, true);
        } else {
            helper.setVisible(R.id.tv_money, false);
            helper.setVisible(R.id.tv_consume, false);
        }
    }
}
