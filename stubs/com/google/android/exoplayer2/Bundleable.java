// Stand-in for ExoPlayer 2.18 (exoplayer) Bundleable: an object that is rebuilt from a Bundle by its Creator.
package com.google.android.exoplayer2;

import android.os.Bundle;

/**
 * Unlike the library interface, this one declares no toBundle method.
 */
public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
