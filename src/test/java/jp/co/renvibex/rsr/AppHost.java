/*
 * Static helpers that start the local FestivalApiServer, launch MainActivity under Robolectric and
 * drive the app as a user would. Most helpers end with settle, which advances the main looper in
 * 20 ms steps while real time passes, so background work and delayed posts get to run. Tests call
 * launch first and close in @After. The view helpers walk the activity window and any showing
 * dialog windows to find text, tap the nearest view with a click listener, or collect every list
 * item's text. apiGet and apiPost talk to the server directly as the seeded user.
 */
package jp.co.renvibex.rsr;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.festivalapi.FestivalApiServer;

/**
 * Drives the host for the tests and the launcher: the API replacement on this machine (the tenant files'
 * base URL, 127.0.0.1:8089) and the app's launcher activity under Robolectric, as Android starts it.
 */
public final class AppHost {
    /**
     * Holds only static helpers; never instantiated.
     */
    private AppHost() {
    }

    /**
     * (Re)starts the API replacement on its seed data. The server runs once per JVM on its fixed port; its restart
     * is kept in the system properties, which every Robolectric sandbox shares.
     */
    public static void startServer() {
        // System.class and the system properties are the same in every Robolectric sandbox, while
        // AppHost may be loaded once per sandbox. Locking on System.class keeps two sandboxes from
        // starting the server at once.
        synchronized (System.class) {
            Object restart = System.getProperties().get("festivalapi.restart");
            if (restart == null) {
                // Only the first caller stores its Runnable; every later call, from any sandbox,
                // runs that same one. The value is stored as a plain Object and cast to Runnable,
                // a JDK type shared by all sandboxes.
                restart = (Runnable) () -> {
                    try {
                        FestivalApiServer.start(FestivalApiServer.DEFAULT_PORT);
                    } catch (java.io.IOException e) {
                        // Runnable.run cannot throw a checked exception, so a failure to start the
                        // server is rethrown unchecked.
                        throw new java.io.UncheckedIOException(e);
                    }
                };
                System.getProperties().put("festivalapi.restart", restart);
            }
            ((Runnable) restart).run();
        }
    }

    /** Launches MainActivity with the given intent (null: the launcher's) and lets the main looper settle. */
    public static MainActivity launch(Intent intent) throws Exception {
        startServer();
        // FileProvider keeps its roots per authority for the whole process, while each Robolectric test has its own data folder.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Picasso's provider, which the merged manifest of an Android build installs (this build's manifest is not merged).
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // A null intent builds the activity with the launcher's default intent.
        ActivityController<MainActivity> controller = intent == null
                ? Robolectric.buildActivity(MainActivity.class) : Robolectric.buildActivity(MainActivity.class, intent);
        // setup takes the activity through create, start, resume and visible, as a launch does.
        MainActivity activity = controller.setup().get();
        // A condition that is never true means settle simply runs the looper for 500 ms.
        settle(() -> false, 500);
        return activity;
    }

    /**
     * Draws each of the test's windows once, so that a screen whose drawing throws fails its test, then takes them off
     * the screen, so no frame of them runs after the test (Robolectric keeps the looper).
     */
    public static void close() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        try {
            for (String name : windows.getViewRootNames()) {
                // A window whose drawing throws makes close throw, which fails the test from its
                // @After.
                draw(windows.getRootView(name));
            }
        } finally {
            // In finally, so the windows are removed even when a draw threw. The second argument
            // removes each one at once instead of posting the removal.
            for (String name : windows.getViewRootNames()) {
                windows.removeView(windows.getRootView(name), true);
            }
        }
    }

    /** Draws the window of the view into a bitmap of its size, as a frame on the screen does; the bitmap. */
    public static android.graphics.Bitmap draw(View view) {
        View root = view.getRootView();
        // Each side is at least 1 px, because createBitmap rejects a zero width or height, so a
        // window not yet laid out still draws.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1),
                Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** Taps the positive button of the dialog on top once one shows it (a progress dialog, shown first, has none). */
    public static void confirmDialog(long timeoutMillis) throws InterruptedException {
        // Waits until the latest dialog is an appcompat AlertDialog that is showing with a visible
        // positive button. settle's result is not checked, so after a timeout the next line acts
        // on whatever dialog is latest.
        settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE, timeoutMillis);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Runs the main looper with its clock moving as the real one does (what the app posts with a delay runs, and the
     * layout and draw frames), with the background threads' work posted to it, until done or the time is up.
     */
    public static boolean settle(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        // The deadline is in wall-clock milliseconds, not looper time.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Each step moves the looper's clock 20 ms and runs whatever is due, frames included.
            // With the 20 ms sleep, a 500 ms timeout gives about 25 rounds when the work takes
            // little real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // The condition is checked before the deadline, so one that turns true in the last
            // step still returns true. When it is already true, one step still runs first.
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Gives background threads real time to finish and post their results to the main
            // looper.
            Thread.sleep(20);
        }
    }

    /**
     * Signs the seeded user fan@example.com in as the app keeps it: the access token the ApiInterceptor sends (the
     * "token" of the app-wide "user" preferences) and Action.SignedIn, which puts the user in the state and the
     * tenant's storage.
     */
    public static void signIn(MainActivity activity) throws InterruptedException {
        // commit writes synchronously, so the token is stored before the dispatch below can lead
        // to a request.
        activity.getSharedPreferences("user", android.content.Context.MODE_PRIVATE).edit()
                .putString("token", "seed-token-user-1").commit();
        // The e-mail and phone here are the values UserIdentifierTest looks for on screen.
        com.solbevia.fespli.model.User user = new com.solbevia.fespli.model.User("1", "Festival Fan", null, null,
                new java.util.ArrayList<>(), new java.util.ArrayList<>(), "fan@example.com", "09000000001", null, null, "JP", null, null,
                new java.util.ArrayList<>(), null, null);
        activity.getStore().dispatch(new app.state.Action.SignedIn(user));
        // Lets the effects of the dispatch run on the main looper.
        settle(() -> false, 200);
    }

    /** What the API replacement now holds: the body of GET 127.0.0.1:8089/<path> as the seeded user fan@example.com. */
    public static String apiGet(String path) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:" + FestivalApiServer.DEFAULT_PORT + "/" + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer seed-token-user-1");
        // For status 400 and above the error stream is read, because getInputStream throws for
        // such answers. Callers get the body of a failed answer too, but not its status.
        try (java.io.InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Test input put on the API replacement: POST 127.0.0.1:8089/<path> with the JSON body, as fan@example.com; the answer's body. */
    public static String apiPost(String path, String json) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:" + FestivalApiServer.DEFAULT_PORT + "/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer seed-token-user-1");
        connection.setRequestProperty("Content-Type", "application/json");
        // The request body is written here; getResponseCode below completes the request and waits
        // for the answer.
        connection.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Opens an in-app link ("merches/1" = rsr://merches/1) the way the screens do (AuthNavigator, Action.OpenUrl). */
    public static void open(MainActivity activity, String path) throws InterruptedException {
        // The path becomes a DeepLink built with the activity and is handed, with the store, to
        // AuthNavigator, the entry the screens use.
        app.camera.AuthNavigator.navigate(app.state2.DeepLink.fromPath(path, activity), activity.getStore());
        settle(() -> false, 300);
    }

    /**
     * The texts a screen shows, one a line: the visible TextViews under the view, with every item of its lists
     * (each RecyclerView item bound the way the list binds it, whether scrolled to or not).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        // Both INVISIBLE and GONE views give "", and their whole subtree is skipped.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // A view's own text comes before the text of its children.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Each item is bound into a new holder that is not attached to the list, so items
                // off screen count too. With 3 items and room for 1, all 3 texts appear.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                out.append(textOf(holder.itemView));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first added fragment of the type, searched through the activity's fragments and their children; null if none. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    /**
     * Depth-first in getFragments order. A fragment of the type counts only when added, and only
     * added fragments have their children searched.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The type:id of every resource in an API answer (data and included), e.g. "merch_orderable:2". */
    public static java.util.Set<String> resources(String answer) {
        // A LinkedHashSet keeps first-seen order and drops repeats, so a resource in both data and
        // included appears once.
        java.util.Set<String> out = new java.util.LinkedHashSet<>();
        com.google.gson.JsonObject root = com.google.gson.JsonParser.parseString(answer).getAsJsonObject();
        for (String key : new String[]{"data", "included"}) {
            com.google.gson.JsonElement element = root.get(key);
            if (element == null || element.isJsonNull()) {
                continue;
            }
            // data may be one object or an array; List.of wraps a single object so both take the
            // same loop, and a null data or included is skipped.
            for (com.google.gson.JsonElement item : element.isJsonArray() ? element.getAsJsonArray() : java.util.List.of(element)) {
                com.google.gson.JsonObject resource = item.getAsJsonObject();
                // {"type":"merch_orderable","id":"2"} gives "merch_orderable:2".
                out.add(resource.get("type").getAsString() + ":" + resource.get("id").getAsString());
            }
        }
        return out;
    }

    /** Taps the first shown view under root that matches, as a user would (the nearest view with a click listener, from it up). */
    public static void clickView(View root, java.util.function.Predicate<View> match) throws InterruptedException {
        View view = firstView(root, match);
        // Climbs from the matched view to the nearest ancestor with a click listener, since the
        // matched view itself may carry none.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        // No view up to the window's root has a listener.
        if (view == null) {
            throw new AssertionError("nothing to tap under " + root);
        }
        view.performClick();
        settle(() -> false, 300);
    }

    private static View firstView(View view, java.util.function.Predicate<View> match) {
        // isShown requires the view and all its ancestors to be visible and attached. Hidden
        // subtrees are skipped, and the first match in depth-first child order wins.
        if (view == null || !view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstView(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown TextView whose text contains the given text, in the activity's window or its showing dialogs; null if none. */
    public static TextView findText(Activity activity, String text) {
        // Dialog roots come before the activity's decor view, so a showing dialog's text is found
        // before the same text behind it.
        for (View root : roots(activity)) {
            TextView found = findText(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Settles until findText finds the text, scrolling the lists on screen through their items; fails if it never shows. */
    public static TextView awaitText(Activity activity, String text, long timeoutMillis) throws InterruptedException {
        TextView[] found = new TextView[1];
        settle(() -> {
            // Each round runs 100 ms more looper time on top of settle's own 20 ms step.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            found[0] = findText(activity, text);
            for (View root : roots(activity)) {
                // The shown lists are collected again every round, since the screen may change
                // between rounds. Each list is scrolled through all its positions until the text
                // turns up.
                for (RecyclerView list : lists(root, new ArrayList<>())) {
                    int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                    for (int i = 0; i < count && found[0] == null; i++) {
                        list.scrollToPosition(i);
                        // Measuring and laying the list out again at its current size applies
                        // scrollToPosition without waiting for a frame, so the next findText sees
                        // the items now attached.
                        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                        found[0] = findText(activity, text);
                    }
                }
            }
            return found[0] != null;
        }, timeoutMillis);
        // settle's false return is turned into a failure here, so callers always get a TextView.
        if (found[0] == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return found[0];
    }

    /** Taps the view showing the text as a user would: the nearest view with a click listener, from the text up. */
    public static void clickText(Activity activity, String text, long timeoutMillis) throws InterruptedException {
        // awaitText has already failed if the text never showed, so climbing starts from a real
        // view.
        View view = awaitText(activity, text, timeoutMillis);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap on \"" + text + "\"");
        }
        view.performClick();
        settle(() -> false, 300);
    }

    private static TextView findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Matches a substring, case-sensitively; the first match in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText() != null
                && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        // Collects shown RecyclerViews in depth-first order, including those nested inside other
        // lists' items.
        if (view instanceof RecyclerView && view.isShown()) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static List<View> roots(Activity activity) {
        List<View> out = new ArrayList<>();
        // Only a FragmentActivity can hold DialogFragments to search.
        if (activity instanceof FragmentActivity) {
            dialogs(((FragmentActivity) activity).getSupportFragmentManager(), out);
        }
        // The activity's decor view goes last, after every showing dialog.
        out.add(activity.getWindow().getDecorView());
        return out;
    }

    private static void dialogs(FragmentManager manager, List<View> out) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                // Only a dialog that is showing and has a window counts. Dialogs nested in child
                // fragments are found only under added fragments.
                if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
                    out.add(dialog.getWindow().getDecorView());
                }
            }
            if (fragment.isAdded()) {
                dialogs(fragment.getChildFragmentManager(), out);
            }
        }
    }
}
