// Stand-in for ExoPlayer 2.18 (exoplayer) MediaCodecUtil: its decoder-query failure.
package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

public final class MediaCodecUtil {
    public static final Pattern CODEC_ID_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    /** Scores a decoder for a format. */
    public interface ScoreProvider<T> {
        int getScore(T t);
    }

    public static final class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }
}
