/*
 * Shows one URL from the launching intent in a WebView under a toolbar whose home button is a
 * tinted close icon that finishes the activity. onCreate binds the views, builds the user agent
 * from the store's tenant, turns on JavaScript, DOM storage, zoom and multiple windows, and
 * installs a chrome client. That client shows script alerts and confirms as dialogs, copies page
 * titles into the toolbar, and turns new-window requests into Action.OpenUrl dispatches on the
 * store. defaultOpener comes from the "default_opener" extra and is used for links that name no
 * opener of their own. Page history survives recreation: onSaveInstanceState saves it and onCreate
 * restores it instead of loading the URL again.
 */
package com.solbevia.fespli;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import com.solbevia.fespli.model.Tenant;

import app.host.DialogActionListener;
import app.host.DialogChoiceListener;
import ui.FocusingWebViewClient;
import app.host.WebChromeDialogClickListener;

import app.util.FragmentUtils;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.Action;
import app.state.AppState;

import app.state2.DeepLink;

/**
 * Activity that shows a web page in a WebView, with a close button in the toolbar.
 */
public class WebViewActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Both views are bound in onCreate right after setContentView; onKeyDown and
     * onSaveInstanceState use webView with no null check, so they rely on onCreate having run
     * first.
     */
    public Toolbar toolbar;
    public WebView webView;
    /**
     * Fallback for new-window links whose URL yields no opener; starts as SYSTEM and is replaced
     * by a non-null "default_opener" intent extra.
     */
    public DeepLink.Opener defaultOpener = DeepLink.Opener.SYSTEM;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The layout must hold a Toolbar with id toolbar and a WebView with id
        // webview_activity_webview, or the casts below throw ClassCastException.
        View toolbarView = findViewById(R.id.toolbar);
        this.toolbar = (Toolbar) toolbarView;
        View webViewView = findViewById(R.id.webview_activity_webview);
        this.webView = (WebView) webViewView;
        // Makes this toolbar the action bar, so the getSupportActionBar calls below configure it.
        setSupportActionBar(this.toolbar);
        Drawable drawable = ViewUtils.getDrawable(this, R.drawable.ic_close_black_24dp);
        if (drawable != null) {
            Integer tint = ViewUtils.getThemeColor(this, "navigationBarTint");
            // If getThemeColor returns null the tint is 0, a fully transparent colour, so under
            // SRC_IN the close icon is drawn invisible.
            drawable.setTint(tint == null ? 0 : tint.intValue());
        }
        if (drawable != null) {
            // SRC_IN keeps only the icon's shape (its alpha) and fills it with the tint colour.
            drawable.setTintMode(PorterDuff.Mode.SRC_IN);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(drawable);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            // Shows the home button; its clicks reach onOptionsItemSelected as android.R.id.home
            // and close the activity.
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            // Stays blank until the page reports a title through onReceivedTitle.
            supportActionBar3.setTitle("");
        }
        String userAgentString = this.webView.getSettings().getUserAgentString();
        WebSettings settings = this.webView.getSettings();
        // Default user agent followed by the tenant's product token and the app version
        StringBuilder sb2 = new StringBuilder();
        sb2.append(userAgentString);
        sb2.append(' ');
        Store store = ViewUtils.getStore(this);
        AppState state;
        Tenant tenant;
        String userAgent;
        // Any missing step in the store, state, tenant, userAgent chain falls back to the fixed
        // token. For example, a tenant userAgent "X" and app version "2.1" give "<default agent>
        // X/2.1".
        if (store == null || (state = (AppState) store.state) == null || (tenant = state.tenant) == null
                || (userAgent = tenant.userAgent) == null) {
            userAgent = "FESPLI";
        }
        sb2.append(userAgent + '/' + ViewUtils.getAppVersion(this));
        settings.setUserAgentString(sb2.toString());
        this.webView.setWebViewClient(new FocusingWebViewClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setSupportZoom(true);
        // The WebView calls onCreateWindow only when this is enabled, so without it target=_blank
        // and window.open links would not reach the store.
        this.webView.getSettings().setSupportMultipleWindows(true);
        this.webView.setWebChromeClient(new WebChromeClient() {

            // A new window is not opened here; its link is handed to the store as a deep link
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // For a tapped link the hit test's extra holds the link URL. With no hit result or
                // no URL, true is returned and resultMsg is left unused.
                WebView.HitTestResult hitTestResult = view == null ? null : view.getHitTestResult();
                if (hitTestResult == null) {
                    return true;
                }
                String extra = hitTestResult.getExtra();
                if (extra == null) {
                    return true;
                }
                // An opener parsed from the URL takes precedence over defaultOpener.
                DeepLink.Opener opener = DeepLink.Companion.parseOpener(extra);
                if (opener == null) {
                    opener = WebViewActivity.this.defaultOpener;
                }
                Store store = ViewUtils.getStore(WebViewActivity.this);
                if (store != null) {
                    store.dispatch(new Action.OpenUrl(new DeepLink(extra, opener)));
                }
                // False tells the WebView no window was created; the link opens only through the
                // dispatched action, and only when a store is found.
                return false;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true takes over the alert; by the WebView contract result must then be
                // confirmed or cancelled, and it is handed to the OK button's listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this, R.style.FespliTheme_WebViewDialogTheme);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, new WebChromeDialogClickListener(result, 0)).create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this, R.style.FespliTheme_WebViewDialogTheme);
                builder.setMessage(message);
                // Both buttons get the same result object, with a different listener type for OK
                // and for Cancel.
                builder.setPositiveButton(android.R.string.ok, new DialogActionListener(result, 0)).setNegativeButton(android.R.string.cancel, new DialogChoiceListener(result, 0)).create().show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // False leaves prompt() to the WebView's default handling; no dialog is shown
                // here.
                return false;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Replaces the blank title set in onCreate with the loaded page's title.
                ActionBar supportActionBar4 = WebViewActivity.this.getSupportActionBar();
                if (supportActionBar4 != null) {
                    supportActionBar4.setTitle(title);
                }
            }
        });
        // On recreation the history and current page come from the bundle written in
        // onSaveInstanceState, and the intent URL is not loaded again.
        if (savedInstanceState != null) {
            this.webView.restoreState(savedInstanceState);
            // After recreation getIntent still returns the launching intent, so the opener is
            // re-read from it and not from the bundle.
            DeepLink.Opener savedOpener = getIntent() == null ? null : (DeepLink.Opener) getIntent().getParcelableExtra("default_opener");
            if (savedOpener != null) {
                this.defaultOpener = savedOpener;
            }
            return;
        }
        Intent intent = getIntent();
        String stringExtra;
        Uri uri;
        // With no "webview_url" extra, or when toUri gives null, nothing is loaded and
        // defaultOpener stays SYSTEM.
        if (intent != null && (stringExtra = intent.getStringExtra("webview_url")) != null) {
            uri = FragmentUtils.toUri(stringExtra);
        } else {
            uri = null;
        }
        if (uri != null) {
            this.webView.loadUrl(uri.toString());
            Intent intent2 = getIntent();
            if (intent2 != null) {
                // On a first launch the opener is read only once a URL has been loaded.
                DeepLink.Opener parcelableExtra = (DeepLink.Opener) intent2.getParcelableExtra("default_opener");
                if (parcelableExtra != null) {
                    this.defaultOpener = parcelableExtra;
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and only leaves the
        // activity when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon is the home item. finish() ends the activity, and the item is still
        // passed to the superclass, whose result is returned.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the back-forward list into outState before the superclass saves its own state;
        // onCreate reads it back through restoreState.
        this.webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
