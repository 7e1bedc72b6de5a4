/*
 * One static forwarder whose open passes its fragment and link unchanged to LinkOpener.open.
 */
package app.reservation;

import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Opens a link tapped in a fragment, as LinkOpener does.
 */
public final class UriOpener {
    public static void open(Fragment fragment, Uri uri) {
        LinkOpener.open(fragment, uri);
    }
}
