/*
 * View holder for a questionnaire row that shows its choices inline. At construction it finds the
 * title TextView and a nested RecyclerView, and it keeps the SectionChoiceListener and a fixed
 * corner radius of 8.0 for the code that binds the row. If either view id is missing from the
 * layout, the not-null checks throw at once.
 */
package questionnaire3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public final class InlineChoicesViewHolder extends QuestionnaireViewHolder {
    public final float cornerRadius;
    public final SectionChoiceListener listener;
    public final View view;
    public RecyclerView recyclerView;
    public TextView title;

    public InlineChoicesViewHolder(View view, SectionChoiceListener sectionChoiceListener) {
        super(view);
        Intrinsics.checkNotNullParameter(sectionChoiceListener, "listener");
        this.view = view;
        this.listener = sectionChoiceListener;
        this.cornerRadius = 8.0f;
        View findViewById = view.findViewById(R.id.questionnaire_choices_inline_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.q…ire_choices_inline_title)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.questionnaire_choices_inline_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.q…ces_inline_recycler_view)");
        // The nested list is where a per-row adapter, such as ChoicesAdapter, can show the row's
        // choice buttons.
        this.recyclerView = (RecyclerView) findViewById2;
    }
}
