// Stand-in for ExoPlayer 2.18 (exoplayer) BundleableUtil: rebuilds a list of Bundleables from their bundles.
package com.google.android.exoplayer2.util;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

import java.util.ArrayList;
import java.util.List;

public final class BundleableUtil {
    private BundleableUtil() {
    }

    public static <T extends Bundleable> List<T> fromBundleList(Bundleable.Creator<T> creator, List<Bundle> bundleList) {
        List<T> list = new ArrayList<>(bundleList.size());
        for (Bundle bundle : bundleList) {
            list.add(creator.fromBundle(bundle));
        }
        // Returns a mutable ArrayList; ExoPlayer returns an ImmutableList.
        return list;
    }
}
