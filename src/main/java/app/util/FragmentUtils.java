/*
 * Static helpers that Java fragments call instead of reaching the application, string lookup,
 * fragment manager, browser and payment APIs directly. Most entries are aliases that call one base
 * method per group, so changing a base method changes every alias in that group. Store access runs
 * through getApplication and then getStore. Child fragment changes all go through the host's child
 * fragment manager with an asynchronous commit, and strings and links hand over to ViewUtils.
 * Nothing here keeps state; every call reads only from the fragment or arguments it is given.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.DialogHost;
import app.host.MainActivity;
import app.host.MainStore;
import app.questionnaire.ViewUtils;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.PlayerActivity;
import com.stripe.android.PaymentSessionConfig;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.model.PaymentMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Static helpers for fragments: the app store and application, localized strings, child
 * fragment transactions, links and small lookups.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    // --- application and store ---

    /** The app's application object, or null when the fragment is detached or the app is another. */
    public static FespliApplication getApplication(Fragment fragment) {
        // The instanceof test below covers both null cases alike: a detached fragment with no
        // activity, and an application of another class.
        FragmentActivity activity = fragment.getActivity();
        Application application = activity == null ? null : activity.getApplication();
        return application instanceof FespliApplication ? (FespliApplication) application : null;
    }

    /**
     * This method and the three after it return exactly what getApplication returns.
     */
    public static FespliApplication getFespliApplication(Fragment fragment) {
        return getApplication(fragment);
    }

    public static FespliApplication getApp(Fragment fragment) {
        return getApplication(fragment);
    }

    public static FespliApplication application(Fragment fragment) {
        return getApplication(fragment);
    }

    public static FespliApplication fespliApplication(Fragment fragment) {
        return getApplication(fragment);
    }

    /** The app-wide store, or null when the fragment has no app application. */
    public static MainStore getStore(Fragment fragment) {
        FespliApplication application = getApplication(fragment);
        // Null propagates from getApplication, so callers of every store alias must handle a null
        // store.
        return application == null ? null : application.getStore();
    }

    /**
     * findStore, store, storeOf, fragmentStore and getHost all return getStore's result unchanged.
     */
    public static MainStore findStore(Fragment fragment) {
        return getStore(fragment);
    }

    public static MainStore store(Fragment fragment) {
        return getStore(fragment);
    }

    public static MainStore storeOf(Fragment fragment) {
        return getStore(fragment);
    }

    public static MainStore fragmentStore(Fragment fragment) {
        return getStore(fragment);
    }

    public static MainStore getHost(Fragment fragment) {
        return getStore(fragment);
    }

    // --- localized strings ---

    /**
     * The server-provided string for key, else the string resource of that name, else null.
     */
    public static String getLocalizedString(Fragment fragment, String key) {
        // requireContext throws IllegalStateException when the fragment is not attached, unlike
        // the store lookups above, which return null.
        return ViewUtils.getStringByName(fragment.requireContext(), key);
    }

    /**
     * Every method from here through resolveKey is a plain alias of getLocalizedString with the
     * same arguments.
     */
    public static String localizedString(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String localize(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String localized(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String getLocalized(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String getLocalizedText(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String getString(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String string(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String getText(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String findString(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String getStringByKey(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String getStringResource(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String getTitleText(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    public static String resolveKey(Fragment fragment, String key) {
        return getLocalizedString(fragment, key);
    }

    // --- child fragments ---

    /** Replaces the child fragment in containerId, tagged with tag, and puts the change on the back stack. */
    public static void replaceFragment(Fragment host, int containerId, Fragment fragment, String tag) {
        // The back stack entry is named after the tag, so popBackStack with that tag returns to
        // the state before this replace.
        host.getChildFragmentManager().beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /** Replaces the child fragment in containerId, optionally onto the back stack. */
    public static void replaceFragment(Fragment host, int containerId, Fragment fragment, boolean addToBackStack) {
        // Without a back stack entry, Back does not undo this replace; with one, the entry has no
        // name.
        FragmentTransaction transaction = host.getChildFragmentManager().beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * The two replaceChildFragment overloads pick a replaceFragment overload by the type of the
     * last argument: a String tag always adds to the back stack, while a boolean chooses.
     */
    public static void replaceChildFragment(Fragment host, int containerId, Fragment fragment, String tag) {
        replaceFragment(host, containerId, fragment, tag);
    }

    public static void replaceChildFragment(Fragment host, int containerId, Fragment fragment, boolean addToBackStack) {
        replaceFragment(host, containerId, fragment, addToBackStack);
    }

    /** Shows a child screen over the host's own (the line-up's artist detail), which Back takes off again. */
    public static void replace(Fragment host, int containerId, Fragment fragment, String tag) {
        // replace, showFragment and showChild go through pushFragment, while replaceChild,
        // setChildFragment and showChildFragment go through replaceFragment. Both run the same
        // replace-and-push transaction, so the two groups behave alike.
        pushFragment(host, containerId, fragment, tag);
    }

    public static void replaceChild(Fragment host, int containerId, Fragment fragment, String tag) {
        replaceFragment(host, containerId, fragment, tag);
    }

    public static void setChildFragment(Fragment host, int containerId, Fragment fragment, String tag) {
        replaceFragment(host, containerId, fragment, tag);
    }

    public static void showFragment(Fragment host, int containerId, Fragment fragment, String tag) {
        pushFragment(host, containerId, fragment, tag);
    }

    public static void showChild(Fragment host, int containerId, Fragment fragment, String tag) {
        pushFragment(host, containerId, fragment, tag);
    }

    public static void showChildFragment(Fragment host, int containerId, Fragment fragment, String tag) {
        replaceFragment(host, containerId, fragment, tag);
    }

    /** Replaces the child fragment in containerId and puts the change on the back stack. */
    public static void pushFragment(Fragment host, int containerId, Fragment fragment, String tag) {
        // This is the same transaction as the tag overload of replaceFragment: replace with the
        // tag, add a back stack entry named by the tag, then commit asynchronously.
        host.getChildFragmentManager().beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /** Adds a child fragment to containerId, tagged with tag, on the back stack its hosts pop on Back. */
    public static void addFragment(Fragment host, int containerId, Fragment fragment, String tag) {
        // add keeps the fragments already in the container, so the new one is drawn over them
        // instead of taking their place.
        host.getChildFragmentManager().beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    public static void addChild(Fragment host, int containerId, Fragment fragment, boolean addToBackStack) {
        // Like addFragment but untagged, with a back stack entry that is optional and unnamed.
        FragmentTransaction transaction = host.getChildFragmentManager().beginTransaction().add(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Removes every child fragment and clears the child back stack. */
    public static void clearChildFragments(Fragment host) {
        FragmentManager manager = host.getChildFragmentManager();
        // Every entry is popped first, synchronously, so no later Back can reverse a transaction
        // onto the fragments about to be removed.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = manager.beginTransaction();
        // Queues a remove for each child still present after the pops. The removals happen when
        // the commit runs, not inside this loop.
        for (Fragment child : manager.getFragments()) {
            transaction.remove(child);
        }
        transaction.commit();
    }

    /** Removes the fragment from its own fragment manager. */
    public static void removeSelf(Fragment fragment) {
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached
        // to a manager.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
    }

    // --- loading and refresh ---

    /** Dismisses the host's progress dialog, if any. */
    public static void dismissLoading(DialogHost host) {
        AlertDialog dialog = host.getProgressDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // The field is cleared even when no dialog was shown, so a second call finds nothing to
        // dismiss.
        host.setProgressDialog(null);
    }

    /**
     * Same operation as dismissLoading.
     */
    public static void resetLoading(DialogHost host) {
        dismissLoading(host);
    }

    /** Runs the fragment's pull-to-refresh action. */
    public static void refresh(SwipeRefreshLayout.OnRefreshListener listener) {
        // Calls the listener directly; this does not start any SwipeRefreshLayout spinner.
        listener.onRefresh();
    }

    // --- links ---

    public static Uri parseUri(String url) {
        // The four parse helpers all return Uri.parse of the string unchanged.
        return Uri.parse(url);
    }

    public static Uri toUri(String url) {
        return Uri.parse(url);
    }

    public static Uri parse(String url) {
        return Uri.parse(url);
    }

    public static Uri parseUrl(String url) {
        return Uri.parse(url);
    }

    /** An HTML anchor to url showing text. */
    public static String link(String url, String text) {
        // The url and text are inserted as they are, for example link("u", "t") gives <a
        // href="u">t</a>.
        return "<a href=\"" + url + "\">" + text + "</a>";
    }

    /**
     * openUri goes through ViewUtils.openUri, while openUrl, openInBrowser and openCustomTab go
     * through ViewUtils.openCustomTab.
     */
    public static void openUri(Fragment fragment, Uri uri) {
        ViewUtils.openUri(fragment.requireContext(), uri);
    }

    public static void openUri(FragmentActivity activity, Uri uri) {
        ViewUtils.openUri(activity, uri);
    }

    public static void openUrl(Fragment fragment, Uri uri) {
        ViewUtils.openCustomTab(fragment.requireContext(), uri);
    }

    public static void openInBrowser(Fragment fragment, Uri uri) {
        ViewUtils.openCustomTab(fragment.requireContext(), uri);
    }

    public static void openCustomTab(MainActivity activity, Uri uri) {
        ViewUtils.openCustomTab(activity, uri);
    }

    /** Plays the video at uri in the app's player. */
    public static void openVideo(FragmentActivity activity, Uri uri) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        // The URI travels as a string extra named player_url, so the player activity must read
        // that same key.
        intent.putExtra("player_url", uri.toString());
        activity.startActivity(intent);
    }

    // --- payment ---

    public static PaymentSessionConfig createPaymentSessionConfig() {
        // A builder with no options, so the session uses the builder's defaults; the three methods
        // after this are aliases.
        return new PaymentSessionConfig.Builder().build();
    }

    public static PaymentSessionConfig paymentSessionConfig() {
        return createPaymentSessionConfig();
    }

    public static PaymentSessionConfig sessionConfig() {
        return createPaymentSessionConfig();
    }

    public static PaymentSessionConfig getPaymentConfig() {
        return createPaymentSessionConfig();
    }

    /** A label for the session's chosen card (its brand and last digits), or null when none is chosen. */
    public static String describePayment(PaymentSessionData data, Context context) {
        PaymentMethod method = data.getPaymentMethod();
        // A payment method without card details also gives null. A card ending in 4242 shows as
        // its brand's display name followed by •••• 4242. The context argument is not read.
        return method == null || method.card == null ? null : method.card.brand.getDisplayName() + " •••• " + method.card.last4;
    }

    /**
     * The six methods below all return describePayment's result.
     */
    public static String describePaymentMethod(PaymentSessionData data, Context context) {
        return describePayment(data, context);
    }

    public static String paymentMethodDescription(PaymentSessionData data, Context context) {
        return describePayment(data, context);
    }

    public static String getPaymentDescription(PaymentSessionData data, Context context) {
        return describePayment(data, context);
    }

    public static String getPaymentLabel(PaymentSessionData data, Context context) {
        return describePayment(data, context);
    }

    public static String getPaymentMethodLabel(PaymentSessionData data, Context context) {
        return describePayment(data, context);
    }

    public static String paymentMethodLabel(PaymentSessionData data, Context context) {
        return describePayment(data, context);
    }

    // --- lists and values ---

    /** Index of the first element matching predicate, or null. */
    public static <T> Integer findIndex(List<T> list, Function1<? super T, Boolean> predicate) {
        // A linear scan from index 0. An empty list or no match returns null, so callers get a
        // boxed Integer and must test it for null.
        for (int i = 0; i < list.size(); i++) {
            if (predicate.invoke(list.get(i))) {
                return i;
            }
        }
        return null;
    }

    /**
     * indexOf, firstIndexOrNull and indexOfFirstOrNull are aliases of findIndex.
     */
    public static <T> Integer indexOf(List<T> list, Function1<? super T, Boolean> predicate) {
        return findIndex(list, predicate);
    }

    public static <T> Integer firstIndexOrNull(List<T> list, Function1<? super T, Boolean> predicate) {
        return findIndex(list, predicate);
    }

    public static <T> Integer indexOfFirstOrNull(List<T> list, Function1<? super T, Boolean> predicate) {
        return findIndex(list, predicate);
    }

    /** Case-insensitive substring test; a null text contains nothing. */
    public static boolean containsQuery(String text, String query) {
        // Both sides are lowercased with Locale.ROOT, so the result does not depend on the device
        // language. An empty query matches any non-null text, and a null query throws
        // NullPointerException.
        return text != null && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    /** Sort rank by the first character: 2 for Japanese script, 1 for Latin letters, 0 otherwise. */
    public static int getPriority(String text) {
        if (text.isEmpty()) {
            return 0;
        }
        char c = text.charAt(0);
        // Only the first character's Unicode block counts: "あい" gives 2, "Abc" gives 1, and "1abc"
        // or an empty string gives 0. Characters in CJK extension blocks, halfwidth katakana and
        // fullwidth Latin letters also fall to 0.
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        if (block == Character.UnicodeBlock.HIRAGANA || block == Character.UnicodeBlock.KATAKANA
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
            return 2;
        }
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') ? 1 : 0;
    }

    /** Big-endian int of the bytes. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            // Masking with 0xff stops a negative byte from sign-extending, so {0x01, 0xFF} gives
            // 0x01FF = 511. With more than four bytes, the leading ones are shifted out; an empty
            // array gives 0.
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    /** Parses a yyyy-MM-dd date (trailing text is ignored); null when it does not parse. */
    public static Date parseDate(String text) {
        try {
            // A new formatter per call keeps SimpleDateFormat's mutable state from being shared
            // between threads. Its default lenient mode rolls out-of-range fields over instead of
            // failing, so month 13 becomes the first month of the next year.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static KClass<?> getSerialKey(SerialDescriptor descriptor) {
        // getCapturedKClass returns the class a contextual descriptor was made for, and null for
        // descriptors that captured none.
        return ContextAwareKt.getCapturedKClass(descriptor);
    }

    public static String toJsonString(Map<String, Object> map) {
        // org.json wraps the map's values, turning nested maps and collections into objects and
        // arrays; the keys become the object's fields.
        return new org.json.JSONObject(map).toString();
    }
}
