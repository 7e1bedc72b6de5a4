/*
 * WebView subclass whose constructor passes the superclass a context chosen by resolveContext; the
 * Companion holder has no members.
 */
package com.solbevia.fespli.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebView extends android.webkit.WebView {
    public static final WebViewCompanion Companion = new WebViewCompanion(null);

    public WebView(Context context, AttributeSet attrs) {
        // resolveContext is static because it has to run before the superclass constructor; both
        // style arguments are 0.
        super(resolveContext(context), attrs, 0, 0);
    }

    // Below API 23 a context with a fresh configuration is used; the given context is the fallback.
    private static Context resolveContext(Context context) {
        Context configured = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? context.createConfigurationContext(new Configuration()) : context;
        return configured != null ? configured : context;
    }

    public static final class WebViewCompanion {
        public WebViewCompanion(DefaultConstructorMarker marker) {
        }
    }
}
