/*
 * Three entry points for opening a link all meet in open, the only method that calls
 * FragmentUtils.openUri, so a change there changes every name.
 */
package app.reservation;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.util.FragmentUtils;

/**
 * Opens a link tapped in a fragment's text with the app's usual handling of links.
 */
public final class LinkOpener {
    public static void open(Fragment fragment, Uri uri) {
        FragmentUtils.openUri(fragment, uri);
    }

    public static void openLink(Fragment fragment, Uri uri) {
        open(fragment, uri);
    }

    public static void openUri(Fragment fragment, Uri uri) {
        open(fragment, uri);
    }
}
