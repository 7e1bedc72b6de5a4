/*
 * Contract for values that supply a display label resolved through a Context.
 */
package app.state2;

import android.content.Context;

public interface Labeled {
    String getLabel(Context context);
}
