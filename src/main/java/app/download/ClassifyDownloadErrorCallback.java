/*
 * Handles the failure response of a game reservation request for one task. Only result code 5
 * changes state: the task is set to status 10, the list adapter is refreshed, and the reserve
 * status for its game id is pushed as true; every code shows the response message as a toast.
 */
package app.download;

import androidx.recyclerview.widget.RecyclerView;

import app.functions.Function1;

import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.data_component.model.BaseDataModel;

public final class ClassifyDownloadErrorCallback implements Function1 {
    public final ClassifyDownloadInterceptor interceptor;
    public final DownloadTaskEntity entity;

    public ClassifyDownloadErrorCallback(ClassifyDownloadInterceptor classifyDownloadInterceptor, DownloadTaskEntity downloadTaskEntity) {
        this.interceptor = classifyDownloadInterceptor;
        this.entity = downloadTaskEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseDataModel it = (BaseDataModel) obj;
        ClassifyDownloadInterceptor classifyDownloadInterceptor = this.interceptor;
        classifyDownloadInterceptor.getClass();
        if (it.getCode() == 5) {
            DownloadTaskEntity downloadTaskEntity = this.entity;
            downloadTaskEntity.setStatus(10);
            // The adapter may be null, in which case the list is not refreshed but the bridge
            // update and toast still run.
            RecyclerView.Adapter adapter = classifyDownloadInterceptor.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            GameNotifyBridge.INSTANCE.updateReserveStatus(downloadTaskEntity.getClassifygameId(), true);
            ToastUtils.showToast(classifyDownloadInterceptor.context, it.getMessage());
        } else {
            // Any code other than 5, including 0, only shows the message and leaves the task
            // untouched.
            ToastUtils.showToast(classifyDownloadInterceptor.context, it.getMessage());
        }
        return null;
    }
}
