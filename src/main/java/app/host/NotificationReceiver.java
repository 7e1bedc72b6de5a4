/*
 * Turns two custom broadcasts into store actions. OPEN_URL rebuilds a Notification from the intent
 * and records it. It then opens the notification's URL as a browser deep link, or the
 * notifications path when the notification has no usable URL. NEW_FCM_TOKEN forwards the
 * "fcm_token" extra. Both branches reach the store through the FespliApplication, so broadcasts
 * that arrive with any other context are ignored. A null intent, a null action or any other action
 * does nothing.
 */
package app.host;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.Action;

import app.util.FragmentUtils;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Notification;

import app.state2.DeepLink;

import kotlin.jvm.internal.Intrinsics;

public class NotificationReceiver extends BroadcastReceiver {

    static final String OPEN_ACTION = "OPEN_URL";
    static final String FCM_TOKEN_ACTION = "NEW_FCM_TOKEN";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!(context instanceof FespliApplication)) {
            return;
        }

        String action = intent == null ? null : intent.getAction();
        if (action != null) {
            // The hash only picks a case. The equals check inside each case does the real match,
            // so an action whose hash collides with a case but has different text returns without
            // effect.
            switch (action.hashCode()) {
                case 279273946:
                    if (action.equals(OPEN_ACTION)) {
                        FespliApplication application = (FespliApplication) context;
                        Intrinsics.checkNotNullParameter(application, "context");
                        Intrinsics.checkNotNullParameter(intent, "intent");
                        // fromIntent can return null, and then neither action is dispatched.
                        Notification notification = Notification.Companion.fromIntent(intent);
                        if (notification != null) {
                            // Dispatched before OpenUrl, so the store records the notification
                            // before it is asked to navigate.
                            application.getStore().dispatch(new Action.ReceiveNotification(notification));
                            String url = notification.url;
                            // A missing URL, or one that parseUri turns into null, falls back to
                            // the notifications path. For example, a notification with no url
                            // opens that path.
                            Uri uri = url != null ? FragmentUtils.parseUri(url) : null;
                            Uri uri2 = uri;
                            if (uri == null) {
                                uri2 = ViewUtils.getUriForPath(application, "notifications");
                            }
                            // If the fallback path also gives null, nothing is opened. The
                            // notification has still been recorded.
                            if (uri2 != null) {
                                Store mainStore = application.getStore();
                                String uriString = uri2.toString();
                                Intrinsics.checkNotNullExpressionValue(uriString, "url.toString()");
                                DeepLink deepLink = new DeepLink(uriString, DeepLink.Opener.BROWSER);
                                mainStore.dispatch(new Action.OpenUrl(deepLink));
                            }
                        }
                        return;
                    }
                    return;
                case 1250777099:
                    if (action.equals(FCM_TOKEN_ACTION)) {
                        FespliApplication application2 = (FespliApplication) context;
                        Intrinsics.checkNotNullParameter(application2, "context");
                        Intrinsics.checkNotNullParameter(intent, "intent");
                        String stringExtra = intent.getStringExtra("fcm_token");
                        // If the "fcm_token" extra is missing, no token action is dispatched.
                        if (stringExtra != null) {
                            application2.getStore().dispatch(new Action.ReceiveFcmToken(stringExtra));
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
