/*
 * Horizontal strip at the start of a TextInputLayout that holds a start icon and an optional
 * prefix text. The constructor reads the icon tint, drawable, description, checkability and prefix
 * style from the TintTypedArray. It reads the tint first so the drawable setter can apply it. The
 * strip is visible only while the icon or the prefix is visible. Every visibility change also
 * refreshes the TextInputLayout. The prefix's padding copies the EditText's compound padding and
 * is recomputed after each measure and whenever the icon's visibility changes. The click and
 * long-click setters ignore their argument and always clear the listeners.
 */
package app.ui.textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
/**
 * The only constructor takes a TextInputLayout and a TintTypedArray, so this view cannot be
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class PrefixLayout extends LinearLayout {

    public final TextView prefixTextView;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;

    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public View.OnLongClickListener longClickListener;

    /**
     * Read only in updateVisibility. Setting it does not refresh anything, so call
     * updateVisibility after changing it.
     */
    public boolean prefixHidden;
    /**
     * Null whenever the given text is empty, which is what hides the prefix.
     */
    public CharSequence prefixText;

    public PrefixLayout(TextInputLayout textInputLayout, TintTypedArray tintTypedArray) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts GONE. updateVisibility decides the real state once the prefix text is set.
        setVisibility(GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(
                new FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT,
                        Gravity.START));

        // Start icon view.
        startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext());

        // At a font scale of 1.3 or more the icon's end margin is zeroed. At 1.15 the inflated
        // margin is kept.
        if (getContext().getResources().getConfiguration().fontScale >= 1.3f) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }
        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);
        // The tint must be read before setStartIconDrawable below, which applies iconTintList and
        // iconTintMode.
        if (tintTypedArray.hasValue(62)) {
            iconTintList = MaterialResources.getColorStateList(getContext(), tintTypedArray, 62);
        }
        if (tintTypedArray.hasValue(63)) {
            iconTintMode = ViewUtils.parseTintMode(tintTypedArray.getInt(63, -1), null);
        }
        if (tintTypedArray.hasValue(61)) {
            setStartIconDrawable(tintTypedArray.getDrawable(61));
            if (tintTypedArray.hasValue(60)) {
                setStartIconContentDescription(tintTypedArray.getText(60));
            }
            // Checkable defaults to true when the attribute is absent.
            startIconView.setCheckable(tintTypedArray.getBoolean(59, true));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, View.ACCESSIBILITY_LIVE_REGION_POLITE);
        // Resource id 0 is used when no text appearance is given.
        TextViewCompat.setTextAppearance(prefixTextView, tintTypedArray.getResourceId(55, 0));
        if (tintTypedArray.hasValue(56)) {
            prefixTextView.setTextColor(tintTypedArray.getColorStateList(56));
        }
        // Runs updateVisibility, and through it the TextInputLayout refresh, before either child
        // has been added.
        setPrefixText(tintTypedArray.getText(54));

        addView(startIconView);
        addView(prefixTextView);
    }

    /** Sets the content description of the icon. */
    public void setStartIconContentDescription(CharSequence startIconContentDescription) {
        // This compares references, not contents, so equal but distinct text is still set again.
        if (startIconView.getContentDescription() != startIconContentDescription) {
            startIconView.setContentDescription(startIconContentDescription);
        }
    }

    public void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        // The tint is applied before the icon is shown, and the drawable state is refreshed
        // afterwards. A null drawable instead hides the icon and clears its listeners and
        // description.
        if (startIconDrawable != null) {
            StartIconHelper.applyIconTint(textInputLayout, startIconView, iconTintList, iconTintMode);
            setStartIconVisible(true);
            StartIconHelper.refreshIconDrawableState(textInputLayout, startIconView, iconTintList);
        } else {
            setStartIconVisible(false);
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    public void setPrefixText(CharSequence prefixText) {
        // The view still gets the raw text, but an empty string is stored as null so that
        // updateVisibility hides the prefix.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();
    }

    /** Clears the click listener of the start icon view. */
    public void setStartIconOnClickListener(View.OnClickListener onClickListener) {
        // The argument is never used, and the listener is always cleared.
        startIconView.setOnClickListener(null);
        StartIconHelper.setIconClickable(startIconView, longClickListener);
    }

    /** Clears the long click listener of the start icon view. */
    public void setStartIconOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        longClickListener = null;
        startIconView.setOnLongClickListener(null);
        StartIconHelper.setIconClickable(startIconView, longClickListener);
    }

    public void updatePrefixPadding() {
        EditText editText = textInputLayout.getEditText();
        if (editText == null) {
            // Don't update padding if the EditText hasn't been set.
            return;
        }
        // When the icon is visible it sits before the prefix, so the prefix gets no start padding.
        // Otherwise it copies the EditText's start padding: for example, 16px on the EditText
        // gives the prefix 16px.
        int paddingStart = isStartIconVisible() ? 0 : ViewCompat.getPaddingStart(editText);
        TextView prefixTextView = this.prefixTextView;
        int paddingTop = editText.getCompoundPaddingTop();
        int paddingPrefixAndEditText =
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = editText.getCompoundPaddingBottom();
        ViewCompat.setPaddingRelative(prefixTextView, paddingStart, paddingTop, paddingPrefixAndEditText, paddingBottom);
    }

    public boolean isStartIconVisible() {
        return startIconView.getVisibility() == VISIBLE;
    }

    public void setStartIconVisible(boolean visible) {
        // Does nothing when the state is unchanged, which skips the padding and visibility
        // updates.
        if (isStartIconVisible() != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updateVisibility() {
        int prefixVisibility = (prefixText == null || prefixHidden) ? GONE : VISIBLE;
        // The whole strip is GONE only when both children are hidden. For example, a hidden icon
        // and a null prefixText make it GONE, while a visible icon keeps it VISIBLE.
        setVisibility((startIconView.getVisibility() != VISIBLE && prefixVisibility != VISIBLE) ? GONE : VISIBLE);

        prefixTextView.setVisibility(prefixVisibility);

        textInputLayout.updateDummyDrawables();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is recomputed after every measure because the EditText's compound padding can
        // change between layouts.
        updatePrefixPadding();
    }
}
