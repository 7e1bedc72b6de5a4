/*
 * Callbacks from the parameter list rows to their owner: asking about and changing a selection,
 * plus the continue and retry actions.
 */
package app.playlistmaker;

import app.state2.Labeled;

public interface ParameterListener {
    void onContinue();

    void onChoiceSelected(final ListItem p0, final Labeled p1);

    boolean isChoiceSelected(final ListItem p0, final Labeled p1);

    void onRetry();
}
