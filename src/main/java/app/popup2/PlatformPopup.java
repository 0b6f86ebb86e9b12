/*
 * Shows a full-screen popup for choosing a recharge platform. The list is built by
 * SelectPlatformPopAdapter from the platform result, the caller's select listener and the search
 * callback. The game icon is loaded when a URL is given, and a help link opens a web page that
 * explains rebate platforms. Rebate tips appear only in the main flavor. Releasing a touch above
 * pop_layout dismisses the popup, the same way the other popups in this package do.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.ui.activity.WebQueActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeGameSearchAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.SelectPlatformPopAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import com.jess.arms.http.imageloader.ImageLoader;
import glide.ImageRequest;
import pay.ServiceHolder;

public final class PlatformPopup extends PopupWindow {
    public final View root;
    public final TextView rebateText;

    public interface PlatformSelectListener {
    }

    public PlatformPopup(Context context, RechargePlatformListResult result, PlatformSelectListener listener, String iconUrl, RechargeGameSearchAdapter.RechargeSearchCallback clickListener) {
        this.root = LayoutInflater.from(context).inflate(R.layout.pop_select_platform, null);
        View rebate_tips = root.findViewById(R.id.rl_charge_tips);
        // Each setVisibility is matched by a VdsAgent.onSetViewVisibility call with the same
        // value.
        if (BuffFlavorChecker.isMainFlavor()) {
            rebate_tips.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rebate_tips, View.VISIBLE);
        } else {
            rebate_tips.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rebate_tips, View.GONE);
        }
        ImageView riv_game_icon = this.root.findViewById(R.id.riv_game_icon);
        RecyclerView rv_list = this.root.findViewById(R.id.rv_list);
        rebateText = this.root.findViewById(R.id.tv_rebate_platform);
        SelectPlatformPopAdapter adapter = new SelectPlatformPopAdapter(context, result, listener, clickListener);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(adapter);
        try {
            // An empty iconUrl skips loading and leaves the image view as it is in the layout. A
            // failure here, such as an application context that is not a ServiceHolder, is
            // printed, and the popup is still built.
            if (!StringUtil.isEmpty(iconUrl)) {
                ImageLoader loader = ((ServiceHolder) context.getApplicationContext()).getPayClient().getImageLoader();
                ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
                builder.url = iconUrl;
                // The placeholder shows while the image loads, and the error image shows if
                // loading fails.
                builder.placeholderResId = R.drawable.ic_game_loading;
                builder.errorResId = R.drawable.classify_list_default;
                builder.cacheStrategy = 0;
                builder.imageView = riv_game_icon;
                loader.load(context, new ImageRequest(builder));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rebateText.setOnClickListener(new RebateHelpClickListener(context));
        this.root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Here height holds the top of pop_layout and y holds the touch position. Only an
                // ACTION_UP above that top dismisses the popup. Returning true consumes every
                // touch on the root, including those inside the content.
                int height = PlatformPopup.this.root.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && y < height) {
                    PlatformPopup.this.dismiss();
                }
                return true;
            }
        });
        setContentView(this.root);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }

    /**
     * Opens WebQueActivity with a fixed title and id. The activity is started from the context
     * passed to the popup.
     */
    public static final class RebateHelpClickListener implements View.OnClickListener {
        public final Context context;

        public RebateHelpClickListener(Context context) {
            this.context = context;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            Intent intent = new Intent(context, WebQueActivity.class);
            intent.putExtra("title", "什么是折扣平台?");
            intent.putExtra("id", 349);
            context.startActivity(intent);
        }
    }
}
