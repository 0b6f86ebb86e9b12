/*
 * Scans the installed apps and keeps the non-system ones whose package name contains one of the
 * channel keywords. Each kept app becomes a JSON object holding its app name and a platform id,
 * chosen by further package-name checks. The resulting JSON array string is sent with the device
 * IMEI through the scanPackage request of MainActivity's presenter model. A failure during
 * collection does not stop the report; it only replaces the array string with an empty one.
 * Nothing is sent when the activity has no presenter.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.mvp.presenter.BaseResultNoopConsumer;
import com.dalsalor.compat_component.mvp.presenter.MainScanPackageErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.MainPresenter;
import com.jess.arms.mvp.IPresenter;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ScanPackageRunnable implements Runnable {
    public final MainActivity activity;

    public ScanPackageRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Collects installed channel games with their platform id and reports them together with the IMEI.
    @Override // java.lang.Runnable
    public final void run() {
        String gameArrayJson;
        try {
            ArrayList<AppUtils.AppInfo> installedApps = AppUtils.getInstalledApps();
            JSONArray gameArray = new JSONArray();
            Iterator<AppUtils.AppInfo> iterator = installedApps.iterator();
            while (iterator.hasNext()) {
                AppUtils.AppInfo appInfo = iterator.next();
                // System apps are skipped before any keyword check.
                if (!appInfo.isSystemApp) {
                    String packageName = appInfo.packageName;
                    boolean matched = false;
                    if (packageName != null) {
                        // Only the first 24 entries of AppUtils.CHANNEL_KEYWORDS are tried. The
                        // first keyword found in the package name ends the search, and a null
                        // package name never matches.
                        int index = 0;
                        while (true) {
                            if (index < 24) {
                                if (packageName.contains(AppUtils.CHANNEL_KEYWORDS[index])) {
                                    matched = true;
                                    break;
                                }
                                index++;
                            } else {
                                break;
                            }
                        }
                    }
                    if (matched) {
                        JSONObject gameObject = new JSONObject();
                        gameObject.put("gamename", appInfo.appName);
                        // The platform id comes from the first branch whose substring appears, so
                        // branch order settles overlaps: a package containing both ".mi" and
                        // ".baidu" gets "1". For example, "com.a.guopan" fails the ".mi" check and
                        // the 7659 group, then gets "5". A package that matched a keyword but none
                        // of these substrings gets "0".
                        if (appInfo.packageName.contains(".mi")) {
                            gameObject.put("platformid", "1");
                        } else if (appInfo.packageName.contains(".game7659") || appInfo.packageName.contains(".ky7659") || appInfo.packageName.contains(".m7659") || appInfo.packageName.contains(".kuaiyong") || appInfo.packageName.contains(".a7659") || appInfo.packageName.contains(".ky") || appInfo.packageName.contains(".7659")) {
                            gameObject.put("platformid", "3");
                        } else if (appInfo.packageName.contains(".guopan")) {
                            gameObject.put("platformid", "5");
                        } else if (appInfo.packageName.contains(".yxf") || appInfo.packageName.contains(".jh") || appInfo.packageName.contains(".jhyxf")) {
                            gameObject.put("platformid", "6");
                        } else if (appInfo.packageName.contains(".uc") || appInfo.packageName.contains(".aligames")) {
                            gameObject.put("platformid", "8");
                        } else if (appInfo.packageName.contains(".dl")) {
                            gameObject.put("platformid", "9");
                        } else if (appInfo.packageName.contains(".aiyouxi")) {
                            gameObject.put("platformid", "10");
                        } else if (appInfo.packageName.contains(".baidu") || appInfo.packageName.contains(".bd") || appInfo.packageName.contains("bdgame")) {
                            gameObject.put("platformid", "12");
                        } else if (appInfo.packageName.contains(".360") || appInfo.packageName.contains("qihoo")) {
                            gameObject.put("platformid", "13");
                        } else if (appInfo.packageName.contains(".kaopu")) {
                            gameObject.put("platformid", "14");
                        } else if (appInfo.packageName.contains(".moge")) {
                            gameObject.put("platformid", "15");
                        } else if (appInfo.packageName.contains(".ayy")) {
                            gameObject.put("platformid", "16");
                        } else {
                            gameObject.put("platformid", "0");
                        }
                        // Only matched apps are added, one object per app, in the order
                        // getInstalledApps returns them.
                        gameArray.put(gameObject);
                    }
                }
            }
            gameArrayJson = gameArray.toString();
        } catch (Exception ignored) {
            // Any exception while scanning or building the JSON, including a JSONException from
            // put, throws away the partial array and reports an empty string instead.
            gameArrayJson = "";
        }
        String imei = AppParamsUtils.getIMEI();
        int layoutId = MainActivity.fragmentLayoutId;
        MainActivity mainActivity = this.activity;
        IPresenter presenter = mainActivity.mPresenter;
        // With a null presenter, the scan result is dropped and no request is made.
        if (presenter != null) {
            // The request comes from the presenter's model and buildPostBody. RxJava subscribes to
            // it on the io scheduler and delivers results on the Android main thread.
            MainPresenter mainPresenter = (MainPresenter) presenter;
            HashMap params = android.support.v4.media.a_2.n("imei", imei, "pfgamearr", gameArrayJson);
            // Success results go to a no-op consumer. Errors go to MainScanPackageErrorConsumer with the
            // presenter.
            android.support.v4.media.a_2.o(2, 0, mainPresenter.model.scanPackage(mainPresenter.buildPostBody(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(new BaseResultNoopConsumer(), new MainScanPackageErrorConsumer(mainPresenter));
        }
    }
}
