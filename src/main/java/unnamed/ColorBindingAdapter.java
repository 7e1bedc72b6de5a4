/*
 * Static colour helpers, most of them aliases of one worker per target: tintImage for image tints,
 * tintBackground for background tints, setButtonColor and setFabTint for button fills, plus text,
 * stroke, tab and card colours. Each colour becomes a single-colour ColorStateList, so every view
 * state shows the same colour. The list helpers copy their input into a fresh ArrayList, and no
 * state is shared between calls.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Ticket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Applies theme colors to views (image, background, text, button, FAB, tab and card colors), and
 * copies collections into new lists.
 */
public final class ColorBindingAdapter {
    /**
     * Set once by the constructor and exposed read-only.
     */
    public final String name;

    public ColorBindingAdapter(String name) {
        this.name = name;
    }

    // --- image tint ---

    public static void tintImage(ImageView view, int color) {
        // ImageViewCompat applies the tint on every API level. ColorStateList.valueOf gives one
        // colour for every state, so pressed or disabled states look the same.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    public static void setImageTint(ImageView view, int color) {
        tintImage(view, color);
    }

    public static void setIconTint(ImageView view, int color) {
        tintImage(view, color);
    }

    public static void setTint(ImageView view, int color) {
        tintImage(view, color);
    }

    public static void setTintColor(ImageView view, int color) {
        tintImage(view, color);
    }

    /**
     * This overload tints the ImageView's image. A TextView argument selects the other
     * setTextColor, which sets the text colour instead.
     */
    public static void setTextColor(ImageView view, int color) {
        tintImage(view, color);
    }

    public static void applyImageColor(ImageView view, int color) {
        tintImage(view, color);
    }

    public static void applyImageViewColor(ImageView view, int color) {
        tintImage(view, color);
    }

    public static void applyTextColor(ImageView view, int color) {
        tintImage(view, color);
    }

    public static void bindImageColor(ImageView view, int color) {
        tintImage(view, color);
    }

    // --- background ---

    /** Tints the view's background, keeping its shape. */
    public static void tintBackground(View view, int color) {
        // Unlike setBackgroundColor below, the existing background drawable stays in place and is
        // tinted.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    public static void setBackgroundTint(View view, int color) {
        tintBackground(view, color);
    }

    public static void setBackgroundTintColor(View view, int color) {
        tintBackground(view, color);
    }

    public static void setViewBackgroundTint(View view, int color) {
        tintBackground(view, color);
    }

    public static void setButtonBackgroundTint(View view, int color) {
        tintBackground(view, color);
    }

    /**
     * The setTint overloads are chosen by the argument's static type at compile time. A
     * FloatingActionButton held in a View variable gets this background tint, while one held as an
     * ImageView gets its image tinted.
     */
    public static void setTint(View view, int color) {
        tintBackground(view, color);
    }

    public static void setBackgroundColor(View view, int color) {
        // View.setBackgroundColor replaces the background drawable with a plain colour, so the old
        // background's shape is lost.
        view.setBackgroundColor(color);
    }

    public static void applyBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    // --- text ---

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setTextTint(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setTextViewTintColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void applyTextViewColor(TextView view, int color) {
        view.setTextColor(color);
    }

    // --- material button ---

    public static void setButtonColor(MaterialButton button, int color) {
        // Sets the button's fill through its own background tint list; the text and icon keep
        // their colours.
        button.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setButtonTint(MaterialButton button, int color) {
        setButtonColor(button, color);
    }

    public static void setButtonBackgroundColor(MaterialButton button, int color) {
        setButtonColor(button, color);
    }

    public static void setTint(MaterialButton button, int color) {
        setButtonColor(button, color);
    }

    public static void setTintColor(MaterialButton button, int color) {
        setButtonColor(button, color);
    }

    public static void tintButton(MaterialButton button, int color) {
        setButtonColor(button, color);
    }

    public static void applyButtonColor(MaterialButton button, int color) {
        setButtonColor(button, color);
    }

    public static void setIconTint(MaterialButton button, int color) {
        // Only the icon changes; the text colour stays.
        button.setIconTint(ColorStateList.valueOf(color));
    }

    /** Text and icon color of the button. */
    public static void setButtonContentColor(MaterialButton button, int color) {
        button.setTextColor(color);
        button.setIconTint(ColorStateList.valueOf(color));
    }

    public static void setButtonStrokeColor(MaterialButton button, int color) {
        // Changes the outline colour only; the fill, text and icon stay.
        button.setStrokeColor(ColorStateList.valueOf(color));
    }

    // --- floating action button ---

    public static void setFabTint(FloatingActionButton fab, int color) {
        // Sets the FAB's fill through its background tint; the icon keeps its tint.
        fab.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setTint(FloatingActionButton fab, int color) {
        setFabTint(fab, color);
    }

    public static void setFabTintColor(FloatingActionButton fab, int color) {
        setFabTint(fab, color);
    }

    public static void setFabBackgroundColor(FloatingActionButton fab, int color) {
        setFabTint(fab, color);
    }

    public static void tintFab(FloatingActionButton fab, int color) {
        setFabTint(fab, color);
    }

    public static void applyFabColor(FloatingActionButton fab, int color) {
        setFabTint(fab, color);
    }

    public static void setFabIconTint(FloatingActionButton fab, int color) {
        // FloatingActionButton extends ImageView, so tintImage tints the icon drawable rather than
        // the fill.
        tintImage(fab, color);
    }

    public static void setFabIconColor(FloatingActionButton fab, int color) {
        tintImage(fab, color);
    }

    // --- tabs and cards ---

    public static void setTabIndicatorColor(TabLayout tabs, int color) {
        tabs.setSelectedTabIndicatorColor(color);
    }

    /** Indicator and selected tab text in color. */
    public static void setTabColor(TabLayout tabs, int color) {
        tabs.setSelectedTabIndicatorColor(color);
        // The current unselected colour is kept as the text default. When the layout has no text
        // colours, both states take color. For example, grey unselected text with color red gives
        // grey unselected text, red selected text and a red indicator.
        ColorStateList textColors = tabs.getTabTextColors();
        tabs.setTabTextColors(textColors == null ? color : textColors.getDefaultColor(), color);
    }

    public static void bindTabColor(TabLayout tabs, int color) {
        setTabColor(tabs, color);
    }

    public static void bindCardColor(CardView card, int color) {
        card.setCardBackgroundColor(color);
    }

    // --- collections ---

    /** A new mutable list holding the elements. */
    public static <T> ArrayList<T> toList(Collection<? extends T> items) {
        // The new list is separate from items, so later changes to either list do not show in the
        // other, though the elements themselves are shared. A null collection throws
        // NullPointerException.
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        // This helper and every one down to collect copies exactly as toList does.
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> fromList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> copyList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> wrap(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> bind(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> combine(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> ArrayList<T> collect(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** The tickets ordered by ticket id. */
    public static ArrayList<Ticket> sortTickets(ArrayList<Ticket> tickets) {
        // Copying first leaves the caller's list in its original order.
        ArrayList<Ticket> sorted = new ArrayList<>(tickets);
        // Integer.compare avoids the overflow that subtracting ids could cause. Collections.sort
        // is stable, so tickets with equal ids keep their input order.
        Collections.sort(sorted, (a, b) -> Integer.compare(a.ticketId, b.ticketId));
        return sorted;
    }
}
