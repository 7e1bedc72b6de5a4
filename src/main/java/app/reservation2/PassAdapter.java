/*
 * Feeds a RecyclerView with one card per PassBundle in the carousel state, and each card shows
 * only the bundle's first pass. onCreateViewHolder inflates the pass layout and gives the binding
 * the app colours, when a store with state can be found. onBindViewHolder fills the title,
 * subtitle, time label, count tag or reference number, icon and card width. The bundle is stored
 * as the tag of the card background, and PassHolder reads that tag back on tap and hands it to the
 * listener.
 */
package app.reservation2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.callbacks.ViewBindings;
import app.databinding.ColorBaseBinding;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;

import app.settings.BindingInflater;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;

import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public class PassAdapter
        extends RecyclerView.Adapter {

    /**
     * Both getItemCount and onBindViewHolder read passBundles from here, so positions index that
     * list directly.
     */
    public final ListItem.PassCarousel state;

    /**
     * Handed to every PassHolder this adapter creates; it receives pass taps.
     */
    public final ReservationActionListener listener;

    @Override
    public int getItemCount() {
        return this.state.passBundles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PassHolder passHolder = (PassHolder) holder;
        Intrinsics.checkNotNullParameter(passHolder, "holder");
        PassBundle passBundle = this.state.passBundles.get(position);
        Intrinsics.checkNotNullParameter(passBundle, "passBundle");
        // A bundle with no passes returns before any view is touched, so a recycled holder keeps
        // the content and tag of its previous bundle.
        Pass pass = CollectionsKt.firstOrNull(passBundle.passes);
        if (pass == null) {
            return;
        }
        // The tag must sit on the same view that gets the click listener, because
        // PassHolder.onClick reads the tag of the clicked view.
        passHolder.background.setTag(passBundle);
        passHolder.background.setOnClickListener(passHolder);
        ViewUtils.setTextOrGone(passHolder.title, pass.title);
        ViewUtils.setTextOrGone(passHolder.subtitle, pass.subtitle);
        String subtitle = pass.subtitle;

        // A null subtitle and an empty one both count as empty.
        boolean subtitleEmpty;
        if (subtitle == null) {
            subtitleEmpty = true;
        } else {
            subtitleEmpty = subtitle.length() == 0;
        }

        // The time label takes the subtitle's place when there is no subtitle
        if (subtitleEmpty) {
            ViewUtils.show(passHolder.time);
            TextView view = passHolder.time;
            Context context = passHolder.view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");

            // The resource key comes from the enum name, lower-cased with Locale.ROOT so the
            // device language cannot change it; a type named WEEKLY looks up "pass_time_weekly".
            // The result may be null and goes to setTextOrGone as is.
            String typeName = pass.passType.name();
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerTypeName = typeName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerTypeName, "this as java.lang.String).toLowerCase(locale)");
            ViewUtils.setTextOrGone(view, ViewUtils.getStringOrNull(context, "pass_time_" + lowerTypeName));
        } else {
            ViewUtils.hide(passHolder.time);
        }

        TextView numberView;
        String numberText;
        // More than one pass: the tag shows the count and the number field holds three full-width
        // spaces in place of a reference number.
        if (passBundle.passes.size() > 1) {

            // A missing format string leaves the tag empty; otherwise String.format fills in the
            // count, for example 3 for a three-pass bundle.
            String countTag = ViewUtils.getString(passHolder.view.getContext(), "pass_count_tag_format");
            if (countTag == null) {
                countTag = "";
            } else {
                countTag = String.format(countTag, passBundle.passes.size());
            }

            ViewUtils.setTextOrGone(passHolder.tag, countTag);
            numberView = passHolder.number;
            numberText = "　　　";
        } else {
            ViewUtils.hide(passHolder.tag);
            TextView view = passHolder.number;
            Context ctx = passHolder.view.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "view.context");
            // Without a localized label the reference number stands alone and may be null. With
            // both, they are joined by one space, e.g. "Ref." and "A12" give "Ref. A12". With only
            // the label, the label stands alone.
            String localizedNumber = pass.getLocalizedName("ref_number", ctx);
            String result = localizedNumber;
            if (localizedNumber == null) {
                result = pass.referenceNumber;
            } else if (pass.referenceNumber != null) {
                result = localizedNumber + ' ' + pass.referenceNumber;
            }
            numberView = view;
            numberText = result;
        }

        numberView.setText(numberText);
        String iconName = pass.icon;

        boolean hasIcon;
        // A null or empty icon name hides the icon.
        if (iconName != null && iconName.length() > 0) {
            hasIcon = true;
        } else {
            hasIcon = false;
        }

        if (hasIcon) {
            // The image is looked up by the name "map_icon_" plus the icon, e.g. icon "pool" loads
            // "map_icon_pool".
            ViewUtils.show(passHolder.icon);
            // 62: default-argument mask of the image loader
            ImageViewExtensionsKt.loadImage(passHolder.icon, ViewUtils.getImageByName(passHolder.view.getContext(), "map_icon_" + iconName), null, null, null, false, null, 62);
        } else {
            ViewUtils.hide(passHolder.icon);
        }

        // Fit one to three cards of at least 360dp across the screen
        Context context = passHolder.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // 24dp is taken off the screen width before dividing into 360dp columns, capped at 3 and
        // floored at 1. An 800dp screen gives 776/360 = 2 cards of 388dp. A 1200dp screen gives
        // 1176/360 = 3, so 3 cards of 392dp. On a 360dp screen 336/360 = 0 is raised to 1, so one
        // card of 336dp.
        float availableWidthDp = ViewUtils.screenWidthDp(context) - 24.0F;
        int columns = Math.min(3, (int) (availableWidthDp / 360.0F));
        float numCards = Math.max(1, columns);
        float itemWidthDp = availableWidthDp / numCards;
        // Set on every bind so a recycled card takes the width for the current screen; the height
        // wraps its content.
        passHolder.container.setLayoutParams(new ViewGroup.LayoutParams((int) ViewUtils.dpToPx(passHolder.view, itemWidthDp), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A store that cannot be found, or one without state, leaves colors null, and null is
        // handed to the binding as is.
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        // 2: default-argument mask of the inflater
        ColorBaseBinding viewBinding = (ColorBaseBinding) BindingInflater.inflate(parent, R.layout.reservations_pass, false, 2);
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        viewBinding.setColors(colors);
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ReservationActionListener listener = this.listener;
        // Every holder shares the adapter's listener.
        return new PassHolder(root, listener);
    }

    public PassAdapter(@NonNull ListItem.PassCarousel state, @NonNull ReservationActionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.state = state;
        this.listener = listener;
    }

    /**
     * Holds the views of one pass card, looked up once when the holder is made, and turns taps on
     * the card background into listener calls.
     */
    public static final class PassHolder
            extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final View view;

        public final ReservationActionListener listener;

        public final View container;

        public final View background;

        public final ImageView icon;

        public final TextView time;

        public final TextView title;

        public final TextView subtitle;

        public final TextView number;

        public final TextView tag;

        /**
         * Each findViewById result is checked non-null, so a layout missing any of these ids fails
         * here instead of at bind time.
         */
        public PassHolder(@NonNull View view, @NonNull ReservationActionListener listener) {
            super(view);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.view = view;
            this.listener = listener;
            View container = view.findViewById(R.id.reservations_pass_container);
            Intrinsics.checkNotNullExpressionValue(container, "view.findViewById(R.id.r\u2026ervations_pass_container)");
            this.container = container;
            View background = view.findViewById(R.id.reservations_pass_background);
            Intrinsics.checkNotNullExpressionValue(background, "view.findViewById(R.id.r\u2026rvations_pass_background)");
            this.background = background;
            View icon = view.findViewById(R.id.reservations_pass_icon);
            Intrinsics.checkNotNullExpressionValue(icon, "view.findViewById(R.id.reservations_pass_icon)");
            this.icon = (ImageView) icon;
            View time = view.findViewById(R.id.reservations_pass_time);
            Intrinsics.checkNotNullExpressionValue(time, "view.findViewById(R.id.reservations_pass_time)");
            this.time = (TextView) time;
            View title = view.findViewById(R.id.reservations_pass_title);
            Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.reservations_pass_title)");
            this.title = (TextView) title;
            View subtitle = view.findViewById(R.id.reservations_pass_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitle, "view.findViewById(R.id.reservations_pass_subtitle)");
            this.subtitle = (TextView) subtitle;
            View number = view.findViewById(R.id.reservations_pass_number);
            Intrinsics.checkNotNullExpressionValue(number, "view.findViewById(R.id.reservations_pass_number)");
            this.number = (TextView) number;
            View tag = view.findViewById(R.id.reservations_pass_tag);
            Intrinsics.checkNotNullExpressionValue(tag, "view.findViewById(R.id.reservations_pass_tag)");
            this.tag = (TextView) tag;
        }

        @Override
        public void onClick(@Nullable View view) {
            // A null view, or a tag that is not a PassBundle, is ignored.
            Object object = view == null ? null : view.getTag();
            PassBundle passBundle = object instanceof PassBundle ? (PassBundle) object : null;
            if (passBundle == null) {
                return;
            }
            listener.onPassClicked(passBundle);
        }
    }


}
