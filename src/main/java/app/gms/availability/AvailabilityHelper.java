/*
 * Shows Google Play services error UI for an integer error code, either as a dialog or as a
 * notification. showErrorDialog builds an AlertDialog and hosts it in a support or platform error
 * fragment. showErrorNotification builds a notification and posts it on a shared channel. For code
 * 18 it instead schedules ResolutionHandler two minutes later; the handler re-checks availability
 * and, when the result is 1, 2, 3 or 9, posts through showErrorNotification. The resolution Intent
 * for both paths comes from the inherited a(int, String, Context).
 */
package app.gms.availability;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.base.R;
import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.SupportErrorDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.gms.availability.b_2;
import app.gms.availability.d_2;
import e9.t_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.core.app.NotificationCompat;

public final class AvailabilityHelper extends b_2 {

    /**
     * The singleton instance of this class.
     */
    public static final AvailabilityHelper instance = new AvailabilityHelper();

    public static final Object lock = new Object();


    /**
     * Delegates unchanged to the parent; ResolutionHandler calls it to turn the rechecked code
     * into the Intent behind the notification's PendingIntent.
     */
    @Override
    public final Intent a(int paramInt, String paramString, Context paramContext) {
        return super.a(paramInt, paramString, paramContext);
    }


    /**
     * Builds and shows the error dialog for paramInt. Code 0 builds no dialog, so the method
     * returns without showing anything. The positive button runs an e9.h_2 listener created from
     * the activity and the resolution Intent.
     */
    public final void showErrorDialog(Activity paramActivity, int paramInt, DialogInterface.OnCancelListener dialogInterface) {
        Intent intent = super.a(paramInt, "", paramActivity);
        e9.h_2 clickListener = new e9.h_2(paramActivity, intent);
        Dialog localDialog = null;
        if (paramInt != 0) {
            TypedValue localTypedValue = new TypedValue();
            paramActivity.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, localTypedValue, true);
            AlertDialog.Builder localBuilder = null;
            // The alert theme attribute is resolved so that, when it names Theme.Dialog.Alert, the
            // builder is created with theme 5 instead of the activity's default.
            if ("Theme.Dialog.Alert".equals(paramActivity.getResources().getResourceEntryName(localTypedValue.resourceId))) {
                localBuilder = new AlertDialog.Builder(paramActivity, 5);
            }
            if (localBuilder == null)
                localBuilder = new AlertDialog.Builder(paramActivity);
            localBuilder.setMessage(e9.a_2.b(paramInt, paramActivity));
            if (dialogInterface != null)
                localBuilder.setOnCancelListener(dialogInterface);
            Resources localResources = paramActivity.getResources();
            String str2;
            // Codes 1, 2 and 3 get the install, update and enable button labels; every other code
            // falls back to the platform OK label.
            switch (paramInt) {
                default:
                    str2 = localResources.getString(android.R.string.ok);
                    break;
                case 3:
                    str2 = localResources.getString(R.string.common_google_play_services_enable_button);
                    break;
                case 2:
                    str2 = localResources.getString(R.string.common_google_play_services_update_button);
                    break;
                case 1:
                    str2 = localResources.getString(R.string.common_google_play_services_install_button);
                    break;
            }
            if (str2 != null)
                localBuilder.setPositiveButton(str2, clickListener);
            String str1 = e9.a_2.c(paramInt, paramActivity);
            if (str1 != null)
                localBuilder.setTitle(str1);
            localDialog = localBuilder.create();
        }
        if (localDialog == null)
            return;
        // The dialog is shown through a FragmentManager under the tag
        // GooglePlayServicesErrorDialog. Its own cancel and dismiss listeners are cleared, and the
        // caller's cancel listener is stored on the fragment instead.
        if (paramActivity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) paramActivity).getSupportFragmentManager();
            SupportErrorDialogFragment fragment = new SupportErrorDialogFragment();
            localDialog.setOnCancelListener(null);
            localDialog.setOnDismissListener(null);
            fragment.a = localDialog;
            if (dialogInterface != null)
                fragment.b = dialogInterface;
            fragment.show(fragmentManager, "GooglePlayServicesErrorDialog");
            return;
        }

        // Activities that are not a FragmentActivity fall back to the platform FragmentManager and
        // ErrorDialogFragment, with the same listener handover.
        android.app.FragmentManager fragmentManager = paramActivity.getFragmentManager();
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        localDialog.setOnCancelListener(null);
        localDialog.setOnDismissListener(null);
        fragment.a = localDialog;
        if (dialogInterface != null)
            fragment.b = dialogInterface;
        fragment.show(fragmentManager, "GooglePlayServicesErrorDialog");
    }

    /**
     * Posts a notification for errorCode whose tap or action fires paramPendingIntent. Code 18
     * never posts here: it sends a recheck message due 120000 ms (two minutes) later and returns.
     */
    @TargetApi(20)
    public final void showErrorNotification(Context paramContext, int errorCode, PendingIntent paramPendingIntent) {
        Context context = paramContext;
        if (errorCode == 18) {
            new ResolutionHandler(paramContext).sendEmptyMessageDelayed(1, 120000L);
            return;
        }
        // Without a PendingIntent nothing is posted; for code 6, which the warning ties to
        // RESOLUTION_REQUIRED, it also logs which overload to call.
        if (paramPendingIntent == null) {
            if (errorCode == 6)
                Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
            return;
        }

        String str1;
        // Code 6 uses dedicated resolution-required title and text resources. Other codes use the
        // per-code title and message, and a null title falls back to the generic ticker string.
        if (errorCode == 6) {
            str1 = e9.a_2.d(paramContext, "common_google_play_services_resolution_required_title");
        } else {
            str1 = e9.a_2.c(errorCode, context);
        }
        if (str1 == null)
            str1 = context.getResources().getString(R.string.common_google_play_services_notification_ticker);
        String str2;
        if (errorCode == 6) {
            str2 = e9.a_2.e(context, "common_google_play_services_resolution_required_text", e9.a_2.a(context));
        } else {
            str2 = e9.a_2.b(errorCode, context);
        }
        Resources localResources = context.getResources();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);
        // Local-only keeps the notification on this device, and auto-cancel removes it once it is
        // tapped.
        builder.setLocalOnly(true);

        builder.setAutoCancel(true);
        builder.setContentTitle(str1);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(str2);
        builder.setStyle(style);
        // When k9.a_2.a holds, the app icon and priority 2 are used. The PendingIntent is then
        // attached as an open-on-phone action when k9.a_2.b also holds, or as the content intent
        // otherwise. Otherwise a system warning icon, ticker, timestamp, content intent and plain
        // content text are set.
        if (k9.a_2.a(context)) {
            builder.setSmallIcon(context.getApplicationInfo().icon);
            builder.setPriority(2);
            if (k9.a_2.b(context)) {
                int i = R.drawable.common_full_open_on_phone;
                String str = localResources.getString(R.string.common_open_on_phone);
                builder.addAction(i, str, paramPendingIntent);
            } else {
                builder.setContentIntent(paramPendingIntent);
            }
        } else {
            builder.setSmallIcon(android.R.drawable.stat_sys_warning);
            String str = localResources.getString(R.string.common_google_play_services_notification_ticker);
            builder.setTicker(str);
            builder.setWhen(System.currentTimeMillis());
            builder.setContentIntent(paramPendingIntent);
            builder.setContentText(str2);
        }
        // When k9.c_2.a holds, the notification goes on channel
        // com.google.android.gms.availability. The channel is created on first use and
        // re-registered when its localized name no longer matches.
        if (k9.c_2.a()) {
            boolean bool = k9.c_2.a();
            if (!bool)
                throw new IllegalStateException();

            synchronized (lock) {

            }
            NotificationChannel localNotificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
            String str3 = context.getResources().getString(R.string.common_google_play_services_notification_channel_name);
            if (localNotificationChannel == null) {
                notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", str3, 4));
            } else if (!str3.contentEquals(localNotificationChannel.getName())) {
                localNotificationChannel.setName(str3);
                notificationManager.createNotificationChannel(localNotificationChannel);
            }
            builder.setChannelId("com.google.android.gms.availability");
        }
        Notification notification = builder.build();
        // The notification ID is 10436 for codes 1, 2 and 3 and 39789 for all others, so a newer
        // notification in the same group replaces the older one instead of stacking. Codes 1 to 3
        // also set d_2.a to false.
        if ((errorCode == 1) || (errorCode == 2) || (errorCode == 3)) {
            d_2.a.set(false);
            errorCode = 10436;
        } else {
            errorCode = 39789;
        }
        notificationManager.notify(errorCode, notification);
        VdsAgent.onNotify(notificationManager, errorCode, notification);
    }

    /**
     * Handler that runs the delayed recheck scheduled for code 18. It binds to the calling
     * thread's Looper, or to the main Looper when that thread has none, and keeps only the
     * application context rather than the Context it was given.
     */
    @SuppressLint({"HandlerLeak"})
    public final class ResolutionHandler extends q9.d_2 {
        public final Context appContext;

        public ResolutionHandler(Context paramContext) {
            super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            this.appContext = paramContext.getApplicationContext();
        }

        @Override
        public final void handleMessage(Message paramMessage) {
            // Only message 1, the one sent by showErrorNotification, is handled; any other message
            // is logged and ignored.
            if (paramMessage.what != 1) {
                int i = paramMessage.what;
                Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
                return;
            }
            AvailabilityHelper helper = AvailabilityHelper.this;
            Context localContext = this.appContext;
            int availableCode = b_2.a;
            AtomicBoolean localAtomicBoolean = d_2.a;
            // Only checks that the resources are bundled; the string itself is not used
            try {
                localContext.getResources().getString(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
            } catch (Throwable throwable) {
                Log.e("GooglePlayServicesUtil", "The Google Play services resources were not found. Check your project configuration to ensure that the resources are included.");
            }
            // Outside the com.google.android.gms package itself, and unless d_2.b is set, the
            // manifest's com.google.android.gms.version meta-data is read. The read happens once
            // per process under t_2.a, with t_2.b marking it done, and the value is cached in
            // t_2.c.
            if (!"com.google.android.gms".equals(localContext.getPackageName()) && !d_2.b.get()) {
                synchronized (t_2.a) {
                    if (!t_2.b) {
                        t_2.b = true;
                        String packageName = localContext.getPackageName();
                        m9.a_2 wrapper = m9.b_2.a(localContext);
                        try {
                            BaseBundle metaData = wrapper.a.getPackageManager().getApplicationInfo(packageName, 128).metaData;
                            if (metaData != null) {
                                metaData.getString("com.google.app.id");
                                t_2.c = metaData.getInt("com.google.android.gms.version");
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.wtf("MetadataValueReader", "This should never happen.", e);
                        }
                    }
                }
                int versionCode = t_2.c;
                // A missing tag leaves the cached value at 0 and throws. Any other value than
                // 12451000 also throws; for example, 11910000 gives a message naming both numbers.
                if (versionCode == 0) {
                    throw new IllegalStateException("A required meta-data tag in your app's AndroidManifest.xml does not exist.  You must have the following declaration within the <application> element:     <meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />");
                }
                if (versionCode != 12451000) {
                    throw new IllegalStateException("The meta-data tag in your app's AndroidManifest.xml does not have the right value.  Expected 12451000 but found "
                            + versionCode
                            + ".  You must have the following declaration within the <application> element:     <meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />");
                }
            }
            boolean bool;
            // bool is false when k9.a_2.b holds. Otherwise it is true unless the device reports
            // the iot or embedded hardware feature; that lookup is cached in k9.a_2.c after its
            // first run.
            if (!k9.a_2.b(localContext)) {
                if (k9.a_2.c == null) {
                    k9.a_2.c = localContext.getPackageManager().hasSystemFeature("android.hardware.type.iot")
                            || localContext.getPackageManager().hasSystemFeature("android.hardware.type.embedded");
                }
                bool = !k9.a_2.c;
            } else {
                bool = false;
            }

            // code is the availability result from d_2.a; the steps below may rewrite it before
            // deciding whether to notify.
            int code = d_2.a(localContext, availableCode, bool);

            // Treat a pending install session or an installed Play services package as "updating"
            boolean installing = false;
            if (code == 18) {
                installing = true;
            } else if (code == 1) {
                List<PackageInstaller.SessionInfo> sessions = null;
                boolean sessionsRead = true;
                try {
                    sessions = localContext.getPackageManager().getPackageInstaller().getAllSessions();
                } catch (Exception exception) {
                    sessionsRead = false;
                }
                if (sessionsRead) {
                    boolean found = false;
                    for (PackageInstaller.SessionInfo info : sessions) {
                        if ("com.google.android.gms".equals(info.getAppPackageName())) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        installing = true;
                    } else {
                        PackageManager packageManager = localContext.getPackageManager();
                        try {
                            installing = packageManager.getApplicationInfo("com.google.android.gms", 8192).enabled;
                        } catch (PackageManager.NameNotFoundException exception) {
                            installing = false;
                        }
                    }
                }
            }
            if (installing) {
                code = 18;
            }
            AtomicBoolean localAtomicBoolean1 = d_2.a;
            boolean bool1;
            // Only codes 1, 2, 3 and 9 lead to a notification; any other result, including 0 and
            // 18, ends the recheck without one.
            if ((code == 1) || (code == 2) || (code == 3) || (code == 9))
                bool1 = true;
            else
                bool1 = false;
            if (bool1) {
                Intent intent = helper.a(code, "", localContext);
                PendingIntent pendingIntent = null;
                // A null resolution Intent yields a null PendingIntent, and showErrorNotification
                // then returns without posting.
                if (intent == null) {
                    pendingIntent = null;
                } else {
                    VdsAgent.onPendingIntentGetActivityShortBefore(localContext, 0, intent, 134217728);
                    pendingIntent = PendingIntent.getActivity(localContext, 0, intent, 134217728);
                    VdsAgent.onPendingIntentGetActivityShortAfter(localContext, 0, intent, 134217728, pendingIntent);
                }

                helper.showErrorNotification(localContext, code, pendingIntent);
            }
        }
    }
}
