// Stand-in for ExoPlayer 2.18 (exoplayer) MediaCodecRenderer: its decoder-initialisation failure.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecRenderer {
    public static final class DecoderInitializationException extends Exception {
        public final String mimeType;
        public final boolean secureRequired;
        public final MediaCodecInfo codecInfo;

        /**
         * Holds no diagnostic info or fallback exception, unlike the library's.
         */
        public DecoderInitializationException(String message, Throwable cause, String mimeType, boolean secureRequired, MediaCodecInfo codecInfo) {
            super(message, cause);
            this.mimeType = mimeType;
            this.secureRequired = secureRequired;
            this.codecInfo = codecInfo;
        }
    }
}
