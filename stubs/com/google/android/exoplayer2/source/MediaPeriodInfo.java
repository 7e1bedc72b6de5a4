// Stand-in for ExoPlayer 2.18 (exoplayer) MediaPeriod info: the period being played and its id.
package com.google.android.exoplayer2.source;

public final class MediaPeriodInfo {
    public static final MediaPeriodInfo PLACEHOLDER = new MediaPeriodInfo(new Id(new Object()));

    public final Id mediaPeriodId;

    public MediaPeriodInfo(Id mediaPeriodId) {
        this.mediaPeriodId = mediaPeriodId;
    }

    public static final class Id {
        public final Object periodUid;

        public Id(Object periodUid) {
            this.periodUid = periodUid;
        }

        @Override
        public boolean equals(Object other) {
            // Compares only the period uid, not the library's ad and window fields.
            return other instanceof Id && ((Id) other).periodUid.equals(periodUid);
        }

        @Override
        public int hashCode() {
            return periodUid.hashCode();
        }
    }
}
