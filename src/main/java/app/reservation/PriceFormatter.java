/*
 * A stateless static toolbox for the order, coin and list screens. Most public names are aliases
 * that forward to one working method, so the behaviour lives in format, formatCoin, color,
 * setupRecyclerView, setupSwipeRefresh, putQuestionnaireCompleted and drawSpotIcon. Every colour
 * goes through the private color helper, which prefers a value resolved by name from the theme and
 * falls back to a bundled colour. Preferences are read and written straight through the
 * SharedPreferences passed in, and nothing is cached between calls.
 */
package app.reservation;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.questionnaire.ViewUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.service.RemoteResourceType;

import java.text.NumberFormat;
import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Shared helpers of the order, coin and list screens: price and coin texts, the app's text styles
 * and colours, list and refresh setup, small preference flags and map marker bitmaps.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    /** The instances HelpUtils keeps; they hold nothing. */
    public PriceFormatter(Object unused) {
    }

    /** A price in yen with grouped digits, for example 1000 gives "¥1,000". */
    public static String format(int price) {
        // A new NumberFormat on each call means no instance is shared across threads; 1000 gives
        // "¥1,000" and -500 gives "¥-500".
        return "¥" + NumberFormat.getNumberInstance(Locale.JAPAN).format(price);
    }

    public static String formatPrice(int price) {
        // An alias of format.
        return format(price);
    }

    /** A coin count with grouped digits. */
    public static String formatPrice(int coins, Context context) {
        // Only the argument order, count first and then context, separates this from the
        // one-argument price overload.
        return formatCoin(coins, context);
    }

    public static String formatCoin(int coins, Context context) {
        // The same grouping as prices but with no yen sign, so 1500 gives "1,500".
        return NumberFormat.getNumberInstance(Locale.JAPAN).format(coins);
    }

    public static String formatCoinAmount(int coins, Context context) {
        // An alias of formatCoin, as is formatCoinQuantity.
        return formatCoin(coins, context);
    }

    public static String formatCoinQuantity(int coins, Context context) {
        return formatCoin(coins, context);
    }

    /** The text of a button that buys at this price. */
    public static String getButtonIcon(int price) {
        // The label is the formatted price itself, such as "¥500".
        return format(price);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        // GONE removes the view from layout, whereas INVISIBLE would keep its space.
        view.setVisibility(View.GONE);
    }

    public static void hideSpacer(View view) {
        view.setVisibility(View.GONE);
    }

    public static void resetView(TextView view) {
        // Only the visibility is restored; any text or colour set earlier stays.
        view.setVisibility(View.VISIBLE);
    }

    public static void clear(TextView view) {
        // A null text shows as empty.
        view.setText(null);
    }

    /** A named app colour, else the bundled colour of that name. */
    private static int color(Context context, String name, int fallback) {
        // The theme lookup by name runs first, so a theme value overrides the bundled one.
        Integer color = ViewUtils.resolveColor(context, name);
        // The bundled colour is read only when the name resolves to nothing.
        return color == null ? ViewUtils.getColor(context, fallback) : color.intValue();
    }

    public static int negativeColor(Colors.Companion colors, Context context) {
        return color(context, "colorAlert", R.color.colorAlert);
    }

    public static Integer getDescriptionColor(Colors.Companion colors, Context context) {
        // The int from color is boxed, so this never returns null.
        return color(context, "textColorSecondary", R.color.textColorSecondary);
    }

    public static int textColor(Colors.Companion colors, Context context) {
        // The same colour as getDescriptionColor, but as a primitive.
        return color(context, "textColorSecondary", R.color.textColorSecondary);
    }

    public static void applyTextColorSecondary(TextView view) {
        // Resolved from the view's own context, so a themed wrapper context is honoured.
        view.setTextColor(color(view.getContext(), "textColorSecondary", R.color.textColorSecondary));
    }

    public static void applyTextColorTertiary(TextView view) {
        view.setTextColor(color(view.getContext(), "textColorTertiary", R.color.textColorTertiary));
    }

    public static void applyCaption(TextView view) {
        TextViewCompat.setTextAppearance(view, com.google.android.material.R.style.TextAppearance_MaterialComponents_Caption);
    }

    public static void applyTitle(TextView view) {
        TextViewCompat.setTextAppearance(view, com.google.android.material.R.style.TextAppearance_MaterialComponents_Subtitle1);
    }

    /** Section headers: caption text in the secondary colour. */
    public static void applyHeaderStyle(TextView view) {
        applyCaption(view);
        // The colour is applied after the caption style, so any colour the style carries is
        // overwritten.
        applyTextColorSecondary(view);
    }

    /** A vertical list. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        // LinearLayoutManager defaults to a vertical list from top to bottom, and it replaces any
        // layout manager set earlier.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public static void setRecyclerView(RecyclerView recyclerView) {
        // An alias of setupRecyclerView, like bindRecyclerView and prepare below.
        setupRecyclerView(recyclerView);
    }

    public static void bindRecyclerView(RecyclerView recyclerView) {
        setupRecyclerView(recyclerView);
    }

    public static void prepare(RecyclerView recyclerView) {
        setupRecyclerView(recyclerView);
    }

    /** The refresh spinner in the app's primary colour. */
    public static void applyColorScheme(SwipeRefreshLayout layout) {
        // setColorSchemeColors takes colour values rather than resource ids, which is why the
        // lookup runs first.
        layout.setColorSchemeColors(color(layout.getContext(), "colorPrimary", R.color.colorPrimary));
    }

    public static void applyBackgroundColor(SwipeRefreshLayout layout) {
        // The disc behind the spinner takes the window background colour.
        layout.setProgressBackgroundColorSchemeColor(color(layout.getContext(), "windowBackground", R.color.windowBackground));
    }

    public static void setupSwipeRefresh(SwipeRefreshLayout layout) {
        applyColorScheme(layout);
        applyBackgroundColor(layout);
    }

    public static void setSwipeRefreshLayout(SwipeRefreshLayout layout) {
        // An alias of setupSwipeRefresh, like styleSwipeRefresh below.
        setupSwipeRefresh(layout);
    }

    public static void styleSwipeRefresh(SwipeRefreshLayout layout) {
        setupSwipeRefresh(layout);
    }

    /** A screen's root takes the touches, so none reach the screen below it. */
    public static void prepareRootView(View view) {
        // A clickable view consumes the touch events it receives, which is what stops them
        // reaching views beneath it.
        view.setClickable(true);
    }

    public static void applyInsets(View view) {
        // Lets the view take the system window insets as padding.
        view.setFitsSystemWindows(true);
    }

    /** The shared 16dp gap of a spacer row. */
    public static void applySpacing(View view) {
        // 16dp converted to pixels and truncated: at density 2.0 this is 32 pixels, and at 1.5 it
        // is 24.
        view.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, view.getResources().getDisplayMetrics()));
    }

    /** A card in the grouped background colour. */
    public static void applyStyle(View view) {
        view.setBackgroundColor(color(view.getContext(), "secondaryGroupedBackground", R.color.secondaryGroupedBackground));
    }

    /** Whether the introduction of this feature (for example "reservation") was completed. */
    public static boolean isIntroductionCompleted(SharedPreferences preferences, String key) {
        // Gives false when the key was never written.
        return preferences.getBoolean(key, false);
    }

    public static boolean isEnabled(SharedPreferences preferences, String key) {
        // An alias that accepts any boolean key, again defaulting to false.
        return isIntroductionCompleted(preferences, key);
    }

    public static void setIntroductionCompleted(SharedPreferences preferences, String key, boolean completed) {
        // apply writes to memory now and to disk in the background.
        preferences.edit().putBoolean(key, completed).apply();
    }

    /** Refreshes the formatting preferences at start; formats read the locale when used, so nothing is kept. */
    public static void update(SharedPreferences preferences, Context context) {
    }

    /** Marks a questionnaire answered, under "questionnaire_completed_" and its id (apart from the stored results' keys). */
    public static void putQuestionnaireCompleted(SharedPreferences preferences, int questionnaireId, boolean completed) {
        // For id 12 the key is "questionnaire_completed_12".
        preferences.edit().putBoolean("questionnaire_completed_" + questionnaireId, completed).apply();
    }

    public static void setFlag(SharedPreferences preferences, int questionnaireId, boolean completed) {
        // An alias of putQuestionnaireCompleted.
        putQuestionnaireCompleted(preferences, questionnaireId, completed);
    }

    /** Stores when a remote resource was last updated, under "<type>_last_updated_at". */
    public static void setLastUpdatedAt(SharedPreferences preferences, RemoteResourceType type, long time) {
        // The constant's name is lowercased with Locale.ROOT so the device language cannot change
        // the key; a constant named ABC_DEF would give "abc_def_last_updated_at".
        preferences.edit().putLong(type.name().toLowerCase(Locale.ROOT) + "_last_updated_at", time).apply();
    }

    public static void checkIndex(int index, int size, String name) {
        // The lower bound is inclusive and the upper exclusive, so with size 4, index 3 passes and
        // index 4 throws.
        if (index < 0 || index >= size) {
            // With index 4, size 4 and name "row", the message reads "row 4 out of 0..4".
            throw new IndexOutOfBoundsException(name + " " + index + " out of 0.." + size);
        }
    }

    public static long coerceInLong(long value, long min, long max) {
        // Clamps the value to the range min to max, so 12 with bounds 0 and 10 gives 10; if min
        // exceeds max, values below min give min and all others give max.
        return value < min ? min : (value > max ? max : value);
    }

    /** Completes the task with the result when the status succeeded, else with its error. */
    public static <T> void completeVoidTask(Status status, T result, TaskCompletionSource<T> source) {
        TaskUtil.setResultOrApiException(status, result, source);
    }

    /**
     * A round map marker: a disc of the colour with the thumbnail (or the placeholder) inside and
     * the icon on top. Missing bitmaps are left out.
     */
    public static Bitmap drawSpotIcon(Context context, int width, int height, int color, Bitmap placeholder, Bitmap icon, Bitmap thumbnail) {
        // ARGB_8888 keeps the corners outside the disc transparent.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // The disc fits the shorter side: for 80 by 100 the radius is 40, centred at (40, 50).
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(width / 2f, height / 2f, radius, paint);
        // A quarter of the radius, truncated: a radius of 40 gives an inset of 10, so for 80 by
        // 100 the content fills the rect from (10, 10) to (70, 90).
        int inset = (int) (radius / 4);
        Rect inner = new Rect(inset, inset, width - inset, height - inset);
        // A thumbnail wins over the placeholder, so at most one of the two is drawn.
        Bitmap content = thumbnail != null ? thumbnail : placeholder;
        if (content != null) {
            // A null source rect draws the whole bitmap scaled to fill inner, and a null paint
            // draws it without filtering.
            canvas.drawBitmap(content, null, inner, null);
        }
        if (icon != null) {
            // The icon is drawn after the content, so it sits on top, scaled into the same rect.
            canvas.drawBitmap(icon, null, inner, null);
        }
        return bitmap;
    }

    public static Bitmap createMarkerBitmap(Context context, int width, int height, int color, Bitmap placeholder, Bitmap icon, Bitmap thumbnail) {
        // An alias of drawSpotIcon.
        return drawSpotIcon(context, width, height, color, placeholder, icon, thumbnail);
    }
}
