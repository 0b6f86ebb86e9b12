/*
 * Adapts a three-argument callback to MainActivity's update handling. Only the second argument is
 * used, as a Pair of AppUpdateStatus and String, and both parts go to
 * appUpdateHelper.handleUpdateStatus.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.data_component.enums.AppUpdateStatus;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class MainAppUpdateAction implements Function3 {
    public final MainActivity mainActivity;

    public MainAppUpdateAction(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first and third arguments are ignored, and the casts throw ClassCastException if the
        // pair holds other types.
        Pair pair = (Pair) obj2;
        MainActivity activity = this.mainActivity;
        AppUpdateStatus first = (AppUpdateStatus) pair.getFirst();
        String second = (String) pair.getSecond();
        activity.appUpdateHelper.handleUpdateStatus(first, second);
        return null;
    }
}
