/*
 * Row holder for the description row. It finds the description and agreement text views once, at
 * construction, so ParameterAdapter can fill them on each bind. Both lookups go through a not-null
 * check, so the inflated layout must contain both ids or construction throws. The root view is
 * kept for reading strings from its context during binding.
 */
package app.playlistmaker;

import android.view.View;
import android.widget.TextView;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionViewHolder
        extends BaseViewHolder {
    public final View root;
    public final ParameterListener listener;
    public final TextView descriptionText;
    public final TextView agreementText;

    public DescriptionViewHolder(final View root, final ParameterListener listener) {
        super(root);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.root = root;
        this.listener = listener;
        final TextView descriptionText = (TextView) root.findViewById(R.id.playlist_maker_parameter_description_text);
        Intrinsics.checkNotNullExpressionValue(descriptionText, "view.findViewById(R.id.p\u2026rameter_description_text)");
        this.descriptionText = descriptionText;
        final TextView agreementText = (TextView) root.findViewById(R.id.playlist_maker_parameter_description_agreement);
        Intrinsics.checkNotNullExpressionValue(agreementText, "view.findViewById(R.id.p\u2026er_description_agreement)");
        this.agreementText = agreementText;
    }
}
