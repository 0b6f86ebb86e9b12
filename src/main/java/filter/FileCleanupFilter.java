package filter;

import android.content.Context;

import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.io.File;

import app.download.DownloadFilter;

/**
 * Lets an install go on only while the downloaded package is still on disk. A task whose file is
 * gone is removed and starts over as not downloaded.
 */
public final class FileCleanupFilter implements DownloadFilter {
    private final Context context;

    public FileCleanupFilter(Context context) {
        this.context = context;
    }

    @Override
    public boolean accept(DownloadTaskEntity entity) {
        if (!StringUtil.isEmpty(entity.getPath()) && new File(entity.getPath()).exists()) {
            return true;
        }
        DownloadCenter.getInstance(context).deleteTask(entity.getKey());
        entity.setStatus(0);
        entity.setOffset(0);
        ToastUtils.showToast(context, "安装包已不存在，请重新下载");
        return false;
    }
}
