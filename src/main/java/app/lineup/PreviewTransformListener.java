/*
 * Bundles several callbacks chosen by kind over three captured values. As an RxJava Function, kind
 * 3 pairs the primary user with the current tenant's user. Any other kind stamps a resource's
 * update time, then reuses or refetches an item based on a stored version. As a ListenerSet event
 * it forwards a format change or a load event to each Handler. Method a copies new transformation
 * info and the request's resolution into the PreviewView's transform holder, then refreshes the
 * view.
 */
package app.lineup;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.q_2;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Size;

import app.callbacks.Logger;
import app.camera.CameraInternal;
import app.handlers.Handler;
import app.reservation.PriceFormatter;
import app.state.AppState;
import app.state.FespliStore;
import app.state.MultiCallback;
import app.sync.RemoteResourceSync;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.model.User;
import com.solbevia.fespli.service.RemoteResourceType;

import decoder.Options;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.Format;

import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import source.Params;
import source.Query;

import kotlin.Pair;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class PreviewTransformListener implements q_2.h_2, ListenerSet.Event, Function {
    /**
     * In apply, 3 picks the user branch, and in invoke, 1 picks the format branch; anything else
     * takes the default. Method a ignores kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PreviewTransformListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (kind) {
            case 3: {
                AppState $state2 = (AppState) this.first;
                FespliStore this$02 = (FespliStore) this.second;
                Context $context = (Context) this.third;
                User user = (User) obj;
                Intrinsics.checkNotNullParameter($state2, "$state");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($context, "$context");
                Intrinsics.checkNotNullParameter(user, "primaryUser");
                // Names are compared with areEqual, so two null names also count as equal; then no
                // request is made and the user is paired with itself.
                if (Intrinsics.areEqual($state2.primaryTenant.name, $state2.tenant.name)) {
                    return new ObservableJust<>(new Pair<>(user, user));
                }
                Observable observable = this$02.retrieveUser($state2.tenant, $context);
                // Otherwise the current tenant's user is fetched and each result is mapped by
                // MultiCallback together with the primary user.
                return new ObservableMap<>(observable, new MultiCallback(user, 0));
            }
            default: {
                AppState $state = (AppState) this.first;
                RemoteResourceSync this$0 = (RemoteResourceSync) this.second;
                String str = (String) this.third;
                Intrinsics.checkNotNullParameter($state, "$state");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The update time is written before the version check, so it changes even when the
                // item is reused.
                PriceFormatter.setLastUpdatedAt($state.sharedPreferences, this$0.getResourceType(), new Date().getTime());
                SharedPreferences preferences = $state.sharedPreferences;
                RemoteResourceType resourceType = this$0.getResourceType();
                Intrinsics.checkNotNullParameter(preferences, "<this>");
                Intrinsics.checkNotNullParameter(resourceType, "resourceType");
                String key = resourceType.name();
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                // Locale.ROOT keeps the key independent of the device language; a type named ABC
                // gives the key abc_version.
                String lowerCase = key.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                // A missing key yields null, which matches only when str is null too.
                String currentVersion = preferences.getString(Intrinsics.stringPlus(lowerCase, "_version"), null);
                // reuse the item when it is not yet stored and the stored version matches
                if (!this$0.isUpdatedSinceSync(obj) && Intrinsics.areEqual(currentVersion, str)) {
                    Objects.requireNonNull(obj, "item is null");
                    // Emits obj unchanged; ObservableJust does not accept null, hence the explicit
                    // check.
                    return new ObservableJust<>(obj);
                }
                // Any other case leaves the result to retrieveItem.
                return this$0.retrieveItem(obj);
            }
        }
    }

    @Override // events.ListenerSet.Event
    public void invoke(Object obj) {
        switch (kind) {
            case 1: {
                AnalyticsListener.EventTime key = (AnalyticsListener.EventTime) this.first;
                Format $track = (Format) this.second;
                Options $options = (Options) this.third;
                Handler handler = (Handler) obj;
                // Each handler gets the same event time and format in three calls, always in this
                // order.
                handler.onFormatChanged(key, $track);
                handler.onFormatEvaluated(key, $track, $options);
                handler.onDecoderFormatChanged(key, 1, $track);
                return;
            }
            default: {
                AnalyticsListener.EventTime key2 = (AnalyticsListener.EventTime) this.first;
                Query query = (Query) this.second;
                Params params = (Params) this.third;
                ((Handler) obj).onLoadEvent(key2, query, params);
                return;
            }
        }
    }

    public void a(q_2.g transformationInfo) {
        PreviewView$a surfaceProvider = (PreviewView$a) this.first;
        CameraInternal camera2 = (CameraInternal) this.second;
        q_2 surfaceRequest = (q_2) this.third;
        Objects.requireNonNull(surfaceProvider);
        Logger.debug("PreviewView", "Preview transformation info updated. " + transformationInfo);
        // Unboxing throws NullPointerException if the camera reports no lens facing.
        boolean isFrontCamera = camera2.getCameraInfoInternal().getLensFacing().intValue() == CameraSelector.LENS_FACING_FRONT;
        androidx.camera.view.b_2 transformationInfo2 = surfaceProvider.this$0.q;
        Size rawSourceResolution = surfaceRequest.b;
        Objects.requireNonNull(transformationInfo2);
        Logger.debug("PreviewTransform", "Transformation info set: " + transformationInfo + " " + rawSourceResolution + " " + isFrontCamera);
        // The holder receives the three values from transformationInfo, the request's resolution
        // and the front-camera flag before x is decided and before the view's c() and b() run.
        transformationInfo2.b = transformationInfo.a();
        transformationInfo2.c = transformationInfo.b();
        transformationInfo2.d = transformationInfo.c();
        transformationInfo2.a = rawSourceResolution;
        transformationInfo2.e = isFrontCamera;
        androidx.camera.view.c_2 implementation = null;
        // When c() is not -1, x is true only if the view's current implementation is a d_2; when
        // it is -1, x is set to true regardless.
        if (transformationInfo.c() != -1) {
            PreviewView previewView = surfaceProvider.this$0;
            androidx.camera.view.c_2 current = previewView.d;
            if (current != null && (current instanceof androidx.camera.view.d_2)) {
                implementation = current;
            }
            previewView.x = implementation instanceof androidx.camera.view.d_2;
        } else {
            surfaceProvider.this$0.x = true;
        }
        surfaceProvider.this$0.c();
        surfaceProvider.this$0.b();
    }
}
