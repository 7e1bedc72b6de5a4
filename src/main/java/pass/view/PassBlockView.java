/*
 * Shows two strings side by side in one text view, joined by an ideographic space (U+3000), on a
 * centred horizontal bar with a black background. Calling showPair("A", "12") displays "A", a wide
 * space, then "12".
 */
package pass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.collections.CollectionsKt;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.ArraysKt;

import app.questionnaire.ViewUtils;

public final class PassBlockView extends LinearLayout {
    public final AppCompatTextView textView;

    public PassBlockView(Context context, AttributeSet attributeSet, int n, int n2) {
        super(context, null, (n2 & 4) != 0 ? 0 : n);
        LayoutInflater.from(context).inflate(R.layout.pass_block, this, true);
        // The content is centred both ways and laid out horizontally; -16777216 is
        // opaque black.
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setBackgroundColor(-16777216);
        View view = this.findViewById(R.id.pass_block_text);
        this.textView = (AppCompatTextView)view;
    }

    public final void showPair(String first, String second) {
        ViewUtils.bindText(this.textView, CollectionsKt.joinToString(ArraysKt.toList(new String[]{first, second}), "\u3000", "", "", -1, "...", null));
    }
}
