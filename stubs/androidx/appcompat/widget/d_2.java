// Stand-in for a merged AndroidX helper: reads an int stored under a base-36 key of a bundle.
package androidx.appcompat.widget;

import android.os.Bundle;

public final class d_2 {
    public static Integer e(int field, Bundle bundle) {
        return bundle.getInt(Integer.toString(field, 36));
    }
}
