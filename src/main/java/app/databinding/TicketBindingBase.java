/*
 * Abstract base that holds the ticket bundle views its subclasses colour and declares setColors
 * for them to implement. The constructor receives every view of the layout but copies only the
 * info layout, the icon, the label, the subtitle, the title and the four label and value text
 * pairs into final fields. The colors field is never assigned in this class and stays null until a
 * subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

/**
 * Base binding of the ticket bundle screen. Only the views the bindings color are stored; the
 * badges, buttons, header image, item list, slider, spot and time views are accepted but not kept.
 */
public abstract class TicketBindingBase extends ViewDataBinding {
    public final LinearLayout infoLayout;
    public final TextView labelTextView;
    public final ImageView iconImageView;
    public final TextView firstLabelTextView;
    public final TextView firstValueTextView;
    public final TextView secondLabelTextView;
    public final TextView secondValueTextView;
    public final TextView thirdLabelTextView;
    public final TextView thirdValueTextView;
    public final AppCompatTextView subtitleTextView;
    public final TextView fourthLabelTextView;
    public final TextView fourthValueTextView;
    public final AppCompatTextView titleTextView;
    /**
     * Starts null and is never written by this class, so any read before a subclass's setColors
     * runs sees null.
     */
    public Colors colors;

    /**
     * Keep the argument order exactly: many neighbouring parameters share a type, such as the
     * eight label and value TextViews, so swapped arguments still compile and put the wrong view
     * in a field.
     */
    public TicketBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout badges
        , ImageButton closeButton
        , LinearLayout infoLayout
        , TextView labelTextView
        , ImageView headerImage
        , ImageView iconImageView
        , LinearLayout itemList
        , TextView firstLabelTextView
        , TextView firstValueTextView
        , TextView secondLabelTextView
        , TextView secondValueTextView
        , TextView thirdLabelTextView
        , TextView thirdValueTextView
        , ImageView sliderBg
        , FrameLayout sliderContainer
        , TextView sliderMessageLabel
        , SeekBar sliderSeekbar
        , AppCompatTextView sliderTrackLabel
        , MaterialButton spotButton
        , LinearLayout spotContainer
        , AppCompatTextView subtitleTextView
        , TextView fourthLabelTextView
        , TextView fourthValueTextView
        , ImageView timeBg
        , FrameLayout timeContainer
        , TextView timeLabel
        , ImageView timePattern
        , AppCompatTextView titleTextView
        ) {
        // The slot count goes straight to ViewDataBinding; this class registers no model itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.labelTextView = labelTextView;
        this.iconImageView = iconImageView;
        this.firstLabelTextView = firstLabelTextView;
        this.firstValueTextView = firstValueTextView;
        this.secondLabelTextView = secondLabelTextView;
        this.secondValueTextView = secondValueTextView;
        this.thirdLabelTextView = thirdLabelTextView;
        this.thirdValueTextView = thirdValueTextView;
        this.subtitleTextView = subtitleTextView;
        this.fourthLabelTextView = fourthLabelTextView;
        this.fourthValueTextView = fourthValueTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Abstract so that each concrete binding decides how a new Colors is registered and applied;
     * this base keeps no dirty flags.
     */
    public abstract void setColors(Colors Colors);
}
