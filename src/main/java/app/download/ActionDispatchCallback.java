/*
 * Runs one of four actions for a single-argument callback, using mode to pick both the action and
 * the receiver type that target is cast to. A mode and target that do not match, or an argument of
 * the wrong type, fails with ClassCastException. Every branch returns null.
 */
package app.download;

import android.app.Activity;

import app.functions.Function1;

import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean;
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.navigation.RouteNavigationKt;

// Shared callback: mode selects which receiver type the target is and what to run on it.
public final class ActionDispatchCallback implements Function1 {
    public final int mode;
    public final Object target;

    public ActionDispatchCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            // The Boolean argument is unboxed but its value is unused; home opens only when the
            // interceptor's context is an Activity, so a non-Activity context does nothing.
            case 0:
                ((ClassifyDownloadInterceptor) target).getClass();
                ((Boolean) obj).booleanValue();
                if (((ClassifyDownloadInterceptor) target).context instanceof Activity) {
                    RouteNavigationKt.getRouteCompatProvider().openHome(((ClassifyDownloadInterceptor) target).context);
                }
                return null;
            case 1:
                Boolean it = (Boolean) obj;
                ((RechargeActivity) target).getClass();
                ((RechargeActivity) target).setPayButtonEnabled(it);
                return null;
            // Rebuilds the pay type list instead of mutating it: QR_CODE entries become a new bean
            // with the same type and selection plus the received bank result, all others are
            // copied as is, and the original order is kept.
            case 2:
                PlatformBalanceBankResult bankResult = (PlatformBalanceBankResult) obj;
                ((RechargeBalanceActivity) target).getClass();
                ArrayList arrayList = new ArrayList();
                Iterator<PlatformBalancePayTypeBean> it2 = ((RechargeBalanceActivity) target).payTypes.iterator();
                while (it2.hasNext()) {
                    PlatformBalancePayTypeBean next = it2.next();
                    arrayList.add(next.getType() == RechargeBalancePayType.QR_CODE ? new PlatformBalancePayTypeBean(next.getType(), next.getSelected(), null, bankResult) : next);
                }
                ((RechargeBalanceActivity) target).setPayTypes(arrayList);
                return null;
            default:
                // Reached for mode 3 and also for any unexpected mode; the argument is passed on
                // as the string input.
                RegisterLoginActivity.sendSmsCodeWithCaptcha((RegisterLoginActivity) target, (String) obj);
                return null;
        }
    }
}
