/*
 * Binds trading market prop listings to rows. For each item it joins the server names with commas,
 * loads the game icon through the app component's image loader or shows a default drawable when
 * the icon URL is empty, prefixes the game name with a device label taken from goodsDevice, and
 * fills title, server, price, exchange name and original price. Clicks on the row container are
 * registered so the adapter's child click listener receives them.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.ContextWrapper;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.jess.arms.di.component.AppComponent;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import glide.ImageRequest;
import pay.ServiceHolder;

import java.util.List;

/**
 * 交易市场道具列表的适配器
 */
public final class MarketPropAdapter extends BaseQuickAdapter<MarketPropListResult.DataPageBean.ResultBean, BaseViewHolder> {
    public final AppComponent component;
    public final ImageLoader imageLoader;

    public MarketPropAdapter(BaseActivity activity, List<MarketPropListResult.DataPageBean.ResultBean> data, int id) {
        super(id, data);
        // The application context must implement ServiceHolder; the image loader is fetched once
        // here and reused for every row.
        component = ((ServiceHolder) activity.getApplicationContext()).getPayClient();
        imageLoader = component.imageLoader();
    }

    @Override
    public final void convert(BaseViewHolder helper, MarketPropListResult.DataPageBean.ResultBean item) {
        StringBuffer serverName = new StringBuffer();
        // Turns ["s1","s2"] into "s1,s2": each name gets a trailing comma and the last one is then
        // removed; a null or empty list leaves the string empty and the server text shows only its
        // prefix.
        if (item.getServerNameList() != null && item.getServerNameList().size() > 0) {
            for (String s : item.getServerNameList()) {
                serverName.append(s + ",");
            }
            serverName.delete(serverName.length() - 1, serverName.length());
        }

        helper.addOnClickListener(R.id.rl_father);


        // The layout must declare iv_img as a RoundImageView or this cast fails; it is then used
        // through its AppCompatImageView supertype.
        AppCompatImageView imageView = (RoundImageView) helper.getView(R.id.iv_img);

        // An empty icon URL skips loading and sets the default drawable directly, which also
        // clears any image a recycled row still holds.
        if (!TextUtils.isEmpty(item.getClassifygameIcon())) {
            ContextWrapper context;

            // 优先使用当前 Activity，没有时使用 Application
            if (component.appManager().getCurrentActivity() == null) {
                context = component.application();
            } else {
                context = component.appManager().getCurrentActivity();
            }

            ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
            builder.url = item.getClassifygameIcon();
            builder.placeholderResId = R.drawable.ic_game_loading;
            builder.errorResId = R.drawable.classify_list_default;
            builder.cacheStrategy = 0;
            builder.imageView = imageView;
            final ImageRequest imageRequest = new ImageRequest(builder);

            imageLoader.loadImage(context, imageRequest);
        } else {
            imageView.setImageResource(R.drawable.classify_list_default);
        }

        // goodsDevice values 0 to 3 map to generic, Android, Apple and H5 labels; any other value
        // sets no text, so a recycled row keeps the previous game name.
        if (item.getGoodsDevice() == 0) {
            helper.setText(R.id.tv_game_name, "通用-" + item.getClassifygameName());
        } else if (item.getGoodsDevice() == 1) {
            helper.setText(R.id.tv_game_name, "安卓-" + item.getClassifygameName());
        } else if (item.getGoodsDevice() == 2) {
            helper.setText(R.id.tv_game_name, "苹果-" + item.getClassifygameName());
        } else if (item.getGoodsDevice() == 3) {
            helper.setText(R.id.tv_game_name, "H5-" + item.getClassifygameName());
        }

        // The server line is the fixed prefix plus the joined names, for example "区服 s1,s2".
        helper.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_server, "区服 " + serverName.toString())
                .setText(R.id.tv_price, item.getSalesPrice() + "")
                .setText(R.id.tv_scale, item.getChangeName());

        // A cost price of 0 counts as no original price and clears the text instead of showing ¥0.
        if (item.getCostPrice() != 0) {
            helper.setText(R.id.tv_original_price, "¥" + item.getCostPrice());
        } else {
            helper.setText(R.id.tv_original_price, "");
        }

    }

}
