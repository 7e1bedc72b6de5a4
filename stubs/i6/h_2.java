// Stand-in for ExoPlayer 2.18 Bundleable: a value that is stored in a Bundle, and its creator.
package i6;

import android.os.Bundle;

public interface h_2 {
    interface a_2<T extends h_2> {
        T g(Bundle bundle);
    }
}
