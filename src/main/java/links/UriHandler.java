/*
 * Static entry point for link taps that hands the fragment and URI unchanged to
 * FragmentUtils.openUri.
 */
package links;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.util.FragmentUtils;

/**
 * Opens a link tapped in a screen's text.
 */
public final class UriHandler {
    private UriHandler() {
    }

    public static void open(Fragment fragment, Uri uri) {
        FragmentUtils.openUri(fragment, uri);
    }
}
