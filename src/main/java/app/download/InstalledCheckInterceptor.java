/*
 * Checks a task's package name through the route provider. An empty package name logs and returns
 * false, though dispatch ignores that result. If interceptUrl returns false for the package, a
 * toast is shown and the task's status resets to 0; otherwise nothing changes.
 */
package app.download;

import android.content.Context;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import app.navigation.RouteNavigationKt;

public final class InstalledCheckInterceptor extends DownloadInterceptor {
    public InstalledCheckInterceptor(Context context) {
        super(context);
    }

    @Override
    public boolean handle(DownloadTaskEntity downloadTaskEntity) {
        if (StringUtil.isEmpty(downloadTaskEntity.getPackageName())) {
            LogUtils.e(this.tag, "启动异常");
            return false;
        }
        if (!RouteNavigationKt.getRouteCompatProvider().interceptUrl(this.context, downloadTaskEntity.getPackageName())) {
            ToastUtils.showToast(this.context, "游戏已卸载，请重新下载");
            downloadTaskEntity.setStatus(0);
        }
        return true;
    }
}
