/*
 * Shows a full-window popup from the pop_not_rebate_account2 layout, built around a
 * DownloadProgressButton. The constructor wires the views and, when both the account check result
 * and the recharge info are present, builds a DownloadTaskEntity from them. It then passes that
 * entity and the button to the inherited setUpDownloadStatus and getOnClickListener. Progress
 * later comes in through notifyProgress and goes to the same button, so downloadButton is the
 * state that the constructor and the download callbacks share.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import pay.ServiceHolder;
import app.sdk.SdkHelper;
import com.jess.arms.di.component.AppComponent;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.ADownloadPopWindow;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

public class AccountDownloadPopup extends ADownloadPopWindow {
    public final AppComponent accountStore;
    public final DownloadProgressButton downloadButton;

    public AccountDownloadPopup(Context context, RechargeActivity.ConfirmClickListener confirmListener, RechargeInfoEntity infoEntity, CheckGetAccountResult result) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_not_rebate_account2, null);
        // The close button is handed to the caller's confirm listener, not to this popup, so
        // closing depends on what that listener does.
        this.downloadButton = (DownloadProgressButton) contentView.findViewById(R.id.btn_download);
        ((Button) contentView.findViewById(R.id.btn_close2)).setOnClickListener(confirmListener);
        // The application context must be a ServiceHolder, or this cast throws ClassCastException
        // while the popup is being built.
        this.accountStore = ((ServiceHolder) context.getApplicationContext()).getAppComponent();
        ((LinearLayout) contentView.findViewById(R.id.rl_parent)).setOnClickListener(new PopupCloseListener(this));
        setContentView(contentView);
        // MATCH_PARENT for height and width, so the popup covers the whole window.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
        // If any of the three inputs is missing, the button keeps the default text and state 0 and
        // a toast is shown. The constructor then returns before a download task or click listener
        // is attached, so in this case the button gets no click listener here.
        if (result == null || result.getData() == null || infoEntity == null) {
            this.downloadButton.setCurrentText("下载");
            this.downloadButton.setState(0);
            SdkHelper.showToast(0, "暂无法下载，正在安排上架游戏", context.getApplicationContext());
            return;
        }
        final DownloadProgressButton downloadProgressButton = this.downloadButton;
        // Only game types 1 and 3 change the button's text and state; any other type leaves the
        // button as the layout made it.
        if (infoEntity.getGameType() == 1) {
            downloadProgressButton.setCurrentText("下载");
            downloadProgressButton.setState(0);
        } else if (infoEntity.getGameType() == 3) {
            downloadProgressButton.setCurrentText("直接玩");
            downloadProgressButton.setState(8);
        }
        // The task comes from the recharge info fields plus the download URL in result.getData(),
        // which the check at the top has already guarded against null.
        final DownloadTaskEntity downloadTaskEntity = getBean(infoEntity.getPlatformId(), infoEntity.getPfgameId(), result.getData().getGamedownloadUrl(), infoEntity.getGameicon(), infoEntity.getGamename(), infoEntity.getRealGamename(), infoEntity.getSuffixGamename());
        // The current download status has to be applied to the button before the click listener
        // built from the same task is attached.
        setUpDownloadStatus(this.downloadButton, downloadTaskEntity);
        this.downloadButton.setOnClickListener(getOnClickListener(downloadTaskEntity));
    }

    @Override
    public void notifyProgress(int currentId, int progress, long current, long total, int state) {
        // The state argument is dropped; only the id, percent and byte counts reach
        // notifySignProgress, together with downloadButton.
        notifySignProgress(this.downloadButton, currentId, progress, current, total);
    }

    /**
     * Empty override, so this popup sends no tracking for the entity, source and type it receives.
     */
    @Override
    public void growinIo(DownloadTaskEntity entity, int source, String type) {
    }

    @Override
    public boolean canDrawProgress() {
        // Always true, so the inherited download code may draw progress on this popup's button.
        return true;
    }
}
