/*
 * Runs one of three unrelated jobs chosen by kind. Kind 0 runs JavaScript in an AuthActivity's
 * WebView, kind 1 inspects a zaj payload for a Holder target, and any other value runs intent
 * handling for an h_2 target. target and payload are plain Objects cast per kind, so a caller must
 * pair them with the matching kind or a ClassCastException follows, and only kind 0 catches it.
 */
package webauth;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.webkit.WebView;

import signin.Holder;

import com.alipay.sdk.auth.AuthActivity;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.iid.f_2;
import com.google.android.gms.iid.h_2;
import com.google.android.gms.iid.zze;
import com.google.android.gms.signin.internal.zaj;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Runs one of several posted tasks, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    
    public final int kind;
    public final Object target;
    public final Object payload;
    
    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    
    @Override
    public final void run() {
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
        // Example: payload f() loads javascript:f(). Any exception here, including a wrong target
        // or payload type, is dropped.
        case 0:
            try {
            	WebView webView = ((AuthActivity)target).a;
                String jsString = "javascript:" + (String)payload;
            	webView.loadUrl(jsString);
                VdsAgent.loadUrl(webView, jsString);
            } catch (Exception ignored) {}
            return;
        // Every path in this case ends in throw null, which makes the JVM throw a
        // NullPointerException, so the case never completes normally and needs no break.
        case 1: {
            Holder mHolder = (Holder) target;
            zaj zajVar = (zaj)payload;
            int state = Holder.state;
            if (zajVar.b.b == 0) {
                ResolveAccountResponse resolveaccountresponse = zajVar.c;
                if (resolveaccountresponse.c.b == 0) {
                    int accessorFlag = com.google.android.gms.common.internal.b_2.a_2.a;
                    IBinder iBinder = resolveaccountresponse.b;
                    if (iBinder != null) {
                        IInterface queryLocalInterface =
                            iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof com.google.android.gms.common.internal.b_2) {
                            com.google.android.gms.common.internal.b_2 accessor =
                                (com.google.android.gms.common.internal.b_2) queryLocalInterface;
                        }
                    }
                    throw null;
                } else {
                    // String.valueOf turns a null status into the text null, so the message always
                    // has a value.
                    String s = String.valueOf(resolveaccountresponse.c);
                    int length = String.valueOf(s).length();
                    // 48 is the length of the fixed prefix appended below, so the builder is sized
                    // exactly; for example, a 10-character status gives a capacity of 58.
                    int lengthPlusHeader = length + 48;
                    StringBuilder sb = new StringBuilder(lengthPlusHeader);
                    sb.append("Sign-in succeeded with resolve account failure: ");
                    sb.append(s);
                    String msg = sb.toString();
                    // Log.wtf gets a fresh Exception so that a stack trace is logged with the
                    // message.
                    Log.wtf("SignInCoordinator", msg, new Exception());
                    throw null;
                }
            } else {
                throw null;
            }
        }
        default:
            // 3 is Log.DEBUG, so the start message is written only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("EnhancedIntentService", 3)) {
                Log.d("EnhancedIntentService", "bg processing of the intent starting now");
            }
        	h_2 intentservice = (h_2) target;
            f_2 pending = (f_2) payload;
            zze mFirebaseInstanceId = intentservice.a;
            // handleIntent runs before pending.a(), so a() is called only after it returns, and an
            // exception from handleIntent skips a().
            mFirebaseInstanceId.handleIntent(pending.a);
            pending.a();
            return;
        }
    }
}
