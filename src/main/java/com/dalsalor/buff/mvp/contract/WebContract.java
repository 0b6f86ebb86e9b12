package com.dalsalor.buff.mvp.contract;

import android.webkit.WebView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Contract of Web: its model and view interfaces.
 */
public interface WebContract {
    /**
     * Model contract of WebPresenter: the requests its model implements; the presenter's other
     * names for them delegate.
     */
    interface Model extends IModel {
        Observable<BindWechatRsult> wechatBind(RequestBody updateInfo);
        Observable<BaseDataResult> notifyShareState(Map<String, Object> params);
    }

    /**
     * View contract of WebPresenter: what its screen implements; the presenter's other names for
     * those methods delegate.
     */
    interface View extends IView {
        void refreshPage();
        void onBindWechatResult(BindWechatRsult bindWechatRsult, String s);
        WebView getWebView();
        TitleLayout getTitleLayout();
        void initBar();
        android.view.View getStatusBarView();

        default void refresh() {
            refreshPage();
        }

        default void showBindResult(BindWechatRsult bindWechatRsult, String s) {
            onBindWechatResult(bindWechatRsult, s);
        }
    }
}
