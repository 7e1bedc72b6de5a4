/*
 * Renders the header for a bundle of passes. The constructor inflates the layout, binds the app
 * colors and strings from the store and caches the child views, and bindPass then fills them from
 * the bundle's first pass. Before the artist image loads, its aspect ratio is set from the tenant.
 * Reference numbers are shown one of two ways: raw, or, for a timetable pass whose numbers all
 * share one block, as a block label plus the list of numbers within that block.
 */
package pass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.analytics.event.ImageViewExtensionsKt;

import app.artist.ArtistDetailItemView;

import app.settings.BindingInflater;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.PassRecord;
import com.solbevia.fespli.model.Tenant;

import app.state.AppState;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.Store;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.text.StringsKt;

import app.databinding.InfoBaseBinding;

import app.questionnaire.ViewUtils;

public final class BlockPassHeaderView extends ArtistDetailItemView {
    /**
     * Each view field is looked up once in the constructor and reused on every bind; swapping one
     * through its setter changes which view later binds write to.
     */
    public TextView blockTextView;
    public TextView numberTextView;
    public TextView refNumberTextView;
    public TextView subtitleTextView;
    public TextView titleTextView;
    public ConstraintLayout artistImageLayout;
    public ImageView artistImageView;

    public BlockPassHeaderView(Context context, AttributeSet attributeSet, int n, int n2) {
        // When bit 4 of n2 is set, style attribute 0 is used in place of n: n2 = 4 gives 0, n2 = 0
        // passes n through.
        super(context, null, (n2 & 4) != 0 ? 0 : n);
        // The layout is attached to this view, which is why the findViewById calls below, made on
        // this, can reach its children.
        InfoBaseBinding databinding = (InfoBaseBinding) BindingInflater.inflateBinding(this, R.layout.block_pass_header, true);
        Store store = ViewUtils.getStore(context);
        // With no store or no state, null colors and strings reach the binding; nothing here stops
        // construction.
        AppState appState = (AppState)(store == null ? null : store.state);
        Colors colors = appState == null ? null : appState.colors;
        databinding.setColors(colors);
        store = ViewUtils.getStore(context);
        appState = (AppState)(store == null ? null : store.state);
        LocalizableStrings localizableStrings = appState == null ? null : appState.strings;
        databinding.setStrings(localizableStrings);
        // Applies the colors and strings at once rather than on a later frame.
        databinding.executePendingBindings();
        View view = this.findViewById(R.id.block_pass_header_artist_image_layout);
        this.artistImageLayout = (ConstraintLayout)view;
        view = this.findViewById(R.id.block_pass_header_artist_image);
        this.artistImageView = (ImageView)view;
        view = this.findViewById(R.id.block_pass_header_title);
        this.titleTextView = (TextView)view;
        view = this.findViewById(R.id.block_pass_header_subtitle);
        this.subtitleTextView = (TextView)view;
        view = this.findViewById(R.id.block_pass_block);
        this.blockTextView = (TextView)view;
        view = this.findViewById(R.id.block_pass_header_ref_number);
        this.refNumberTextView = (TextView)view;
        view = this.findViewById(R.id.block_pass_header_number);
        this.numberTextView = (TextView)view;
    }

    @Override
    public void bindPass(PassBundle bundle) {
        // An empty bundle returns here and leaves whatever an earlier bind put on screen.
        Pass pass = CollectionsKt.firstOrNull(bundle.passes);
        if (pass == null) return;
        Store store2 = ViewUtils.getStore(this.getContext());
        AppState appState = (AppState)(store2 == null ? null : store2.state);
        Tenant tenant = appState == null ? null : appState.tenant;
        Number aspectRatio;
        if (tenant != null) {
            aspectRatio = tenant.artistImageAspectRatio;
        } else {
            // Fallback used when no tenant is known; concatenated below it yields the ratio string
            // "1.3333333333333333:1".
            aspectRatio = 1.3333333333333333;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning first copies the layout's existing constraints, so applyTo changes only the
        // image's ratio and does not drop the other constraints.
        constraintSet.clone(this.artistImageLayout);
        constraintSet.setDimensionRatio(R.id.block_pass_header_artist_image, aspectRatio + ":1");
        constraintSet.applyTo(this.artistImageLayout);
        // Title, subtitle and image come from the first pass only, even when the bundle holds
        // several.
        ImageViewExtensionsKt.loadImage(this.artistImageView, pass.resolveImage(this.getContext()), null, null, null, false, null, 62);
        ViewUtils.bindText(this.titleTextView, pass.title);
        ViewUtils.bindText(this.subtitleTextView, pass.subtitle);
        // Reference numbers of the form "<block>-<number>"
        ArrayList<Pair> arrayList = new ArrayList<>();
        // "A-12" yields the pair ("A", "12"); "A12" (one part), "A-12-3" (three parts) and null
        // references are dropped.
        for (Pass item : bundle.passes) {
            String referenceNumber = item.referenceNumber;
            if (referenceNumber == null) continue;
            List parts = StringsKt.split(referenceNumber, new String[]{"-"}, false, 0);
            if (parts.size() != 2) continue;
            arrayList.add(new Pair(parts.get(0), parts.get(1)));
        }
        ArrayList<String> blocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Pair pair : arrayList) {
            blocks.add((String) pair.getFirst());
        }
        // Keeps the first-seen order: blocks A, A, B give [A, B].
        List distinctBlocks = CollectionsKt.distinct(blocks);
        PassRecord record = pass.record;
        // Example: a timetable pass with "A-1" and "A-2" has one distinct block and takes this
        // branch; "A-1" and "B-2" give two blocks and fall to the else branch.
        if (Intrinsics.areEqual(record == null ? null : record.type, "timetable") && distinctBlocks.size() == 1) {
            ViewUtils.show(this.blockTextView);
            String block = (String) CollectionsKt.firstOrNull(distinctBlocks);
            String blockText = null;
            if (block != null) {
                // If the format string cannot be found, blockText stays null and the block view
                // gets no formatted label.
                String format = ViewUtils.getLocalizedString(this.getContext(), "pass_block_format");
                if (format != null) {
                    blockText = String.format(format, new Object[]{block});
                }
            }
            this.blockTextView.setText(blockText);
            this.refNumberTextView.setText(pass.getLocalizedName("ref_number", this.getContext()));
            // Only the part after the dash is listed, so "A-1", "A-2" show as "1, 2"; references
            // that did not split into two parts are missing here, e.g. "A-1" plus "X" shows just
            // "1".
            ArrayList<String> numbers = new ArrayList<>();
            for (Pair pair : arrayList) {
                String number = (String) pair.getSecond();
                if (number != null) {
                    numbers.add(number);
                }
            }
            // A limit of -1 means the list is never cut short, so the "..." marker is not added.
            this.numberTextView.setText(CollectionsKt.joinToString(numbers, ", ", "", "", -1, "...", TimetableItemMapper.INSTANCE));
        } else {
            ViewUtils.hide(this.blockTextView);
            this.refNumberTextView.setText(pass.getLocalizedName("ref_number", this.getContext()));
            // Here the full reference strings are listed, skipping nulls: "A-1", "B-2" shows as
            // "A-1, B-2".
            ArrayList<String> numbers = new ArrayList<>();
            for (Pass item : bundle.passes) {
                String referenceNumber = item.referenceNumber;
                if (referenceNumber != null) {
                    numbers.add(referenceNumber);
                }
            }
            this.numberTextView.setText(CollectionsKt.joinToString(numbers, ", ", "", "", -1, "...", RefItemMapper.INSTANCE));
        }
    }

    public final ConstraintLayout getArtistImageLayout() {
        return this.artistImageLayout;
    }

    public final ImageView getArtistImageView() {
        return this.artistImageView;
    }

    public final TextView getBlockTextView() {
        return this.blockTextView;
    }

    public final TextView getNumberTextView() {
        return this.numberTextView;
    }

    public final TextView getRefNumberTextView() {
        return this.refNumberTextView;
    }

    public final TextView getSubtitleTextView() {
        return this.subtitleTextView;
    }

    public final TextView getTitleTextView() {
        return this.titleTextView;
    }

    public final void setArtistImageLayout(ConstraintLayout constraintLayout) {
        this.artistImageLayout = constraintLayout;
    }

    public final void setArtistImageView(ImageView imageView) {
        this.artistImageView = imageView;
    }

    public final void setBlockTextView(TextView textView) {
        this.blockTextView = textView;
    }

    public final void setNumberTextView(TextView textView) {
        this.numberTextView = textView;
    }

    public final void setRefNumberTextView(TextView textView) {
        this.refNumberTextView = textView;
    }

    public final void setSubtitleTextView(TextView textView) {
        this.subtitleTextView = textView;
    }

    public final void setTitleTextView(TextView textView) {
        this.titleTextView = textView;
    }
}
