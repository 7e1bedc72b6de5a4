// Stand-in for ExoPlayer 2.18 (exoplayer) AdPlaybackState: the ad groups of a content period (this app plays no ads).
package com.google.android.exoplayer2.source.ads;

import android.net.Uri;

import com.google.android.exoplayer2.Bundleable;

/**
 * Lacks the library's content duration and resume position fields.
 */
public final class AdPlaybackState implements Bundleable {
    public static final AdPlaybackState NONE = new AdPlaybackState(null, new AdGroup[0]);

    // Like the library's, a bundle without ad groups gives NONE.
    public static final Creator<AdPlaybackState> CREATOR = bundle -> NONE;

    public final Object adsId;
    public final AdGroup[] adGroups;

    public AdPlaybackState(Object adsId, AdGroup[] adGroups) {
        this.adsId = adsId;
        this.adGroups = adGroups;
    }

    public static final class AdGroup implements Bundleable {
        public final long timeUs;
        public final int count;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public AdGroup(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }

        /** The bundle key of a field: its number in base 36. */
        public static String keyFor(int field) {
            return Integer.toString(field, 36);
        }
    }
}
