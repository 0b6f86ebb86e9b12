/*
 * Shows a full-screen popup offering to get an account or to download or play the game tied to a
 * recharge, with a DownloadProgressButton wired into its ADownloadPopWindow base. The constructor
 * sets the button's label and state from the game type, then builds a DownloadTaskEntity from the
 * recharge info and from the download URL in the account check result. It lets the base class
 * apply the current status and supply the click handler. When notifyProgress is called, it redraws
 * that same button.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.sdk.SdkHelper;
import com.jess.arms.di.component.AppComponent;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadPopWindow;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity.ConfirmClickListener;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import pay.ServiceHolder;

public final class NotRebateAccountPopup extends ADownloadPopWindow {
    public final AppComponent downloadService;
    public final DownloadProgressButton downloadButton;

    public NotRebateAccountPopup(Context context, ConfirmClickListener listener, RechargeInfoEntity rechargeInfo, CheckGetAccountResult data) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_not_rebate_account, (ViewGroup) null);
        // Throws ClassCastException unless the application object is a ServiceHolder.
        this.downloadService = ((ServiceHolder) context.getApplicationContext()).getPayClient();
        LogUtils.d("", "=================================");
        Button getAccountButton = (Button) contentView.findViewById(R.id.btn_get_account);
        this.downloadButton = (DownloadProgressButton) contentView.findViewById(R.id.btn_download);
        Button closeButton = (Button) contentView.findViewById(R.id.btn_close);
        // Get-account and close both go to the caller's listener; close does not dismiss the popup
        // here, and only the rl_parent tap does.
        getAccountButton.setOnClickListener(listener);
        closeButton.setOnClickListener(listener);
        ((RelativeLayout) contentView.findViewById(R.id.rl_parent)).setOnClickListener(new AccountPopupDismissListener(this));
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Semi-transparent black backdrop
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
        // If any input is missing, the button gets no click listener and no download status, so it
        // shows only the label and the constructor stops here.
        if (data == null || data.getData() == null || rechargeInfo == null) {
            // No download data: show the default button and tell the user the game is not available yet
            this.downloadButton.setCurrentText("下载");
            this.downloadButton.setState(0);
            SdkHelper.showToast(0, "暂无法下载，正在安排上架游戏", context.getApplicationContext());
            return;
        }
        // Only types 1 and 3 set the label and state; any other type leaves them as inflated
        // before setUpDownloadStatus is applied.
        if (rechargeInfo.getGameType() == 1) {
            this.downloadButton.setCurrentText("下载");
            this.downloadButton.setState(0);
        } else if (rechargeInfo.getGameType() == 3) {
            this.downloadButton.setCurrentText("直接玩");
            this.downloadButton.setState(8);
        }
        // The download URL comes from the account check result, and every other field comes from
        // rechargeInfo.
        DownloadTaskEntity entity = getBean(rechargeInfo.getPlatformId(), rechargeInfo.getPfgameId(), data.getData().getGamedownloadUrl(), rechargeInfo.getGameicon(), rechargeInfo.getGamename(), rechargeInfo.getRealGamename(), rechargeInfo.getSuffixGamename());
        setUpDownloadStatus(this.downloadButton, entity);
        this.downloadButton.setOnClickListener(getOnClickListener(entity));
    }

    @Override
    public final boolean canDrawProgress() {
        return true;
    }

    @Override
    public final void notifyProgress(int id, int progress, long currentLength, long apkLength, int dbStatus) {
        // Forwards to the button shown in this popup; dbStatus is not used.
        notifySignProgress(this.downloadButton, id, progress, currentLength, apkLength);
    }

    @Override
    public final void growinIo(DownloadTaskEntity downloadTaskEntity, int type, String url) {
    }
}
